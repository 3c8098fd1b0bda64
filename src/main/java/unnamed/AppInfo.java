/*
 * Immutable value describing one application by name, process name, optional icon, window handle,
 * open flag and path, with equality and hashing over all six fields.
 */
package unnamed;

import android.graphics.Bitmap;

import kotlin.jvm.internal.Intrinsics;

public final class AppInfo {
    public final String name;
    public final String processName;
    public final Bitmap icon;
    public final long hwnd;
    public final boolean isOpen;
    public final String path;

    public AppInfo(String name, String processName, Bitmap icon, long hwnd, boolean isOpen, String path) {
        this.name = name;
        this.processName = processName;
        this.icon = icon;
        this.hwnd = hwnd;
        this.isOpen = isOpen;
        this.path = path;
    }

    /**
     * Two instances are equal only when every field matches; Intrinsics.areEqual accepts null on
     * either side, so a null icon equals only another null icon.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppInfo)) {
            return false;
        }
        AppInfo other = (AppInfo) obj;
        return Intrinsics.areEqual(this.name, other.name) && Intrinsics.areEqual(this.processName, other.processName) && Intrinsics.areEqual(this.icon, other.icon) && this.hwnd == other.hwnd && this.isOpen == other.isOpen && Intrinsics.areEqual(this.path, other.path);
    }

    /**
     * Folds the fields in declaration order with multiplier 31, the same fields equals compares;
     * only icon is null-checked, so a null name, processName or path throws NullPointerException
     * here.
     */
    public final int hashCode() {
        int result = this.name.hashCode() * 31;
        int partial = (result + this.processName.hashCode()) * 31;
        return this.path.hashCode() + ((Boolean.hashCode(this.isOpen) + ((Long.hashCode(this.hwnd) + ((partial + (this.icon == null ? 0 : this.icon.hashCode())) * 31)) * 31)) * 31);
    }

    public final String toString() {
        return "AppInfo(name=" + this.name + ", processName=" + this.processName + ", icon=" + this.icon + ", hwnd=" + this.hwnd + ", isOpen=" + this.isOpen + ", path=" + this.path + ")";
    }
}

/*
 * Lets the default accessibility delegate fill in a view's node info, then adjusts it by kind:
 * kind 1 marks the node not scrollable, while kind 0 and every other value drop its collection
 * info.
 */
package unnamed;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class NodeInfoDelegate extends AccessibilityDelegateCompat {
    public final int kind;

    public NodeInfoDelegate(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        switch (kind) {
            case 0:
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.setCollectionInfo(null);
                break;
            case 1:
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.setScrollable(false);
                break;
            default:
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.setCollectionInfo(null);
        }
    }
}

package unnamed;

// Closes a window on the PC by the handle the app list gave.
public final class AppCloseEvent extends Event {
    public final long windowHandle;

    public AppCloseEvent(long windowHandle) {
        this.windowHandle = windowHandle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof AppCloseEvent && this.windowHandle == ((AppCloseEvent) obj).windowHandle;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(windowHandle);
    }

    @Override
    public final String toString() {
        return "AppCloseEvent(windowHandle=" + windowHandle + ")";
    }
}

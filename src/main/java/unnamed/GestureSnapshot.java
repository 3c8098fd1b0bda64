package unnamed;

/**
 * Where the current touchpad gesture began and stands, and what it has turned into.
 */
public final class GestureSnapshot {
    public float downX;
    public float downY;
    public float lastX;
    public float lastY;
    public boolean doubleTapped;
    // Two fingers are down or have scrolled: the pointer stays put until the next gesture.
    public boolean scrolling;
    public long scrollTime;
}

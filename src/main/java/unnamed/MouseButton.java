/*
 * The three mouse buttons; their ordinals 0 to 2 follow declaration order.
 */
package unnamed;

public enum MouseButton {
    LEFT,
    RIGHT,
    MIDDLE
}

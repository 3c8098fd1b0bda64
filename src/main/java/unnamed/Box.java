/*
 * Holds one mutable object reference in a public field.
 */
package unnamed;

public final class Box {
    public Object value;
}

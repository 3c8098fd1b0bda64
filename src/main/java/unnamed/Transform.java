/*
 * Single-method contract mapping one object to another.
 */
package unnamed;

public interface Transform {
    Object apply(Object obj);
}

/*
 * Abstract subtype of Layout that adds no members of its own.
 */
package unnamed;

public abstract class BaseSettings extends Layout {
}

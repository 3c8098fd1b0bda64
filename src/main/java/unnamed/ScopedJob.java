/*
 * Declares a ParentHandle subtype that adds no members.
 */
package unnamed;

public interface ScopedJob extends ParentHandle {
}

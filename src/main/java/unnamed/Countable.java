/*
 * Declares a single operation that reports an integer count.
 */
package unnamed;

public interface Countable {

    int count();
}

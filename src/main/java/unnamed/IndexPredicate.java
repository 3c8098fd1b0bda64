/*
 * Declares a test that accepts or rejects an integer index.
 */
package unnamed;

public interface IndexPredicate {

    boolean accepts(int index);
}

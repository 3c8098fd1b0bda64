/*
 * Callback with a single notification method that takes no arguments and returns nothing.
 */
package unnamed;

public interface SimpleCallback {
    public void onEvent();
}

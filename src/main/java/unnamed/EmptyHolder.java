/*
 * A BaseHolder subclass with no members of its own, offered as a shared INSTANCE.
 */
package unnamed;

public final class EmptyHolder extends BaseHolder {
   public static final EmptyHolder INSTANCE = new EmptyHolder();
}

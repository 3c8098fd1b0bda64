/*
 * Four visibility levels, declared from PUBLIC to PRIVATE; their ordinals follow that order.
 */
package unnamed;

public enum Visibility {
   PUBLIC,
   PROTECTED,
   INTERNAL,
   PRIVATE;
}

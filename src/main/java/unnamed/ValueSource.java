/*
 * Marker interface extending kotlin.Function without declaring an invoke method.
 */
package unnamed;

import kotlin.Function;


public interface ValueSource extends Function {
}

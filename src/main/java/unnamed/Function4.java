/*
 * Declares a Kotlin function type taking four arguments and returning one value.
 */
package unnamed;

import kotlin.Function;


public interface Function4 extends Function {
    Object invoke(Object arg0, Object arg1, Object arg2, Object arg3);
}

/*
 * Pairs a coroutine context key with a function, unwrapping a wrapper passed as key so baseKey is
 * never itself a BaseKeyWrapper; a non-Lambda action throws ClassCastException.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext.Key;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


public final class BaseKeyWrapper implements Key {
    public final Lambda element;
    public final Key baseKey;

    public BaseKeyWrapper(Key key, Function1 action) {
        Intrinsics.checkNotNullParameter(key, "baseKey");
        this.baseKey = key instanceof BaseKeyWrapper ? ((BaseKeyWrapper) key).baseKey : key;
        this.element = (Lambda) action;
    }
}

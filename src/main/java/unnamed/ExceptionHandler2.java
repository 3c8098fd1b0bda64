package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;


public class ExceptionHandler2 extends AbstractCoroutine {
    public ExceptionHandler2(CoroutineContext context, boolean active) {
        super(context, active);
    }

    @Override
    public final boolean handleException(Throwable th) {
        CoroutineExceptionHandlerKt.handleCoroutineException(this.context, th);
        return true;
    }
}

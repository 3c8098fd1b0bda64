package unnamed;

public class ExceptionHandler2 extends AbstractCoroutine {
    public ExceptionHandler2(ContextElement context, boolean active) {
        super(context, active);
    }

    @Override
    public final boolean handleException(Throwable th) {
        CoroutineExceptionHandling.handleCoroutineException(this.context, th);
        return true;
    }
}

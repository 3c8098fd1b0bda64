package unnamed;

public final class UndispatchedContinuation extends DispatchedTask {
    public ThreadLocal threadLocal;

    public UndispatchedContinuation(Continuation delegate, ContextElement context) {
        super(delegate, context);
    }

    @Override
    public final void afterResume(Object result) {
        UndispatchedContinuation valueSaver;
        ThreadLocal threadLocal = this.threadLocal;
        KeyEntry keyEntry = (KeyEntry) threadLocal.get();
        if (keyEntry != null) {
            ThreadContext.restoreThreadContext((ContextElement) keyEntry.context, keyEntry.value);
            threadLocal.set(null);
        }
        Object unwrapResult = CompletedValues.unwrap(result);
        Continuation delegate = this.delegate;
        ContextElement context = delegate.getContext();
        Object value = ThreadContext.updateThreadContext(context, null);
        if (value != ThreadContext.NO_THREAD_ELEMENTS) {
            valueSaver = ThreadContextSaver.saveThreadContext(delegate, context, value);
        } else {
            valueSaver = null;
        }
        try {
            delegate.resumeWith(unwrapResult);
        } finally {
            if (valueSaver == null || valueSaver.consumeThreadLocal()) {
                ThreadContext.restoreThreadContext(context, value);
            }
        }
    }

    public final boolean consumeThreadLocal() {
        ThreadLocal threadLocal = this.threadLocal;
        if (threadLocal.get() == null) {
            return false;
        }
        threadLocal.set(null);
        return true;
    }
}

package unnamed;

public final class BaseKeyWrapper implements Provider2 {
    public final LambdaBase element;
    public final Provider2 baseKey;

    public BaseKeyWrapper(Provider2 key, ParamAction action) {
        Intrinsics.checkNotNullParameter(key, "baseKey");
        // Unwraps a wrapper key, so baseKey is never itself a BaseKeyWrapper.
        this.baseKey = key instanceof BaseKeyWrapper ? ((BaseKeyWrapper) key).baseKey : key;
        this.element = (LambdaBase) action;
    }
}

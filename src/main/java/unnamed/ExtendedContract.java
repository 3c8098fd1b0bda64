package unnamed;

public interface ExtendedContract extends BaseContract, CancellableAwaiter {
    DefaultContract DEFAULT = DefaultContract.INSTANCE;
}

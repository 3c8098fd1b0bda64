package unnamed;

/**
 * The state of a mutex: _state is LockStates.unlockedResult while it is free.
 */
public final class MutexLock {
    public volatile Object _state;

    public final void release() {
        this._state = LockStates.unlockedResult;
    }
}

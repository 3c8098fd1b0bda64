/*
 * Holds the shared mutex state markers, three tagged holders with tag 13 and two lock results
 * wrapping LOCKED and UNLOCKED; createState returns a new MutexLock whose state starts as the
 * unlocked result.
 */
package unnamed;

public abstract class LockStates {

    public static final TaggedHolder unlockFail = new TaggedHolder(13, "UNLOCK_FAIL");
    public static final TaggedHolder locked = new TaggedHolder(13, "LOCKED");
    public static final TaggedHolder unlocked = new TaggedHolder(13, "UNLOCKED");
    public static final EmptyLockState lockedResult = new EmptyLockState(locked);
    public static final EmptyLockState unlockedResult = new EmptyLockState(unlocked);

    public static MutexLock createState() {
        MutexLock mutex = new MutexLock();
        mutex._state = unlockedResult;
        return mutex;
    }
}

package unnamed;

public abstract class LockStates {

    public static final TaggedHolder unlockFail = new TaggedHolder(13, "UNLOCK_FAIL");
    public static final TaggedHolder locked = new TaggedHolder(13, "LOCKED");
    public static final TaggedHolder unlocked = new TaggedHolder(13, "UNLOCKED");
    public static final StateHolder2 lockedResult = new StateHolder2(locked);
    public static final StateHolder2 unlockedResult = new StateHolder2(unlocked);

    public static StateMachine createState() {
        StateMachine st = new StateMachine();
        st._state = unlockedResult;
        return st;
    }
}

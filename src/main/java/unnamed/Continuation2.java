package unnamed;

public interface Continuation2 {
    ContextElement getContext();

    void resumeWith(Object obj);
}

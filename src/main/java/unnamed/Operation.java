package unnamed;

/**
 * An operation on a node that is decided once; decide returns the decision.
 */
public abstract class Operation {
    public abstract Object decide(Object affected);
}

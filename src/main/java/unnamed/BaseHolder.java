package unnamed;

// Base of the state that view models without a screen state of their own hold.
public abstract class BaseHolder {
}

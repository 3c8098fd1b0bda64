package unnamed;

/**
 * A dependency of a component: on type, with type 1 required and 0 optional, and injection 0
 * direct and 1 through a provider.
 */
public final class ComponentDependency {
    public final int type;
    public final int injection;
    public final Class anInterface;

    public ComponentDependency(int type, int injection, Class anInterface) {
        this.type = type;
        this.injection = injection;
        this.anInterface = anInterface;
    }
}

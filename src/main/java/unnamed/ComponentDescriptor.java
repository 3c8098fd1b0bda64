package unnamed;

import com.google.firebase.components.ComponentFactory;

import java.util.Collections;
import java.util.List;

/**
 * A component: the interface it provides, what it depends on and the factory that makes it.
 */
public final class ComponentDescriptor {
    public final Class provided;
    public final List<ComponentDependency> dependencies;
    public final ComponentFactory factory;

    public ComponentDescriptor(Class provided, List<ComponentDependency> dependencies, ComponentFactory factory) {
        this.provided = provided;
        this.dependencies = Collections.unmodifiableList(dependencies);
        this.factory = factory;
    }

    public static ComponentBuilder builder(Class provided) {
        return new ComponentBuilder(provided);
    }
}

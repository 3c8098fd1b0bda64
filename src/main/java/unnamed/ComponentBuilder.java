/*
 * Collects the provided interface and its dependencies, then build pairs them with the factory in
 * a ComponentDescriptor; add rejects any dependency on the provided interface itself, and build
 * throws until factory is set.
 */
package unnamed;

import com.google.firebase.components.ComponentFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a ComponentDescriptor; factory must be set before build.
 */
public final class ComponentBuilder {
    public final Class provided;
    public final List<ComponentDependency> dependencies = new ArrayList<>();
    public ComponentFactory factory;

    public ComponentBuilder(Class provided) {
        this.provided = provided;
    }

    public final void add(ComponentDependency dependency) {
        if (dependency.anInterface == this.provided) {
            throw new IllegalArgumentException("Components are not allowed to depend on interfaces they themselves provide.");
        }
        this.dependencies.add(dependency);
    }

    public final ComponentDescriptor build() {
        if (this.factory == null) {
            throw new IllegalStateException("Missing required property: factory.");
        }
        // The descriptor wraps this same list as an unmodifiable view, so later add calls on this
        // builder still show in it.
        return new ComponentDescriptor(this.provided, this.dependencies, this.factory);
    }
}

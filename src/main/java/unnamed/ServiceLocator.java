/*
 * Resolves services through two provider lookups that subclasses implement. getService returns
 * null when no provider is found and otherwise returns whatever the provider's get() returns.
 */
package unnamed;

import java.util.Set;
import javax.inject.Provider;

public abstract class ServiceLocator {
    public abstract Provider findProvider(Class type);

    public abstract Provider findSetProvider(Class type);

    public Object getService(Class type) {
        Provider provider = this.findProvider(type);
        if (provider == null) {
            return null;
        } else {
            return provider.get();
        }
    }

    public Set getServices(Class type) {
        // There is no null check here, unlike getService: a null set provider makes this throw
        // NullPointerException.
        return (Set)this.findSetProvider(type).get();
    }
}

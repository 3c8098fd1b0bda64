/*
 * Holds an owner and two hash sets that start empty; the class adds no behaviour of its own.
 */
package unnamed;

import java.util.HashSet;

public final class ListenerRegistry
{
    public final RegistryOwner owner;
    public final HashSet firstSet;
    public final HashSet secondSet;

    public ListenerRegistry(final RegistryOwner owner) {
        this.firstSet = new HashSet();
        this.secondSet = new HashSet();
        this.owner = owner;
    }
}

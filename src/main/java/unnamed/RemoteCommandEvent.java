/*
 * An Event carrying one RemoteCommand, with value equality so events for the same command compare
 * and hash alike.
 */
package unnamed;

public final class RemoteCommandEvent extends Event {
    public final RemoteCommand command;

    public RemoteCommandEvent(RemoteCommand command) {
        this.command = command;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Enum constants are singletons, so == compares the commands exactly; a null obj fails
        // instanceof and gives false.
        return obj instanceof RemoteCommandEvent && this.command == ((RemoteCommandEvent) obj).command;
    }

    @Override
    public final int hashCode() {
        return command.hashCode();
    }

    @Override
    public final String toString() {
        return "RemoteCommandEvent(command=" + command + ")";
    }
}

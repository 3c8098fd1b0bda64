/*
 * Event carrying one media action. Two events are equal when their actions are the same reference,
 * and the hash follows the action's own hash.
 */
package unnamed;

public final class MediaEvent extends Event {
    public final MediaAction action;

    public MediaEvent(MediaAction action) {
        this.action = action;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof MediaEvent && this.action == ((MediaEvent) obj).action;
    }

    @Override
    public final int hashCode() {
        return action.hashCode();
    }

    @Override
    public final String toString() {
        return "MediaEvent(action=" + action + ")";
    }
}

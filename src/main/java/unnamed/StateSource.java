/*
 * Reports whether something is active and supplies its SessionInfo.
 */
package unnamed;

public interface StateSource {
    boolean isActive();
    SessionInfo getSession();
}

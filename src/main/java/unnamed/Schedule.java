package unnamed;

/**
 * The schedule detail of a SettingsSnapshot.
 */
public abstract class Schedule {
}

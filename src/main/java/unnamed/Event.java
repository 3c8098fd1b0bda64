package unnamed;

/**
 * Base of everything the app sends to the PC; FrameEncoder turns each event into its packets.
 */
public abstract class Event {
}

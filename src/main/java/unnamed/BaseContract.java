package unnamed;

/**
 * The sending side of a channel.
 */
public interface BaseContract {
}

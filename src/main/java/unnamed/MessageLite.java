package unnamed;

/**
 * A built protobuf message.
 */
public interface MessageLite extends MessageFactory {
}

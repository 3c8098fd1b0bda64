package unnamed;

/**
 * A protobuf message or a builder of one.
 */
public interface MessageFactory {
}

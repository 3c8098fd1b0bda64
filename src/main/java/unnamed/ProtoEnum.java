package unnamed;

/**
 * An enum value that is written by its protobuf number.
 */
public interface ProtoEnum {
    int getNumber();
}

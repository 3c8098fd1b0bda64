package unnamed;

public interface ExtendedMessageOptions extends Ip {
}

package unnamed;

public interface ValueSource extends Invocable {
}

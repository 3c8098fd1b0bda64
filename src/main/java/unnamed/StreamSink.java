package unnamed;

public interface StreamSink extends Invocable {
}

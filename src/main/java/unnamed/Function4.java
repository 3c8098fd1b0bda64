package unnamed;

public interface Function4 extends Invocable {
    Object invoke(Object arg0, Object arg1, Object arg2, Object arg3);
}

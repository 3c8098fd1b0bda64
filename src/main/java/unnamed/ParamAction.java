package unnamed;

public interface ParamAction extends Invocable {
    Object invoke(Object param);
}

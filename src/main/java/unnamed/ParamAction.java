package unnamed;

import kotlin.Function;


public interface ParamAction extends Function {
    Object invoke(Object param);
}

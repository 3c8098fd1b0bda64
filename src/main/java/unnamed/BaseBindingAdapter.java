package unnamed;

public abstract class BaseBindingAdapter extends Bb {
}

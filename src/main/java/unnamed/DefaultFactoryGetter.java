package unnamed;

import androidx.lifecycle.ViewModelProvider;

public final class DefaultFactoryGetter extends LambdaBase implements Function0 {

    public final TouchpadFragment fragment;

    public DefaultFactoryGetter(TouchpadFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
    @Override
    public Object invoke() {
        // requireActivity throws IllegalStateException when the fragment is not attached, so call
        // this only after attach.
        ViewModelProvider.Factory factory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(factory, "requireActivity().defaultViewModelProviderFactory");
        return factory;
    }
}

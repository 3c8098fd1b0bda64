package unnamed;

import androidx.lifecycle.ViewModelProvider;

public final class DefaultFactoryGetter2 extends LambdaBase implements Action {
    public final NumpadFragment fragment;

    public DefaultFactoryGetter2(NumpadFragment numpadFragment) {
        super(0);
        this.fragment = numpadFragment;
    }

    /**
     * Supplies the host activity's default ViewModel factory; requireActivity throws
     * IllegalStateException when the fragment is not attached.
     */
    @Override
    public final Object invoke() {
        NumpadFragment numpadFragment = this.fragment;
        ViewModelProvider.Factory defaultViewModelProviderFactory = numpadFragment.requireActivity().getDefaultViewModelProviderFactory();
        Intrinsics.e(defaultViewModelProviderFactory, "requireActivity().defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}

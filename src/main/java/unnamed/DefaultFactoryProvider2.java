package unnamed;

import androidx.lifecycle.ViewModelProvider;

import com.sydedor.airremote.fragments.Input;

/**
 * Supplies the hosting activity's default ViewModelProvider.Factory for {@link Input}.
 */
public final class DefaultFactoryProvider2 extends LambdaBase implements Provider {
    public final Input fragment;

    public DefaultFactoryProvider2(Input fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory factory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        Sa.e(factory, "requireActivity().defaultViewModelProviderFactory");
        return factory;
    }
}

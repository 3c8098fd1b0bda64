package unnamed;

import androidx.lifecycle.ViewModelProvider;

public final class DefaultFactoryProvider extends LambdaBase implements Provider {
    public final ShortcutPanelFragment fragment;

    public DefaultFactoryProvider(ShortcutPanelFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory result = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(result, "requireActivity().defaultViewModelProviderFactory");
        return result;
    }
}

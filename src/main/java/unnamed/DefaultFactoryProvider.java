/*
 * Zero-argument function that, on each invoke, asks the fragment's host activity for its default
 * ViewModelProvider factory. requireActivity throws when the fragment has no activity, and the
 * Kotlin check rejects a null factory.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DefaultFactoryProvider extends Lambda implements Function0 {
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

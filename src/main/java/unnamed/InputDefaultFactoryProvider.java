/*
 * When invoked, returns the default ViewModelProvider.Factory of the activity hosting the given
 * Input fragment.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import com.sydedor.airremote.fragments.Input;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the hosting activity's default ViewModelProvider.Factory for {@link Input}.
 */
public final class InputDefaultFactoryProvider extends Lambda implements Function0 {
    public final Input fragment;

    public InputDefaultFactoryProvider(Input fragment) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // requireActivity throws IllegalStateException when the fragment is not attached, so
        // invoke must only run while it is.
        ViewModelProvider.Factory factory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(factory, "requireActivity().defaultViewModelProviderFactory");
        return factory;
    }
}

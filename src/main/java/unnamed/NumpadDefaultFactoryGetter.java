/*
 * Supplies the ViewModel factory for the numpad fragment as a no-argument function, read from the
 * host activity at each call rather than at construction.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NumpadDefaultFactoryGetter extends Lambda implements Function0 {
    public final NumpadFragment fragment;

    public NumpadDefaultFactoryGetter(NumpadFragment numpadFragment) {
        // The arity passed to Lambda is 0, matching Function0.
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
        // The check throws if the platform returned null, naming the expression in its message.
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "requireActivity().defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}

/*
 * Supplies, as a no-argument Kotlin function, the hosting activity's default
 * ViewModelProvider.Factory for a TouchpadFragment. invoke fetches it at call time through
 * requireActivity, so it throws IllegalStateException while the fragment is detached.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DefaultFactoryGetter extends Lambda implements Function0 {

    public final TouchpadFragment fragment;

    public DefaultFactoryGetter(TouchpadFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
    @Override
    public Object invoke() {
        ViewModelProvider.Factory factory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(factory, "requireActivity().defaultViewModelProviderFactory");
        return factory;
    }
}

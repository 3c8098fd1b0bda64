/*
 * Supplies activity-scoped ViewModel parts for the DeviceList fragment: kinds 0 and 2 return the
 * hosting activity's ViewModelStore, while kind 1 and any other value return its default
 * CreationExtras.
 */
package unnamed;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.sydedor.airremote.fragments.DeviceList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DeviceListStoreSupplier extends Lambda implements Function0 {
    public final int kind;
    public final DeviceList fragment;

    public DeviceListStoreSupplier(DeviceList deviceList, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = deviceList;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so invoke only works while it is.
                ViewModelStore viewModelStore = this.fragment.requireActivity().getViewModelStore();
                return viewModelStore;
            }
            case 1: {
                CreationExtras creationExtras = this.fragment.requireActivity().getDefaultViewModelCreationExtras();
                return creationExtras;
            }
            case 2: {
                ViewModelStore viewModelStore = this.fragment.requireActivity().getViewModelStore();
                return viewModelStore;
            }
            default: {
                CreationExtras creationExtras = this.fragment.requireActivity().getDefaultViewModelCreationExtras();
                return creationExtras;
            }
        }
    }
}

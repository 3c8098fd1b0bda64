/*
 * Declares typed fields for the ten views of the device list layout and static entry points to
 * inflate or bind it. The views include three buttons, an empty-state container, a loading
 * container with a spinner and text, and a RecyclerView. Every overload ends in the data binding
 * library with this layout's ID, and the library builds the concrete subclass and returns it as
 * this abstract type. The class declares no variables, so callers only read its view fields after
 * creation.
 */
package com.sydedor.airremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sydedor.airremote.R;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentDeviceListBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAddDevice;

  @NonNull
  public final MaterialButton btnBack;

  @NonNull
  public final MaterialButton btnScanQR;

  @NonNull
  public final LinearLayout emptyState;

  @NonNull
  public final ProgressBar loadingSpinner;

  @NonNull
  public final LinearLayout loadingState;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView searchHelpHint;

  @NonNull
  public final TextView textView3;

  /**
   * Called by the concrete subclass once the views are located; each field gets the parameter in
   * the same position and never changes afterwards.
   */
  public FragmentDeviceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnAddDevice, MaterialButton btnBack, MaterialButton btnScanQR,
      LinearLayout emptyState, ProgressBar loadingSpinner, LinearLayout loadingState,
      TextView loadingText, RecyclerView recyclerView, TextView searchHelpHint, TextView textView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddDevice = btnAddDevice;
    this.btnBack = btnBack;
    this.btnScanQR = btnScanQR;
    this.emptyState = emptyState;
    this.loadingSpinner = loadingSpinner;
    this.loadingState = loadingState;
    this.loadingText = loadingText;
    this.recyclerView = recyclerView;
    this.searchHelpHint = searchHelpHint;
    this.textView3 = textView3;
  }

  @NonNull
  public static FragmentDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root supplies layout parameters, and attachToRoot decides
    // whether the new view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID selects which binding class the library builds, and the type argument makes
    // the result come back as this abstract type.
    return ViewDataBinding.<FragmentDeviceListBinding>inflateInternal(inflater, R.layout.fragment_device_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDeviceListBinding>inflateInternal(inflater, R.layout.fragment_device_list, null, false, component);
  }

  public static FragmentDeviceListBinding bind(@NonNull View view) {
    // For a view that is already inflated; because the layout ID picks the binding class, the view
    // should come from fragment_device_list.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning a subclass of this type for this layout ID.
    return (FragmentDeviceListBinding)bind(component, view, R.layout.fragment_device_list);
  }
}

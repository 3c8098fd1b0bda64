/*
 * Gives typed access to fragment_input_panel through static factories. Because no view in the
 * layout has an id, the only view the binding holds is its root, which getRoot returns. The
 * inflate overloads without a component add DataBindingUtil's default one and forward to the
 * deprecated overloads, which call inflateInternal with R.layout.fragment_input_panel. bind does
 * the same for a view already inflated from that layout.
 */
package com.sydedor.airremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydedor.airremote.R;

/**
 * Holds the root of fragment_input_panel, which has no views with ids.
 */
public abstract class FragmentInputPanelBinding extends ViewDataBinding {
  /**
   * Takes no views because the layout exposes none; the subclass passes 0 observable fields.
   */
  public FragmentInputPanelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentInputPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInputPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInputPanelBinding>inflateInternal(inflater, R.layout.fragment_input_panel, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInputPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInputPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the tree detached, so the caller attaches it.
    return ViewDataBinding.<FragmentInputPanelBinding>inflateInternal(inflater, R.layout.fragment_input_panel, null, false, component);
  }

  public static FragmentInputPanelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInputPanelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_input_panel.
    return (FragmentInputPanelBinding)bind(component, view, R.layout.fragment_input_panel);
  }
}

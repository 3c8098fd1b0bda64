/*
 * Describes the four button containers of the fragment_system_panel layout and holds a nullable
 * MouseBindingViewModel variable behind an abstract setter. Static factories inflate the layout or
 * bind an existing view. When no component is given they fill in
 * DataBindingUtil.getDefaultComponent(). They return the concrete binding made for that layout id.
 * Reading the view model before any setter call gives null.
 */
package com.sydedor.airremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydedor.airremote.R;

import unnamed.MouseBindingViewModel;

public abstract class FragmentSystemPanelBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnLock;

  @NonNull
  public final LinearLayout btnPower;

  @NonNull
  public final LinearLayout btnRestart;

  @NonNull
  public final LinearLayout btnSleep;

  @Bindable
  protected MouseBindingViewModel mViewmodel;

  /**
   * Receives the four located containers in the order lock, power, restart, sleep. All four share
   * one type, so a subclass that passes them out of order still compiles but attaches the wrong
   * view to a field.
   */
  public FragmentSystemPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnLock, LinearLayout btnPower, LinearLayout btnRestart, LinearLayout btnSleep) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLock = btnLock;
    this.btnPower = btnPower;
    this.btnRestart = btnRestart;
    this.btnSleep = btnSleep;
  }

  /**
   * Implemented by the subclass, which decides whether storing a new value affects pending
   * bindings.
   */
  public abstract void setViewmodel(@Nullable MouseBindingViewModel viewmodel);

  @Nullable
  public MouseBindingViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentSystemPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSystemPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attachment: the caller adds the returned root to a container.
    return ViewDataBinding.<FragmentSystemPanelBinding>inflateInternal(inflater, R.layout.fragment_system_panel, null, false, component);
  }

  @NonNull
  public static FragmentSystemPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSystemPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same inflation, against a caller-supplied container and attach flag.
    return ViewDataBinding.<FragmentSystemPanelBinding>inflateInternal(inflater, R.layout.fragment_system_panel, root, attachToRoot, component);
  }

  public static FragmentSystemPanelBinding bind(@NonNull View view) {
    // Delegates with the default component from DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSystemPanelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the binding made for this layout id is a
    // FragmentSystemPanelBinding.
    return (FragmentSystemPanelBinding)bind(component, view, R.layout.fragment_system_panel);
  }
}

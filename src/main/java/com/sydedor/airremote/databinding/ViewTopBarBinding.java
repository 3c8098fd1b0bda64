/*
 * Gives typed access to the view_top_bar layout, by inflating it or by wrapping a view already
 * inflated from it. The overloads without a component argument pick DataBindingUtil's default
 * component and forward to the deprecated ones, and only those name R.layout.view_top_bar.
 * ViewTopBarBindingImpl finds the three views and passes them to the constructor.
 */
package com.sydedor.airremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydedor.airremote.R;

/**
 * Holds the menu and Wi-Fi buttons and the title of view_top_bar.
 */
public abstract class ViewTopBarBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnMenu;

  @NonNull
  public final TextView btnWifi;

  @NonNull
  public final TextView title;

  /**
   * Views arrive alphabetically by field name: btnMenu, btnWifi, then title.
   */
  public ViewTopBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnMenu, TextView btnWifi, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMenu = btnMenu;
    this.btnWifi = btnWifi;
    this.title = title;
  }

  @NonNull
  public static ViewTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the root comes back outside any hierarchy.
    return ViewDataBinding.<ViewTopBarBinding>inflateInternal(inflater, R.layout.view_top_bar, null, false, component);
  }

  @NonNull
  public static ViewTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to root.
    return ViewDataBinding.<ViewTopBarBinding>inflateInternal(inflater, R.layout.view_top_bar, root, attachToRoot, component);
  }

  public static ViewTopBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTopBarBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts on the assumption that view was inflated from view_top_bar.
    return (ViewTopBarBinding)bind(component, view, R.layout.view_top_bar);
  }
}

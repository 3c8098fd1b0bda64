/*
 * Gives typed access to the views of the view_mouse_buttons layout, either by inflating that
 * layout or by wrapping a view already inflated from it. Each overload without a component
 * argument fills in DataBindingUtil's default component and forwards to its deprecated twin. Only
 * those deprecated overloads pass R.layout.view_mouse_buttons on to ViewDataBinding. The subclass
 * in this package, ViewMouseButtonsBindingImpl, looks the views up and hands them to the
 * constructor.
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
 * Holds the four buttons of view_mouse_buttons.
 */
public abstract class ViewMouseButtonsBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnLeftClick;

  @NonNull
  public final TextView btnMaximize;

  @NonNull
  public final TextView btnMiddleClick;

  @NonNull
  public final TextView btnRightClick;

  /**
   * Stores the views the subclass found; _localFieldCount goes unchanged to ViewDataBinding.
   */
  public ViewMouseButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnLeftClick, TextView btnMaximize, TextView btnMiddleClick, TextView btnRightClick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLeftClick = btnLeftClick;
    this.btnMaximize = btnMaximize;
    this.btnMiddleClick = btnMiddleClick;
    this.btnRightClick = btnRightClick;
  }

  @NonNull
  public static ViewMouseButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMouseButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false for attach, so the returned root is in no hierarchy and the
    // caller must add it.
    return ViewDataBinding.<ViewMouseButtonsBinding>inflateInternal(inflater, R.layout.view_mouse_buttons, null, false, component);
  }

  @NonNull
  public static ViewMouseButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMouseButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewMouseButtonsBinding>inflateInternal(inflater, R.layout.view_mouse_buttons, root, attachToRoot, component);
  }

  public static ViewMouseButtonsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMouseButtonsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from view_mouse_buttons, since bind looks the binding up
    // by that layout id.
    return (ViewMouseButtonsBinding)bind(component, view, R.layout.view_mouse_buttons);
  }
}

/*
 * Declares typed fields for the views with ids in fragment_mode, plus one bindable variable of
 * type MouseBindingViewModel. Static inflate and bind factories create or attach a binding for
 * R.layout.fragment_mode, and each overload without a component forwards with DataBindingUtil's
 * default component. The variable is written by the subclass's implementation of the abstract
 * setViewmodel, which setVariable also routes to. It is read through getViewmodel, which returns
 * whatever was stored last, or null before any set.
 */
package com.sydedor.airremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydedor.airremote.R;
import com.sydedor.airremote.components.MouseButtonsView;
import com.sydedor.airremote.components.ToolsBarView;
import com.sydedor.airremote.components.TouchpadSideBar;

import unnamed.MouseBindingViewModel;

/**
 * Holds the views with ids from fragment_mode (the touchpad, its buttons and sidebars, the tools
 * bar, the shortcuts' edit bar and the panel container) and its viewmodel variable.
 */
public abstract class FragmentModeBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnDone;

  @NonNull
  public final TextView btnRestore;

  @NonNull
  public final LinearLayout editControlBar;

  @NonNull
  public final TextView keyFeedback;

  /**
   * The mouse buttons, both sidebars and the tools bar are custom component types, so the casts in
   * the subclass must match the classes used in the layout.
   */
  @NonNull
  public final MouseButtonsView mouseButtons;

  @NonNull
  public final FrameLayout panelContainer;

  /**
   * Both sidebars share TouchpadSideBar, so swapping their slots would compile and go unnoticed.
   */
  @NonNull
  public final TouchpadSideBar sidebarLeft;

  @NonNull
  public final TouchpadSideBar sidebarRight;

  @NonNull
  public final ToolsBarView toolsBar;

  /**
   * Typed as a plain View, so without a cast callers get only View methods such as touch
   * listeners.
   */
  @NonNull
  public final View touchpadSensor;

  /**
   * Protected so that the subclass's setter can store it.
   */
  @Bindable
  protected MouseBindingViewModel mViewmodel;

  /**
   * Parameters are ordered alphabetically by field name.
   */
  public FragmentModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnDone, TextView btnRestore, LinearLayout editControlBar, TextView keyFeedback,
      MouseButtonsView mouseButtons, FrameLayout panelContainer, TouchpadSideBar sidebarLeft,
      TouchpadSideBar sidebarRight, ToolsBarView toolsBar, View touchpadSensor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.btnRestore = btnRestore;
    this.editControlBar = editControlBar;
    this.keyFeedback = keyFeedback;
    this.mouseButtons = mouseButtons;
    this.panelContainer = panelContainer;
    this.sidebarLeft = sidebarLeft;
    this.sidebarRight = sidebarRight;
    this.toolsBar = toolsBar;
    this.touchpadSensor = touchpadSensor;
  }

  /**
   * A null argument stores null, so getViewmodel returns null afterwards.
   */
  public abstract void setViewmodel(@Nullable MouseBindingViewModel viewmodel);

  @Nullable
  public MouseBindingViewModel getViewmodel() {
    // Returns null until setViewmodel or setVariable with id 1 has stored a value.
    return mViewmodel;
  }

  @NonNull
  public static FragmentModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentModeBinding>inflateInternal(inflater, R.layout.fragment_mode, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent returns a detached tree without layout parameters from a parent.
    return ViewDataBinding.<FragmentModeBinding>inflateInternal(inflater, R.layout.fragment_mode, null, false, component);
  }

  public static FragmentModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentModeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_mode.
    return (FragmentModeBinding)bind(component, view, R.layout.fragment_mode);
  }
}

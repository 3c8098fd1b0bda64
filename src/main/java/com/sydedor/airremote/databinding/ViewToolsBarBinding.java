/*
 * Gives typed access to the view_tools_bar layout: the close button, the two scroll buttons, the
 * scroll view and the linear layout of tools. The inflate and bind overloads without a component
 * argument pick DataBindingUtil's default component and forward to the deprecated overloads. Only
 * those deprecated overloads pass R.layout.view_tools_bar to ViewDataBinding. The field values
 * come from the subclass ViewToolsBarBindingImpl, which finds the views and calls the constructor.
 */
package com.sydedor.airremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydedor.airremote.R;

/**
 * Holds the views with ids from view_tools_bar: the close and scroll buttons and the scrolling row
 * of tool buttons.
 */
public abstract class ViewToolsBarBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView btnScrollLeft;

  @NonNull
  public final TextView btnScrollRight;

  @NonNull
  public final LinearLayout toolsContainer;

  @NonNull
  public final HorizontalScrollView toolsScrollView;

  /**
   * Parameters are in alphabetical order of field name, so the subclass must pass the views in
   * that order, not in the layout's order.
   */
  public ViewToolsBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnClose, TextView btnScrollLeft, TextView btnScrollRight,
      LinearLayout toolsContainer, HorizontalScrollView toolsScrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnScrollLeft = btnScrollLeft;
    this.btnScrollRight = btnScrollRight;
    this.toolsContainer = toolsContainer;
    this.toolsScrollView = toolsScrollView;
  }

  @NonNull
  public static ViewToolsBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewToolsBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root, and the returned binding still
    // refers to the bar's own root view.
    return ViewDataBinding.<ViewToolsBarBinding>inflateInternal(inflater, R.layout.view_tools_bar, root, attachToRoot, component);
  }

  @NonNull
  public static ViewToolsBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewToolsBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller places the returned root in a hierarchy itself.
    return ViewDataBinding.<ViewToolsBarBinding>inflateInternal(inflater, R.layout.view_tools_bar, null, false, component);
  }

  public static ViewToolsBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewToolsBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from view_tools_bar.
    return (ViewToolsBarBinding)bind(component, view, R.layout.view_tools_bar);
  }
}

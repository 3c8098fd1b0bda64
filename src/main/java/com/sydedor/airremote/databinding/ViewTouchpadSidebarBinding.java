/*
 * Gives typed access to the view_touchpad_sidebar layout: its root and the two mode areas with the
 * page buttons. Overloads without a component take DataBindingUtil's default component and forward
 * to the deprecated ones, and only those name R.layout.view_touchpad_sidebar.
 * ViewTouchpadSidebarBindingImpl finds the views and calls the constructor.
 */
package com.sydedor.airremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydedor.airremote.R;

/**
 * Holds view_touchpad_sidebar: its root (the touch surface), the left-mode page buttons and the
 * right-mode scroll strip.
 */
public abstract class ViewTouchpadSidebarBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnPageDown;

  @NonNull
  public final TextView btnPageUp;

  @NonNull
  public final LinearLayout leftModeContainer;

  /**
   * Despite the container name this is a TextView, so it holds no child views.
   */
  @NonNull
  public final TextView rightModeContainer;

  /**
   * The Impl fills this from the root slot, so it is the view the binding was built on.
   */
  @NonNull
  public final LinearLayout sidebarRoot;

  /**
   * Views arrive alphabetically by field name, and the subclass must keep that order.
   */
  public ViewTouchpadSidebarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnPageDown, TextView btnPageUp, LinearLayout leftModeContainer, TextView rightModeContainer, LinearLayout sidebarRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPageDown = btnPageDown;
    this.btnPageUp = btnPageUp;
    this.leftModeContainer = leftModeContainer;
    this.rightModeContainer = rightModeContainer;
    this.sidebarRoot = sidebarRoot;
  }

  @NonNull
  public static ViewTouchpadSidebarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTouchpadSidebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller adds the returned root to a hierarchy.
    return ViewDataBinding.<ViewTouchpadSidebarBinding>inflateInternal(inflater, R.layout.view_touchpad_sidebar, null, false, component);
  }

  @NonNull
  public static ViewTouchpadSidebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTouchpadSidebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the sidebar root to root.
    return ViewDataBinding.<ViewTouchpadSidebarBinding>inflateInternal(inflater, R.layout.view_touchpad_sidebar, root, attachToRoot, component);
  }

  public static ViewTouchpadSidebarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTouchpadSidebarBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts on the assumption that view came from view_touchpad_sidebar.
    return (ViewTouchpadSidebarBinding)bind(component, view, R.layout.view_touchpad_sidebar);
  }
}

/*
 * Declares typed fields for the five views of the application panel layout, along with static
 * entry points that create or attach a binding for it. Every inflate and bind overload ends in the
 * data binding library with this layout's resource ID, and the library builds the concrete
 * subclass and returns it behind this abstract type. The library's default component is used
 * unless a caller passes one explicitly.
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
import androidx.recyclerview.widget.RecyclerView;

import com.sydedor.airremote.R;

public abstract class FragmentApplicationPanelBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView appList;

  @NonNull
  public final TextView btnCloseWindow;

  @NonNull
  public final TextView btnShowAllWindows;

  @NonNull
  public final TextView btnShowDesktop;

  @NonNull
  public final TextView btnSwitchApp;

  /**
   * Called by the concrete subclass once it has located the views; _localFieldCount tells the base
   * class how many observable fields to track.
   */
  public FragmentApplicationPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView appList, TextView btnCloseWindow, TextView btnShowAllWindows, TextView btnShowDesktop,
      TextView btnSwitchApp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appList = appList;
    this.btnCloseWindow = btnCloseWindow;
    this.btnShowAllWindows = btnShowAllWindows;
    this.btnShowDesktop = btnShowDesktop;
    this.btnSwitchApp = btnSwitchApp;
  }

  @NonNull
  public static FragmentApplicationPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; root supplies layout parameters, and attachToRoot decides
    // whether the new view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentApplicationPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentApplicationPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID selects which binding class the library builds, and the type argument makes
    // the result come back as this abstract type.
    return ViewDataBinding.<FragmentApplicationPanelBinding>inflateInternal(inflater, R.layout.fragment_application_panel, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentApplicationPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentApplicationPanelBinding>inflateInternal(inflater, R.layout.fragment_application_panel, null, false, component);
  }

  public static FragmentApplicationPanelBinding bind(@NonNull View view) {
    // For a view that is already inflated; because the layout ID picks the binding class, the view
    // should come from fragment_application_panel.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentApplicationPanelBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentApplicationPanelBinding)bind(component, view, R.layout.fragment_application_panel);
  }
}

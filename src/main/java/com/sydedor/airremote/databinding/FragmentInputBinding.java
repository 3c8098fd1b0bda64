/*
 * Declares the typed view fields of fragment_input and the static ways to obtain them: inflate
 * builds a new tree from the layout, and bind wraps a view that is already inflated. Each overload
 * without a component fills in DataBindingUtil's default component. It then forwards to the
 * deprecated overload that takes one, and that overload calls inflateInternal or bind with
 * R.layout.fragment_input. The constructor only stores the views it is given; the concrete
 * subclass finds them in the tree and passes them in.
 */
package com.sydedor.airremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.sydedor.airremote.R;

/**
 * Holds the views of fragment_input: the drawer layout (its root), the child fragment container,
 * the hidden text field the soft keyboard types into, and the drawer.
 */
public abstract class FragmentInputBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final EditText hiddenInput;

  /**
   * A nested binding rather than a plain view, so the drawer's own views are reached through it.
   */
  @NonNull
  public final NavDrawerBinding navDrawer;

  /**
   * _localFieldCount is the number of observable fields the subclass watches;
   * FragmentInputBindingImpl passes 0.
   */
  public FragmentInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout drawerLayout, FrameLayout fragmentContainer, EditText hiddenInput, NavDrawerBinding navDrawer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.fragmentContainer = fragmentContainer;
    this.hiddenInput = hiddenInput;
    this.navDrawer = navDrawer;
  }

  @NonNull
  public static FragmentInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree that the caller must place
    // itself.
    return ViewDataBinding.<FragmentInputBinding>inflateInternal(inflater, R.layout.fragment_input, null, false, component);
  }

  @NonNull
  public static FragmentInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInputBinding>inflateInternal(inflater, R.layout.fragment_input, root, attachToRoot, component);
  }

  /**
   * The view passed in must come from a tree inflated from fragment_input, since the lookup is
   * keyed on that layout id.
   */
  public static FragmentInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInputBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentInputBinding)bind(component, view, R.layout.fragment_input);
  }
}

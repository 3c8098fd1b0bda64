/*
 * Declares the binding for the screen that adds a shortcut, exposing six views as fields set once
 * in the constructor. Each plain inflate or bind overload fills in the library's default
 * component. It then delegates to a deprecated overload that takes an explicit component, and that
 * overload calls the data-binding library to build the concrete subclass for
 * fragment_shortcut_add.
 */
package com.sydedor.airremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.sydedor.airremote.R;

/**
 * Holds the views with ids from the fragment_shortcut_add layout: the back and save buttons, the
 * name field, the chosen keys, the keyboard pager and its page number.
 */
public abstract class FragmentShortcutAddBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final ViewPager2 keyboardPager;

  @NonNull
  public final TextView shortcutKeysText;

  /**
   * shortcutNameInput is the only EditText; the other fields are TextViews and the ViewPager2.
   */
  @NonNull
  public final EditText shortcutNameInput;

  @NonNull
  public final TextView txtPageInfo;

  /**
   * Parameters are in name order, and the subclass must pass its views in this order.
   */
  public FragmentShortcutAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnBack, TextView btnSave, ViewPager2 keyboardPager, TextView shortcutKeysText,
      EditText shortcutNameInput, TextView txtPageInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnSave = btnSave;
    this.keyboardPager = keyboardPager;
    this.shortcutKeysText = shortcutKeysText;
    this.shortcutNameInput = shortcutNameInput;
    this.txtPageInfo = txtPageInfo;
  }

  @NonNull
  public static FragmentShortcutAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShortcutAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach set to false gives a detached view with no parent layout parameters.
    return ViewDataBinding.<FragmentShortcutAddBinding>inflateInternal(inflater, R.layout.fragment_shortcut_add, null, false, component);
  }

  @NonNull
  public static FragmentShortcutAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is the only difference from the deprecated
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShortcutAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShortcutAddBinding>inflateInternal(inflater, R.layout.fragment_shortcut_add, root, attachToRoot, component);
  }

  public static FragmentShortcutAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShortcutAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of a fragment_shortcut_add layout.
    return (FragmentShortcutAddBinding)bind(component, view, R.layout.fragment_shortcut_add);
  }
}

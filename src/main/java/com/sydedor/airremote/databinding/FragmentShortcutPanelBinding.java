/*
 * Exposes the grid view of the fragment_shortcut_panel layout through a binding object, with
 * static factories that build it. Both inflate paths end in ViewDataBinding.inflateInternal with
 * R.layout.fragment_shortcut_panel. Both bind paths cast the result of ViewDataBinding.bind for
 * that same layout id. The overloads that take no component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.sydedor.airremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydedor.airremote.R;

public abstract class FragmentShortcutPanelBinding extends ViewDataBinding {
  @NonNull
  public final GridLayout shortcutGrid;

  /**
   * Takes a grid view that has already been located, rather than searching the root view for it.
   */
  public FragmentShortcutPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GridLayout shortcutGrid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shortcutGrid = shortcutGrid;
  }

  @NonNull
  public static FragmentShortcutPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, passing the default component from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShortcutPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and with attachment off, so the caller must add the returned
    // root to a container.
    return ViewDataBinding.<FragmentShortcutPanelBinding>inflateInternal(inflater, R.layout.fragment_shortcut_panel, null, false, component);
  }

  @NonNull
  public static FragmentShortcutPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShortcutPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same inflation as the two-argument form, but against the caller's container and attach
    // choice.
    return ViewDataBinding.<FragmentShortcutPanelBinding>inflateInternal(inflater, R.layout.fragment_shortcut_panel, root, attachToRoot, component);
  }

  public static FragmentShortcutPanelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShortcutPanelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the binding created for this layout id is a
    // FragmentShortcutPanelBinding.
    return (FragmentShortcutPanelBinding)bind(component, view, R.layout.fragment_shortcut_panel);
  }
}

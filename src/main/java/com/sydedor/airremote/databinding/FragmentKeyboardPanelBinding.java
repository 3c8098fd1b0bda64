/*
 * Exposes the views with ids from fragment_keyboard_panel as public final fields and supplies the
 * static factories that build a binding or attach one. inflate creates the tree from
 * R.layout.fragment_keyboard_panel, and bind wraps a tree that is already inflated. Each overload
 * without a component passes DataBindingUtil's default component to its deprecated twin, which
 * does the work. The constructor stores the views in the order the subclass hands them over, which
 * is alphabetical by field name, not the order in which the views appear in the layout.
 */
package com.sydedor.airremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.sydedor.airremote.R;

/**
 * Holds the views with ids from fragment_keyboard_panel: the modifier keys, the combo checkbox row
 * and the pager of key pages.
 */
public abstract class FragmentKeyboardPanelBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAlt;

  @NonNull
  public final TextView btnCtrl;

  @NonNull
  public final TextView btnShift;

  /**
   * Unlike the other three modifier keys, this is a FrameLayout, so it is a container rather than
   * a text view.
   */
  @NonNull
  public final FrameLayout btnWin;

  /**
   * The combo checkbox is made of four views (row, box, check image, label) rather than one
   * CheckBox, so no single widget here holds a checked state.
   */
  @NonNull
  public final FrameLayout comboCheckboxBox;

  @NonNull
  public final ImageView comboCheckboxCheck;

  @NonNull
  public final LinearLayout comboCheckboxContainer;

  @NonNull
  public final TextView comboCheckboxText;

  /**
   * A ViewPager2 shows nothing until an adapter is set; the binding only holds the pager.
   */
  @NonNull
  public final ViewPager2 keyPager;

  /**
   * The subclass's super call must match this order argument by argument. The three modifier
   * TextViews, the two FrameLayouts and the label TextView share types, so a swap would compile
   * yet bind the wrong view.
   */
  public FragmentKeyboardPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAlt, TextView btnCtrl, TextView btnShift, FrameLayout btnWin,
      FrameLayout comboCheckboxBox, ImageView comboCheckboxCheck,
      LinearLayout comboCheckboxContainer, TextView comboCheckboxText, ViewPager2 keyPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAlt = btnAlt;
    this.btnCtrl = btnCtrl;
    this.btnShift = btnShift;
    this.btnWin = btnWin;
    this.comboCheckboxBox = comboCheckboxBox;
    this.comboCheckboxCheck = comboCheckboxCheck;
    this.comboCheckboxContainer = comboCheckboxContainer;
    this.comboCheckboxText = comboCheckboxText;
    this.keyPager = keyPager;
  }

  @NonNull
  public static FragmentKeyboardPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKeyboardPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters.
    return ViewDataBinding.<FragmentKeyboardPanelBinding>inflateInternal(inflater, R.layout.fragment_keyboard_panel, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentKeyboardPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKeyboardPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the returned tree is detached and gets no layout parameters from a
    // parent.
    return ViewDataBinding.<FragmentKeyboardPanelBinding>inflateInternal(inflater, R.layout.fragment_keyboard_panel, null, false, component);
  }

  public static FragmentKeyboardPanelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKeyboardPanelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_keyboard_panel.
    return (FragmentKeyboardPanelBinding)bind(component, view, R.layout.fragment_keyboard_panel);
  }
}

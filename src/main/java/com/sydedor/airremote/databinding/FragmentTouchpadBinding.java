/*
 * Holds typed references to the views of the fragment_touchpad layout. These are six buttons, the
 * mouse button view, two sidebars, the top bar, the container and a plain sensor view. It also
 * holds a nullable MouseBindingViewModel variable set through an abstract setter. The static
 * factories lead into ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_touchpad, and the overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). A subclass locates the views and passes them to the
 * constructor, after which every view field stays fixed for the binding's lifetime.
 */
package com.sydedor.airremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydedor.airremote.R;
import com.sydedor.airremote.components.MouseButtonsView;
import com.sydedor.airremote.components.TopBarView;
import com.sydedor.airremote.components.TouchpadSideBar;

import unnamed.MouseBindingViewModel;

public abstract class FragmentTouchpadBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBrowser;

  @NonNull
  public final Button btnKeyboard;

  @NonNull
  public final Button btnMedia;

  @NonNull
  public final Button btnSendFile;

  @NonNull
  public final Button btnShortcuts;

  @NonNull
  public final Button btnSleep;

  @NonNull
  public final MouseButtonsView mouseButtons;

  @NonNull
  public final TouchpadSideBar sidebarLeft;

  @NonNull
  public final TouchpadSideBar sidebarRight;

  @NonNull
  public final TopBarView topBar;

  @NonNull
  public final FrameLayout touchpadContainer;

  @NonNull
  public final View touchpadSensor;

  @Bindable
  protected MouseBindingViewModel mViewmodel;

  /**
   * The twelve views arrive in alphabetical field order. Neighbouring parameters share types (six
   * Buttons, two TouchpadSideBars), so a call in the wrong order still compiles and attaches the
   * wrong view to a field.
   */
  public FragmentTouchpadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBrowser, Button btnKeyboard, Button btnMedia, Button btnSendFile,
      Button btnShortcuts, Button btnSleep, MouseButtonsView mouseButtons,
      TouchpadSideBar sidebarLeft, TouchpadSideBar sidebarRight, TopBarView topBar,
      FrameLayout touchpadContainer, View touchpadSensor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBrowser = btnBrowser;
    this.btnKeyboard = btnKeyboard;
    this.btnMedia = btnMedia;
    this.btnSendFile = btnSendFile;
    this.btnShortcuts = btnShortcuts;
    this.btnSleep = btnSleep;
    this.mouseButtons = mouseButtons;
    this.sidebarLeft = sidebarLeft;
    this.sidebarRight = sidebarRight;
    this.topBar = topBar;
    this.touchpadContainer = touchpadContainer;
    this.touchpadSensor = touchpadSensor;
  }

  /**
   * Implemented by the subclass, which controls what storing the model triggers.
   */
  public abstract void setViewmodel(@Nullable MouseBindingViewModel viewmodel);

  @Nullable
  public MouseBindingViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentTouchpadBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTouchpadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attachment: the caller places the returned root.
    return ViewDataBinding.<FragmentTouchpadBinding>inflateInternal(inflater, R.layout.fragment_touchpad, null, false, component);
  }

  @NonNull
  public static FragmentTouchpadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTouchpadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same inflation against the caller's container and attach flag.
    return ViewDataBinding.<FragmentTouchpadBinding>inflateInternal(inflater, R.layout.fragment_touchpad, root, attachToRoot, component);
  }

  public static FragmentTouchpadBinding bind(@NonNull View view) {
    // Delegates with the default component from DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTouchpadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the binding created for this layout id is a
    // FragmentTouchpadBinding.
    return (FragmentTouchpadBinding)bind(component, view, R.layout.fragment_touchpad);
  }
}

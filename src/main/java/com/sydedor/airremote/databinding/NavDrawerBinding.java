/*
 * Binds nav_drawer without the data-binding runtime. Each inflate overload inflates the layout and
 * ends in bind. bind looks up twelve required children of the LinearLayout root one at a time,
 * then either builds the binding with all of them or throws, naming the first missing id. Fields
 * are final and set only by the private constructor, so an instance never has a null view field.
 */
package com.sydedor.airremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydedor.airremote.R;

/**
 * A plain view binding for nav_drawer, the input screen's drawer: the connection lines, the screen
 * items, the keyboard layout item and the account and help items.
 */
public final class NavDrawerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  /**
   * btnDisconnect, btnUpgrade, navGuide, navRate and navSettings are TextViews, while navLayout,
   * navNumpad, navPpt and navTouchpad are LinearLayouts.
   */
  @NonNull
  public final TextView btnDisconnect;
  @NonNull
  public final TextView btnUpgrade;
  @NonNull
  public final TextView navGuide;
  @NonNull
  public final LinearLayout navLayout;
  @NonNull
  public final LinearLayout navNumpad;
  @NonNull
  public final LinearLayout navPpt;
  @NonNull
  public final TextView navRate;
  @NonNull
  public final TextView navSettings;
  @NonNull
  public final LinearLayout navTouchpad;
  @NonNull
  public final TextView tvConnectionStatus;
  @NonNull
  public final TextView tvDeviceName;
  @NonNull
  public final TextView tvLayout;

  /**
   * The constructor is private, so instances come only from bind after every child has been found.
   */
  private NavDrawerBinding(@NonNull LinearLayout rootView, @NonNull TextView btnDisconnect,
      @NonNull TextView btnUpgrade, @NonNull TextView navGuide, @NonNull LinearLayout navLayout,
      @NonNull LinearLayout navNumpad, @NonNull LinearLayout navPpt, @NonNull TextView navRate,
      @NonNull TextView navSettings, @NonNull LinearLayout navTouchpad,
      @NonNull TextView tvConnectionStatus, @NonNull TextView tvDeviceName,
      @NonNull TextView tvLayout) {
    this.rootView = rootView;
    this.btnDisconnect = btnDisconnect;
    this.btnUpgrade = btnUpgrade;
    this.navGuide = navGuide;
    this.navLayout = navLayout;
    this.navNumpad = navNumpad;
    this.navPpt = navPpt;
    this.navRate = navRate;
    this.navSettings = navSettings;
    this.navTouchpad = navTouchpad;
    this.tvConnectionStatus = tvConnectionStatus;
    this.tvDeviceName = tvDeviceName;
    this.tvLayout = tvLayout;
  }
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root LinearLayout, which is the view that inflate attaches to a parent.
    return rootView;
  }

  @NonNull
  public static NavDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, so a given parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.nav_drawer, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavDrawerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // Checks run in field-name order, so when several views are missing the first one in that
    // order is reported. For example, if navGuide and tvLayout are both absent, the message names
    // navGuide.
    missingId: {
      id = R.id.btnDisconnect;
      TextView btnDisconnect = ViewBindings.findChildViewById(rootView, id);
      if (btnDisconnect == null) {
        break missingId;
      }

      id = R.id.btnUpgrade;
      TextView btnUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgrade == null) {
        break missingId;
      }

      id = R.id.navGuide;
      TextView navGuide = ViewBindings.findChildViewById(rootView, id);
      if (navGuide == null) {
        break missingId;
      }

      id = R.id.navLayout;
      // The target type comes from the variable, so a view with this id but another type throws
      // ClassCastException instead of breaking out.
      LinearLayout navLayout = ViewBindings.findChildViewById(rootView, id);
      if (navLayout == null) {
        break missingId;
      }

      id = R.id.navNumpad;
      LinearLayout navNumpad = ViewBindings.findChildViewById(rootView, id);
      if (navNumpad == null) {
        break missingId;
      }

      id = R.id.navPpt;
      LinearLayout navPpt = ViewBindings.findChildViewById(rootView, id);
      if (navPpt == null) {
        break missingId;
      }

      id = R.id.navRate;
      TextView navRate = ViewBindings.findChildViewById(rootView, id);
      if (navRate == null) {
        break missingId;
      }

      id = R.id.navSettings;
      TextView navSettings = ViewBindings.findChildViewById(rootView, id);
      if (navSettings == null) {
        break missingId;
      }

      id = R.id.navTouchpad;
      LinearLayout navTouchpad = ViewBindings.findChildViewById(rootView, id);
      if (navTouchpad == null) {
        break missingId;
      }

      id = R.id.tvConnectionStatus;
      TextView tvConnectionStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectionStatus == null) {
        break missingId;
      }

      id = R.id.tvDeviceName;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tvLayout;
      TextView tvLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvLayout == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new NavDrawerBinding((LinearLayout) rootView, btnDisconnect, btnUpgrade, navGuide,
          navLayout, navNumpad, navPpt, navRate, navSettings, navTouchpad, tvConnectionStatus,
          tvDeviceName, tvLayout);
    }
    // id still holds the last id tried, the one not found, so its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException that carries the missing view's resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

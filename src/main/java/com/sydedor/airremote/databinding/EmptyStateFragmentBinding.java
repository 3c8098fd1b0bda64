/*
 * Gives typed access to the six views of the empty-state layout, whose root must be a
 * ConstraintLayout. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up each child view by ID and throws as soon as one is absent. The resulting object only
 * holds those references and returns the root from getRoot, and every call creates a new,
 * independent binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydedor.airremote.R;
import com.google.android.material.button.MaterialButton;

public final class EmptyStateFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnHelp;

  @NonNull
  public final MaterialButton btnScanQR;

  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final TextView emptyMessage;

  @NonNull
  public final TextView emptyTitle;

  @NonNull
  public final FrameLayout iconContainer;

  /**
   * Private, so instances come only from bind, which has already checked that every view exists.
   */
  private EmptyStateFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnHelp, @NonNull MaterialButton btnScanQR,
      @NonNull LinearLayout buttonsContainer, @NonNull TextView emptyMessage,
      @NonNull TextView emptyTitle, @NonNull FrameLayout iconContainer) {
    this.rootView = rootView;
    this.btnHelp = btnHelp;
    this.btnScanQR = btnScanQR;
    this.buttonsContainer = buttonsContainer;
    this.emptyMessage = emptyMessage;
    this.emptyTitle = emptyTitle;
    this.iconContainer = iconContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyStateFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root receives no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyStateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent, while a non-null parent still supplies layout parameters. When attachToParent is
    // true the caller must pass a non-null parent, because the root is added to it explicitly
    // here.
    View root = inflater.inflate(R.layout.empty_state_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyStateFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break out of this labeled block leaves
    // id naming exactly the missing view. For example, if btnScanQR is absent, the checks stop
    // there and the message names btnScanQR, not any later view.
    missingId: {
      id = R.id.btnHelp;
      MaterialButton btnHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnHelp == null) {
        break missingId;
      }

      id = R.id.btnScanQR;
      MaterialButton btnScanQR = ViewBindings.findChildViewById(rootView, id);
      if (btnScanQR == null) {
        break missingId;
      }

      id = R.id.buttonsContainer;
      LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.emptyMessage;
      TextView emptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (emptyMessage == null) {
        break missingId;
      }

      id = R.id.emptyTitle;
      TextView emptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyTitle == null) {
        break missingId;
      }

      id = R.id.iconContainer;
      FrameLayout iconContainer = ViewBindings.findChildViewById(rootView, id);
      if (iconContainer == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new EmptyStateFragmentBinding((ConstraintLayout) rootView, btnHelp, btnScanQR,
          buttonsContainer, emptyMessage, emptyTitle, iconContainer);
    }
    // Reached only after a break; the numeric ID is turned into its resource name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

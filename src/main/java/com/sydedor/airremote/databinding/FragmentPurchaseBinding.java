/*
 * Holds the views of the purchase layout: the root LinearLayout, a back control, a trial button, a
 * feature list container, and monthly, yearly and lifetime rows, each with a radio frame. Every
 * inflate path ends in bind, which looks up the nine required child ids in a fixed order. It
 * builds the binding only if all are found; otherwise it throws NullPointerException naming the
 * first missing id. The class only looks up views and keeps no other state.
 */
package com.sydedor.airremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydedor.airremote.R;

public final class FragmentPurchaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout btnBack;

  @NonNull
  public final LinearLayout btnStartTrial;

  @NonNull
  public final LinearLayout featureListContainer;

  @NonNull
  public final FrameLayout radioLifetime;

  @NonNull
  public final FrameLayout radioMonthly;

  @NonNull
  public final FrameLayout radioYearly;

  @NonNull
  public final LinearLayout rowLifetime;

  @NonNull
  public final LinearLayout rowMonthly;

  @NonNull
  public final LinearLayout rowYearly;

  /**
   * Private, so instances come only from bind, which has already confirmed that every view is
   * non-null.
   */
  private FragmentPurchaseBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout btnBack,
      @NonNull LinearLayout btnStartTrial, @NonNull LinearLayout featureListContainer,
      @NonNull FrameLayout radioLifetime, @NonNull FrameLayout radioMonthly,
      @NonNull FrameLayout radioYearly, @NonNull LinearLayout rowLifetime,
      @NonNull LinearLayout rowMonthly, @NonNull LinearLayout rowYearly) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnStartTrial = btnStartTrial;
    this.featureListContainer = featureListContainer;
    this.radioLifetime = radioLifetime;
    this.radioMonthly = radioMonthly;
    this.radioYearly = radioYearly;
    this.rowLifetime = rowLifetime;
    this.rowMonthly = rowMonthly;
    this.rowYearly = rowYearly;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and then adds the root itself, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPurchaseBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump past the return while id still holds the id
    // that was not found.
    missingId: {
      id = R.id.btnBack;
      // Searches the root's child hierarchy for the id. Null means the layout lacks that view or
      // its type does not fit this variable.
      FrameLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnStartTrial;
      LinearLayout btnStartTrial = ViewBindings.findChildViewById(rootView, id);
      if (btnStartTrial == null) {
        break missingId;
      }

      id = R.id.featureListContainer;
      LinearLayout featureListContainer = ViewBindings.findChildViewById(rootView, id);
      if (featureListContainer == null) {
        break missingId;
      }

      id = R.id.radioLifetime;
      FrameLayout radioLifetime = ViewBindings.findChildViewById(rootView, id);
      if (radioLifetime == null) {
        break missingId;
      }

      id = R.id.radioMonthly;
      FrameLayout radioMonthly = ViewBindings.findChildViewById(rootView, id);
      if (radioMonthly == null) {
        break missingId;
      }

      id = R.id.radioYearly;
      FrameLayout radioYearly = ViewBindings.findChildViewById(rootView, id);
      if (radioYearly == null) {
        break missingId;
      }

      id = R.id.rowLifetime;
      LinearLayout rowLifetime = ViewBindings.findChildViewById(rootView, id);
      if (rowLifetime == null) {
        break missingId;
      }

      id = R.id.rowMonthly;
      LinearLayout rowMonthly = ViewBindings.findChildViewById(rootView, id);
      if (rowMonthly == null) {
        break missingId;
      }

      id = R.id.rowYearly;
      LinearLayout rowYearly = ViewBindings.findChildViewById(rootView, id);
      if (rowYearly == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The root must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new FragmentPurchaseBinding((LinearLayout) rootView, btnBack, btnStartTrial,
          featureListContainer, radioLifetime, radioMonthly, radioYearly, rowLifetime, rowMonthly,
          rowYearly);
    }
    // getResourceName gives the full package:type/entry name, so the message identifies the
    // missing view without a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the first keyboard page: a ScrollView root holding one required row container. The inflate
 * overloads inflate keyboard_page1 detached and attach the root to the parent themselves when
 * asked. They then pass the root to bind, which throws a NullPointerException naming the resource
 * when the row container is absent.
 */
package com.sydedor.airremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydedor.airremote.R;

public final class KeyboardPage1Binding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * The container for the page's rows; bind only returns a binding when it is present.
   */
  @NonNull
  public final LinearLayout page1Rows;

  private KeyboardPage1Binding(@NonNull ScrollView rootView, @NonNull LinearLayout page1Rows) {
    this.rootView = rootView;
    this.page1Rows = page1Rows;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyboardPage1Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller must place getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyboardPage1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the new root rather than the parent, which is the view
    // bind expects.
    View root = inflater.inflate(R.layout.keyboard_page1, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyboardPage1Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the required child view when it is missing.
    int id;
    missingId: {
      id = R.id.page1Rows;
      LinearLayout page1Rows = ViewBindings.findChildViewById(rootView, id);
      if (page1Rows == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a ScrollView.
      return new KeyboardPage1Binding((ScrollView) rootView, page1Rows);
    }
    // Turns the id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

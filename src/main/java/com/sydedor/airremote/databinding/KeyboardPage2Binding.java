/*
 * Binds the second keyboard page: a ScrollView root with one required row container. Each inflate
 * overload inflates keyboard_page2 detached and adds it to the parent only when asked. It then
 * hands the root to bind, which throws a NullPointerException with the resource name if the
 * container cannot be found.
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

public final class KeyboardPage2Binding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Holds the rows of the second page; present whenever a binding exists, because bind checks for
   * it.
   */
  @NonNull
  public final LinearLayout page2Rows;

  private KeyboardPage2Binding(@NonNull ScrollView rootView, @NonNull LinearLayout page2Rows) {
    this.rootView = rootView;
    this.page2Rows = page2Rows;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyboardPage2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyboardPage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated root rather than the parent, so bind
    // receives the page itself.
    View root = inflater.inflate(R.layout.keyboard_page2, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyboardPage2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the required child view when it is missing.
    int id;
    missingId: {
      id = R.id.page2Rows;
      LinearLayout page2Rows = ViewBindings.findChildViewById(rootView, id);
      if (page2Rows == null) {
        break missingId;
      }

      // Throws ClassCastException when the root view is not a ScrollView, even if the container
      // was found.
      return new KeyboardPage2Binding((ScrollView) rootView, page2Rows);
    }
    // Converts the missing id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds fragment_send_file_panel without the data-binding runtime: it inflates the layout, finds
 * three required TextViews under a LinearLayout root and returns them as one object. Every inflate
 * overload ends in bind, which checks each child in turn and throws if one is missing. A returned
 * instance therefore always has all three fields set.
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
 * A plain view binding for fragment_send_file_panel: the two pick buttons and the status line.
 */
public final class FragmentSendFilePanelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSendFile;

  @NonNull
  public final TextView btnSendPhotoVideo;

  @NonNull
  public final TextView tvSendStatus;

  private FragmentSendFilePanelBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSendFile,
      @NonNull TextView btnSendPhotoVideo, @NonNull TextView tvSendStatus) {
    this.rootView = rootView;
    this.btnSendFile = btnSendFile;
    this.btnSendPhotoVideo = btnSendPhotoVideo;
    this.tvSendStatus = tvSendStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSendFilePanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSendFilePanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so parent only supplies layout parameters;
    // attaching happens below when asked.
    View root = inflater.inflate(R.layout.fragment_send_file_panel, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSendFilePanelBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // Each step sets id before its lookup, so after a break id holds the id that was not found.
    // Only full success reaches the return inside the block.
    missingId: {
      id = R.id.btnSendFile;
      TextView btnSendFile = ViewBindings.findChildViewById(rootView, id);
      if (btnSendFile == null) {
        break missingId;
      }

      id = R.id.btnSendPhotoVideo;
      TextView btnSendPhotoVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnSendPhotoVideo == null) {
        break missingId;
      }

      id = R.id.tvSendStatus;
      TextView tvSendStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSendStatus == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new FragmentSendFilePanelBinding((LinearLayout) rootView, btnSendFile, btnSendPhotoVideo, tvSendStatus);
    }
    // getResourceName turns the numeric id into its resource name for the message, such as the
    // name of R.id.tvSendStatus when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the dialog_location_server_request layout, so callers can
 * reach them without repeated lookups. Both inflate overloads end in bind, which looks up six
 * required child ids in a fixed order and builds an instance only when every one is present. If
 * any id is absent, bind throws an exception that names the first missing id. All fields are final
 * and set once in the private constructor, so an instance stays tied to one view tree.
 */
package com.norvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvitra.R;

public final class DialogLocationServerRequestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAccept;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vTop;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private DialogLocationServerRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnAccept, @NonNull ImageView imageView7, @NonNull ImageView ivCross,
      @NonNull TextView textView18, @NonNull TextView tvTitle, @NonNull View vTop) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.imageView7 = imageView7;
    this.ivCross = ivCross;
    this.textView18 = textView18;
    this.tvTitle = tvTitle;
    this.vTop = vTop;
  }

  /**
   * Returns the layout's outer ConstraintLayout, the view a dialog or container should display.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLocationServerRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLocationServerRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without adding
    // the view; any attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_location_server_request, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLocationServerRequestBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the first required view that was not found.
    int id;
    missingId: {
      // Lookups run in this order, so the earliest absent view is reported: if both ivCross and
      // tvTitle are missing, the message names ivCross.
      id = R.id.btnAccept;
      TextView btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.ivCross;
      ImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vTop;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type fails here with a
      // ClassCastException.
      return new DialogLocationServerRequestBinding((ConstraintLayout) rootView, btnAccept,
          imageView7, ivCross, textView18, tvTitle, vTop);
    }
    // Gives the full resource name for the message, e.g. "com.norvitra:id/ivCross" when the close icon
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_feedback_submitted layout to typed view fields. Both inflate methods inflate
 * that layout and hand its root to bind, which looks up six child views by id and passes them with
 * the root to the private constructor; nothing else is stored. Each public field is set once and
 * is non-null, since bind throws before construction whenever a lookup returns null.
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

public final class DialogFeedbackSubmittedBinding implements ViewBinding {
  /**
   * Same object that getRoot returns; bind fills it by casting the given view to ConstraintLayout.
   */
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

  private DialogFeedbackSubmittedBinding(@NonNull ConstraintLayout rootView,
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFeedbackSubmittedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no LayoutParams from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFeedbackSubmittedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's LayoutParams; attachToRoot is
    // false so the call returns the layout root, not parent. A true attachToParent with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_feedback_submitted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFeedbackSubmittedBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Checks run in this fixed order: if both ivCross and vTop are missing, id holds R.id.ivCross
    // at the break, so only ivCross is named.
    missingId: {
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

      return new DialogFeedbackSubmittedBinding((ConstraintLayout) rootView, btnAccept, imageView7,
          ivCross, textView18, tvTitle, vTop);
    }
    // Converts the int id to its package:type/entry name, ending e.g. in id/tvTitle, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

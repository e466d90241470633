/*
 * Gives typed access to the views of dialog_subscription_successfull: an accept button, a close
 * cross, a title icon and a title text under a ConstraintLayout root. Callers either inflate the
 * layout through one of the two inflate methods, both of which end in bind, or pass an already
 * inflated tree straight to bind. bind succeeds only when all four views are present.
 */
package com.norvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvitra.R;

/**
 * A view binding class for the layout dialog_subscription_successfull.xml.
 */
public final class DialogSubscriptionSuccessfullBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view with the ID btnAccept.
   */
  @NonNull
  public final AppCompatButton btnAccept;

  /**
   * The view with the ID ivCross.
   */
  @NonNull
  public final ImageView ivCross;

  /**
   * The view with the ID ivTitleIcon.
   */
  @NonNull
  public final ImageView ivTitleIcon;

  /**
   * The view with the ID tvTitle.
   */
  @NonNull
  public final TextView tvTitle;

  private DialogSubscriptionSuccessfullBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnAccept, @NonNull ImageView ivCross, @NonNull ImageView ivTitleIcon, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.ivCross = ivCross;
    this.ivTitleIcon = ivTitleIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubscriptionSuccessfullBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, so the caller can add the root wherever it wants.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubscriptionSuccessfullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_subscription_successfull, parent, false);
    // The root is added only when attachToParent is true, and parent must then be a real view
    // group.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubscriptionSuccessfullBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: every null lookup breaks to the throw below, and falling through to the
    // return is the only way out with a holder. For example, a layout lacking ivTitleIcon passes
    // the first two checks and breaks on the third.
    missingId: {
      id = R.id.btnAccept;
      AppCompatButton btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.ivCross;
      ImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.ivTitleIcon;
      ImageView ivTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleIcon == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogSubscriptionSuccessfullBinding((ConstraintLayout) rootView, btnAccept, ivCross, ivTitleIcon, tvTitle);
    }
    // getResourceName turns the stored int id back into its package:type/name form for the
    // message, for example one ending in id/ivTitleIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

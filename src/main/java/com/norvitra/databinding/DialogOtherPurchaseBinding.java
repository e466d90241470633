/*
 * Provides typed fields for the five views of the dialog_other_purchase layout. Callers inflate it
 * or bind an existing root. bind looks up each required id in sequence, throws on the first one it
 * cannot find, and otherwise builds an instance holding the root and all five views.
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

public final class DialogOtherPurchaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final ImageView ivTitleIcon;

  @NonNull
  public final TextView tvGotoStore;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, once every view it receives has been found.
   */
  private DialogOtherPurchaseBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCross,
      @NonNull ImageView ivTitleIcon, @NonNull TextView tvGotoStore, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCross = ivCross;
    this.ivTitleIcon = ivTitleIcon;
    this.tvGotoStore = tvGotoStore;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the ConstraintLayout root captured in bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOtherPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the view is standalone and carries no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOtherPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attaching is done separately below.
    View root = inflater.inflate(R.layout.dialog_other_purchase, parent, false);
    // With a null parent this line would throw, so callers must pair true with a real container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOtherPurchaseBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the first required view that was not found.
    int id;
    missingId: {
      // ivCross is checked first; if it and tvSubTitle are both absent, the error names ivCross.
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

      id = R.id.tvGotoStore;
      TextView tvGotoStore = ViewBindings.findChildViewById(rootView, id);
      if (tvGotoStore == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root, else it throws ClassCastException.
      return new DialogOtherPurchaseBinding((ConstraintLayout) rootView, ivCross, ivTitleIcon,
          tvGotoStore, tvSubTitle, tvTitle);
    }
    // Builds a name like "com.norvitra:id/tvGotoStore" for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

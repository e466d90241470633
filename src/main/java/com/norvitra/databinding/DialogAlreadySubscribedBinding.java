/*
 * Binds the dialog_already_subscribed layout. inflate builds the tree, bind finds five required
 * children (two ImageViews and three TextViews), and the private constructor keeps them alongside
 * the root. Any missing child stops the process with an exception that names the first absent ID.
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

/**
 * A view binding class for the layout dialog_already_subscribed.xml.
 */
public final class DialogAlreadySubscribedBinding implements ViewBinding {
  /**
   * This is the same object as the view passed to bind, cast rather than searched for.
   */
  @NonNull
  private final ConstraintLayout rootView;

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
   * The view with the ID tvCancelSubscription.
   */
  @NonNull
  public final TextView tvCancelSubscription;

  /**
   * The view with the ID tvSubTitle.
   */
  @NonNull
  public final TextView tvSubTitle;

  /**
   * The view with the ID tvTitle.
   */
  @NonNull
  public final TextView tvTitle;

  private DialogAlreadySubscribedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCross, @NonNull ImageView ivTitleIcon,
      @NonNull TextView tvCancelSubscription, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCross = ivCross;
    this.ivTitleIcon = ivTitleIcon;
    this.tvCancelSubscription = tvCancelSubscription;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container, leaving the root detached and without layout params from a parent.
   */
  @NonNull
  public static DialogAlreadySubscribedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If parent is given, it only shapes the root's layout params. Attaching is done separately so
   * bind sees the layout root. Setting attachToParent to true requires a non-null parent.
   */
  @NonNull
  public static DialogAlreadySubscribedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_already_subscribed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order is ivCross, ivTitleIcon, tvCancelSubscription, tvSubTitle, tvTitle. Example:
   * if tvCancelSubscription and tvTitle are both missing, the break happens at
   * tvCancelSubscription and id keeps that value.
   */
  @NonNull
  public static DialogAlreadySubscribedBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.ivCross;
      // When no descendant has the ID, the result here is null rather than an exception.
      ImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.ivTitleIcon;
      ImageView ivTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleIcon == null) {
        break missingId;
      }

      id = R.id.tvCancelSubscription;
      TextView tvCancelSubscription = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelSubscription == null) {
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

      // This throws ClassCastException if the root is not a ConstraintLayout, even after all five
      // children were found.
      return new DialogAlreadySubscribedBinding((ConstraintLayout) rootView, ivCross, ivTitleIcon,
          tvCancelSubscription, tvSubTitle, tvTitle);
    }
    // Reached only through break, with id set to the lookup that failed. The full resource name
    // makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

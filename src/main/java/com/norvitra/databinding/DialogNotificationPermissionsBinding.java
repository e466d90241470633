/*
 * Wraps the dialog_notification_permissions layout in an object with six typed view fields.
 * inflate creates the views and delegates to bind, the only path to the private constructor. bind
 * checks the six ids in declaration order and returns an instance only when all exist. Otherwise
 * it throws with the resource name of the first id it could not find.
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

public final class DialogNotificationPermissionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAccept;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ImageView imageView4;

  /**
   * Typed as ConstraintLayout, matching the type bind uses to look it up.
   */
  @NonNull
  public final ConstraintLayout scrollView3;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores references only; null checks happen in bind before this is called.
   */
  private DialogNotificationPermissionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnAccept, @NonNull TextView btnCancel, @NonNull ImageView imageView4,
      @NonNull ConstraintLayout scrollView3, @NonNull TextView textView18,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnCancel = btnCancel;
    this.imageView4 = imageView4;
    this.scrollView3 = scrollView3;
    this.textView18 = textView18;
    this.tvTitle = tvTitle;
  }

  /**
   * The outer ConstraintLayout of the layout, suitable for showing in a dialog.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotificationPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling inflate with a null parent and false, so no attaching and no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotificationPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view by hand keeps the layout params from parent while
    // leaving the choice to attach with the caller.
    View root = inflater.inflate(R.layout.dialog_notification_permissions, parent, false);
    // Requires a non-null parent whenever this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotificationPermissionsBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the first required view that was not found.
    int id;
    missingId: {
      // btnAccept is checked first; if it and tvTitle are both missing, only btnAccept is
      // reported.
      id = R.id.btnAccept;
      TextView btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.scrollView3;
      ConstraintLayout scrollView3 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView3 == null) {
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

      // Fails with ClassCastException if the root view is not a ConstraintLayout.
      return new DialogNotificationPermissionsBinding((ConstraintLayout) rootView, btnAccept,
          btnCancel, imageView4, scrollView3, textView18, tvTitle);
    }
    // The full name, e.g. "com.norvitra:id/btnCancel", tells which required view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_confirm_disconnect layout. inflate builds the tree, and bind resolves eight
 * required children before the private constructor stores them. The public root field is not
 * searched for, because bind assigns the root view itself to it. As a result, root, rootView and
 * getRoot all refer to the same object. The two button fields are typed as TextView. Any missing
 * child throws an exception that names the first absent ID.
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
 * A view binding class for the layout dialog_confirm_disconnect.xml.
 */
public final class DialogConfirmDisconnectBinding implements ViewBinding {
  /**
   * This is the same instance as the public root field, and both come from the view passed to
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view with the ID btnCancel.
   */
  @NonNull
  public final TextView btnCancel;

  /**
   * The view with the ID btnDisconnect.
   */
  @NonNull
  public final TextView btnDisconnect;

  /**
   * The view with the ID ivCross.
   */
  @NonNull
  public final ImageView ivCross;

  /**
   * The view with the ID ivIconNoInternet.
   */
  @NonNull
  public final ImageView ivIconNoInternet;

  /**
   * The view with the ID root.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * The view with the ID scrollView3.
   */
  @NonNull
  public final ConstraintLayout scrollView3;

  /**
   * The view with the ID textView24.
   */
  @NonNull
  public final TextView textView24;

  /**
   * The view with the ID tvConfim.
   */
  @NonNull
  public final TextView tvConfim;

  /**
   * The view with the ID vTop.
   */
  @NonNull
  public final View vTop;

  /**
   * rootView and root arrive from bind as one object, and the constructor stores both.
   */
  private DialogConfirmDisconnectBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnDisconnect, @NonNull ImageView ivCross,
      @NonNull ImageView ivIconNoInternet, @NonNull ConstraintLayout root,
      @NonNull ConstraintLayout scrollView3, @NonNull TextView textView24,
      @NonNull TextView tvConfim, @NonNull View vTop) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDisconnect = btnDisconnect;
    this.ivCross = ivCross;
    this.ivIconNoInternet = ivIconNoInternet;
    this.root = root;
    this.scrollView3 = scrollView3;
    this.textView24 = textView24;
    this.tvConfim = tvConfim;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmDisconnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches, so bind receives the layout root rather than parent. parent only
   * lends layout params. Setting attachToParent to true requires a non-null parent.
   */
  @NonNull
  public static DialogConfirmDisconnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_confirm_disconnect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Eight lookups run in field order, skipping root, and the first null breaks out. Example: if
   * ivCross and tvConfim are both missing, id is R.id.ivCross when the exception is built.
   */
  @NonNull
  public static DialogConfirmDisconnectBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnDisconnect;
      TextView btnDisconnect = ViewBindings.findChildViewById(rootView, id);
      if (btnDisconnect == null) {
        break missingId;
      }

      id = R.id.ivCross;
      ImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.ivIconNoInternet;
      ImageView ivIconNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (ivIconNoInternet == null) {
        break missingId;
      }

      // The root field takes rootView itself, so no lookup or null check is needed and id is left
      // unchanged. This cast throws ClassCastException if rootView is not a ConstraintLayout,
      // before the remaining lookups run.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.scrollView3;
      ConstraintLayout scrollView3 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView3 == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.tvConfim;
      TextView tvConfim = ViewBindings.findChildViewById(rootView, id);
      if (tvConfim == null) {
        break missingId;
      }

      id = R.id.vTop;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      // This cast repeats the one made for root, so it cannot fail once that one has succeeded.
      return new DialogConfirmDisconnectBinding((ConstraintLayout) rootView, btnCancel,
          btnDisconnect, ivCross, ivIconNoInternet, root, scrollView3, textView24, tvConfim, vTop);
    }
    // id still names the last lookup attempted, which is the failing one, because the root step
    // never assigns it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_loading layout to eight typed child views and its ConstraintLayout root. Either
 * inflate method ends in bind, which finds each child by id in a fixed order and constructs the
 * binding only once all eight are present; the first absent view stops it with an exception naming
 * that id. Fields are final and set once in the private constructor.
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

import com.airbnb.lottie.LottieAnimationView;
import com.norvitra.R;

public final class DialogLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnResendEmail;

  @NonNull
  public final ImageView ivCross;

  /**
   * Typed LottieAnimationView, unlike ivCross, which is an ImageView; the element under
   * R.id.ivLoading must be a LottieAnimationView or a subclass for the lookup to succeed.
   */
  @NonNull
  public final LottieAnimationView ivLoading;

  /**
   * A ConstraintLayout below the root and distinct from rootView; bind finds it by id.
   */
  @NonNull
  public final ConstraintLayout scrollView3;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vTop;

  private DialogLoadingBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnConfirm,
      @NonNull TextView btnResendEmail, @NonNull ImageView ivCross,
      @NonNull LottieAnimationView ivLoading, @NonNull ConstraintLayout scrollView3,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle, @NonNull View vTop) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnResendEmail = btnResendEmail;
    this.ivCross = ivCross;
    this.ivLoading = ivLoading;
    this.scrollView3 = scrollView3;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater returns the layout root. Parent, if given, only
    // supplies LayoutParams until addView attaches the root, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Order matters only for the message: with btnResendEmail and tvTitle both missing, the
      // break happens at btnResendEmail and tvTitle is never checked.
      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnResendEmail;
      TextView btnResendEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnResendEmail == null) {
        break missingId;
      }

      id = R.id.ivCross;
      ImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.ivLoading;
      LottieAnimationView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.scrollView3;
      ConstraintLayout scrollView3 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView3 == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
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

      // The cast demands a ConstraintLayout root. Arguments must match the constructor's
      // positional order, where four are TextViews that the compiler cannot tell apart.
      return new DialogLoadingBinding((ConstraintLayout) rootView, btnConfirm, btnResendEmail,
          ivCross, ivLoading, scrollView3, tvDescription, tvTitle, vTop);
    }
    // getResourceName yields the package:type/entry name of id, e.g. one ending in id/ivLoading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

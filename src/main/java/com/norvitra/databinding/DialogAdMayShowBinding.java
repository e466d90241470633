/*
 * Binds a dialog layout holding a ProgressBar, a Lottie animation view, an inner ConstraintLayout
 * and a description TextView under a ConstraintLayout root. Both inflate overloads inflate the
 * layout and pass its root to bind. bind checks the four children in order and builds the instance
 * only when all are found. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.norvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.norvitra.R;

public final class DialogAdMayShowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The type here is ProgressBar, so the view under R.id.ivIconNoInternet must be a ProgressBar or
   * bind throws ClassCastException.
   */
  @NonNull
  public final ProgressBar ivIconNoInternet;

  @NonNull
  public final LottieAnimationView ivLoading;

  /**
   * A nested ConstraintLayout found by id below the root; the root itself is held separately in
   * rootView.
   */
  @NonNull
  public final ConstraintLayout scrollView3;

  @NonNull
  public final TextView tvDescription;

  private DialogAdMayShowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar ivIconNoInternet, @NonNull LottieAnimationView ivLoading,
      @NonNull ConstraintLayout scrollView3, @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.ivIconNoInternet = ivIconNoInternet;
    this.ivLoading = ivLoading;
    this.scrollView3 = scrollView3;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdMayShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdMayShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_ad_may_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdMayShowBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    // Order decides the reported id. With ivLoading and tvDescription both absent, only ivLoading
    // is named, because the search stops at the first gap.
    missingId: {
      id = R.id.ivIconNoInternet;
      ProgressBar ivIconNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (ivIconNoInternet == null) {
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

      // The root cast to ConstraintLayout runs last, after all four children are confirmed.
      return new DialogAdMayShowBinding((ConstraintLayout) rootView, ivIconNoInternet, ivLoading,
          scrollView3, tvDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_first_time_gift layout to sixteen typed child views plus its ConstraintLayout
 * root. Inflation goes through the three-argument inflate, which hands the root to bind. Bind
 * looks up each child by id in a fixed order and calls the private constructor only once all
 * sixteen are found, so every public field is non-null. The fields are two ConstraintLayouts, nine
 * ImageViews, one LottieAnimationView from the Lottie library and four TextViews, and each element
 * in the layout must be of its declared class or a subclass.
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

public final class DialogFirstTimeGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ConstraintLayout, so the view found under R.id.btnAddMoreMinutes is cast to that
   * class in bind; a different view class there fails with ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public final ConstraintLayout btnAddMoreMinutes;

  @NonNull
  public final ConstraintLayout btnGoPremium;

  @NonNull
  public final ImageView ivAddMoreMinutesArrow;

  @NonNull
  public final ImageView ivAddMoreMinutesIcon;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGiftStatic;

  @NonNull
  public final ImageView ivGoPremiumArrow;

  @NonNull
  public final ImageView ivGoPremiumIcon;

  @NonNull
  public final ImageView ivSparkleBottomLeft;

  @NonNull
  public final ImageView ivSparkleTopLeft;

  @NonNull
  public final ImageView ivSparkleTopRight;

  /**
   * Comes from the Lottie library; its lookup in bind is typed the same way, so the layout must
   * use LottieAnimationView or a subclass for this id.
   */
  @NonNull
  public final LottieAnimationView lottieGift;

  @NonNull
  public final TextView tvAddMoreMinutes;

  @NonNull
  public final TextView tvGoPremium;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private DialogFirstTimeGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnAddMoreMinutes, @NonNull ConstraintLayout btnGoPremium,
      @NonNull ImageView ivAddMoreMinutesArrow, @NonNull ImageView ivAddMoreMinutesIcon,
      @NonNull ImageView ivClose, @NonNull ImageView ivGiftStatic,
      @NonNull ImageView ivGoPremiumArrow, @NonNull ImageView ivGoPremiumIcon,
      @NonNull ImageView ivSparkleBottomLeft, @NonNull ImageView ivSparkleTopLeft,
      @NonNull ImageView ivSparkleTopRight, @NonNull LottieAnimationView lottieGift,
      @NonNull TextView tvAddMoreMinutes, @NonNull TextView tvGoPremium,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    // Parameters are assigned strictly by position and bind passes them in the same order. Because
    // nine are ImageViews, swapping two of them still compiles but binds the wrong views to those
    // fields.
    this.rootView = rootView;
    this.btnAddMoreMinutes = btnAddMoreMinutes;
    this.btnGoPremium = btnGoPremium;
    this.ivAddMoreMinutesArrow = ivAddMoreMinutesArrow;
    this.ivAddMoreMinutesIcon = ivAddMoreMinutesIcon;
    this.ivClose = ivClose;
    this.ivGiftStatic = ivGiftStatic;
    this.ivGoPremiumArrow = ivGoPremiumArrow;
    this.ivGoPremiumIcon = ivGoPremiumIcon;
    this.ivSparkleBottomLeft = ivSparkleBottomLeft;
    this.ivSparkleTopLeft = ivSparkleTopLeft;
    this.ivSparkleTopRight = ivSparkleTopRight;
    this.lottieGift = lottieGift;
    this.tvAddMoreMinutes = tvAddMoreMinutes;
    this.tvGoPremium = tvGoPremium;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFirstTimeGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFirstTimeGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's LayoutParams from it while attachToRoot
    // stays false, so the returned view is the layout root itself. addView then attaches it only
    // on request, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_first_time_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFirstTimeGiftBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Every lookup first stores its id in id, so a break leaves the id of the missing view. With
      // ivClose absent, the checks for btnAddMoreMinutes through ivAddMoreMinutesIcon succeed and
      // the break happens at ivClose.
      id = R.id.btnAddMoreMinutes;
      ConstraintLayout btnAddMoreMinutes = ViewBindings.findChildViewById(rootView, id);
      if (btnAddMoreMinutes == null) {
        break missingId;
      }

      id = R.id.btnGoPremium;
      ConstraintLayout btnGoPremium = ViewBindings.findChildViewById(rootView, id);
      if (btnGoPremium == null) {
        break missingId;
      }

      id = R.id.ivAddMoreMinutesArrow;
      ImageView ivAddMoreMinutesArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivAddMoreMinutesArrow == null) {
        break missingId;
      }

      id = R.id.ivAddMoreMinutesIcon;
      ImageView ivAddMoreMinutesIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAddMoreMinutesIcon == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivGiftStatic;
      ImageView ivGiftStatic = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftStatic == null) {
        break missingId;
      }

      id = R.id.ivGoPremiumArrow;
      ImageView ivGoPremiumArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivGoPremiumArrow == null) {
        break missingId;
      }

      id = R.id.ivGoPremiumIcon;
      ImageView ivGoPremiumIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGoPremiumIcon == null) {
        break missingId;
      }

      id = R.id.ivSparkleBottomLeft;
      ImageView ivSparkleBottomLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivSparkleBottomLeft == null) {
        break missingId;
      }

      id = R.id.ivSparkleTopLeft;
      ImageView ivSparkleTopLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivSparkleTopLeft == null) {
        break missingId;
      }

      id = R.id.ivSparkleTopRight;
      ImageView ivSparkleTopRight = ViewBindings.findChildViewById(rootView, id);
      if (ivSparkleTopRight == null) {
        break missingId;
      }

      id = R.id.lottieGift;
      LottieAnimationView lottieGift = ViewBindings.findChildViewById(rootView, id);
      if (lottieGift == null) {
        break missingId;
      }

      id = R.id.tvAddMoreMinutes;
      TextView tvAddMoreMinutes = ViewBindings.findChildViewById(rootView, id);
      if (tvAddMoreMinutes == null) {
        break missingId;
      }

      id = R.id.tvGoPremium;
      TextView tvGoPremium = ViewBindings.findChildViewById(rootView, id);
      if (tvGoPremium == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new DialogFirstTimeGiftBinding((ConstraintLayout) rootView, btnAddMoreMinutes,
          btnGoPremium, ivAddMoreMinutesArrow, ivAddMoreMinutesIcon, ivClose, ivGiftStatic,
          ivGoPremiumArrow, ivGoPremiumIcon, ivSparkleBottomLeft, ivSparkleTopLeft,
          ivSparkleTopRight, lottieGift, tvAddMoreMinutes, tvGoPremium, tvSubtitle, tvTitle);
    }
    // Resolves the failing id to its package:type/entry resource name for the message. The same
    // exception type is thrown whichever of the sixteen views is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

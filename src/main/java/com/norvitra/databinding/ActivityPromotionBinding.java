/*
 * Gives typed access to the 27 views of the promotion screen's layout: purchase and close
 * controls, deal images, two shimmer containers, and day, hour, minute and second text fields with
 * their titles. Either inflate overload builds the tree and hands its root to bind; bind can also
 * be called on a tree that is already inflated. bind looks up 26 ids one after another and builds
 * the object only when every one resolves, so no field is ever null. Otherwise it stops at the
 * first missing id and throws, naming that id. The root is shared by getRoot and main.
 */
package com.norvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.norvitra.R;

public final class ActivityPromotionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a ConstraintLayout rather than a button, so click handling attaches to the container.
   */
  @NonNull
  public final ConstraintLayout btnPurchase;

  @NonNull
  public final ConstraintLayout btns;

  @NonNull
  public final LinearLayout clTimerStatus;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDealBanner;

  @NonNull
  public final ImageView ivLimitedTimeOffer;

  @NonNull
  public final ConstraintLayout main;

  /**
   * Filled from the resource id shimmer_header; the field name is the camel-case form of that id,
   * so search the layout for the underscored name.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerHeader;

  @NonNull
  public final ShimmerFrameLayout shimmerLimitedTimeOffer;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvCancelPlayStoreSetting;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvDealPrice;

  @NonNull
  public final TextView tvHours;

  @NonNull
  public final TextView tvMinutes;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvSeconds;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final TextView tvTitleDays;

  @NonNull
  public final TextView tvTitleHours;

  @NonNull
  public final TextView tvTitleMinutes;

  @NonNull
  public final TextView tvTitleSeconds;

  /**
   * Typed as plain View, so only View methods are available without a cast; the same holds for
   * view3 and view4.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /**
   * Typed as TextView even though its name matches the plain views above, so it can take text.
   */
  @NonNull
  public final TextView view5;

  /**
   * Only bind calls this. Most parameters share a type, for example fifteen TextViews in a row, so
   * swapping two arguments in the call below would still compile but put the wrong view into each
   * field; keep this order identical to the call.
   */
  private ActivityPromotionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnPurchase, @NonNull ConstraintLayout btns,
      @NonNull LinearLayout clTimerStatus, @NonNull ImageView ivClose,
      @NonNull ImageView ivDealBanner, @NonNull ImageView ivLimitedTimeOffer,
      @NonNull ConstraintLayout main, @NonNull ShimmerFrameLayout shimmerHeader,
      @NonNull ShimmerFrameLayout shimmerLimitedTimeOffer, @NonNull TextView textView1,
      @NonNull TextView tvButton, @NonNull TextView tvCancelPlayStoreSetting,
      @NonNull TextView tvDays, @NonNull TextView tvDealPrice, @NonNull TextView tvHours,
      @NonNull TextView tvMinutes, @NonNull TextView tvPrivacy, @NonNull TextView tvSeconds,
      @NonNull TextView tvTerms, @NonNull TextView tvTitleDays, @NonNull TextView tvTitleHours,
      @NonNull TextView tvTitleMinutes, @NonNull TextView tvTitleSeconds, @NonNull View view1,
      @NonNull View view3, @NonNull View view4, @NonNull TextView view5) {
    this.rootView = rootView;
    this.btnPurchase = btnPurchase;
    this.btns = btns;
    this.clTimerStatus = clTimerStatus;
    this.ivClose = ivClose;
    this.ivDealBanner = ivDealBanner;
    this.ivLimitedTimeOffer = ivLimitedTimeOffer;
    this.main = main;
    this.shimmerHeader = shimmerHeader;
    this.shimmerLimitedTimeOffer = shimmerLimitedTimeOffer;
    this.textView1 = textView1;
    this.tvButton = tvButton;
    this.tvCancelPlayStoreSetting = tvCancelPlayStoreSetting;
    this.tvDays = tvDays;
    this.tvDealPrice = tvDealPrice;
    this.tvHours = tvHours;
    this.tvMinutes = tvMinutes;
    this.tvPrivacy = tvPrivacy;
    this.tvSeconds = tvSeconds;
    this.tvTerms = tvTerms;
    this.tvTitleDays = tvTitleDays;
    this.tvTitleHours = tvTitleHours;
    this.tvTitleMinutes = tvTitleMinutes;
    this.tvTitleSeconds = tvTitleSeconds;
    this.view1 = view1;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    // No-parent form. The root gets no layout params from a parent, and the caller must attach
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's root rather than parent. That
    // root is what bind needs, and the optional attach happens on the next lines.
    View root = inflater.inflate(R.layout.activity_promotion, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true. Otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPromotionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before every lookup, so after a break it still holds the id that failed. The
    // order here decides which absent view is reported when several are missing.
    missingId: {
      id = R.id.btnPurchase;
      ConstraintLayout btnPurchase = ViewBindings.findChildViewById(rootView, id);
      if (btnPurchase == null) {
        break missingId;
      }

      id = R.id.btns;
      ConstraintLayout btns = ViewBindings.findChildViewById(rootView, id);
      if (btns == null) {
        break missingId;
      }

      id = R.id.clTimerStatus;
      LinearLayout clTimerStatus = ViewBindings.findChildViewById(rootView, id);
      if (clTimerStatus == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivDealBanner;
      ImageView ivDealBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivDealBanner == null) {
        break missingId;
      }

      id = R.id.ivLimitedTimeOffer;
      ImageView ivLimitedTimeOffer = ViewBindings.findChildViewById(rootView, id);
      if (ivLimitedTimeOffer == null) {
        break missingId;
      }

      // Unchecked cast of the root with no lookup. A root of another type throws
      // ClassCastException here, after the six earlier views have already been found.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.shimmer_header;
      // The shimmer library's ShimmerFrameLayout is checked for presence only; this binding does
      // not start or stop its animation.
      ShimmerFrameLayout shimmerHeader = ViewBindings.findChildViewById(rootView, id);
      if (shimmerHeader == null) {
        break missingId;
      }

      id = R.id.shimmerLimitedTimeOffer;
      ShimmerFrameLayout shimmerLimitedTimeOffer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLimitedTimeOffer == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.tvButton;
      TextView tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tvCancelPlayStoreSetting;
      TextView tvCancelPlayStoreSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelPlayStoreSetting == null) {
        break missingId;
      }

      id = R.id.tvDays;
      TextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tvDealPrice;
      TextView tvDealPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDealPrice == null) {
        break missingId;
      }

      id = R.id.tvHours;
      TextView tvHours = ViewBindings.findChildViewById(rootView, id);
      if (tvHours == null) {
        break missingId;
      }

      id = R.id.tvMinutes;
      TextView tvMinutes = ViewBindings.findChildViewById(rootView, id);
      if (tvMinutes == null) {
        break missingId;
      }

      id = R.id.tvPrivacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tvSeconds;
      TextView tvSeconds = ViewBindings.findChildViewById(rootView, id);
      if (tvSeconds == null) {
        break missingId;
      }

      id = R.id.tvTerms;
      TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      id = R.id.tvTitleDays;
      TextView tvTitleDays = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDays == null) {
        break missingId;
      }

      id = R.id.tvTitleHours;
      TextView tvTitleHours = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleHours == null) {
        break missingId;
      }

      id = R.id.tvTitleMinutes;
      TextView tvTitleMinutes = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMinutes == null) {
        break missingId;
      }

      id = R.id.tvTitleSeconds;
      TextView tvTitleSeconds = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSeconds == null) {
        break missingId;
      }

      id = R.id.view1;
      // Any view type satisfies this lookup, because the declared type is View.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      TextView view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // Reached only when all 26 lookups returned non-null views. The root is cast again for the
      // rootView parameter, so rootView and main end up as the same object.
      return new ActivityPromotionBinding((ConstraintLayout) rootView, btnPurchase, btns,
          clTimerStatus, ivClose, ivDealBanner, ivLimitedTimeOffer, main, shimmerHeader,
          shimmerLimitedTimeOffer, textView1, tvButton, tvCancelPlayStoreSetting, tvDays, tvDealPrice,
          tvHours, tvMinutes, tvPrivacy, tvSeconds, tvTerms, tvTitleDays, tvTitleHours,
          tvTitleMinutes, tvTitleSeconds, view1, view3, view4, view5);
    }
    // Looks up the text name of the id left by the failed step. For instance, a missing
    // tvDealPrice gives a message ending in its package:id/tvDealPrice name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Ties activity_subscription_sub2 to typed fields for fourteen views: thirteen children found by
 * id, plus the root, which is both getRoot() and main. inflate loads the layout without attaching
 * it, then bind tries the ids in declaration order and constructs the binding only when none is
 * missing. A failed lookup ends the search at once and throws with that id's resource name, so
 * later ids are not checked.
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
 * A view binding class for the layout activity_subscription_sub2.xml.
 */
public final class ActivitySubscriptionSub2Binding implements ViewBinding {
  /**
   * Kept private; getRoot() returns it, and the main field holds the same reference.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view with the ID btnPurchase.
   */
  @NonNull
  public final AppCompatButton btnPurchase;

  /**
   * The view with the ID clPlanDiscounted.
   */
  @NonNull
  public final ConstraintLayout clPlanDiscounted;

  /**
   * The view with the ID clPlanYearly.
   */
  @NonNull
  public final ConstraintLayout clPlanYearly;

  /**
   * The view with the ID ivBack.
   */
  @NonNull
  public final ImageView ivBack;

  /**
   * The view with the ID ivClose.
   */
  @NonNull
  public final ImageView ivClose;

  /**
   * The view with the ID main.
   */
  @NonNull
  public final ConstraintLayout main;

  /**
   * The view with the ID tvDiscountedSub.
   */
  @NonNull
  public final TextView tvDiscountedSub;

  /**
   * The view with the ID tvDiscountedTitle.
   */
  @NonNull
  public final TextView tvDiscountedTitle;

  /**
   * The view with the ID tvPlanYearly.
   */
  @NonNull
  public final TextView tvPlanYearly;

  /**
   * The view with the ID tvPrivacy.
   */
  @NonNull
  public final TextView tvPrivacy;

  /**
   * The view with the ID tvRestore.
   */
  @NonNull
  public final TextView tvRestore;

  /**
   * The view with the ID tvTerms.
   */
  @NonNull
  public final TextView tvTerms;

  /**
   * The view with the ID tvTitle3.
   */
  @NonNull
  public final TextView tvTitle3;

  /**
   * The view with the ID tvTrialStatus.
   */
  @NonNull
  public final TextView tvTrialStatus;

  private ActivitySubscriptionSub2Binding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnPurchase, @NonNull ConstraintLayout clPlanDiscounted, @NonNull ConstraintLayout clPlanYearly, @NonNull ImageView ivBack, @NonNull ImageView ivClose, @NonNull ConstraintLayout main, @NonNull TextView tvDiscountedSub, @NonNull TextView tvDiscountedTitle, @NonNull TextView tvPlanYearly, @NonNull TextView tvPrivacy, @NonNull TextView tvRestore, @NonNull TextView tvTerms, @NonNull TextView tvTitle3, @NonNull TextView tvTrialStatus) {
    this.rootView = rootView;
    this.btnPurchase = btnPurchase;
    this.clPlanDiscounted = clPlanDiscounted;
    this.clPlanYearly = clPlanYearly;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.main = main;
    this.tvDiscountedSub = tvDiscountedSub;
    this.tvDiscountedTitle = tvDiscountedTitle;
    this.tvPlanYearly = tvPlanYearly;
    this.tvPrivacy = tvPrivacy;
    this.tvRestore = tvRestore;
    this.tvTerms = tvTerms;
    this.tvTitle3 = tvTitle3;
    this.tvTrialStatus = tvTrialStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscriptionSub2Binding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form passes a null parent and false, so the root stays detached and has
    // no parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscriptionSub2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build LayoutParams here. When attachToParent is true, the addView
    // below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_subscription_sub2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscriptionSub2Binding bind(@NonNull View rootView) {
    // id is written just before each search, so on failure it names the view that could not be
    // found.
    int id;
    // Breaking out of this labelled block is the only way to reach the throw below; every path
    // that stays inside returns a binding.
    missingId: {
      id = R.id.btnPurchase;
      AppCompatButton btnPurchase = ViewBindings.findChildViewById(rootView, id);
      if (btnPurchase == null) {
        break missingId;
      }

      id = R.id.clPlanDiscounted;
      ConstraintLayout clPlanDiscounted = ViewBindings.findChildViewById(rootView, id);
      if (clPlanDiscounted == null) {
        break missingId;
      }

      id = R.id.clPlanYearly;
      ConstraintLayout clPlanYearly = ViewBindings.findChildViewById(rootView, id);
      if (clPlanYearly == null) {
        break missingId;
      }

      // ivBack and ivClose are looked up separately, so the layout must contain both.
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvDiscountedSub;
      TextView tvDiscountedSub = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountedSub == null) {
        break missingId;
      }

      id = R.id.tvDiscountedTitle;
      TextView tvDiscountedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountedTitle == null) {
        break missingId;
      }

      id = R.id.tvPlanYearly;
      TextView tvPlanYearly = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanYearly == null) {
        break missingId;
      }

      id = R.id.tvPrivacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tvRestore;
      TextView tvRestore = ViewBindings.findChildViewById(rootView, id);
      if (tvRestore == null) {
        break missingId;
      }

      id = R.id.tvTerms;
      TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      id = R.id.tvTitle3;
      TextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.tvTrialStatus;
      TextView tvTrialStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTrialStatus == null) {
        break missingId;
      }

      // The root is cast, not searched, so it never triggers the missing-id path. It can only
      // cause a cast error if it is not a ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      return new ActivitySubscriptionSub2Binding((ConstraintLayout) rootView, btnPurchase, clPlanDiscounted, clPlanYearly, ivBack, ivClose, main, tvDiscountedSub, tvDiscountedTitle, tvPlanYearly, tvPrivacy, tvRestore, tvTerms, tvTitle3, tvTrialStatus);
    }
    // Example: a layout lacking tvRestore passes the first nine checks and breaks at tvRestore.
    // The message then ends in id/tvRestore, and tvTerms, tvTitle3 and tvTrialStatus are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view surfaces as a thrown NullPointerException, never as a return value.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

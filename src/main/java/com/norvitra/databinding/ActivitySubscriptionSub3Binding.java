/*
 * Ties activity_subscription_sub3 to typed fields for thirteen child views, each found by id under
 * the root. It exposes no main field, so the root is reachable only through getRoot(). inflate
 * loads the layout unattached and passes the root to bind. bind stops at the first absent id and
 * throws with its resource name; otherwise it casts the root and builds the binding.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvitra.R;

/**
 * A view binding class for the layout activity_subscription_sub3.xml.
 */
public final class ActivitySubscriptionSub3Binding implements ViewBinding {
  /**
   * The only handle on the root, returned by getRoot().
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view with the ID btnPurchase.
   */
  @NonNull
  public final AppCompatButton btnPurchase;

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
   * The view with the ID linearLayout.
   */
  @NonNull
  public final LinearLayout linearLayout;

  /**
   * The view with the ID tvDisclaimer.
   */
  @NonNull
  public final TextView tvDisclaimer;

  /**
   * The view with the ID tvPlanTitle.
   */
  @NonNull
  public final TextView tvPlanTitle;

  /**
   * The view with the ID tvPrice.
   */
  @NonNull
  public final TextView tvPrice;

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
   * The view with the ID tvTitle.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * The view with the ID tvTrialStatus.
   */
  @NonNull
  public final TextView tvTrialStatus;

  private ActivitySubscriptionSub3Binding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnPurchase, @NonNull ConstraintLayout clPlanYearly, @NonNull ImageView ivBack, @NonNull ImageView ivClose, @NonNull LinearLayout linearLayout, @NonNull TextView tvDisclaimer, @NonNull TextView tvPlanTitle, @NonNull TextView tvPrice, @NonNull TextView tvPrivacy, @NonNull TextView tvRestore, @NonNull TextView tvTerms, @NonNull TextView tvTitle, @NonNull TextView tvTrialStatus) {
    this.rootView = rootView;
    this.btnPurchase = btnPurchase;
    this.clPlanYearly = clPlanYearly;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.linearLayout = linearLayout;
    this.tvDisclaimer = tvDisclaimer;
    this.tvPlanTitle = tvPlanTitle;
    this.tvPrice = tvPrice;
    this.tvPrivacy = tvPrivacy;
    this.tvRestore = tvRestore;
    this.tvTerms = tvTerms;
    this.tvTitle = tvTitle;
    this.tvTrialStatus = tvTrialStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscriptionSub3Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach; the root then carries no LayoutParams
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscriptionSub3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets inflation use the parent for LayoutParams only. A true
    // attachToParent is honoured by addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_subscription_sub3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscriptionSub3Binding bind(@NonNull View rootView) {
    // Kept outside the labelled block so the value set by the failing lookup survives the break.
    int id;
    missingId: {
      // Checks follow field order, so the first failure decides which id is reported.
      id = R.id.btnPurchase;
      AppCompatButton btnPurchase = ViewBindings.findChildViewById(rootView, id);
      if (btnPurchase == null) {
        break missingId;
      }

      id = R.id.clPlanYearly;
      ConstraintLayout clPlanYearly = ViewBindings.findChildViewById(rootView, id);
      if (clPlanYearly == null) {
        break missingId;
      }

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

      // This view must be a LinearLayout; a view of another class with this id fails the
      // assignment with a ClassCastException.
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.tvDisclaimer;
      TextView tvDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (tvDisclaimer == null) {
        break missingId;
      }

      id = R.id.tvPlanTitle;
      TextView tvPlanTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanTitle == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Last lookup; getting past it means every required view exists.
      id = R.id.tvTrialStatus;
      TextView tvTrialStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTrialStatus == null) {
        break missingId;
      }

      // The root is cast only at construction, so a root that is not a ConstraintLayout fails here
      // after all lookups pass.
      return new ActivitySubscriptionSub3Binding((ConstraintLayout) rootView, btnPurchase, clPlanYearly, ivBack, ivClose, linearLayout, tvDisclaimer, tvPlanTitle, tvPrice, tvPrivacy, tvRestore, tvTerms, tvTitle, tvTrialStatus);
    }
    // Example: with tvPrice absent, the seven earlier checks pass, the break leaves id at
    // R.id.tvPrice, and the message ends in id/tvPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

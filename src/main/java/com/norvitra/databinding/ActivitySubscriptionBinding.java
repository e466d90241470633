/*
 * Ties activity_subscription to typed fields for thirteen of its views. inflate loads the layout
 * unattached and hands the root to bind, which checks twelve child ids in turn and only then
 * treats the root as the main ConstraintLayout. An instance exists only when every lookup
 * succeeded; otherwise bind throws with the resource name of the first absent id, and nothing
 * partial is returned.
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
 * A view binding class for the layout activity_subscription.xml.
 */
public final class ActivitySubscriptionBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot(); the public main field points at the same view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view with the ID btnPurchase.
   */
  @NonNull
  public final AppCompatButton btnPurchase;

  /**
   * The view with the ID clPlaneYearly.
   */
  @NonNull
  public final ConstraintLayout clPlaneYearly;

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
   * The view with the ID subTitleYearly.
   */
  @NonNull
  public final TextView subTitleYearly;

  /**
   * The view with the ID tvCancelPlayStoreSetting.
   */
  @NonNull
  public final TextView tvCancelPlayStoreSetting;

  /**
   * The view with the ID tvPlaneMonthly.
   */
  @NonNull
  public final TextView tvPlaneMonthly;

  /**
   * The view with the ID tvPlaneWeekly.
   */
  @NonNull
  public final TextView tvPlaneWeekly;

  /**
   * The view with the ID tvPlaneYearly.
   */
  @NonNull
  public final TextView tvPlaneYearly;

  /**
   * The view with the ID tvPrivacy.
   */
  @NonNull
  public final TextView tvPrivacy;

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
   * The view with the ID tvTrails.
   */
  @NonNull
  public final TextView tvTrails;

  /**
   * Only bind calls this, and only after every view has been found, so no argument is ever null.
   */
  private ActivitySubscriptionBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnPurchase, @NonNull ConstraintLayout clPlaneYearly, @NonNull ImageView ivClose, @NonNull ConstraintLayout main, @NonNull TextView subTitleYearly, @NonNull TextView tvCancelPlayStoreSetting, @NonNull TextView tvPlaneMonthly, @NonNull TextView tvPlaneWeekly, @NonNull TextView tvPlaneYearly, @NonNull TextView tvPrivacy, @NonNull TextView tvTerms, @NonNull TextView tvTitle, @NonNull TextView tvTrails) {
    this.rootView = rootView;
    this.btnPurchase = btnPurchase;
    this.clPlaneYearly = clPlaneYearly;
    this.ivClose = ivClose;
    this.main = main;
    this.subTitleYearly = subTitleYearly;
    this.tvCancelPlayStoreSetting = tvCancelPlayStoreSetting;
    this.tvPlaneMonthly = tvPlaneMonthly;
    this.tvPlaneWeekly = tvPlaneWeekly;
    this.tvPlaneYearly = tvPlaneYearly;
    this.tvPrivacy = tvPrivacy;
    this.tvTerms = tvTerms;
    this.tvTitle = tvTitle;
    this.tvTrails = tvTrails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor sized by a container's
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false and then honoured below with addView, so the root still
    // gets parent-based LayoutParams. A true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscriptionBinding bind(@NonNull View rootView) {
    // Declared outside the block so its last value can still be read after a break.
    int id;
    // Each lookup sets id before searching, and a null result breaks out of this labelled block.
    // The code after the block runs only on such a break.
    missingId: {
      id = R.id.btnPurchase;
      AppCompatButton btnPurchase = ViewBindings.findChildViewById(rootView, id);
      if (btnPurchase == null) {
        break missingId;
      }

      id = R.id.clPlaneYearly;
      ConstraintLayout clPlaneYearly = ViewBindings.findChildViewById(rootView, id);
      if (clPlaneYearly == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.subTitleYearly;
      TextView subTitleYearly = ViewBindings.findChildViewById(rootView, id);
      if (subTitleYearly == null) {
        break missingId;
      }

      id = R.id.tvCancelPlayStoreSetting;
      TextView tvCancelPlayStoreSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelPlayStoreSetting == null) {
        break missingId;
      }

      id = R.id.tvPlaneMonthly;
      TextView tvPlaneMonthly = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaneMonthly == null) {
        break missingId;
      }

      id = R.id.tvPlaneWeekly;
      TextView tvPlaneWeekly = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaneWeekly == null) {
        break missingId;
      }

      id = R.id.tvPlaneYearly;
      TextView tvPlaneYearly = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaneYearly == null) {
        break missingId;
      }

      id = R.id.tvPrivacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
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

      id = R.id.tvTrails;
      TextView tvTrails = ViewBindings.findChildViewById(rootView, id);
      if (tvTrails == null) {
        break missingId;
      }

      // main is the root itself, cast after all twelve lookups. A root that is not a
      // ConstraintLayout throws a ClassCastException here instead of the missing-id error.
      ConstraintLayout main = (ConstraintLayout) rootView;

      // The root is passed twice: once as the private rootView and once as main.
      return new ActivitySubscriptionBinding((ConstraintLayout) rootView, btnPurchase, clPlaneYearly, ivClose, main, subTitleYearly, tvCancelPlayStoreSetting, tvPlaneMonthly, tvPlaneWeekly, tvPlaneYearly, tvPrivacy, tvTerms, tvTitle, tvTrails);
    }
    // Worked case: if btnPurchase and tvTrails were both absent, the first check breaks with id
    // set to R.id.btnPurchase. Only that name appears in the message, which ends in
    // id/btnPurchase.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

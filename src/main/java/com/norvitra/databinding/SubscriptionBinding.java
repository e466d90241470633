/*
 * Looks up each child view of the subscription layout by resource ID once and holds the results as
 * public final fields, so callers reach every view without repeated findViewById calls. Control
 * enters through inflate, which inflates the layout and optionally attaches it to a parent, or
 * through bind when the view tree already exists. Both paths end in bind, the only caller of the
 * private constructor. bind fails fast with a NullPointerException naming the first ID it cannot
 * find, so a constructed instance never holds a null view reference. The root ConstraintLayout is
 * exposed both through getRoot and as the main field.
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
 * Instances are immutable holders: every field is final and assigned once in the private
 * constructor, which only bind calls, and only after each lookup has succeeded.
 */
public final class SubscriptionBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot to meet the ViewBinding contract; it is the same
   * object as the public main field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnPurchase;

  @NonNull
  public final ConstraintLayout btns;

  @NonNull
  public final ConstraintLayout clPlanMonthly;

  @NonNull
  public final ConstraintLayout clPlanYearly;

  @NonNull
  public final LinearLayout clTitleInfo;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDevices;

  @NonNull
  public final ImageView ivIp;

  @NonNull
  public final ImageView ivNoLog;

  @NonNull
  public final ImageView ivSelectedMonthly;

  @NonNull
  public final ImageView ivSelectedYearly;

  @NonNull
  public final ImageView ivSpeed;

  @NonNull
  public final ImageView ivSubscriptionTitle;

  /**
   * Not looked up by ID; bind assigns the root view itself here, so this field and getRoot return
   * one object.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvCancelPlayStoreSetting;

  @NonNull
  public final TextView tvDevices;

  @NonNull
  public final TextView tvIp;

  @NonNull
  public final TextView tvMonthly;

  @NonNull
  public final TextView tvNoLog;

  @NonNull
  public final TextView tvPriceMonthly;

  @NonNull
  public final TextView tvPriceYearly;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvSavePercentageMonthly;

  @NonNull
  public final TextView tvSavePercentageYearly;

  @NonNull
  public final TextView tvSignUpTitle;

  @NonNull
  public final TextView tvSubTitleMonthly;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleMinutes;

  @NonNull
  public final TextView tvYearSubTitle;

  @NonNull
  public final TextView tvYearly;

  @NonNull
  public final TextView tvYearlyRecommended;

  @NonNull
  public final View v1;

  @NonNull
  public final View v11;

  @NonNull
  public final View v2;

  @NonNull
  public final View v3;

  @NonNull
  public final TextView view5;

  @NonNull
  public final View viewMonthly;

  @NonNull
  public final View viewYearly;

  /**
   * Stores the views without checks; the non-null guarantee rests on bind having rejected any
   * missing view before calling this. Argument order must match the order bind passes them in,
   * since many parameters share a type and a swap would still compile.
   */
  private SubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnPurchase, @NonNull ConstraintLayout btns,
      @NonNull ConstraintLayout clPlanMonthly, @NonNull ConstraintLayout clPlanYearly,
      @NonNull LinearLayout clTitleInfo, @NonNull ImageView ivClose, @NonNull ImageView ivDevices,
      @NonNull ImageView ivIp, @NonNull ImageView ivNoLog, @NonNull ImageView ivSelectedMonthly,
      @NonNull ImageView ivSelectedYearly, @NonNull ImageView ivSpeed,
      @NonNull ImageView ivSubscriptionTitle, @NonNull ConstraintLayout main,
      @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull TextView tvCancelPlayStoreSetting, @NonNull TextView tvDevices,
      @NonNull TextView tvIp, @NonNull TextView tvMonthly, @NonNull TextView tvNoLog,
      @NonNull TextView tvPriceMonthly, @NonNull TextView tvPriceYearly,
      @NonNull TextView tvPrivacy, @NonNull TextView tvSavePercentageMonthly,
      @NonNull TextView tvSavePercentageYearly, @NonNull TextView tvSignUpTitle,
      @NonNull TextView tvSubTitleMonthly, @NonNull TextView tvTerms, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleMinutes, @NonNull TextView tvYearSubTitle,
      @NonNull TextView tvYearly, @NonNull TextView tvYearlyRecommended, @NonNull View v1,
      @NonNull View v11, @NonNull View v2, @NonNull View v3, @NonNull TextView view5,
      @NonNull View viewMonthly, @NonNull View viewYearly) {
    this.rootView = rootView;
    this.btnPurchase = btnPurchase;
    this.btns = btns;
    this.clPlanMonthly = clPlanMonthly;
    this.clPlanYearly = clPlanYearly;
    this.clTitleInfo = clTitleInfo;
    this.ivClose = ivClose;
    this.ivDevices = ivDevices;
    this.ivIp = ivIp;
    this.ivNoLog = ivNoLog;
    this.ivSelectedMonthly = ivSelectedMonthly;
    this.ivSelectedYearly = ivSelectedYearly;
    this.ivSpeed = ivSpeed;
    this.ivSubscriptionTitle = ivSubscriptionTitle;
    this.main = main;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.tvCancelPlayStoreSetting = tvCancelPlayStoreSetting;
    this.tvDevices = tvDevices;
    this.tvIp = tvIp;
    this.tvMonthly = tvMonthly;
    this.tvNoLog = tvNoLog;
    this.tvPriceMonthly = tvPriceMonthly;
    this.tvPriceYearly = tvPriceYearly;
    this.tvPrivacy = tvPrivacy;
    this.tvSavePercentageMonthly = tvSavePercentageMonthly;
    this.tvSavePercentageYearly = tvSavePercentageYearly;
    this.tvSignUpTitle = tvSignUpTitle;
    this.tvSubTitleMonthly = tvSubTitleMonthly;
    this.tvTerms = tvTerms;
    this.tvTitle = tvTitle;
    this.tvTitleMinutes = tvTitleMinutes;
    this.tvYearSubTitle = tvYearSubTitle;
    this.tvYearly = tvYearly;
    this.tvYearlyRecommended = tvYearlyRecommended;
    this.v1 = v1;
    this.v11 = v11;
    this.v2 = v2;
    this.v3 = v3;
    this.view5 = view5;
    this.viewMonthly = viewMonthly;
    this.viewYearly = viewYearly;
  }

  /**
   * Returns the top-level view given to bind, which is also the view that inflate attached when
   * attachToParent was true.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so LayoutInflater ignores the root's layout_
   * attributes and the caller must add the returned root to a hierarchy itself.
   */
  @NonNull
  public static SubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because the method calls
   * parent.addView on it.
   */
  @NonNull
  public static SubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params from parent
    // for the root's layout_ attributes without adding the view yet; attachment happens separately
    // below.
    View root = inflater.inflate(R.layout.subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so a missing view throws only after the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Walks the required IDs in a fixed order and returns a binding only when all are present; the
   * first absent ID stops the walk and is the one reported, so later missing IDs go unreported
   * until it is fixed. rootView must be a ConstraintLayout, or the casts below throw
   * ClassCastException.
   */
  @NonNull
  public static SubscriptionBinding bind(@NonNull View rootView) {
    // Set to each ID just before its lookup, so after a break it still holds the ID that failed
    // and the code after the block can name it.
    int id;
    // Labeled block used as a forward jump: every failed lookup breaks out to the single error
    // path at the end instead of repeating the throw, and the block never falls through because it
    // ends in return.
    missingId: {
      id = R.id.btnPurchase;
      // findChildViewById is generic and its result type comes from this assignment, so a view
      // with this ID but an incompatible class fails with ClassCastException here rather than
      // returning null.
      AppCompatButton btnPurchase = ViewBindings.findChildViewById(rootView, id);
      if (btnPurchase == null) {
        break missingId;
      }

      id = R.id.btns;
      ConstraintLayout btns = ViewBindings.findChildViewById(rootView, id);
      if (btns == null) {
        break missingId;
      }

      id = R.id.clPlanMonthly;
      ConstraintLayout clPlanMonthly = ViewBindings.findChildViewById(rootView, id);
      if (clPlanMonthly == null) {
        break missingId;
      }

      id = R.id.clPlanYearly;
      ConstraintLayout clPlanYearly = ViewBindings.findChildViewById(rootView, id);
      if (clPlanYearly == null) {
        break missingId;
      }

      id = R.id.clTitleInfo;
      LinearLayout clTitleInfo = ViewBindings.findChildViewById(rootView, id);
      if (clTitleInfo == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivDevices;
      ImageView ivDevices = ViewBindings.findChildViewById(rootView, id);
      if (ivDevices == null) {
        break missingId;
      }

      id = R.id.ivIp;
      ImageView ivIp = ViewBindings.findChildViewById(rootView, id);
      if (ivIp == null) {
        break missingId;
      }

      id = R.id.ivNoLog;
      ImageView ivNoLog = ViewBindings.findChildViewById(rootView, id);
      if (ivNoLog == null) {
        break missingId;
      }

      id = R.id.ivSelectedMonthly;
      ImageView ivSelectedMonthly = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedMonthly == null) {
        break missingId;
      }

      id = R.id.ivSelectedYearly;
      ImageView ivSelectedYearly = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedYearly == null) {
        break missingId;
      }

      id = R.id.ivSpeed;
      ImageView ivSpeed = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeed == null) {
        break missingId;
      }

      id = R.id.ivSubscriptionTitle;
      ImageView ivSubscriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivSubscriptionTitle == null) {
        break missingId;
      }

      // The root itself needs no lookup; the cast throws ClassCastException if the root is not a
      // ConstraintLayout, and it runs after the image lookups, so a missing ID among those is
      // reported first.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tvCancelPlayStoreSetting;
      TextView tvCancelPlayStoreSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelPlayStoreSetting == null) {
        break missingId;
      }

      id = R.id.tvDevices;
      TextView tvDevices = ViewBindings.findChildViewById(rootView, id);
      if (tvDevices == null) {
        break missingId;
      }

      id = R.id.tvIp;
      TextView tvIp = ViewBindings.findChildViewById(rootView, id);
      if (tvIp == null) {
        break missingId;
      }

      id = R.id.tvMonthly;
      TextView tvMonthly = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthly == null) {
        break missingId;
      }

      id = R.id.tvNoLog;
      TextView tvNoLog = ViewBindings.findChildViewById(rootView, id);
      if (tvNoLog == null) {
        break missingId;
      }

      id = R.id.tvPriceMonthly;
      TextView tvPriceMonthly = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceMonthly == null) {
        break missingId;
      }

      id = R.id.tvPriceYearly;
      TextView tvPriceYearly = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceYearly == null) {
        break missingId;
      }

      id = R.id.tvPrivacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tvSavePercentageMonthly;
      TextView tvSavePercentageMonthly = ViewBindings.findChildViewById(rootView, id);
      if (tvSavePercentageMonthly == null) {
        break missingId;
      }

      id = R.id.tvSavePercentageYearly;
      TextView tvSavePercentageYearly = ViewBindings.findChildViewById(rootView, id);
      if (tvSavePercentageYearly == null) {
        break missingId;
      }

      id = R.id.tvSignUpTitle;
      TextView tvSignUpTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSignUpTitle == null) {
        break missingId;
      }

      id = R.id.tvSubTitleMonthly;
      TextView tvSubTitleMonthly = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitleMonthly == null) {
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

      id = R.id.tvTitleMinutes;
      TextView tvTitleMinutes = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMinutes == null) {
        break missingId;
      }

      id = R.id.tvYearSubTitle;
      TextView tvYearSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvYearSubTitle == null) {
        break missingId;
      }

      id = R.id.tvYearly;
      TextView tvYearly = ViewBindings.findChildViewById(rootView, id);
      if (tvYearly == null) {
        break missingId;
      }

      id = R.id.tvYearlyRecommended;
      TextView tvYearlyRecommended = ViewBindings.findChildViewById(rootView, id);
      if (tvYearlyRecommended == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v11;
      View v11 = ViewBindings.findChildViewById(rootView, id);
      if (v11 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v3;
      View v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }

      id = R.id.view5;
      TextView view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.viewMonthly;
      View viewMonthly = ViewBindings.findChildViewById(rootView, id);
      if (viewMonthly == null) {
        break missingId;
      }

      id = R.id.viewYearly;
      View viewYearly = ViewBindings.findChildViewById(rootView, id);
      if (viewYearly == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument; it is the same object already passed as
      // main.
      return new SubscriptionBinding((ConstraintLayout) rootView, btnPurchase, btns, clPlanMonthly,
          clPlanYearly, clTitleInfo, ivClose, ivDevices, ivIp, ivNoLog, ivSelectedMonthly,
          ivSelectedYearly, ivSpeed, ivSubscriptionTitle, main, textView1, textView2,
          tvCancelPlayStoreSetting, tvDevices, tvIp, tvMonthly, tvNoLog, tvPriceMonthly,
          tvPriceYearly, tvPrivacy, tvSavePercentageMonthly, tvSavePercentageYearly, tvSignUpTitle,
          tvSubTitleMonthly, tvTerms, tvTitle, tvTitleMinutes, tvYearSubTitle, tvYearly,
          tvYearlyRecommended, v1, v11, v2, v3, view5, viewMonthly, viewYearly);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message
    // identifies the view; it throws Resources.NotFoundException itself if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException signals that a required view was absent; callers see it at inflate or
    // bind time, never later on field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

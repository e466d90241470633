/*
 * Binds the views of the R.layout.test layout to typed public final fields, so callers reach them
 * without repeated lookups. Either inflate overload inflates the layout and hands the new root to
 * bind. bind looks up each required child by its R.id in a fixed order and stops at the first one
 * that is absent; when all are present it passes them to the private constructor. The constructor
 * only stores references, so a TestBinding holds no state beyond the view tree it was built from.
 * The root must be a ConstraintLayout, and getRoot and the main field both return that same
 * object.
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
 * Every view field is public final and set once in the constructor; a caller reads them directly,
 * for example binding.btnPurchase, and cannot replace them.
 */
@SuppressWarnings("unused")
public final class TestBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it holds the same object as the public main field,
   * because bind fills both from rootView.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final AppCompatButton btnEnjoyFreeVersion;

  @NonNull
  public final AppCompatButton btnPurchase;

  @NonNull
  public final ConstraintLayout btns;

  @NonNull
  public final ConstraintLayout clPlan;

  @NonNull
  public final ConstraintLayout clPlanMonthly;

  @NonNull
  public final ConstraintLayout clPlanYearly;

  @NonNull
  public final ConstraintLayout clSubscription;

  @NonNull
  public final LinearLayout clTimerStatus;

  @NonNull
  public final ConstraintLayout clTopBar;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivEarlyAdapter;

  @NonNull
  public final ImageView ivSelectedMonthly;

  @NonNull
  public final ImageView ivSelectedYearly;

  @NonNull
  public final ImageView ivSignUp;

  /**
   * Declared as plain View, so only View methods are available without a cast; the same holds for
   * ivTotalPriceLineYearly, view3, view4, viewMonthly and viewYearly.
   */
  @NonNull
  public final View ivTotalPriceLineMonthly;

  @NonNull
  public final View ivTotalPriceLineYearly;

  /**
   * Not found through a child lookup: bind assigns the root itself here by a cast, so main and
   * getRoot() return one object.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView tvBilledAnnual;

  @NonNull
  public final TextView tvBilledMonthly;

  @NonNull
  public final TextView tvCancelPlayStoreSetting;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvHours;

  @NonNull
  public final TextView tvMinutes;

  @NonNull
  public final TextView tvMonthly;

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
  public final TextView tvSeconds;

  @NonNull
  public final TextView tvSignUp;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleDays;

  @NonNull
  public final TextView tvTitleHours;

  @NonNull
  public final TextView tvTitleMinutes;

  @NonNull
  public final TextView tvTitleSeconds;

  @NonNull
  public final TextView tvTotalPriceMonthly;

  @NonNull
  public final TextView tvTotalPriceYearly;

  @NonNull
  public final TextView tvYearly;

  @NonNull
  public final TextView tvYearlyRecommended;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /**
   * Typed as TextView, unlike view3 and view4, so text can be set on it without a cast.
   */
  @NonNull
  public final TextView view5;

  @NonNull
  public final View viewMonthly;

  @NonNull
  public final View viewYearly;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * Several adjacent parameters share a type, so the parameter order must match the argument list
   * of the call in bind; a swap there would still compile and would silently bind the wrong views.
   */
  private TestBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull AppCompatButton btnEnjoyFreeVersion, @NonNull AppCompatButton btnPurchase,
      @NonNull ConstraintLayout btns, @NonNull ConstraintLayout clPlan,
      @NonNull ConstraintLayout clPlanMonthly, @NonNull ConstraintLayout clPlanYearly,
      @NonNull ConstraintLayout clSubscription, @NonNull LinearLayout clTimerStatus,
      @NonNull ConstraintLayout clTopBar, @NonNull ImageView iv1, @NonNull ImageView iv2,
      @NonNull ImageView iv3, @NonNull ImageView ivClose, @NonNull ImageView ivEarlyAdapter,
      @NonNull ImageView ivSelectedMonthly, @NonNull ImageView ivSelectedYearly,
      @NonNull ImageView ivSignUp, @NonNull View ivTotalPriceLineMonthly,
      @NonNull View ivTotalPriceLineYearly, @NonNull ConstraintLayout main,
      @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull TextView textView4, @NonNull TextView tvBilledAnnual,
      @NonNull TextView tvBilledMonthly, @NonNull TextView tvCancelPlayStoreSetting,
      @NonNull TextView tvDays, @NonNull TextView tvHours, @NonNull TextView tvMinutes,
      @NonNull TextView tvMonthly, @NonNull TextView tvPriceMonthly,
      @NonNull TextView tvPriceYearly, @NonNull TextView tvPrivacy,
      @NonNull TextView tvSavePercentageMonthly, @NonNull TextView tvSavePercentageYearly,
      @NonNull TextView tvSeconds, @NonNull TextView tvSignUp, @NonNull TextView tvTerms,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleDays, @NonNull TextView tvTitleHours,
      @NonNull TextView tvTitleMinutes, @NonNull TextView tvTitleSeconds,
      @NonNull TextView tvTotalPriceMonthly, @NonNull TextView tvTotalPriceYearly,
      @NonNull TextView tvYearly, @NonNull TextView tvYearlyRecommended, @NonNull View view3,
      @NonNull View view4, @NonNull TextView view5, @NonNull View viewMonthly,
      @NonNull View viewYearly) {
    // Plain reference assignments: no view is changed, listened to or re-created here.
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnEnjoyFreeVersion = btnEnjoyFreeVersion;
    this.btnPurchase = btnPurchase;
    this.btns = btns;
    this.clPlan = clPlan;
    this.clPlanMonthly = clPlanMonthly;
    this.clPlanYearly = clPlanYearly;
    this.clSubscription = clSubscription;
    this.clTimerStatus = clTimerStatus;
    this.clTopBar = clTopBar;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.ivClose = ivClose;
    this.ivEarlyAdapter = ivEarlyAdapter;
    this.ivSelectedMonthly = ivSelectedMonthly;
    this.ivSelectedYearly = ivSelectedYearly;
    this.ivSignUp = ivSignUp;
    this.ivTotalPriceLineMonthly = ivTotalPriceLineMonthly;
    this.ivTotalPriceLineYearly = ivTotalPriceLineYearly;
    // Receives the same reference that was assigned to rootView above.
    this.main = main;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.tvBilledAnnual = tvBilledAnnual;
    this.tvBilledMonthly = tvBilledMonthly;
    this.tvCancelPlayStoreSetting = tvCancelPlayStoreSetting;
    this.tvDays = tvDays;
    this.tvHours = tvHours;
    this.tvMinutes = tvMinutes;
    this.tvMonthly = tvMonthly;
    this.tvPriceMonthly = tvPriceMonthly;
    this.tvPriceYearly = tvPriceYearly;
    this.tvPrivacy = tvPrivacy;
    this.tvSavePercentageMonthly = tvSavePercentageMonthly;
    this.tvSavePercentageYearly = tvSavePercentageYearly;
    this.tvSeconds = tvSeconds;
    this.tvSignUp = tvSignUp;
    this.tvTerms = tvTerms;
    this.tvTitle = tvTitle;
    this.tvTitleDays = tvTitleDays;
    this.tvTitleHours = tvTitleHours;
    this.tvTitleMinutes = tvTitleMinutes;
    this.tvTitleSeconds = tvTitleSeconds;
    this.tvTotalPriceMonthly = tvTotalPriceMonthly;
    this.tvTotalPriceYearly = tvTotalPriceYearly;
    this.tvYearly = tvYearly;
    this.tvYearlyRecommended = tvYearlyRecommended;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.viewMonthly = viewMonthly;
    this.viewYearly = viewYearly;
  }

  /**
   * The return type is narrowed from View to ConstraintLayout, which covariant return allows, so
   * callers get layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's own layout attributes are not resolved against any container and
   * the root is attached nowhere, so the caller must add getRoot() to a container or set it as
   * content.
   */
  @NonNull
  public static TestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null; otherwise parent.addView throws a
   * NullPointerException after inflation has already happened.
   */
  @NonNull
  public static TestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false, even when attaching. With true, LayoutInflater would return
    // parent rather than the inflated view, and bind would then search the wrong tree. Passing
    // parent still lets the root's layout attributes be turned into layout params of the parent's
    // type.
    View root = inflater.inflate(R.layout.test, parent, false);
    if (attachToParent) {
      // The root is added by hand after inflation, so root stays the layout's own top view;
      // addView places it after parent's existing children.
      parent.addView(root);
    }
    // If a required child is missing, bind throws even though the root may already have been added
    // to parent in the branch above.
    return bind(root);
  }

  /**
   * Works on any tree that already contains this layout, not only one built by inflate. Each
   * lookup searches beneath rootView, and a null result sends control out of the labeled block to
   * the error path. A view whose class does not match the local variable's type fails with a
   * ClassCastException at the assignment, not with this method's own message.
   */
  @NonNull
  public static TestBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so when a lookup fails it still holds the failing id for the
    // message after the block.
    int id;
    // Labeled block used as a forward jump: any break skips the return at its end and lands on the
    // error code, so only the first missing view in this lookup order is ever reported. For
    // example, if both ivClose and tvTerms were absent, the message names ivClose, because it is
    // checked earlier.
    missingId: {
      // The resource entry is btn_back while the local and the field are btnBack; the error
      // message shows the resource entry form.
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_EnjoyFreeVersion;
      AppCompatButton btnEnjoyFreeVersion = ViewBindings.findChildViewById(rootView, id);
      if (btnEnjoyFreeVersion == null) {
        break missingId;
      }

      id = R.id.btnPurchase;
      AppCompatButton btnPurchase = ViewBindings.findChildViewById(rootView, id);
      if (btnPurchase == null) {
        break missingId;
      }

      id = R.id.btns;
      ConstraintLayout btns = ViewBindings.findChildViewById(rootView, id);
      if (btns == null) {
        break missingId;
      }

      id = R.id.clPlan;
      ConstraintLayout clPlan = ViewBindings.findChildViewById(rootView, id);
      if (clPlan == null) {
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

      id = R.id.clSubscription;
      ConstraintLayout clSubscription = ViewBindings.findChildViewById(rootView, id);
      if (clSubscription == null) {
        break missingId;
      }

      // Looked up as LinearLayout, unlike the other containers here; the view with this id must be
      // a LinearLayout or a subclass, or the assignment throws ClassCastException.
      id = R.id.clTimerStatus;
      LinearLayout clTimerStatus = ViewBindings.findChildViewById(rootView, id);
      if (clTimerStatus == null) {
        break missingId;
      }

      id = R.id.clTopBar;
      ConstraintLayout clTopBar = ViewBindings.findChildViewById(rootView, id);
      if (clTopBar == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivEarlyAdapter;
      ImageView ivEarlyAdapter = ViewBindings.findChildViewById(rootView, id);
      if (ivEarlyAdapter == null) {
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

      id = R.id.ivSignUp;
      ImageView ivSignUp = ViewBindings.findChildViewById(rootView, id);
      if (ivSignUp == null) {
        break missingId;
      }

      id = R.id.ivTotalPriceLineMonthly;
      View ivTotalPriceLineMonthly = ViewBindings.findChildViewById(rootView, id);
      if (ivTotalPriceLineMonthly == null) {
        break missingId;
      }

      id = R.id.ivTotalPriceLineYearly;
      View ivTotalPriceLineYearly = ViewBindings.findChildViewById(rootView, id);
      if (ivTotalPriceLineYearly == null) {
        break missingId;
      }

      // This cast sits among the lookups, so a root that is not a ConstraintLayout fails here with
      // a ClassCastException only after the twenty lookups above it have succeeded; the lookups
      // below are then never reached.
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

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.tvBilledAnnual;
      TextView tvBilledAnnual = ViewBindings.findChildViewById(rootView, id);
      if (tvBilledAnnual == null) {
        break missingId;
      }

      id = R.id.tvBilledMonthly;
      TextView tvBilledMonthly = ViewBindings.findChildViewById(rootView, id);
      if (tvBilledMonthly == null) {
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

      id = R.id.tvMonthly;
      TextView tvMonthly = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthly == null) {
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

      id = R.id.tvSeconds;
      TextView tvSeconds = ViewBindings.findChildViewById(rootView, id);
      if (tvSeconds == null) {
        break missingId;
      }

      id = R.id.tvSignUp;
      TextView tvSignUp = ViewBindings.findChildViewById(rootView, id);
      if (tvSignUp == null) {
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

      id = R.id.tvTotalPriceMonthly;
      TextView tvTotalPriceMonthly = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPriceMonthly == null) {
        break missingId;
      }

      id = R.id.tvTotalPriceYearly;
      TextView tvTotalPriceYearly = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPriceYearly == null) {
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

      // Requested as a TextView, so the layout must declare a TextView or a subclass under this
      // id.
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

      // Last lookup; reaching the return below means every lookup in the block returned a view.
      id = R.id.viewYearly;
      View viewYearly = ViewBindings.findChildViewById(rootView, id);
      if (viewYearly == null) {
        break missingId;
      }

      // rootView is cast again here for the private rootView field; the result is the same object
      // already stored in main.
      return new TestBinding((ConstraintLayout) rootView, btnBack, btnEnjoyFreeVersion, btnPurchase,
          btns, clPlan, clPlanMonthly, clPlanYearly, clSubscription, clTimerStatus, clTopBar, iv1,
          iv2, iv3, ivClose, ivEarlyAdapter, ivSelectedMonthly, ivSelectedYearly, ivSignUp,
          ivTotalPriceLineMonthly, ivTotalPriceLineYearly, main, textView1, textView2, textView3,
          textView4, tvBilledAnnual, tvBilledMonthly, tvCancelPlayStoreSetting, tvDays, tvHours,
          tvMinutes, tvMonthly, tvPriceMonthly, tvPriceYearly, tvPrivacy, tvSavePercentageMonthly,
          tvSavePercentageYearly, tvSeconds, tvSignUp, tvTerms, tvTitle, tvTitleDays, tvTitleHours,
          tvTitleMinutes, tvTitleSeconds, tvTotalPriceMonthly, tvTotalPriceYearly, tvYearly,
          tvYearlyRecommended, view3, view4, view5, viewMonthly, viewYearly);
    }
    // getResourceName returns the full form package:type/entry. For example, a missing btn_back is
    // reported as com.norvitra:id/btn_back rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers of inflate or bind are not forced to catch it; it propagates from
    // whichever entry point was used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

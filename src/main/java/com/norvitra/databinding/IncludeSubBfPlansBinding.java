/*
 * Gives typed access to the 33 views of the include_sub_bf_plans layout after it has been inflated
 * into a caller's container. inflate adds the layout to the given parent and then hands that
 * parent to bind. bind looks up every child by ID in a fixed order. It either builds the binding
 * from all of them or stops at the first absent one and throws. The resulting object holds only
 * final references, so callers just read the public fields and use getRoot for the container.
 */
package com.norvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvitra.R;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private;
 * every field is non-null once an instance exists.
 */
public final class IncludeSubBfPlansBinding implements ViewBinding {
  /**
   * Typed as plain View rather than a layout class because, when built through inflate, it is the
   * caller's parent container and not a view from this layout; getRoot hands back exactly this
   * object.
   */
  @NonNull
  private final View rootView;

  /**
   * The four cl* ConstraintLayouts are one container per variant (LifeTime, Monthly, Weekly and
   * Yearly), and the ivBackground*, ivSelected*, tvRecommend* and tvTitlePlan* fields follow the
   * same four-way split.
   */
  @NonNull
  public final ConstraintLayout clPlanLifeTime;

  @NonNull
  public final ConstraintLayout clPlanMonthly;

  @NonNull
  public final ConstraintLayout clPlanWeekly;

  @NonNull
  public final ConstraintLayout clPlanYearly;

  /**
   * Despite the cl prefix it shares with the ConstraintLayout fields, this one is a LinearLayout,
   * and bind casts it to that class.
   */
  @NonNull
  public final LinearLayout clPlans;

  /**
   * The ivBackground* fields are TextView, not ImageView, so text calls such as setText apply to
   * them and ImageView calls do not.
   */
  @NonNull
  public final TextView ivBackgroundLifeTime;

  @NonNull
  public final TextView ivBackgroundMonthly;

  @NonNull
  public final TextView ivBackgroundWeekly;

  @NonNull
  public final TextView ivBackgroundYearly;

  @NonNull
  public final ImageView ivSelectedLifeTime;

  @NonNull
  public final ImageView ivSelectedMonthly;

  @NonNull
  public final ImageView ivSelectedWeekly;

  @NonNull
  public final ImageView ivSelectedYearly;

  @NonNull
  public final TextView tvChooseYourPlan;

  /**
   * Monthly, Yearly, Weekly and LifeTime texts each come as a pair, a plain field and one suffixed
   * Old; Monthly and Yearly use the Price naming, while Weekly and LifeTime use tvPlan.
   */
  @NonNull
  public final TextView tvMonthlyPrice;

  @NonNull
  public final TextView tvMonthlyPriceOld;

  @NonNull
  public final TextView tvPlanLifeTime;

  @NonNull
  public final TextView tvPlanLifeTimeOld;

  @NonNull
  public final TextView tvPlanWeekly;

  @NonNull
  public final TextView tvPlanWeeklyOld;

  @NonNull
  public final TextView tvRecommendLifeTime;

  @NonNull
  public final TextView tvRecommendMonthly;

  @NonNull
  public final TextView tvRecommendWeekly;

  @NonNull
  public final TextView tvRecommendYearly;

  /**
   * Only three sub-text views exist, for LifeTime, Monthly and Yearly; there is no Weekly one, so
   * code that loops over all four variants cannot assume one.
   */
  @NonNull
  public final TextView tvSubTextLifeTime;

  @NonNull
  public final TextView tvSubTextMonthly;

  @NonNull
  public final TextView tvSubTextYearly;

  @NonNull
  public final TextView tvTitlePlanLifeTime;

  @NonNull
  public final TextView tvTitlePlanMonthly;

  @NonNull
  public final TextView tvTitlePlanWeekly;

  @NonNull
  public final TextView tvTitlePlanYearly;

  @NonNull
  public final TextView tvYearlyPrice;

  @NonNull
  public final TextView tvYearlyPriceOld;

  private IncludeSubBfPlansBinding(@NonNull View rootView,
      @NonNull ConstraintLayout clPlanLifeTime, @NonNull ConstraintLayout clPlanMonthly,
      @NonNull ConstraintLayout clPlanWeekly, @NonNull ConstraintLayout clPlanYearly,
      @NonNull LinearLayout clPlans, @NonNull TextView ivBackgroundLifeTime,
      @NonNull TextView ivBackgroundMonthly, @NonNull TextView ivBackgroundWeekly,
      @NonNull TextView ivBackgroundYearly, @NonNull ImageView ivSelectedLifeTime,
      @NonNull ImageView ivSelectedMonthly, @NonNull ImageView ivSelectedWeekly,
      @NonNull ImageView ivSelectedYearly, @NonNull TextView tvChooseYourPlan,
      @NonNull TextView tvMonthlyPrice, @NonNull TextView tvMonthlyPriceOld,
      @NonNull TextView tvPlanLifeTime, @NonNull TextView tvPlanLifeTimeOld,
      @NonNull TextView tvPlanWeekly, @NonNull TextView tvPlanWeeklyOld,
      @NonNull TextView tvRecommendLifeTime, @NonNull TextView tvRecommendMonthly,
      @NonNull TextView tvRecommendWeekly, @NonNull TextView tvRecommendYearly,
      @NonNull TextView tvSubTextLifeTime, @NonNull TextView tvSubTextMonthly,
      @NonNull TextView tvSubTextYearly, @NonNull TextView tvTitlePlanLifeTime,
      @NonNull TextView tvTitlePlanMonthly, @NonNull TextView tvTitlePlanWeekly,
      @NonNull TextView tvTitlePlanYearly, @NonNull TextView tvYearlyPrice,
      @NonNull TextView tvYearlyPriceOld) {
    this.rootView = rootView;
    this.clPlanLifeTime = clPlanLifeTime;
    this.clPlanMonthly = clPlanMonthly;
    this.clPlanWeekly = clPlanWeekly;
    this.clPlanYearly = clPlanYearly;
    this.clPlans = clPlans;
    this.ivBackgroundLifeTime = ivBackgroundLifeTime;
    this.ivBackgroundMonthly = ivBackgroundMonthly;
    this.ivBackgroundWeekly = ivBackgroundWeekly;
    this.ivBackgroundYearly = ivBackgroundYearly;
    this.ivSelectedLifeTime = ivSelectedLifeTime;
    this.ivSelectedMonthly = ivSelectedMonthly;
    this.ivSelectedWeekly = ivSelectedWeekly;
    this.ivSelectedYearly = ivSelectedYearly;
    this.tvChooseYourPlan = tvChooseYourPlan;
    this.tvMonthlyPrice = tvMonthlyPrice;
    this.tvMonthlyPriceOld = tvMonthlyPriceOld;
    this.tvPlanLifeTime = tvPlanLifeTime;
    this.tvPlanLifeTimeOld = tvPlanLifeTimeOld;
    this.tvPlanWeekly = tvPlanWeekly;
    this.tvPlanWeeklyOld = tvPlanWeeklyOld;
    this.tvRecommendLifeTime = tvRecommendLifeTime;
    this.tvRecommendMonthly = tvRecommendMonthly;
    this.tvRecommendWeekly = tvRecommendWeekly;
    this.tvRecommendYearly = tvRecommendYearly;
    this.tvSubTextLifeTime = tvSubTextLifeTime;
    this.tvSubTextMonthly = tvSubTextMonthly;
    this.tvSubTextYearly = tvSubTextYearly;
    this.tvTitlePlanLifeTime = tvTitlePlanLifeTime;
    this.tvTitlePlanMonthly = tvTitlePlanMonthly;
    this.tvTitlePlanWeekly = tvTitlePlanWeekly;
    this.tvTitlePlanYearly = tvTitlePlanYearly;
    this.tvYearlyPrice = tvYearlyPrice;
    this.tvYearlyPriceOld = tvYearlyPriceOld;
  }

  /**
   * Returns the container passed to inflate or the view passed to bind, never a view this class
   * created on its own.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Unlike the three-argument inflate overloads of the item bindings, this has no attach flag: the
   * layout is always added to parent, so parent must be an existing container.
   */
  @NonNull
  public static IncludeSubBfPlansBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time, so this check makes a null parent fail
    // with a clear message before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater.inflate adds the inflated views to
    // parent and returns parent, so the return value can be ignored.
    inflater.inflate(R.layout.include_sub_bf_plans, parent);
    // Binding against parent rather than an inflated root is what makes rootView the container,
    // and every lookup below searches under it.
    return bind(parent);
  }

  /**
   * Checks that all 33 expected children exist under rootView and returns a binding over them; on
   * the first absent ID it throws a NullPointerException naming that ID.
   */
  @NonNull
  public static IncludeSubBfPlansBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so that, after a break, it still holds the ID whose lookup
    // just failed, which the error message needs.
    int id;
    // Each failed lookup breaks out of this block, skipping the constructor call and landing on
    // the error path; only a run with no break reaches the return.
    missingId: {
      id = R.id.clPlanLifeTime;
      // findChildViewById returns null when no child has the ID. Its generic result is cast to the
      // declared type on assignment, so a view of another class with this ID throws
      // ClassCastException here and never reaches the null check.
      ConstraintLayout clPlanLifeTime = ViewBindings.findChildViewById(rootView, id);
      if (clPlanLifeTime == null) {
        break missingId;
      }

      id = R.id.clPlanMonthly;
      ConstraintLayout clPlanMonthly = ViewBindings.findChildViewById(rootView, id);
      if (clPlanMonthly == null) {
        // Example: with clPlanLifeTime found and clPlanMonthly absent, this break fires while id
        // is R.id.clPlanMonthly, so the exception names clPlanMonthly and the 31 lookups after it
        // never run.
        break missingId;
      }

      id = R.id.clPlanWeekly;
      ConstraintLayout clPlanWeekly = ViewBindings.findChildViewById(rootView, id);
      if (clPlanWeekly == null) {
        break missingId;
      }

      id = R.id.clPlanYearly;
      ConstraintLayout clPlanYearly = ViewBindings.findChildViewById(rootView, id);
      if (clPlanYearly == null) {
        break missingId;
      }

      // The lookups run in the same order as the fields, so when several views are absent the
      // error reports only whichever comes first in this sequence.
      id = R.id.clPlans;
      LinearLayout clPlans = ViewBindings.findChildViewById(rootView, id);
      if (clPlans == null) {
        break missingId;
      }

      id = R.id.ivBackgroundLifeTime;
      TextView ivBackgroundLifeTime = ViewBindings.findChildViewById(rootView, id);
      if (ivBackgroundLifeTime == null) {
        break missingId;
      }

      id = R.id.ivBackgroundMonthly;
      TextView ivBackgroundMonthly = ViewBindings.findChildViewById(rootView, id);
      if (ivBackgroundMonthly == null) {
        break missingId;
      }

      id = R.id.ivBackgroundWeekly;
      TextView ivBackgroundWeekly = ViewBindings.findChildViewById(rootView, id);
      if (ivBackgroundWeekly == null) {
        break missingId;
      }

      id = R.id.ivBackgroundYearly;
      TextView ivBackgroundYearly = ViewBindings.findChildViewById(rootView, id);
      if (ivBackgroundYearly == null) {
        break missingId;
      }

      id = R.id.ivSelectedLifeTime;
      ImageView ivSelectedLifeTime = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedLifeTime == null) {
        break missingId;
      }

      id = R.id.ivSelectedMonthly;
      ImageView ivSelectedMonthly = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedMonthly == null) {
        break missingId;
      }

      id = R.id.ivSelectedWeekly;
      ImageView ivSelectedWeekly = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedWeekly == null) {
        break missingId;
      }

      id = R.id.ivSelectedYearly;
      ImageView ivSelectedYearly = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedYearly == null) {
        break missingId;
      }

      id = R.id.tvChooseYourPlan;
      TextView tvChooseYourPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseYourPlan == null) {
        break missingId;
      }

      id = R.id.tvMonthlyPrice;
      TextView tvMonthlyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyPrice == null) {
        break missingId;
      }

      id = R.id.tvMonthlyPriceOld;
      TextView tvMonthlyPriceOld = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyPriceOld == null) {
        break missingId;
      }

      id = R.id.tvPlanLifeTime;
      TextView tvPlanLifeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanLifeTime == null) {
        break missingId;
      }

      id = R.id.tvPlanLifeTimeOld;
      TextView tvPlanLifeTimeOld = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanLifeTimeOld == null) {
        break missingId;
      }

      id = R.id.tvPlanWeekly;
      TextView tvPlanWeekly = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanWeekly == null) {
        break missingId;
      }

      id = R.id.tvPlanWeeklyOld;
      TextView tvPlanWeeklyOld = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanWeeklyOld == null) {
        break missingId;
      }

      id = R.id.tvRecommendLifeTime;
      TextView tvRecommendLifeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendLifeTime == null) {
        break missingId;
      }

      id = R.id.tvRecommendMonthly;
      TextView tvRecommendMonthly = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendMonthly == null) {
        break missingId;
      }

      id = R.id.tvRecommendWeekly;
      TextView tvRecommendWeekly = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendWeekly == null) {
        break missingId;
      }

      id = R.id.tvRecommendYearly;
      TextView tvRecommendYearly = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendYearly == null) {
        break missingId;
      }

      id = R.id.tvSubTextLifeTime;
      TextView tvSubTextLifeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTextLifeTime == null) {
        break missingId;
      }

      id = R.id.tvSubTextMonthly;
      TextView tvSubTextMonthly = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTextMonthly == null) {
        break missingId;
      }

      id = R.id.tvSubTextYearly;
      TextView tvSubTextYearly = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTextYearly == null) {
        break missingId;
      }

      id = R.id.tvTitlePlanLifeTime;
      TextView tvTitlePlanLifeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePlanLifeTime == null) {
        break missingId;
      }

      id = R.id.tvTitlePlanMonthly;
      TextView tvTitlePlanMonthly = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePlanMonthly == null) {
        break missingId;
      }

      id = R.id.tvTitlePlanWeekly;
      TextView tvTitlePlanWeekly = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePlanWeekly == null) {
        break missingId;
      }

      id = R.id.tvTitlePlanYearly;
      TextView tvTitlePlanYearly = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePlanYearly == null) {
        break missingId;
      }

      id = R.id.tvYearlyPrice;
      TextView tvYearlyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvYearlyPrice == null) {
        break missingId;
      }

      id = R.id.tvYearlyPriceOld;
      TextView tvYearlyPriceOld = ViewBindings.findChildViewById(rootView, id);
      if (tvYearlyPriceOld == null) {
        break missingId;
      }

      // Reached only when all 33 lookups succeeded; arguments go to the constructor in field
      // order, and swapping two of the same type would compile but bind the wrong views.
      return new IncludeSubBfPlansBinding(rootView, clPlanLifeTime, clPlanMonthly, clPlanWeekly,
          clPlanYearly, clPlans, ivBackgroundLifeTime, ivBackgroundMonthly, ivBackgroundWeekly,
          ivBackgroundYearly, ivSelectedLifeTime, ivSelectedMonthly, ivSelectedWeekly,
          ivSelectedYearly, tvChooseYourPlan, tvMonthlyPrice, tvMonthlyPriceOld, tvPlanLifeTime,
          tvPlanLifeTimeOld, tvPlanWeekly, tvPlanWeeklyOld, tvRecommendLifeTime, tvRecommendMonthly,
          tvRecommendWeekly, tvRecommendYearly, tvSubTextLifeTime, tvSubTextMonthly, tvSubTextYearly,
          tvTitlePlanLifeTime, tvTitlePlanMonthly, tvTitlePlanWeekly, tvTitlePlanYearly,
          tvYearlyPrice, tvYearlyPriceOld);
    }
    // Turns the numeric ID into its resource name, e.g. "com.norvitra:id/clPlans", so the message
    // names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though no argument was null, so callers handling the
    // absent-view case must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

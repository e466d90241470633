/*
 * Gives typed access to the views of the activity_select_language layout: a search field, a
 * language list, a shimmer placeholder, ad containers and an apply button. The inflate methods
 * inflate the layout and pass its root to bind, which callers may also call directly on a root
 * they inflated themselves. bind looks up ten children by ID in a fixed order and builds the
 * binding only when all are present; a missing one ends the lookups with a NullPointerException
 * naming that ID. Unlike the other two bindings, this one has no main field, and the root is cast
 * to ConstraintLayout only when the instance is built.
 */
package com.norvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.norvitra.R;

/**
 * The constructor is private, so every instance comes from bind and holds no null field.
 */
public final class ActivitySelectLanguageBinding implements ViewBinding {
  /**
   * Returned by getRoot(); nothing else exposes the root, since this binding has no main field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout adLayout2;

  @NonNull
  public final LinearLayout adLayoutBottom;

  @NonNull
  public final AppCompatButton btnApply;

  @NonNull
  public final ConstraintLayout clTopBar;

  @NonNull
  public final EditText edSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPremium;

  @NonNull
  public final RecyclerView rvLanguages;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final TextView textView26;

  private ActivitySelectLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout adLayout2, @NonNull LinearLayout adLayoutBottom,
      @NonNull AppCompatButton btnApply, @NonNull ConstraintLayout clTopBar,
      @NonNull EditText edSearch, @NonNull ImageView ivBack, @NonNull ImageView ivPremium,
      @NonNull RecyclerView rvLanguages, @NonNull ShimmerFrameLayout shimmerLayout,
      @NonNull TextView textView26) {
    this.rootView = rootView;
    this.adLayout2 = adLayout2;
    this.adLayoutBottom = adLayoutBottom;
    this.btnApply = btnApply;
    this.clTopBar = clTopBar;
    this.edSearch = edSearch;
    this.ivBack = ivBack;
    this.ivPremium = ivPremium;
    this.rvLanguages = rvLanguages;
    this.shimmerLayout = shimmerLayout;
    this.textView26 = textView26;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without layout params from a parent and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, so that attachment is done explicitly below; the
    // parent is passed only so layout params can be built for the root.
    View root = inflater.inflate(R.layout.activity_select_language, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectLanguageBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out so the missing view's ID can be reported.
    int id;
    missingId: {
      id = R.id.adLayout2;
      // A view found with this ID but of another type throws a ClassCastException at this
      // assignment rather than breaking out.
      ConstraintLayout adLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (adLayout2 == null) {
        break missingId;
      }

      id = R.id.adLayoutBottom;
      LinearLayout adLayoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (adLayoutBottom == null) {
        break missingId;
      }

      id = R.id.btnApply;
      AppCompatButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.clTopBar;
      ConstraintLayout clTopBar = ViewBindings.findChildViewById(rootView, id);
      if (clTopBar == null) {
        break missingId;
      }

      id = R.id.edSearch;
      EditText edSearch = ViewBindings.findChildViewById(rootView, id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivPremium;
      ImageView ivPremium = ViewBindings.findChildViewById(rootView, id);
      if (ivPremium == null) {
        break missingId;
      }

      id = R.id.rvLanguages;
      RecyclerView rvLanguages = ViewBindings.findChildViewById(rootView, id);
      if (rvLanguages == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.textView26;
      TextView textView26 = ViewBindings.findChildViewById(rootView, id);
      if (textView26 == null) {
        break missingId;
      }

      // The root cast happens only here, after all ten lookups, so a root that is not a
      // ConstraintLayout surfaces as a ClassCastException only when no view is missing.
      return new ActivitySelectLanguageBinding((ConstraintLayout) rootView, adLayout2,
          adLayoutBottom, btnApply, clTopBar, edSearch, ivBack, ivPremium, rvLanguages,
          shimmerLayout, textView26);
    }
    // The message carries the full resource name, for example "com.norvitra:id/edSearch".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the activity_quix_info layout, so callers need no ID lookups
 * of their own. Both inflate methods end in bind, and a caller that already holds an inflated root
 * can call bind directly. bind resolves each required child in turn and builds an instance only
 * when every one is found; otherwise it throws, naming the first ID it could not find. The layout
 * root must be a ConstraintLayout, and it is exposed both through getRoot() and through the public
 * main field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.norvitra.R;

/**
 * The constructor is private, so instances come only from bind, and every field of a built binding
 * is non-null.
 */
public final class ActivityQuixInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout adLayoutMain;

  @NonNull
  public final LinearLayout adLinearLayout;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final ImageView imageView5;

  /**
   * main is not looked up by ID; bind fills it by casting the root itself, so it is always the
   * same object getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView rvFacts;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final TextView textView26;

  private ActivityQuixInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout adLayoutMain, @NonNull LinearLayout adLinearLayout,
      @NonNull AppCompatButton btnContinue, @NonNull ImageView imageView5,
      @NonNull ConstraintLayout main, @NonNull RecyclerView rvFacts,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull TextView textView26) {
    this.rootView = rootView;
    this.adLayoutMain = adLayoutMain;
    this.adLinearLayout = adLinearLayout;
    this.btnContinue = btnContinue;
    this.imageView5 = imageView5;
    this.main = main;
    this.rvFacts = rvFacts;
    this.shimmerLayout = shimmerLayout;
    this.textView26 = textView26;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuixInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuixInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that attachment happens by hand below, while the parent still lets the
    // inflater build the root's layout params.
    View root = inflater.inflate(R.layout.activity_quix_info, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuixInfoBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out so the missing view's ID can be reported.
    int id;
    missingId: {
      id = R.id.adLayoutMain;
      // The lookup's type is inferred from the assignment, so a view with this ID but of another
      // type throws a ClassCastException here instead of breaking out.
      ConstraintLayout adLayoutMain = ViewBindings.findChildViewById(rootView, id);
      if (adLayoutMain == null) {
        break missingId;
      }

      id = R.id.adLinearLayout;
      LinearLayout adLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLinearLayout == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      // If the layout root is not a ConstraintLayout, this cast throws a ClassCastException, but
      // only once the four lookups above have succeeded; a missing adLayoutMain, for example, is
      // reported first.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rvFacts;
      RecyclerView rvFacts = ViewBindings.findChildViewById(rootView, id);
      if (rvFacts == null) {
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

      // The root is cast again for rootView, so rootView and main hold the same object.
      return new ActivityQuixInfoBinding((ConstraintLayout) rootView, adLayoutMain, adLinearLayout,
          btnContinue, imageView5, main, rvFacts, shimmerLayout, textView26);
    }
    // Only the first missing ID in lookup order is reported, as its full resource name, for
    // example "com.norvitra:id/rvFacts".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

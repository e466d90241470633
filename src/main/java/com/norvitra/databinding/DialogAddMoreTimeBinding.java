/*
 * Connects the dialog_add_more_time layout to typed references, using the same fourteen IDs and
 * view types as the extra-time binding. inflate expands the layout, bind resolves each required
 * child, and the private constructor stores them with the root. The fields are final and public,
 * giving callers direct access to the four ConstraintLayouts, five ImageViews and five TextViews.
 * If any ID is absent from the tree, or the root is not a ConstraintLayout, an exception is thrown
 * and no binding is produced.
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

import com.norvitra.R;

/**
 * A view binding class for the layout dialog_add_more_time.xml.
 */
public final class DialogAddMoreTimeBinding implements ViewBinding {
  /**
   * Holds the exact view given to bind, cast to ConstraintLayout, and no ID search is done for it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view with the ID cl30MinAds.
   */
  @NonNull
  public final ConstraintLayout cl30MinAds;

  /**
   * The view with the ID cl60MinAds.
   */
  @NonNull
  public final ConstraintLayout cl60MinAds;

  /**
   * The view with the ID clAdsTime.
   */
  @NonNull
  public final ConstraintLayout clAdsTime;

  /**
   * The view with the ID clUnlimitedAds.
   */
  @NonNull
  public final ConstraintLayout clUnlimitedAds;

  /**
   * The view with the ID iv30.
   */
  @NonNull
  public final ImageView iv30;

  /**
   * The view with the ID iv60.
   */
  @NonNull
  public final ImageView iv60;

  /**
   * The view with the ID ivCross.
   */
  @NonNull
  public final ImageView ivCross;

  /**
   * The view with the ID ivTitle.
   */
  @NonNull
  public final ImageView ivTitle;

  /**
   * The view with the ID ivUnlimited.
   */
  @NonNull
  public final ImageView ivUnlimited;

  /**
   * The view with the ID tv30MinAds.
   */
  @NonNull
  public final TextView tv30MinAds;

  /**
   * The view with the ID tv60MinAds.
   */
  @NonNull
  public final TextView tv60MinAds;

  /**
   * The view with the ID tvSubTitle.
   */
  @NonNull
  public final TextView tvSubTitle;

  /**
   * The view with the ID tvTitle.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * The view with the ID tvUnlimitedAds.
   */
  @NonNull
  public final TextView tvUnlimitedAds;

  /**
   * Reached only from bind, so each argument is a view already found in the tree.
   */
  private DialogAddMoreTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl30MinAds, @NonNull ConstraintLayout cl60MinAds,
      @NonNull ConstraintLayout clAdsTime, @NonNull ConstraintLayout clUnlimitedAds,
      @NonNull ImageView iv30, @NonNull ImageView iv60, @NonNull ImageView ivCross,
      @NonNull ImageView ivTitle, @NonNull ImageView ivUnlimited, @NonNull TextView tv30MinAds,
      @NonNull TextView tv60MinAds, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle,
      @NonNull TextView tvUnlimitedAds) {
    this.rootView = rootView;
    this.cl30MinAds = cl30MinAds;
    this.cl60MinAds = cl60MinAds;
    this.clAdsTime = clAdsTime;
    this.clUnlimitedAds = clUnlimitedAds;
    this.iv30 = iv30;
    this.iv60 = iv60;
    this.ivCross = ivCross;
    this.ivTitle = ivTitle;
    this.ivUnlimited = ivUnlimited;
    this.tv30MinAds = tv30MinAds;
    this.tv60MinAds = tv60MinAds;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvUnlimitedAds = tvUnlimitedAds;
  }

  /**
   * Returns the same root on every call, and all the bound fields are descendants of it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a container, so the root has no layout params from a parent and stays
   * unattached until the caller adds it somewhere.
   */
  @NonNull
  public static DialogAddMoreTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is present, it lets the inflater create fitting layout params. The manual addView
   * that follows keeps bind working on the inflated root, because inflating with attach enabled
   * would hand back parent instead. Setting attachToParent to true needs a non-null parent.
   */
  @NonNull
  public static DialogAddMoreTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_add_more_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks every required child in turn and returns once all are found. The first null stops the
   * remaining lookups.
   */
  @NonNull
  public static DialogAddMoreTimeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // The throw after this block runs only on break. Example: with clUnlimitedAds and tvSubTitle
    // both missing, clUnlimitedAds is looked up earlier, so id holds R.id.clUnlimitedAds when the
    // break happens.
    missingId: {
      id = R.id.cl30MinAds;
      // A null result means no descendant of rootView carries the ID. The lookup itself does not
      // throw.
      ConstraintLayout cl30MinAds = ViewBindings.findChildViewById(rootView, id);
      if (cl30MinAds == null) {
        break missingId;
      }

      id = R.id.cl60MinAds;
      ConstraintLayout cl60MinAds = ViewBindings.findChildViewById(rootView, id);
      if (cl60MinAds == null) {
        break missingId;
      }

      id = R.id.clAdsTime;
      ConstraintLayout clAdsTime = ViewBindings.findChildViewById(rootView, id);
      if (clAdsTime == null) {
        break missingId;
      }

      id = R.id.clUnlimitedAds;
      ConstraintLayout clUnlimitedAds = ViewBindings.findChildViewById(rootView, id);
      if (clUnlimitedAds == null) {
        break missingId;
      }

      id = R.id.iv30;
      ImageView iv30 = ViewBindings.findChildViewById(rootView, id);
      if (iv30 == null) {
        break missingId;
      }

      id = R.id.iv60;
      ImageView iv60 = ViewBindings.findChildViewById(rootView, id);
      if (iv60 == null) {
        break missingId;
      }

      id = R.id.ivCross;
      ImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.ivUnlimited;
      ImageView ivUnlimited = ViewBindings.findChildViewById(rootView, id);
      if (ivUnlimited == null) {
        break missingId;
      }

      id = R.id.tv30MinAds;
      TextView tv30MinAds = ViewBindings.findChildViewById(rootView, id);
      if (tv30MinAds == null) {
        break missingId;
      }

      id = R.id.tv60MinAds;
      TextView tv60MinAds = ViewBindings.findChildViewById(rootView, id);
      if (tv60MinAds == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUnlimitedAds;
      TextView tvUnlimitedAds = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlimitedAds == null) {
        break missingId;
      }

      // This throws ClassCastException if rootView is not a ConstraintLayout, even though all
      // children were found.
      return new DialogAddMoreTimeBinding((ConstraintLayout) rootView, cl30MinAds, cl60MinAds,
          clAdsTime, clUnlimitedAds, iv30, iv60, ivCross, ivTitle, ivUnlimited, tv30MinAds,
          tv60MinAds, tvSubTitle, tvTitle, tvUnlimitedAds);
    }
    // id names the lookup that failed, and getResourceName gives its full name, such as one ending
    // in id/clUnlimitedAds.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception passes uncaught to whoever called bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the item_server_country layout, which has seventeen required children. inflate builds the
 * tree and passes its root to bind. bind looks up each child in declaration order and stores it in
 * a final public field, so callers can reach every view directly. The first absent child ends the
 * sequence with a NullPointerException that names its id, and the children after it are not
 * checked. Each typed assignment also acts as a type check: a child whose class differs from its
 * field throws ClassCastException at that lookup. The root is cast to ConstraintLayout only after
 * every lookup has succeeded.
 */
package com.norvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvitra.R;

public final class ItemServerCountryBinding implements ViewBinding {
  /**
   * Private; returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field and the two below it are ConstraintLayouts. bind's typed assignments throw
   * ClassCastException if the layout uses another container type.
   */
  @NonNull
  public final ConstraintLayout clBuyPremium;

  @NonNull
  public final ConstraintLayout clMoreServerLayout;

  @NonNull
  public final ConstraintLayout clMoreServers;

  @NonNull
  public final ImageView ivDropDown;

  @NonNull
  public final ImageView ivFavourite;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final ImageView ivPing;

  @NonNull
  public final ImageView ivPremium;

  /**
   * The RecyclerView is only found and stored here. No adapter or layout manager is set on it, so
   * the caller must configure it.
   */
  @NonNull
  public final RecyclerView rvServers;

  /**
   * Stored as found. Its adapter and listeners are left for the caller to set.
   */
  @NonNull
  public final Spinner spinnerServers;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView tvBuyPremium;

  @NonNull
  public final TextView tvCountryName;

  /**
   * A TextView here, whereas the tvLine field in ItemQuestionAnswerBinding is an ImageView. A type
   * change in this layout must be matched on this field, or bind throws ClassCastException.
   */
  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvNumberOfServers;

  @NonNull
  public final TextView tvPing;

  @NonNull
  public final TextView tvPremium;

  /**
   * Parameter order matches the field order and the call in bind. Two neighbouring parameters of
   * the same type could be swapped without a compile error, so keep the three lists aligned.
   */
  private ItemServerCountryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBuyPremium, @NonNull ConstraintLayout clMoreServerLayout,
      @NonNull ConstraintLayout clMoreServers, @NonNull ImageView ivDropDown,
      @NonNull ImageView ivFavourite, @NonNull ImageView ivFlag, @NonNull ImageView ivPing,
      @NonNull ImageView ivPremium, @NonNull RecyclerView rvServers,
      @NonNull Spinner spinnerServers, @NonNull TextView textView25,
      @NonNull TextView tvBuyPremium, @NonNull TextView tvCountryName, @NonNull TextView tvLine,
      @NonNull TextView tvNumberOfServers, @NonNull TextView tvPing, @NonNull TextView tvPremium) {
    this.rootView = rootView;
    this.clBuyPremium = clBuyPremium;
    this.clMoreServerLayout = clMoreServerLayout;
    this.clMoreServers = clMoreServers;
    this.ivDropDown = ivDropDown;
    this.ivFavourite = ivFavourite;
    this.ivFlag = ivFlag;
    this.ivPing = ivPing;
    this.ivPremium = ivPremium;
    this.rvServers = rvServers;
    this.spinnerServers = spinnerServers;
    this.textView25 = textView25;
    this.tvBuyPremium = tvBuyPremium;
    this.tvCountryName = tvCountryName;
    this.tvLine = tvLine;
    this.tvNumberOfServers = tvNumberOfServers;
    this.tvPing = tvPing;
    this.tvPremium = tvPremium;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServerCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServerCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the item root that bind needs. A non-null
    // parent still supplies the layout params.
    View root = inflater.inflate(R.layout.item_server_country, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServerCountryBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error below.
    int id;
    missingId: {
      // Checked first. If several children are missing, only the earliest in this sequence is
      // named.
      id = R.id.clBuyPremium;
      ConstraintLayout clBuyPremium = ViewBindings.findChildViewById(rootView, id);
      if (clBuyPremium == null) {
        break missingId;
      }

      id = R.id.clMoreServerLayout;
      ConstraintLayout clMoreServerLayout = ViewBindings.findChildViewById(rootView, id);
      if (clMoreServerLayout == null) {
        break missingId;
      }

      id = R.id.clMoreServers;
      ConstraintLayout clMoreServers = ViewBindings.findChildViewById(rootView, id);
      if (clMoreServers == null) {
        break missingId;
      }

      id = R.id.ivDropDown;
      ImageView ivDropDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDropDown == null) {
        break missingId;
      }

      id = R.id.ivFavourite;
      ImageView ivFavourite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavourite == null) {
        break missingId;
      }

      id = R.id.ivFlag;
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.ivPing;
      ImageView ivPing = ViewBindings.findChildViewById(rootView, id);
      if (ivPing == null) {
        break missingId;
      }

      id = R.id.ivPremium;
      ImageView ivPremium = ViewBindings.findChildViewById(rootView, id);
      if (ivPremium == null) {
        break missingId;
      }

      // Looked up after ivPremium. For example, if rvServers and spinnerServers are both missing,
      // the error names rvServers and spinnerServers is never checked.
      id = R.id.rvServers;
      RecyclerView rvServers = ViewBindings.findChildViewById(rootView, id);
      if (rvServers == null) {
        break missingId;
      }

      // A child with this id that is not a Spinner throws ClassCastException here, before the
      // later TextView lookups run.
      id = R.id.spinnerServers;
      Spinner spinnerServers = ViewBindings.findChildViewById(rootView, id);
      if (spinnerServers == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = ViewBindings.findChildViewById(rootView, id);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.tvBuyPremium;
      TextView tvBuyPremium = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyPremium == null) {
        break missingId;
      }

      id = R.id.tvCountryName;
      TextView tvCountryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryName == null) {
        break missingId;
      }

      id = R.id.tvLine;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tvNumberOfServers;
      TextView tvNumberOfServers = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOfServers == null) {
        break missingId;
      }

      id = R.id.tvPing;
      TextView tvPing = ViewBindings.findChildViewById(rootView, id);
      if (tvPing == null) {
        break missingId;
      }

      id = R.id.tvPremium;
      TextView tvPremium = ViewBindings.findChildViewById(rootView, id);
      if (tvPremium == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups are non-null. The root cast here is the last
      // check that can fail.
      return new ItemServerCountryBinding((ConstraintLayout) rootView, clBuyPremium,
          clMoreServerLayout, clMoreServers, ivDropDown, ivFavourite, ivFlag, ivPing, ivPremium,
          rvServers, spinnerServers, textView25, tvBuyPremium, tvCountryName, tvLine,
          tvNumberOfServers, tvPing, tvPremium);
    }
    // The resource name is looked up only on failure, for example "com.norvitra:id/rvServers".
    String missingId = rootView.getResources().getResourceName(id);
    // A single call reports at most one missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the activity_request_server layout: a top bar, three EditText
 * inputs, country selection, labels and a request button. Callers get an instance either from an
 * inflate method, which inflates the layout and then hands the root to bind, or by calling bind on
 * a root they inflated themselves. bind looks up seventeen children by ID in a fixed order and
 * casts the root into main, returning a binding only if every step succeeds. The first view that
 * cannot be found stops the lookups and is named in a NullPointerException, so a layout edit that
 * drops or renames one of these IDs fails at bind time.
 */
package com.norvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * Instances can be built only through bind, since the constructor is private, so callers never see
 * a binding with a null field.
 */
public final class ActivityRequestServerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnRequestServer;

  @NonNull
  public final ConstraintLayout clSelectCountry;

  @NonNull
  public final ConstraintLayout clTopBar;

  @NonNull
  public final EditText etEnterEmail;

  @NonNull
  public final EditText etEnterPassword;

  @NonNull
  public final EditText etReason;

  /**
   * Typed as a TextView, not an EditText, so bind accepts any TextView with this ID.
   */
  @NonNull
  public final TextView etSelectCountry;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivChangeSever;

  @NonNull
  public final ImageView ivPremium;

  /**
   * Filled from the root by a cast rather than a lookup, so it is always the object getRoot()
   * returns.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView tvEnterEmail;

  @NonNull
  public final TextView tvEnterPassword;

  @NonNull
  public final TextView tvMaxWords;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvSelectCountry;

  /**
   * Typed as a plain View, so any view type with this ID satisfies bind; only its absence can
   * fail.
   */
  @NonNull
  public final View view10;

  /**
   * Eight parameters are TextView and three are EditText, so swapping two arguments of one type
   * still compiles but binds views to the wrong fields; keep the order matched to bind's call.
   */
  private ActivityRequestServerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnRequestServer, @NonNull ConstraintLayout clSelectCountry,
      @NonNull ConstraintLayout clTopBar, @NonNull EditText etEnterEmail,
      @NonNull EditText etEnterPassword, @NonNull EditText etReason,
      @NonNull TextView etSelectCountry, @NonNull ImageView ivBack, @NonNull ImageView ivChangeSever,
      @NonNull ImageView ivPremium, @NonNull ConstraintLayout main, @NonNull TextView textView26,
      @NonNull TextView textView28, @NonNull TextView tvEnterEmail, @NonNull TextView tvEnterPassword,
      @NonNull TextView tvMaxWords, @NonNull TextView tvReason, @NonNull TextView tvSelectCountry,
      @NonNull View view10) {
    this.rootView = rootView;
    this.btnRequestServer = btnRequestServer;
    this.clSelectCountry = clSelectCountry;
    this.clTopBar = clTopBar;
    this.etEnterEmail = etEnterEmail;
    this.etEnterPassword = etEnterPassword;
    this.etReason = etReason;
    this.etSelectCountry = etSelectCountry;
    this.ivBack = ivBack;
    this.ivChangeSever = ivChangeSever;
    this.ivPremium = ivPremium;
    this.main = main;
    this.textView26 = textView26;
    this.textView28 = textView28;
    this.tvEnterEmail = tvEnterEmail;
    this.tvEnterPassword = tvEnterPassword;
    this.tvMaxWords = tvMaxWords;
    this.tvReason = tvReason;
    this.tvSelectCountry = tvSelectCountry;
    this.view10 = view10;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRequestServerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means no layout params come from a parent and the root stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRequestServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the view is added by hand below; the parent is still
    // passed so the root's layout params are built from it.
    View root = inflater.inflate(R.layout.activity_request_server, parent, false);
    // With attachToParent true, a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRequestServerBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out so the missing view's ID can be reported.
    int id;
    missingId: {
      id = R.id.btnRequestServer;
      AppCompatButton btnRequestServer = ViewBindings.findChildViewById(rootView, id);
      if (btnRequestServer == null) {
        break missingId;
      }

      id = R.id.clSelectCountry;
      ConstraintLayout clSelectCountry = ViewBindings.findChildViewById(rootView, id);
      if (clSelectCountry == null) {
        break missingId;
      }

      id = R.id.clTopBar;
      ConstraintLayout clTopBar = ViewBindings.findChildViewById(rootView, id);
      if (clTopBar == null) {
        break missingId;
      }

      id = R.id.etEnterEmail;
      EditText etEnterEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEnterEmail == null) {
        break missingId;
      }

      id = R.id.etEnterPassword;
      EditText etEnterPassword = ViewBindings.findChildViewById(rootView, id);
      if (etEnterPassword == null) {
        break missingId;
      }

      id = R.id.etReason;
      EditText etReason = ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.etSelectCountry;
      // The target type comes from this assignment, so a view with this ID that is not a TextView
      // throws a ClassCastException instead of breaking out.
      TextView etSelectCountry = ViewBindings.findChildViewById(rootView, id);
      if (etSelectCountry == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivChangeSever;
      ImageView ivChangeSever = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeSever == null) {
        break missingId;
      }

      id = R.id.ivPremium;
      ImageView ivPremium = ViewBindings.findChildViewById(rootView, id);
      if (ivPremium == null) {
        break missingId;
      }

      // This cast runs after ten lookups; if the root is not a ConstraintLayout, the
      // ClassCastException appears only when those ten views exist, and otherwise the first
      // missing one is reported instead.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.textView26;
      TextView textView26 = ViewBindings.findChildViewById(rootView, id);
      if (textView26 == null) {
        break missingId;
      }

      id = R.id.textView28;
      TextView textView28 = ViewBindings.findChildViewById(rootView, id);
      if (textView28 == null) {
        break missingId;
      }

      id = R.id.tvEnterEmail;
      TextView tvEnterEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterEmail == null) {
        break missingId;
      }

      id = R.id.tvEnterPassword;
      TextView tvEnterPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterPassword == null) {
        break missingId;
      }

      id = R.id.tvMaxWords;
      TextView tvMaxWords = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxWords == null) {
        break missingId;
      }

      id = R.id.tvReason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tvSelectCountry;
      TextView tvSelectCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCountry == null) {
        break missingId;
      }

      id = R.id.view10;
      // Being last, this lookup runs only when all seventeen views before it, plus the root cast,
      // have succeeded.
      View view10 = ViewBindings.findChildViewById(rootView, id);
      if (view10 == null) {
        break missingId;
      }

      // The root is cast again here, so rootView and main end up as the same object.
      return new ActivityRequestServerBinding((ConstraintLayout) rootView, btnRequestServer,
          clSelectCountry, clTopBar, etEnterEmail, etEnterPassword, etReason, etSelectCountry,
          ivBack, ivChangeSever, ivPremium, main, textView26, textView28, tvEnterEmail,
          tvEnterPassword, tvMaxWords, tvReason, tvSelectCountry, view10);
    }
    // id still holds the ID that failed, and getResourceName turns it into a readable name such as
    // "com.norvitra:id/tvReason".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

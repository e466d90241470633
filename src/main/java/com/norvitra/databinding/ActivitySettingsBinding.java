/*
 * Ties activity_settings to typed view fields. Both inflate overloads load the layout without
 * attaching it and pass its root to bind, which looks up each required child by id in a fixed
 * order. The root itself is cast, not looked up, and serves both getRoot() and the main field, so
 * the layout's root must be a ConstraintLayout. The first id not found stops the lookups, and its
 * resource name goes into the thrown NullPointerException.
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
 * Holds typed references to the views of activity_settings. Every field is non-null, since bind()
 * throws rather than return a partial binding.
 */
public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot(); main refers to the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLanguages;

  @NonNull
  public final ConstraintLayout clProtocol;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPremium;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView tvSelectedLanguage;

  @NonNull
  public final TextView tvSelectedProtocol;

  private ActivitySettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLanguages, @NonNull ConstraintLayout clProtocol,
      @NonNull ImageView ivBack, @NonNull ImageView ivPremium, @NonNull ConstraintLayout main,
      @NonNull TextView tvSelectedLanguage, @NonNull TextView tvSelectedProtocol) {
    this.rootView = rootView;
    this.clLanguages = clLanguages;
    this.clProtocol = clProtocol;
    this.ivBack = ivBack;
    this.ivPremium = ivPremium;
    this.main = main;
    this.tvSelectedLanguage = tvSelectedLanguage;
    this.tvSelectedProtocol = tvSelectedProtocol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes yield no LayoutParams and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false lets the root take the parent's LayoutParams. Attaching
    // is then done by hand, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so when a lookup fails the code after the block knows
    // which view was absent.
    int id;
    missingId: {
      id = R.id.clLanguages;
      ConstraintLayout clLanguages = ViewBindings.findChildViewById(rootView, id);
      if (clLanguages == null) {
        break missingId;
      }

      id = R.id.clProtocol;
      ConstraintLayout clProtocol = ViewBindings.findChildViewById(rootView, id);
      if (clProtocol == null) {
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

      // main needs no lookup because it is the root cast to ConstraintLayout. A root of another
      // type fails here with a cast error rather than a missing-id error.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.tvSelectedLanguage;
      TextView tvSelectedLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedLanguage == null) {
        break missingId;
      }

      id = R.id.tvSelectedProtocol;
      TextView tvSelectedProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedProtocol == null) {
        break missingId;
      }

      return new ActivitySettingsBinding((ConstraintLayout) rootView, clLanguages, clProtocol,
          ivBack, ivPremium, main, tvSelectedLanguage, tvSelectedProtocol);
    }
    // getResourceName gives the full package:type/entry form. For example, an absent
    // tvSelectedProtocol yields a message ending in id/tvSelectedProtocol.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

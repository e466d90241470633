/*
 * Gives typed access to the views of the dialog_no_internet layout. It has the same eight fields
 * and the same lookup order as DialogMainNoInternetBinding, but it inflates a different layout
 * resource. Callers either inflate through this class or pass an existing root to bind. bind fails
 * fast with the name of the first missing id and otherwise returns an instance whose final fields
 * all point into that one tree.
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

public final class DialogNoInternetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnRetry;

  @NonNull
  public final AppCompatButton btnSettings;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final ImageView ivIconNoInternet;

  /**
   * Must be a ConstraintLayout in the layout, since bind looks it up under that type.
   */
  @NonNull
  public final ConstraintLayout scrollView3;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vTop;

  /**
   * Takes views that bind has already found, so every field is non-null.
   */
  private DialogNoInternetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnRetry, @NonNull AppCompatButton btnSettings,
      @NonNull ImageView ivCross, @NonNull ImageView ivIconNoInternet,
      @NonNull ConstraintLayout scrollView3, @NonNull TextView textView24,
      @NonNull TextView tvTitle, @NonNull View vTop) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.btnSettings = btnSettings;
    this.ivCross = ivCross;
    this.ivIconNoInternet = ivIconNoInternet;
    this.scrollView3 = scrollView3;
    this.textView24 = textView24;
    this.tvTitle = tvTitle;
    this.vTop = vTop;
  }

  /**
   * Returns the same root view that was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoInternetBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no container, so the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps parent only for computing layout params; the view is added
    // below only if the caller asks for it.
    View root = inflater.inflate(R.layout.dialog_no_internet, parent, false);
    // parent must not be null when this flag is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoInternetBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the first required view that was not found.
    int id;
    missingId: {
      // Order matters for errors: with btnSettings and textView24 both absent, the exception names
      // btnSettings.
      id = R.id.btnRetry;
      AppCompatButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.btnSettings;
      AppCompatButton btnSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnSettings == null) {
        break missingId;
      }

      id = R.id.ivCross;
      ImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.ivIconNoInternet;
      ImageView ivIconNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (ivIconNoInternet == null) {
        break missingId;
      }

      id = R.id.scrollView3;
      ConstraintLayout scrollView3 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView3 == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vTop;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogNoInternetBinding((ConstraintLayout) rootView, btnRetry, btnSettings,
          ivCross, ivIconNoInternet, scrollView3, textView24, tvTitle, vTop);
    }
    // The name has the form "com.norvitra:id/tvTitle" and identifies the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

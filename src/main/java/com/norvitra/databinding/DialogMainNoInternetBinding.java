/*
 * Binds the eight required views of the dialog_main_no_internet layout to typed public fields.
 * inflate creates the view tree and hands it to bind. bind looks up each id in turn, stops at the
 * first id that is absent, and throws with that id's resource name. When every id is found, it
 * wraps the root and the views in a new instance. The private constructor only stores references,
 * so no lookup happens after bind.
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

public final class DialogMainNoInternetBinding implements ViewBinding {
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
   * Looked up as a ConstraintLayout, so the view carrying this id in the layout must be of that
   * type.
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
   * Reached only from bind, after all eight lookups have returned non-null views.
   */
  private DialogMainNoInternetBinding(@NonNull ConstraintLayout rootView,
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
   * Gives the outer ConstraintLayout that bind cast the root to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMainNoInternetBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a standalone root: there is no container for layout params, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMainNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given; parent then serves only for layout
    // params, and adding the view is left to the branch below.
    View root = inflater.inflate(R.layout.dialog_main_no_internet, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMainNoInternetBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the first required view that was not found.
    int id;
    missingId: {
      // Checked first, so a layout lacking both btnRetry and vTop reports btnRetry.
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

      // Throws ClassCastException unless the inflated root is a ConstraintLayout.
      return new DialogMainNoInternetBinding((ConstraintLayout) rootView, btnRetry, btnSettings,
          ivCross, ivIconNoInternet, scrollView3, textView24, tvTitle, vTop);
    }
    // Resolves the id to a name such as "com.norvitra:id/btnSettings", so the exception says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

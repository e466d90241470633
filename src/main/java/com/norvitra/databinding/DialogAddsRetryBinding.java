/*
 * Binds the dialog_adds_retry layout. inflate creates the tree, and bind resolves seven required
 * children (a button, two ImageViews, a ConstraintLayout, two TextViews and a plain View) before
 * the private constructor stores them with the root. A missing child or a root that is not a
 * ConstraintLayout throws an exception instead of returning a binding.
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

/**
 * A view binding class for the layout dialog_adds_retry.xml.
 */
public final class DialogAddsRetryBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to ConstraintLayout and not found by ID.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view with the ID btnRetry.
   */
  @NonNull
  public final AppCompatButton btnRetry;

  /**
   * The view with the ID ivCross.
   */
  @NonNull
  public final ImageView ivCross;

  /**
   * The view with the ID ivIconNoInternet.
   */
  @NonNull
  public final ImageView ivIconNoInternet;

  /**
   * The view with the ID scrollView3.
   */
  @NonNull
  public final ConstraintLayout scrollView3;

  /**
   * The view with the ID textView24.
   */
  @NonNull
  public final TextView textView24;

  /**
   * The view with the ID tvTitle.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * The view with the ID vTop.
   */
  @NonNull
  public final View vTop;

  private DialogAddsRetryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnRetry, @NonNull ImageView ivCross,
      @NonNull ImageView ivIconNoInternet, @NonNull ConstraintLayout scrollView3,
      @NonNull TextView textView24, @NonNull TextView tvTitle, @NonNull View vTop) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.ivCross = ivCross;
    this.ivIconNoInternet = ivIconNoInternet;
    this.scrollView3 = scrollView3;
    this.textView24 = textView24;
    this.tvTitle = tvTitle;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddsRetryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach turned off so the return value is the layout root. A non-null parent only
   * contributes layout params, and the addView below needs one when attachToParent is true.
   */
  @NonNull
  public static DialogAddsRetryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_adds_retry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order btnRetry, ivCross, ivIconNoInternet, scrollView3, textView24,
   * tvTitle, vTop. The first null breaks out, and later IDs are not checked. Example: if both
   * textView24 and vTop are missing, only textView24 is reported.
   */
  @NonNull
  public static DialogAddsRetryBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.btnRetry;
      // The declared type sets the returned type, so the view with this ID must be an
      // AppCompatButton or a ClassCastException follows.
      AppCompatButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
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
      // vTop is typed only as View, so any widget with this ID satisfies it.
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when rootView is not a ConstraintLayout.
      return new DialogAddsRetryBinding((ConstraintLayout) rootView, btnRetry, ivCross,
          ivIconNoInternet, scrollView3, textView24, tvTitle, vTop);
    }
    // Looks up the full resource name of the failing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

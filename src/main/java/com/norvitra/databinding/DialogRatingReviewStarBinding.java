/*
 * Wraps the inflated dialog_rating_review_star layout in typed view handles. inflate builds the
 * view tree and hands it to bind. bind looks up the accept button, close cross, rating bar and
 * title by id, and builds the holder only when all four are found; otherwise it throws, naming the
 * first id it could not find. The fields are final, so a holder always points at one view tree.
 */
package com.norvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvitra.R;

/**
 * Typed handles to the views of dialog_rating_review_star: the star bar, its submit button and the close cross.
 */
public final class DialogRatingReviewStarBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. bind casts the given root to ConstraintLayout, so
   * a layout with any other root type fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAccept;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView tvTitle;

  private DialogRatingReviewStarBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnAccept, @NonNull ImageView ivCross, @NonNull RatingBar ratingBar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.ivCross = ivCross;
    this.ratingBar = ratingBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRatingReviewStarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRatingReviewStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToParent false lets the parent supply layout params
    // without adding the view yet. The add happens just below, and only when asked.
    View root = inflater.inflate(R.layout.dialog_rating_review_star, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRatingReviewStarBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this block leaves id set to
    // the view that was not found. Lookups run in declaration order.
    missingId: {
      id = R.id.btnAccept;
      AppCompatButton btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.ivCross;
      ImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogRatingReviewStarBinding((ConstraintLayout) rootView, btnAccept, ivCross, ratingBar, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

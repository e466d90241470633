/*
 * Wraps the item_onboarding layout. inflate builds the tree and hands its root to bind. bind
 * checks five children in a fixed order and stores them with the root in final public fields. The
 * first child that is absent ends the sequence with a NullPointerException that names its id, so a
 * returned instance never holds a null view. The root is cast to ConstraintLayout only after every
 * child has been found.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvitra.R;

public final class ItemOnboardingBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView boardingDesc;

  @NonNull
  public final ImageView boardingImageView;

  /**
   * Typed LinearLayout, and bind's typed assignment enforces this. A child of another type throws
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final LinearLayout lineardots;

  /**
   * Also a LinearLayout. The same type check in bind applies.
   */
  @NonNull
  public final LinearLayout relativeLayoutonBoard;

  @NonNull
  public final TextView tvHeader;

  private ItemOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView boardingDesc, @NonNull ImageView boardingImageView,
      @NonNull LinearLayout lineardots, @NonNull LinearLayout relativeLayoutonBoard,
      @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.boardingDesc = boardingDesc;
    this.boardingImageView = boardingImageView;
    this.lineardots = lineardots;
    this.relativeLayoutonBoard = relativeLayoutonBoard;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the item root, not parent. A non-null
    // parent still provides layout params.
    View root = inflater.inflate(R.layout.item_onboarding, parent, false);
    // With attachToParent true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnboardingBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error below.
    int id;
    missingId: {
      // The lookups run in declaration order. For example, if boardingDesc and boardingImageView
      // exist but lineardots is missing, the error names lineardots, and relativeLayoutonBoard and
      // tvHeader are not checked.
      id = R.id.boardingDesc;
      TextView boardingDesc = ViewBindings.findChildViewById(rootView, id);
      if (boardingDesc == null) {
        break missingId;
      }

      id = R.id.boardingImageView;
      ImageView boardingImageView = ViewBindings.findChildViewById(rootView, id);
      if (boardingImageView == null) {
        break missingId;
      }

      id = R.id.lineardots;
      LinearLayout lineardots = ViewBindings.findChildViewById(rootView, id);
      if (lineardots == null) {
        break missingId;
      }

      id = R.id.relativeLayoutonBoard;
      LinearLayout relativeLayoutonBoard = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutonBoard == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // The root cast happens only here, so a root of the wrong type fails with ClassCastException
      // after all five children have been found.
      return new ItemOnboardingBinding((ConstraintLayout) rootView, boardingDesc,
          boardingImageView, lineardots, relativeLayoutonBoard, tvHeader);
    }
    // id holds the last id assigned before the break, which is always the id of the child that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

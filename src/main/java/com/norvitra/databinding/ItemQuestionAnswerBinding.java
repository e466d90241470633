/*
 * Wraps the item_question_answer layout. inflate builds the tree, and bind checks five children
 * before keeping them in final public fields with the root. The lookups stop at the first absent
 * child and throw a NullPointerException that names its id. As a result, each field of a returned
 * instance is non-null.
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

public final class ItemQuestionAnswerBinding implements ViewBinding {
  /**
   * Private; exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivShowHide;

  @NonNull
  public final TextView tvAnswer;

  /**
   * Both tvLine and tvLineQ are ImageViews, although tvQuestion and tvAnswer are TextViews. If the
   * layout changes one of these types without a matching change here, bind throws
   * ClassCastException at that assignment.
   */
  @NonNull
  public final ImageView tvLine;

  @NonNull
  public final ImageView tvLineQ;

  @NonNull
  public final TextView tvQuestion;

  private ItemQuestionAnswerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivShowHide, @NonNull TextView tvAnswer, @NonNull ImageView tvLine,
      @NonNull ImageView tvLineQ, @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.ivShowHide = ivShowHide;
    this.tvAnswer = tvAnswer;
    this.tvLine = tvLine;
    this.tvLineQ = tvLineQ;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the item root. A non-null parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.item_question_answer, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionAnswerBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error below.
    int id;
    missingId: {
      // Checked first. If ivShowHide is missing, the error names it even when other children are
      // missing too.
      id = R.id.ivShowHide;
      ImageView ivShowHide = ViewBindings.findChildViewById(rootView, id);
      if (ivShowHide == null) {
        break missingId;
      }

      id = R.id.tvAnswer;
      TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tvLine;
      ImageView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tvLineQ;
      ImageView tvLineQ = ViewBindings.findChildViewById(rootView, id);
      if (tvLineQ == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      // Reached only once all five lookups have returned non-null. The root is cast here, and a
      // non-ConstraintLayout root throws ClassCastException.
      return new ItemQuestionAnswerBinding((ConstraintLayout) rootView, ivShowHide, tvAnswer,
          tvLine, tvLineQ, tvQuestion);
    }
    // The message carries the resource name, for example "com.norvitra:id/tvQuestion".
    String missingId = rootView.getResources().getResourceName(id);
    // Only one missing id is ever reported per call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

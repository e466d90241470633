/*
 * Binds the dialog_thank_u_feedback layout: a ConstraintLayout root plus six required children,
 * among them an AppCompatButton and a plain View. Inflation flows through the three-argument
 * inflate into bind, which looks the children up one by one and builds the instance only when
 * every one is found.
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

public final class DialogThankUFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAccept;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so whatever widget class sits at this id is accepted without a cast
   * failure, but callers get only View methods.
   */
  @NonNull
  public final View vTop;

  private DialogThankUFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAccept, @NonNull ImageView imageView7,
      @NonNull ImageView ivCross, @NonNull TextView textView18, @NonNull TextView tvTitle,
      @NonNull View vTop) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.imageView7 = imageView7;
    this.ivCross = ivCross;
    this.textView18 = textView18;
    this.tvTitle = tvTitle;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogThankUFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes neither a parent nor attachment, so the inflated root is left unattached and gets no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogThankUFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root take layout params from parent while inflate still
    // returns the root itself, which is what bind expects.
    View root = inflater.inflate(R.layout.dialog_thank_u_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogThankUFeedbackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets every failed lookup jump to one shared throw below, with id still
    // holding the value assigned just before the failing lookup.
    missingId: {
      id = R.id.btnAccept;
      AppCompatButton btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.ivCross;
      ImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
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

      // bind casts its argument, so it must be given this layout's root ConstraintLayout, not a
      // child or a parent.
      return new DialogThankUFeedbackBinding((ConstraintLayout) rootView, btnAccept, imageView7,
          ivCross, textView18, tvTitle, vTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

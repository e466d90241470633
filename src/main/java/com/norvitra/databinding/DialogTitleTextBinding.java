/*
 * Wraps the dialog_title_text layout, keeping its root ConstraintLayout and five children as final
 * fields. The two inflate overloads build the tree and end in bind, which finds each child by id
 * under the root and fails with the resource name of the first one it cannot find.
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

public final class DialogTitleTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnPrimary;

  @NonNull
  public final ImageView ivCross;

  /**
   * Declared as ConstraintLayout, so the lookup in bind throws ClassCastException when assigning a
   * view of another class found at this id.
   */
  @NonNull
  public final ConstraintLayout scrollView3;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView tvTitle;

  private DialogTitleTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnPrimary, @NonNull ImageView ivCross,
      @NonNull ConstraintLayout scrollView3, @NonNull TextView textView24, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnPrimary = btnPrimary;
    this.ivCross = ivCross;
    this.scrollView3 = scrollView3;
    this.textView24 = textView24;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTitleTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTitleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_title_text, parent, false);
    if (attachToParent) {
      // Manual attachment is needed because the inflate call above never attaches; a null parent
      // here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTitleTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in declaration order, btnPrimary first and tvTitle last; if two ids are absent,
    // only the earlier one in this order is reported.
    missingId: {
      id = R.id.btnPrimary;
      AppCompatButton btnPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnPrimary == null) {
        break missingId;
      }

      id = R.id.ivCross;
      ImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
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

      // Built only after all five lookups return non-null, which is what backs the non-null
      // fields.
      return new DialogTitleTextBinding((ConstraintLayout) rootView, btnPrimary, ivCross,
          scrollView3, textView24, tvTitle);
    }
    // getResourceName turns the stored id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the root ConstraintLayout of the dialog_terms_permission layout and to
 * seven of its children, so callers reach widgets through final fields rather than repeated
 * lookups. Both inflate overloads build the view tree and pass it to bind, which resolves each
 * child id once in a fixed order and throws if one is absent. The constructor is private, so bind
 * is the only way to get an instance.
 */
package com.norvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvitra.R;

public final class DialogTermsPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAccept;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final CheckBox ivSelectedOrUnselected;

  @NonNull
  public final ConstraintLayout scrollView3;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView tvPrivacyPolicys;

  @NonNull
  public final TextView tvTitle;

  private DialogTermsPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnAccept, @NonNull ImageView imageView2,
      @NonNull CheckBox ivSelectedOrUnselected, @NonNull ConstraintLayout scrollView3,
      @NonNull TextView textView18, @NonNull TextView tvPrivacyPolicys, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.imageView2 = imageView2;
    this.ivSelectedOrUnselected = ivSelectedOrUnselected;
    this.scrollView3 = scrollView3;
    this.textView18 = textView18;
    this.tvPrivacyPolicys = tvPrivacyPolicys;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTermsPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTermsPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout's own root rather
    // than the parent. The parent only supplies layout params, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.dialog_terms_permission, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTermsPermissionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so a null result breaks out with id naming the first
    // absent view, and later ids go unchecked. For example, if btnAccept is found but imageView2
    // is not, id stays R.id.imageView2.
    missingId: {
      id = R.id.btnAccept;
      TextView btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.ivSelectedOrUnselected;
      CheckBox ivSelectedOrUnselected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedOrUnselected == null) {
        break missingId;
      }

      id = R.id.scrollView3;
      ConstraintLayout scrollView3 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView3 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicys;
      TextView tvPrivacyPolicys = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicys == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast throws ClassCastException if the
      // view passed to bind is not a ConstraintLayout.
      return new DialogTermsPermissionBinding((ConstraintLayout) rootView, btnAccept, imageView2,
          ivSelectedOrUnselected, scrollView3, textView18, tvPrivacyPolicys, tvTitle);
    }
    // Runs only after a break, turning the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

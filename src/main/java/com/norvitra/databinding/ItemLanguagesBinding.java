/*
 * Wraps the item_languages layout. inflate creates the view tree and passes its root to bind. bind
 * checks four required children in a fixed order and stores them with the root in final public
 * fields. Any absent child stops construction with a NullPointerException that names that child's
 * id. The root itself is exposed as customview, so customview and getRoot() return one object.
 */
package com.norvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvitra.R;

public final class ItemLanguagesBinding implements ViewBinding {
  /**
   * Private, but the same view is reachable through getRoot and customview.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout customview;

  @NonNull
  public final ImageView ivFlag;

  /**
   * A RadioButton here. In ItemLanguageBinding the field of the same name is an ImageView. If the
   * layout's child has a different type, the typed assignment in bind throws ClassCastException
   * instead of the missing-view error.
   */
  @NonNull
  public final RadioButton ivSelectedOrUnselected;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final View view4;

  private ItemLanguagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout customview, @NonNull ImageView ivFlag,
      @NonNull RadioButton ivSelectedOrUnselected, @NonNull TextView tvLanguage,
      @NonNull View view4) {
    this.rootView = rootView;
    this.customview = customview;
    this.ivFlag = ivFlag;
    this.ivSelectedOrUnselected = ivSelectedOrUnselected;
    this.tvLanguage = tvLanguage;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanguagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanguagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets inflate return the item root itself rather than parent, while parent,
    // when present, still provides the layout params.
    View root = inflater.inflate(R.layout.item_languages, parent, false);
    // Requires a non-null parent whenever attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguagesBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error below.
    int id;
    missingId: {
      // Cast before any child lookup, so a non-ConstraintLayout root throws ClassCastException
      // first.
      ConstraintLayout customview = (ConstraintLayout) rootView;

      id = R.id.ivFlag;
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.ivSelectedOrUnselected;
      // If ivFlag was found but this is null, the break leaves id set to ivSelectedOrUnselected,
      // and only that name reaches the message.
      RadioButton ivSelectedOrUnselected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedOrUnselected == null) {
        break missingId;
      }

      id = R.id.tvLanguage;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // All four children are non-null at this point. The root is cast again and passed twice,
      // once as rootView and once as customview.
      return new ItemLanguagesBinding((ConstraintLayout) rootView, customview, ivFlag,
          ivSelectedOrUnselected, tvLanguage, view4);
    }
    // The full resource name goes into the message, for example "com.norvitra:id/tvLanguage".
    String missingId = rootView.getResources().getResourceName(id);
    // Later ids are never checked once one is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the nine child views of R.layout.theme_bottom_sheet_layout (three ImageViews, three
 * LinearLayouts and three RadioButtons) to public final fields under a LinearLayout root. inflate
 * inflates with attachToRoot false, optionally adds the root to parent, and passes it to bind.
 * bind looks up each child in order, builds the binding when all are found, and otherwise throws a
 * NullPointerException naming the first missing id.
 */
package com.norvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvitra.R;

@SuppressWarnings("unused")
public final class ThemeBottomSheetLayoutBinding implements ViewBinding {
  /**
   * Unlike the test layout's binding, no public field also holds the root; getRoot is the only way
   * to reach it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDark;

  @NonNull
  public final ImageView ivLight;

  @NonNull
  public final ImageView ivSystem;

  @NonNull
  public final LinearLayout llDark;

  @NonNull
  public final LinearLayout llLight;

  @NonNull
  public final LinearLayout llSystem;

  @NonNull
  public final RadioButton rbDark;

  @NonNull
  public final RadioButton rbLight;

  @NonNull
  public final RadioButton rbSystem;

  private ThemeBottomSheetLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDark,
      @NonNull ImageView ivLight, @NonNull ImageView ivSystem, @NonNull LinearLayout llDark,
      @NonNull LinearLayout llLight, @NonNull LinearLayout llSystem, @NonNull RadioButton rbDark,
      @NonNull RadioButton rbLight, @NonNull RadioButton rbSystem) {
    this.rootView = rootView;
    this.ivDark = ivDark;
    this.ivLight = ivLight;
    this.ivSystem = ivSystem;
    this.llDark = llDark;
    this.llLight = llLight;
    this.llSystem = llSystem;
    this.rbDark = rbDark;
    this.rbLight = rbLight;
    this.rbSystem = rbSystem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThemeBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true; attachToRoot stays false so that root is
   * the inflated view and not parent.
   */
  @NonNull
  public static ThemeBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.theme_bottom_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout; the cast at the return runs only after all nine lookups
   * succeed, so a root of another type with every child present fails there with a
   * ClassCastException.
   */
  @NonNull
  public static ThemeBottomSheetLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup breaks to this label, and id keeps the failing id; with rbLight and rbSystem
    // both missing, only rbLight is reported.
    missingId: {
      id = R.id.ivDark;
      ImageView ivDark = ViewBindings.findChildViewById(rootView, id);
      if (ivDark == null) {
        break missingId;
      }

      id = R.id.ivLight;
      ImageView ivLight = ViewBindings.findChildViewById(rootView, id);
      if (ivLight == null) {
        break missingId;
      }

      id = R.id.ivSystem;
      ImageView ivSystem = ViewBindings.findChildViewById(rootView, id);
      if (ivSystem == null) {
        break missingId;
      }

      id = R.id.llDark;
      LinearLayout llDark = ViewBindings.findChildViewById(rootView, id);
      if (llDark == null) {
        break missingId;
      }

      id = R.id.llLight;
      LinearLayout llLight = ViewBindings.findChildViewById(rootView, id);
      if (llLight == null) {
        break missingId;
      }

      id = R.id.llSystem;
      LinearLayout llSystem = ViewBindings.findChildViewById(rootView, id);
      if (llSystem == null) {
        break missingId;
      }

      id = R.id.rbDark;
      RadioButton rbDark = ViewBindings.findChildViewById(rootView, id);
      if (rbDark == null) {
        break missingId;
      }

      id = R.id.rbLight;
      RadioButton rbLight = ViewBindings.findChildViewById(rootView, id);
      if (rbLight == null) {
        break missingId;
      }

      id = R.id.rbSystem;
      RadioButton rbSystem = ViewBindings.findChildViewById(rootView, id);
      if (rbSystem == null) {
        break missingId;
      }

      // The arguments are grouped by type (ImageViews, then LinearLayouts, then RadioButtons), and
      // this order must match the constructor's parameter order.
      return new ThemeBottomSheetLayoutBinding((LinearLayout) rootView, ivDark, ivLight, ivSystem,
          llDark, llLight, llSystem, rbDark, rbLight, rbSystem);
    }
    // Produces a name such as com.norvitra:id/rbDark for the message instead of the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers of inflate or bind need not catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

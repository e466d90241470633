/*
 * Wraps the item_select_countries layout. inflate builds the tree and passes its root to bind.
 * bind checks three children in order and keeps them in final public fields with the root. A child
 * that is absent stops construction with a NullPointerException that names the first missing id.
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

public final class ItemSelectCountriesBinding implements ViewBinding {
  /**
   * Private; exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An ImageView. The typed assignment in bind throws ClassCastException for a child of another
   * type.
   */
  @NonNull
  public final ImageView ivFlagCountry;

  @NonNull
  public final TextView tvNameCountry;

  /**
   * An ImageView here, while the view4 field in ItemLanguageBinding is a plain View. A
   * non-ImageView child with this id fails at bind's assignment.
   */
  @NonNull
  public final ImageView view4;

  private ItemSelectCountriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFlagCountry, @NonNull TextView tvNameCountry,
      @NonNull ImageView view4) {
    this.rootView = rootView;
    this.ivFlagCountry = ivFlagCountry;
    this.tvNameCountry = tvNameCountry;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectCountriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectCountriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the item root. A non-null parent still provides
    // the layout params.
    View root = inflater.inflate(R.layout.item_select_countries, parent, false);
    // Needs a non-null parent when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectCountriesBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error below.
    int id;
    missingId: {
      // Checked first. For example, if ivFlagCountry exists but tvNameCountry does not, the break
      // leaves id at tvNameCountry and view4 is never looked up.
      id = R.id.ivFlagCountry;
      ImageView ivFlagCountry = ViewBindings.findChildViewById(rootView, id);
      if (ivFlagCountry == null) {
        break missingId;
      }

      id = R.id.tvNameCountry;
      TextView tvNameCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvNameCountry == null) {
        break missingId;
      }

      id = R.id.view4;
      ImageView view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout throws
      // ClassCastException after all three lookups succeed.
      return new ItemSelectCountriesBinding((ConstraintLayout) rootView, ivFlagCountry,
          tvNameCountry, view4);
    }
    // The message names the missing id, for example "com.norvitra:id/view4".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, even though the cause is an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the four required views of the dialog_privacy_policy layout, including one of type
 * MyTextViewJustified, to typed fields. inflate creates the tree and passes it to bind. bind
 * checks each id in turn and throws on the first one absent. If all are found, it wraps them with
 * the root in a new instance.
 */
package com.norvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvitra.R;
import com.norvitra.base_features.extensions.MyTextViewJustified;

public final class DialogPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAccept;

  /**
   * Here scrollView3 is a ScrollView, unlike the ConstraintLayout fields with the same name in the
   * other dialog bindings.
   */
  @NonNull
  public final ScrollView scrollView3;

  @NonNull
  public final TextView textView2;

  /**
   * bind looks this view up as MyTextViewJustified, so the layout must declare it with that type.
   */
  @NonNull
  public final MyTextViewJustified tvPrivacyText;

  /**
   * Private; bind is the only caller, after every lookup has returned non-null.
   */
  private DialogPrivacyPolicyBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAccept, @NonNull ScrollView scrollView3, @NonNull TextView textView2,
      @NonNull MyTextViewJustified tvPrivacyText) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.scrollView3 = scrollView3;
    this.textView2 = textView2;
    this.tvPrivacyText = tvPrivacyText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so nothing is attached and no layout params come from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching, then adding by hand, keeps the parent's layout params either
    // way.
    View root = inflater.inflate(R.layout.dialog_privacy_policy, parent, false);
    // parent must be non-null here, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyPolicyBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the first required view that was not found.
    int id;
    missingId: {
      // btnAccept is checked first, so if it and tvPrivacyText are both missing, btnAccept is the
      // one reported.
      id = R.id.btnAccept;
      Button btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.scrollView3;
      ScrollView scrollView3 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView3 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tvPrivacyText;
      MyTextViewJustified tvPrivacyText = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new DialogPrivacyPolicyBinding((ConstraintLayout) rootView, btnAccept, scrollView3,
          textView2, tvPrivacyText);
    }
    // Gives a name like "com.norvitra:id/tvPrivacyText", naming the absent view in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

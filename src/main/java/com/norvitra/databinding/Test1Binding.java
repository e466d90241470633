/*
 * Holds typed references to the views of the test1 layout, so callers can reach each child without
 * repeated id lookups. Both inflate overloads build the view tree from the layout resource and
 * hand its root to bind. bind looks up every required child by id beneath that root and builds the
 * instance through the private constructor, which only bind calls. An instance holds just the root
 * and one final reference per view. Lookups run in a fixed order, and the first absent view stops
 * the search and raises an exception naming its id.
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

public final class Test1Binding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it is the same object that bind also stores in
   * main.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSignInWithGoogle;

  @NonNull
  public final ConstraintLayout clSubscription;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageView iv5;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGood;

  @NonNull
  public final ImageView ivSplashIcon;

  @NonNull
  public final LinearLayout llContinuesWith;

  /**
   * Not a searched child: bind fills it by casting the root view itself, so main and rootView
   * always refer to one object.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView textView01;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvContinuesWith;

  @NonNull
  public final TextView tvGoogle;

  @NonNull
  public final TextView tvSubTitleSign;

  @NonNull
  public final View vLeft;

  @NonNull
  public final View vRight;

  @NonNull
  public final View view00;

  @NonNull
  public final View view11;

  @NonNull
  public final View view22;

  @NonNull
  public final View view33;

  @NonNull
  public final View view55;

  /**
   * Stores each reference exactly as passed and checks nothing; bind has already ensured every
   * argument is non-null before calling.
   */
  private Test1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSignInWithGoogle, @NonNull ConstraintLayout clSubscription,
      @NonNull ConstraintLayout clToolbar, @NonNull ImageView iv1, @NonNull ImageView iv2,
      @NonNull ImageView iv3, @NonNull ImageView iv4, @NonNull ImageView iv5,
      @NonNull ImageView ivBack, @NonNull ImageView ivGood, @NonNull ImageView ivSplashIcon,
      @NonNull LinearLayout llContinuesWith, @NonNull ConstraintLayout main,
      @NonNull TextView textView01, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView tvAppName,
      @NonNull TextView tvContinuesWith, @NonNull TextView tvGoogle,
      @NonNull TextView tvSubTitleSign, @NonNull View vLeft, @NonNull View vRight,
      @NonNull View view00, @NonNull View view11, @NonNull View view22, @NonNull View view33,
      @NonNull View view55) {
    this.rootView = rootView;
    this.clSignInWithGoogle = clSignInWithGoogle;
    this.clSubscription = clSubscription;
    this.clToolbar = clToolbar;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.iv5 = iv5;
    this.ivBack = ivBack;
    this.ivGood = ivGood;
    this.ivSplashIcon = ivSplashIcon;
    this.llContinuesWith = llContinuesWith;
    this.main = main;
    this.textView01 = textView01;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.tvAppName = tvAppName;
    this.tvContinuesWith = tvContinuesWith;
    this.tvGoogle = tvGoogle;
    this.tvSubTitleSign = tvSubTitleSign;
    this.vLeft = vLeft;
    this.vRight = vRight;
    this.view00 = view00;
    this.view11 = view11;
    this.view22 = view22;
    this.view33 = view33;
    this.view55 = view55;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Satisfies ViewBinding so generic code can attach or display the whole tree without knowing
    // the concrete type.
    return rootView;
  }

  @NonNull
  public static Test1Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params generated from a parent and
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Test1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToRoot) {
    // Always inflates with attachment off so the root view is returned rather than the parent,
    // then attaches by hand below; parent still lets the inflater build fitting layout params for
    // the root.
    View root = inflater.inflate(R.layout.test1, parent, false);
    // When attachToRoot is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Test1Binding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed and the error can name it.
    int id;
    // Every failed lookup breaks out of this block, skipping the return and falling through to the
    // throw below; success returns from inside the block.
    missingId: {
      id = R.id.clSignInWithGoogle;
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself,
      // and returns null when no view has the id.
      ConstraintLayout clSignInWithGoogle = ViewBindings.findChildViewById(rootView, id);
      if (clSignInWithGoogle == null) {
        break missingId;
      }

      id = R.id.clSubscription;
      ConstraintLayout clSubscription = ViewBindings.findChildViewById(rootView, id);
      if (clSubscription == null) {
        break missingId;
      }

      id = R.id.clToolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv4;
      ImageView iv4 = ViewBindings.findChildViewById(rootView, id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.iv5;
      ImageView iv5 = ViewBindings.findChildViewById(rootView, id);
      if (iv5 == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivGood;
      ImageView ivGood = ViewBindings.findChildViewById(rootView, id);
      if (ivGood == null) {
        break missingId;
      }

      id = R.id.ivSplashIcon;
      ImageView ivSplashIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSplashIcon == null) {
        break missingId;
      }

      id = R.id.llContinuesWith;
      LinearLayout llContinuesWith = ViewBindings.findChildViewById(rootView, id);
      if (llContinuesWith == null) {
        break missingId;
      }

      // No lookup here: the root is cast directly, so a root that is not a ConstraintLayout throws
      // ClassCastException rather than the missing-id error, and id still holds
      // R.id.llContinuesWith at this point.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.textView01;
      TextView textView01 = ViewBindings.findChildViewById(rootView, id);
      if (textView01 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      // The resource id is tv_AppName while the field is tvAppName, so a search for the field name
      // in the layout file will not find it.
      id = R.id.tv_AppName;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tvContinuesWith;
      TextView tvContinuesWith = ViewBindings.findChildViewById(rootView, id);
      if (tvContinuesWith == null) {
        break missingId;
      }

      id = R.id.tvGoogle;
      TextView tvGoogle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoogle == null) {
        break missingId;
      }

      id = R.id.tvSubTitleSign;
      TextView tvSubTitleSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitleSign == null) {
        break missingId;
      }

      id = R.id.vLeft;
      View vLeft = ViewBindings.findChildViewById(rootView, id);
      if (vLeft == null) {
        break missingId;
      }

      id = R.id.vRight;
      View vRight = ViewBindings.findChildViewById(rootView, id);
      if (vRight == null) {
        break missingId;
      }

      // The view00 through view55 lookups follow the same null check as the others; the order of
      // these checks decides which id is reported when several are absent.
      id = R.id.view00;
      View view00 = ViewBindings.findChildViewById(rootView, id);
      if (view00 == null) {
        break missingId;
      }

      id = R.id.view11;
      View view11 = ViewBindings.findChildViewById(rootView, id);
      if (view11 == null) {
        break missingId;
      }

      id = R.id.view22;
      View view22 = ViewBindings.findChildViewById(rootView, id);
      if (view22 == null) {
        break missingId;
      }

      id = R.id.view33;
      View view33 = ViewBindings.findChildViewById(rootView, id);
      if (view33 == null) {
        break missingId;
      }

      id = R.id.view55;
      View view55 = ViewBindings.findChildViewById(rootView, id);
      if (view55 == null) {
        break missingId;
      }

      // Reached only when all thirty lookups succeeded, so every argument is non-null; the root is
      // passed twice, once as the root and once as main.
      return new Test1Binding((ConstraintLayout) rootView, clSignInWithGoogle, clSubscription,
          clToolbar, iv1, iv2, iv3, iv4, iv5, ivBack, ivGood, ivSplashIcon, llContinuesWith, main,
          textView01, textView2, textView3, textView4, textView5, tvAppName, tvContinuesWith,
          tvGoogle, tvSubTitleSign, vLeft, vRight, view00, view11, view22, view33, view55);
    }
    // getResourceName returns the full package:type/entry form of the id, for example the entry
    // ivBack when that lookup broke out, and throws Resources.NotFoundException if the id is
    // unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type matches the NonNull contract of the fields, and bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

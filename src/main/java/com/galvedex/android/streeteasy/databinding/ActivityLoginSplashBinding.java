/*
 * Binds the activity_login_splash layout: a ConstraintLayout holding a title and caption, a
 * skyline image, email and Google sign-in controls, a skip control, a progress frame and a
 * guideline. The inflate overloads build the tree and pass it to bind. bind resolves the eight
 * children in the order caption, continueWithEmail, googleSignIn, horizontalGuideline,
 * progressBar, skip, skyline, title. It fails with the resource name of the first one missing and
 * constructs the instance only when all are found.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;

import com.galvedex.android.streeteasy.R;

public final class ActivityLoginSplashBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView caption;

  public final TextView continueWithEmail;

  public final LinearLayout googleSignIn;

  /**
   * The guideline only positions other views, yet bind still fails if it is absent.
   */
  public final Guideline horizontalGuideline;

  /**
   * This field is typed FrameLayout, so only FrameLayout methods are available through it.
   */
  public final FrameLayout progressBar;

  public final TextView skip;

  public final ImageView skyline;

  public final TextView title;

  private ActivityLoginSplashBinding(ConstraintLayout rootView, TextView caption,
      TextView continueWithEmail, LinearLayout googleSignIn, Guideline horizontalGuideline,
      FrameLayout progressBar, TextView skip, ImageView skyline, TextView title) {
    this.rootView = rootView;
    this.caption = caption;
    this.continueWithEmail = continueWithEmail;
    this.googleSignIn = googleSignIn;
    this.horizontalGuideline = horizontalGuideline;
    this.progressBar = progressBar;
    this.skip = skip;
    this.skyline = skyline;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityLoginSplashBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityLoginSplashBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating never attaches; the parent supplies layout params only. With attachToParent true
    // the root is added below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_login_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityLoginSplashBinding bind(View rootView) {
    int id;
    // Each ID is written to id before its lookup. A break therefore leaves id at the first missing
    // view, e.g. R.id.skip if only that view is absent, and the message names it.
    missingId: {
      id = R.id.caption;
      TextView caption = rootView.findViewById(id);
      if (caption == null) {
        break missingId;
      }

      id = R.id.continueWithEmail;
      TextView continueWithEmail = rootView.findViewById(id);
      if (continueWithEmail == null) {
        break missingId;
      }

      id = R.id.googleSignIn;
      LinearLayout googleSignIn = rootView.findViewById(id);
      if (googleSignIn == null) {
        break missingId;
      }

      id = R.id.horizontalGuideline;
      Guideline horizontalGuideline = rootView.findViewById(id);
      if (horizontalGuideline == null) {
        break missingId;
      }

      id = R.id.progressBar;
      FrameLayout progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.skip;
      TextView skip = rootView.findViewById(id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.skyline;
      ImageView skyline = rootView.findViewById(id);
      if (skyline == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ActivityLoginSplashBinding((ConstraintLayout) rootView, caption, continueWithEmail,
          googleSignIn, horizontalGuideline, progressBar, skip, skyline, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

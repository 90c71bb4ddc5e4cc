/*
 * Binds the login_splash layout into one object whose public fields reach its caption, title,
 * skyline image, google_sign_in and continue_with_email views, skip text, progress container and a
 * horizontal guideline. inflate builds the tree and passes the root to bind. bind resolves the
 * eight ids in a fixed order and either returns the binding over a ConstraintLayout root or throws
 * naming the first id it could not find. Every field is set once in the private constructor, so a
 * binding either has all eight references or is never created.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.galvedex.android.streeteasy.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout <code>login_splash.xml</code>.
 */
public final class LoginSplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView caption;

  @NonNull
  public final TextView continueWithEmail;

  /**
   * Typed as LinearLayout, so the view at google_sign_in must be a LinearLayout or subclass, or
   * the cast in bind throws.
   */
  @NonNull
  public final LinearLayout googleSignIn;

  @NonNull
  public final Guideline horizontalGuideline;

  /**
   * Only this FrameLayout is bound; none of its own children get fields, so code reaches them
   * through this container.
   */
  @NonNull
  public final FrameLayout progressBarContainer;

  @NonNull
  public final TextView skip;

  @NonNull
  public final ImageView skyline;

  @NonNull
  public final TextView title;

  @SuppressWarnings("Convert2Diamond")
  private LoginSplashBinding(@NonNull ConstraintLayout rootView, @NonNull TextView caption,
      @NonNull TextView continueWithEmail, @NonNull LinearLayout googleSignIn,
      @NonNull Guideline horizontalGuideline, @NonNull FrameLayout progressBarContainer,
      @NonNull TextView skip, @NonNull ImageView skyline, @NonNull TextView title) {
    this.rootView = rootView;
    this.caption = caption;
    this.continueWithEmail = continueWithEmail;
    this.googleSignIn = googleSignIn;
    this.horizontalGuideline = horizontalGuideline;
    this.progressBarContainer = progressBarContainer;
    this.skip = skip;
    this.skyline = skyline;
    this.title = title;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  @Override
  public View getRoot() {
    return getRootLayout();
  }

  public static LoginSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @SuppressWarnings("Convert2Diamond")
  public static LoginSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand, so the result wraps the login_splash root; parent is
    // required when attachToParent is true.
    View root = inflater.inflate(R.layout.login_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressWarnings("Convert2Diamond")
  public static LoginSplashBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; breaks out on the first one missing.
    int id;
    // Order: caption, continue_with_email, google_sign_in, horizontal_guideline,
    // progress_bar_container, skip, skyline, title. Example: a tree with everything except skip
    // and title reports skip, since the break fires there first.
    missingId: {
      id = R.id.caption;
      TextView caption = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = R.id.continue_with_email;
      TextView continueWithEmail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (continueWithEmail == null) {
        break missingId;
      }

      id = R.id.google_sign_in;
      LinearLayout googleSignIn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (googleSignIn == null) {
        break missingId;
      }

      id = R.id.horizontal_guideline;
      Guideline horizontalGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (horizontalGuideline == null) {
        break missingId;
      }

      id = R.id.progress_bar_container;
      FrameLayout progressBarContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (progressBarContainer == null) {
        break missingId;
      }

      id = R.id.skip;
      TextView skip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.skyline;
      ImageView skyline = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (skyline == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout for this cast to succeed.
      return new LoginSplashBinding((ConstraintLayout) rootView, caption, continueWithEmail,
          googleSignIn, horizontalGuideline, progressBarContainer, skip, skyline, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

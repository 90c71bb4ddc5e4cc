/*
 * Holds typed references to the views of the activity_login layout, whose root must be a
 * FrameLayout. The inflate overloads inflate that layout and hand its root to bind. bind looks up
 * each child by id in a fixed order, wraps the three included layouts in their own binding
 * classes, and builds the instance through the private constructor. bind throws on the first
 * absent view, so a returned binding never holds a null looked-up view.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.common.SignInButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.galvedex.android.streeteasy.R;
import com.galvedex.android.streeteasy.views.designsystem.DesignSystemButton;

/**
 * Constructed only by bind, since the constructor is private; each field is final and fixed to the
 * views of one inflation.
 */
public final class ActivityLoginBinding implements ViewBinding {
    @NonNull
    public final MaterialCheckBox canadianOption;

    /**
     * A CoordinatorLayout found below the FrameLayout root; it is a child view here, separate from
     * the root that getRoot returns.
     */
    @NonNull
    public final CoordinatorLayout defaultLayout;

    @NonNull
    public final SignInButton googleSignIn;

    @NonNull
    public final TextView header;

    @NonNull
    public final TextView invalidTokenMessage;

    /**
     * A sub-binding for an included layout, built from the view that carries this id; its inner
     * views are reached through it.
     */
    @NonNull
    public final LoadingScreenBinding loading;

    @NonNull
    public final DesignSystemButton login;

    @NonNull
    public final AutoCompleteTextView loginEmail;

    @NonNull
    public final TextInputEditText loginPassword;

    @NonNull
    public final TextView loginTerms;

    @NonNull
    public final TextView message;

    @NonNull
    public final TextView registerSignInToggle;

    @NonNull
    public final TextView resetPassword;

    @NonNull
    public final LoginSplashBinding splash;

    @NonNull
    public final ToolbarBinding toolbar;

    /**
     * Typed FrameLayout because bind casts the view it receives to that class; getRoot returns it
     * unchanged.
     */
    @NonNull
    private final FrameLayout rootView;

    private ActivityLoginBinding(@NonNull FrameLayout rootView,
                                 @NonNull MaterialCheckBox canadianOption,
                                 @NonNull CoordinatorLayout defaultLayout,
                                 @NonNull SignInButton googleSignIn,
                                 @NonNull TextView header,
                                 @NonNull TextView invalidTokenMessage,
                                 @NonNull LoadingScreenBinding loading,
                                 @NonNull DesignSystemButton login,
                                 @NonNull AutoCompleteTextView loginEmail,
                                 @NonNull TextInputEditText loginPassword,
                                 @NonNull TextView loginTerms,
                                 @NonNull TextView message,
                                 @NonNull TextView registerSignInToggle,
                                 @NonNull TextView resetPassword,
                                 @NonNull LoginSplashBinding splash,
                                 @NonNull ToolbarBinding toolbar) {
        this.rootView = rootView;
        this.canadianOption = canadianOption;
        this.defaultLayout = defaultLayout;
        this.googleSignIn = googleSignIn;
        this.header = header;
        this.invalidTokenMessage = invalidTokenMessage;
        this.loading = loading;
        this.login = login;
        this.loginEmail = loginEmail;
        this.loginPassword = loginPassword;
        this.loginTerms = loginTerms;
        this.message = message;
        this.registerSignInToggle = registerSignInToggle;
        this.resetPassword = resetPassword;
        this.splash = splash;
        this.toolbar = toolbar;
    }

    /**
     * Returns the view given to bind, not defaultLayout, even though that child is also a layout
     * container.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because parent.addView is called on
     * it.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps inflate returning the new root rather than parent, while parent still
        // supplies layout params; attachment, if asked for, happens on the next lines.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Usable on any view inflated from this layout. ViewBindings.findChildViewById searches
     * beneath rootView's children, so the root's own id is never a match.
     */
    @NonNull
    public static ActivityLoginBinding bind(@NonNull View rootView) {
        // On the first missing view, breaks out with id set to that view's id.
        int id;
        // Each break skips the return and reaches the throw after the block. Checks follow the
        // written order, so with both login_email and toolbar absent only login_email is reported.
        missingId: {
            id = R.id.canadian_option;
            MaterialCheckBox canadianOption = ViewBindings.findChildViewById(rootView, id);
            if (canadianOption == null) {
                break missingId;
            }

            id = R.id.default_layout;
            CoordinatorLayout defaultLayout = ViewBindings.findChildViewById(rootView, id);
            if (defaultLayout == null) {
                break missingId;
            }

            id = R.id.google_sign_in;
            // Assigning the generic lookup result to a SignInButton local inserts a cast, so a
            // different view class under this id throws ClassCastException rather than the
            // missing-view message.
            SignInButton googleSignIn = ViewBindings.findChildViewById(rootView, id);
            if (googleSignIn == null) {
                break missingId;
            }

            id = R.id.header;
            TextView header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.invalid_token_message;
            TextView invalidTokenMessage = ViewBindings.findChildViewById(rootView, id);
            if (invalidTokenMessage == null) {
                break missingId;
            }

            id = R.id.loading;
            // Included layouts are found as plain View and then wrapped by their binding's bind;
            // this null check covers only the include's root.
            View loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }
            LoadingScreenBinding binding_loading = LoadingScreenBinding.bind(loading);

            id = R.id.login;
            DesignSystemButton login = ViewBindings.findChildViewById(rootView, id);
            if (login == null) {
                break missingId;
            }

            id = R.id.login_email;
            AutoCompleteTextView loginEmail = ViewBindings.findChildViewById(rootView, id);
            if (loginEmail == null) {
                break missingId;
            }

            id = R.id.login_password;
            TextInputEditText loginPassword = ViewBindings.findChildViewById(rootView, id);
            if (loginPassword == null) {
                break missingId;
            }

            id = R.id.login_terms;
            TextView loginTerms = ViewBindings.findChildViewById(rootView, id);
            if (loginTerms == null) {
                break missingId;
            }

            id = R.id.message;
            TextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            id = R.id.register__sign_in_toggle;
            TextView registerSignInToggle = ViewBindings.findChildViewById(rootView, id);
            if (registerSignInToggle == null) {
                break missingId;
            }

            id = R.id.reset_password;
            TextView resetPassword = ViewBindings.findChildViewById(rootView, id);
            if (resetPassword == null) {
                break missingId;
            }

            id = R.id.splash;
            View splash = ViewBindings.findChildViewById(rootView, id);
            if (splash == null) {
                break missingId;
            }
            LoginSplashBinding binding_splash = LoginSplashBinding.bind(splash);

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

            // The cast fails with ClassCastException if the root is not a FrameLayout. Several
            // TextView arguments come in a row, so their positions must match the constructor
            // exactly; a swap would compile and bind the wrong views.
            return new ActivityLoginBinding((FrameLayout) rootView, canadianOption, defaultLayout,
                    googleSignIn, header, invalidTokenMessage, binding_loading, login, loginEmail,
                    loginPassword, loginTerms, message, registerSignInToggle, resetPassword,
                    binding_splash, binding_toolbar);
        }
        // getResourceName yields the package:type/entry name for the id left by the failed check,
        // which makes the message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

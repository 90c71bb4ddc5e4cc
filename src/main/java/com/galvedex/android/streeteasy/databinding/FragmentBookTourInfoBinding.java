/*
 * Gives typed access to every child view of the fragment_book_tour_info layout through final
 * fields. Both inflate overloads create the view tree and pass its root to bind. bind finds each
 * of 30 children by id in a fixed order and calls the private constructor only after all of them
 * are found. If a lookup comes back empty, no instance is built and bind throws a
 * NullPointerException that names the first missing id. Instances share no state: each one only
 * holds references into the hierarchy it was built from.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import androidx.viewbinding.ViewBinding;

import com.galvedex.android.streeteasy.R;
import com.galvedex.android.streeteasy.views.ErrorEditTextLayout;
import com.galvedex.android.streeteasy.views.LoadingButton;

/**
 * Because the constructor is private and bind calls it only after checking each result for null,
 * any instance has all 30 public fields non-null. Callers can therefore use them without null
 * checks for as long as the hierarchy they came from is alive.
 */
public final class FragmentBookTourInfoBinding implements ViewBinding {
    public final LoadingButton bookTourInfo;
    public final TextView bookTourInfoAddress;
    public final Button bookTourInfoBack;
    public final TextView bookTourInfoPrice;
    public final ConstraintLayout bookTourMessageContainer;
    public final ScrollView bookTourScrollView;
    public final Button checkCode;
    public final TextView codeError;
    public final EditText codeInput;
    public final TextView codeResent;
    public final TextView email;
    public final TextView emailLabel;
    /**
     * Declared as plain View, so callers get only View methods here without a cast; bind stores
     * the lookup result as found.
     */
    public final View infoDivider;
    public final ImageView messageIllustration;
    /**
     * The field type is exactly the class that bind casts to. If the layout declares a different
     * class under name_input, binding fails with a ClassCastException, not with the missing-view
     * exception.
     */
    public final ErrorEditTextLayout nameInput;
    public final TextView nameLabel;
    public final ConstraintLayout navigationContainer;
    public final TextView phoneHelper;
    public final ErrorEditTextLayout phoneInput;
    public final TextView phoneLabel;
    public final ConstraintLayout phoneVerificationContainer;
    public final ImageView phoneVerifiedCheck;
    public final TextView resendHelper;
    /**
     * Private and reachable only through getRoot. The instance stored here is the rootView
     * argument of bind, cast to ConstraintLayout at construction time.
     */
    private final ConstraintLayout rootView;
    public final Button sendCode;
    public final TextView tourInfoTerms;
    /**
     * A ConstraintLayout Group changes the visibility of every view it references when its own
     * visibility is set. Toggling this field can therefore show or hide several views at once
     * without touching each one.
     */
    public final Group verificationGroup;
    public final TextView verificationSuccess;
    public final ImageView verificationSuccessCheck;
    public final Group verificationSuccessGroup;
    public final TextView verificationTitle;

    /**
     * Reached only from bind, which has already ruled out null for every argument. The body
     * assigns each argument to the field of the same name and does no checks of its own.
     */
    private FragmentBookTourInfoBinding(ConstraintLayout rootView, LoadingButton bookTourInfo, TextView bookTourInfoAddress, Button bookTourInfoBack, TextView bookTourInfoPrice, ConstraintLayout bookTourMessageContainer, ScrollView bookTourScrollView, Button checkCode, TextView codeError, EditText codeInput, TextView codeResent, TextView email, TextView emailLabel, View infoDivider, ImageView messageIllustration, ErrorEditTextLayout nameInput, TextView nameLabel, ConstraintLayout navigationContainer, TextView phoneHelper, ErrorEditTextLayout phoneInput, TextView phoneLabel, ConstraintLayout phoneVerificationContainer, ImageView phoneVerifiedCheck, TextView resendHelper, Button sendCode, TextView tourInfoTerms, Group verificationGroup, TextView verificationSuccess, ImageView verificationSuccessCheck, Group verificationSuccessGroup, TextView verificationTitle) {
        this.rootView = rootView;
        this.bookTourInfo = bookTourInfo;
        this.bookTourInfoAddress = bookTourInfoAddress;
        this.bookTourInfoBack = bookTourInfoBack;
        this.bookTourInfoPrice = bookTourInfoPrice;
        this.bookTourMessageContainer = bookTourMessageContainer;
        this.bookTourScrollView = bookTourScrollView;
        this.checkCode = checkCode;
        this.codeError = codeError;
        this.codeInput = codeInput;
        this.codeResent = codeResent;
        this.email = email;
        this.emailLabel = emailLabel;
        this.infoDivider = infoDivider;
        this.messageIllustration = messageIllustration;
        this.nameInput = nameInput;
        this.nameLabel = nameLabel;
        this.navigationContainer = navigationContainer;
        this.phoneHelper = phoneHelper;
        this.phoneInput = phoneInput;
        this.phoneLabel = phoneLabel;
        this.phoneVerificationContainer = phoneVerificationContainer;
        this.phoneVerifiedCheck = phoneVerifiedCheck;
        this.resendHelper = resendHelper;
        this.sendCode = sendCode;
        this.tourInfoTerms = tourInfoTerms;
        this.verificationGroup = verificationGroup;
        this.verificationSuccess = verificationSuccess;
        this.verificationSuccessCheck = verificationSuccessCheck;
        this.verificationSuccessGroup = verificationSuccessGroup;
        this.verificationTitle = verificationTitle;
    }

    /**
     * Narrows ViewBinding's View return type to ConstraintLayout, so callers get the layout type
     * without casting.
     */
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Passes a null parent and false. The root is attached nowhere and gets no layout params taken
     * from a parent, so whoever adds it to a container must supply them.
     */
    public static FragmentBookTourInfoBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The inflater always receives false for attachment, even when attachToParent is true. Passing
     * parent still lets LayoutInflater build layout params for the root that match the parent's
     * type. When attachToParent is true, parent must not be null, or the addView call below
     * throws.
     */
    public static FragmentBookTourInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachment false, LayoutInflater returns the layout's own root rather than parent.
        // That is the view bind has to search and store as rootView.
        View root = inflater.inflate(R.layout.fragment_book_tour_info, parent, false);
        if (attachToParent) {
            // The root is attached only after inflation. The returned binding still describes the
            // layout's own subtree, never the parent's other children.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each step sets id, calls findViewById and checks the result before the next step. Any null
     * result skips every deeper if and falls through to the throw, so at most one lookup fails.
     * findViewById also matches rootView itself, as well as any descendant. Example: if
     * book_tour_info, book_tour_info_address and book_tour_info_back are found but
     * book_tour_info_price is not, id is R.id.book_tour_info_price when the throw runs.
     */
    public static FragmentBookTourInfoBinding bind(View rootView) {
        // id is always assigned before its lookup runs, so at the throw it holds the id that
        // failed. Keep this order when adding or moving a step.
        int id = R.id.book_tour_info;
        // The cast is applied before the null check. A null result casts without error, so this
        // line fails only when the view exists but is not a LoadingButton.
        LoadingButton loadingButton = (LoadingButton) rootView.findViewById(R.id.book_tour_info);
        if (loadingButton != null) {
            id = R.id.book_tour_info_address;
            TextView textView = (TextView) rootView.findViewById(R.id.book_tour_info_address);
            if (textView != null) {
                id = R.id.book_tour_info_back;
                Button button = (Button) rootView.findViewById(R.id.book_tour_info_back);
                if (button != null) {
                    id = R.id.book_tour_info_price;
                    TextView textView2 = (TextView) rootView.findViewById(R.id.book_tour_info_price);
                    if (textView2 != null) {
                        id = R.id.bookTourMessageContainer;
                        // This container is an inner child. Whether the root itself is a
                        // ConstraintLayout is checked only by the cast at construction time.
                        ConstraintLayout constraintLayout = (ConstraintLayout) rootView.findViewById(R.id.bookTourMessageContainer);
                        if (constraintLayout != null) {
                            id = R.id.book_tour_scroll_view;
                            // ScrollView is cast to the exact framework class. A NestedScrollView
                            // does not extend ScrollView, so it would not pass this cast.
                            ScrollView scrollView = (ScrollView) rootView.findViewById(R.id.book_tour_scroll_view);
                            if (scrollView != null) {
                                id = R.id.check_code;
                                // checkCode, bookTourInfoBack and sendCode are all Buttons. Only
                                // the id decides which field each one lands in.
                                Button button2 = (Button) rootView.findViewById(R.id.check_code);
                                if (button2 != null) {
                                    id = R.id.code_error;
                                    TextView textView3 = (TextView) rootView.findViewById(R.id.code_error);
                                    if (textView3 != null) {
                                        id = R.id.code_input;
                                        // EditText, cast directly. The two inputs found further
                                        // down use the layout class instead, so changing either
                                        // kind in the layout means changing its cast and field
                                        // type together.
                                        EditText editText = (EditText) rootView.findViewById(R.id.code_input);
                                        if (editText != null) {
                                            id = R.id.code_resent;
                                            TextView textView4 = (TextView) rootView.findViewById(R.id.code_resent);
                                            if (textView4 != null) {
                                                id = R.id.email;
                                                TextView textView5 = (TextView) rootView.findViewById(R.id.email);
                                                if (textView5 != null) {
                                                    id = R.id.emailLabel;
                                                    TextView textView6 = (TextView) rootView.findViewById(R.id.emailLabel);
                                                    if (textView6 != null) {
                                                        id = R.id.infoDivider;
                                                        // No cast, because the field type is View. Any view
                                                        // class carrying the infoDivider id is accepted, and
                                                        // only its absence makes binding fail.
                                                        View findViewById = rootView.findViewById(R.id.infoDivider);
                                                        if (findViewById != null) {
                                                            id = R.id.messageIllustration;
                                                            ImageView imageView = (ImageView) rootView.findViewById(R.id.messageIllustration);
                                                            if (imageView != null) {
                                                                id = R.id.name_input;
                                                                // name_input and phone_input are both cast to
                                                                // ErrorEditTextLayout. They are bound as separate
                                                                // fields and do not depend on each other.
                                                                ErrorEditTextLayout errorEditTextLayout = (ErrorEditTextLayout) rootView.findViewById(R.id.name_input);
                                                                if (errorEditTextLayout != null) {
                                                                    id = R.id.nameLabel;
                                                                    TextView textView7 = (TextView) rootView.findViewById(R.id.nameLabel);
                                                                    if (textView7 != null) {
                                                                        id = R.id.navigationContainer;
                                                                        ConstraintLayout constraintLayout2 = (ConstraintLayout) rootView.findViewById(R.id.navigationContainer);
                                                                        if (constraintLayout2 != null) {
                                                                            id = R.id.phone_helper;
                                                                            TextView textView8 = (TextView) rootView.findViewById(R.id.phone_helper);
                                                                            if (textView8 != null) {
                                                                                id = R.id.phone_input;
                                                                                ErrorEditTextLayout errorEditTextLayout2 = (ErrorEditTextLayout) rootView.findViewById(R.id.phone_input);
                                                                                if (errorEditTextLayout2 != null) {
                                                                                    id = R.id.phoneLabel;
                                                                                    TextView textView9 = (TextView) rootView.findViewById(R.id.phoneLabel);
                                                                                    if (textView9 != null) {
                                                                                        id = R.id.phone_verification_container;
                                                                                        // A third ConstraintLayout, besides
                                                                                        // bookTourMessageContainer and navigationContainer.
                                                                                        // Since these three share a type, only their ids
                                                                                        // keep them apart.
                                                                                        ConstraintLayout constraintLayout3 = (ConstraintLayout) rootView.findViewById(R.id.phone_verification_container);
                                                                                        if (constraintLayout3 != null) {
                                                                                            id = R.id.phone_verified_check;
                                                                                            ImageView imageView2 = (ImageView) rootView.findViewById(R.id.phone_verified_check);
                                                                                            if (imageView2 != null) {
                                                                                                id = R.id.resend_helper;
                                                                                                TextView textView10 = (TextView) rootView.findViewById(R.id.resend_helper);
                                                                                                if (textView10 != null) {
                                                                                                    id = R.id.send_code;
                                                                                                    Button button3 = (Button) rootView.findViewById(R.id.send_code);
                                                                                                    if (button3 != null) {
                                                                                                        id = R.id.tour_info_terms;
                                                                                                        TextView textView11 = (TextView) rootView.findViewById(R.id.tour_info_terms);
                                                                                                        if (textView11 != null) {
                                                                                                            id = R.id.verification_group;
                                                                                                            // A Group is found like any other view, so it must
                                                                                                            // be in the inflated tree even though it draws
                                                                                                            // nothing itself.
                                                                                                            Group group = (Group) rootView.findViewById(R.id.verification_group);
                                                                                                            if (group != null) {
                                                                                                                id = R.id.verificationSuccess;
                                                                                                                TextView textView12 = (TextView) rootView.findViewById(R.id.verificationSuccess);
                                                                                                                if (textView12 != null) {
                                                                                                                    id = R.id.verificationSuccessCheck;
                                                                                                                    ImageView imageView3 = (ImageView) rootView.findViewById(R.id.verificationSuccessCheck);
                                                                                                                    if (imageView3 != null) {
                                                                                                                        id = R.id.verification_success_group;
                                                                                                                        // A second Group, separate from verification_group.
                                                                                                                        // The two can be shown or hidden independently.
                                                                                                                        Group group2 = (Group) rootView.findViewById(R.id.verification_success_group);
                                                                                                                        if (group2 != null) {
                                                                                                                            id = R.id.verificationTitle;
                                                                                                                            TextView textView13 = (TextView) rootView.findViewById(R.id.verificationTitle);
                                                                                                                            if (textView13 != null) {
                                                                                                                                // Reached only when all 30 lookups have succeeded.
                                                                                                                                // Only here is rootView cast to ConstraintLayout, so
                                                                                                                                // a root of another type throws ClassCastException
                                                                                                                                // even though every child was found. Arguments must
                                                                                                                                // follow the constructor's parameter order. Many
                                                                                                                                // neighbours share a type, such as the thirteen
                                                                                                                                // TextViews, so swapping two would still compile but
                                                                                                                                // put views in the wrong fields.
                                                                                                                                return new FragmentBookTourInfoBinding((ConstraintLayout) rootView, loadingButton, textView, button, textView2, constraintLayout, scrollView, button2, textView3, editText, textView4, textView5, textView6, findViewById, imageView, errorEditTextLayout, textView7, constraintLayout2, textView8, errorEditTextLayout2, textView9, constraintLayout3, imageView2, textView10, button3, textView11, group, textView12, imageView3, group2, textView13);
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached after the first failed lookup, with id still holding it.
        // getResources().getResourceName turns the int id into a package:type/entry string, so the
        // message names the view instead of printing a bare number.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

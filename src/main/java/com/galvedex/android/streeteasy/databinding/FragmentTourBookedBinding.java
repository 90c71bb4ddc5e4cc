/*
 * Holds direct references to the views of the tour-booked layout so callers reach them without
 * repeated lookups. Either inflate overload builds the view tree and hands it to bind, which finds
 * all eleven child views by id and throws a NullPointerException naming the first one it cannot
 * find. bind can also be called on a tree inflated elsewhere. The constructor is private, so every
 * instance comes from bind and holds non-null views.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.galvedex.android.streeteasy.R;

public final class FragmentTourBookedBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the root to ConstraintLayout, so a root of any other type
     * throws ClassCastException.
     */
    private final ConstraintLayout rootView;

    public final ImageView blueCheck;

    public final TextView bookedAd;

    public final TextView bookedCheckItOut;

    public final TextView bookedDateTime;

    /**
     * Typed as plain View, so any view class carrying this id satisfies bind.
     */
    public final View bookedDivider;

    public final TextView bookedEmail;

    public final TextView bookedHeader;

    public final ImageView bookedIllustration;

    public final TextView bookedMessage;

    public final TextView bookedPhone;

    public final FrameLayout tourMap;

    /**
     * Private, so the only path to an instance is bind, after every lookup has succeeded.
     */
    private FragmentTourBookedBinding(ConstraintLayout rootView, ImageView blueCheck, TextView bookedAd,
            TextView bookedCheckItOut, TextView bookedDateTime, View bookedDivider, TextView bookedEmail,
            TextView bookedHeader, ImageView bookedIllustration, TextView bookedMessage, TextView bookedPhone,
            FrameLayout tourMap) {
        this.rootView = rootView;
        this.blueCheck = blueCheck;
        this.bookedAd = bookedAd;
        this.bookedCheckItOut = bookedCheckItOut;
        this.bookedDateTime = bookedDateTime;
        this.bookedDivider = bookedDivider;
        this.bookedEmail = bookedEmail;
        this.bookedHeader = bookedHeader;
        this.bookedIllustration = bookedIllustration;
        this.bookedMessage = bookedMessage;
        this.bookedPhone = bookedPhone;
        this.tourMap = tourMap;
    }

    
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Passes a null parent and false, so the root gets no layout parameters from a container and
     * is left detached.
     */
    public static FragmentTourBookedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    
    public static FragmentTourBookedBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent, when given, is passed only so the inflater can build layout parameters for
        // the root; attaching is always done separately below, so attachToParent true with a null
        // parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.fragment_tour_booked, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    
    public static FragmentTourBookedBinding bind(View rootView) {
        // Any missing view breaks out with its id, which names it in the error below.
        int id;
        // Lookups run in this fixed order, so when several views are absent the earliest one
        // (blueCheck before bookedAd, and so on) is the one reported.
        missingId: {
            id = R.id.blueCheck;
            // findViewById searches rootView and its descendants, and its result is cast to the
            // local's type, so a view of another class under this id throws ClassCastException
            // rather than breaking out.
            ImageView blueCheck = rootView.findViewById(id);
            if (blueCheck == null) {
                break missingId;
            }
            id = R.id.bookedAd;
            TextView bookedAd = rootView.findViewById(id);
            if (bookedAd == null) {
                break missingId;
            }
            id = R.id.bookedCheckItOut;
            TextView bookedCheckItOut = rootView.findViewById(id);
            if (bookedCheckItOut == null) {
                break missingId;
            }
            id = R.id.bookedDateTime;
            TextView bookedDateTime = rootView.findViewById(id);
            if (bookedDateTime == null) {
                break missingId;
            }
            id = R.id.bookedDivider;
            View bookedDivider = rootView.findViewById(id);
            if (bookedDivider == null) {
                break missingId;
            }
            id = R.id.bookedEmail;
            TextView bookedEmail = rootView.findViewById(id);
            if (bookedEmail == null) {
                break missingId;
            }
            id = R.id.bookedHeader;
            TextView bookedHeader = rootView.findViewById(id);
            if (bookedHeader == null) {
                break missingId;
            }
            id = R.id.bookedIllustration;
            ImageView bookedIllustration = rootView.findViewById(id);
            if (bookedIllustration == null) {
                break missingId;
            }
            id = R.id.bookedMessage;
            TextView bookedMessage = rootView.findViewById(id);
            if (bookedMessage == null) {
                break missingId;
            }
            id = R.id.bookedPhone;
            TextView bookedPhone = rootView.findViewById(id);
            if (bookedPhone == null) {
                break missingId;
            }
            id = R.id.tourMap;
            FrameLayout tourMap = rootView.findViewById(id);
            if (tourMap == null) {
                break missingId;
            }
            // Reached only when all eleven lookups returned non-null; the root cast happens here,
            // after the children are checked.
            return new FragmentTourBookedBinding((ConstraintLayout) rootView, blueCheck, bookedAd, bookedCheckItOut,
                    bookedDateTime, bookedDivider, bookedEmail, bookedHeader, bookedIllustration, bookedMessage,
                    bookedPhone, tourMap);
        }
        // getResourceName turns the numeric id into its full resource name for the message, and
        // throws Resources.NotFoundException instead if the id does not resolve in these
        // resources.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than returning null means callers never receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

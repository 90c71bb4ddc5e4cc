/*
 * Binds the fragment_home layout. Either inflate overload creates the tree and passes its root to
 * bind, which finds the children in a fixed order and throws a NullPointerException naming the
 * first missing id. Three children are included sub-layouts. For these, bind passes the found view
 * to the sub-layout's own binding class and stores that nested binding instead of the raw view.
 * The root itself is stored twice, as rootView and as homeScrollView.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;

import com.galvedex.android.streeteasy.R;

public final class FragmentHomeBinding implements ViewBinding {
    public final CardView basicFiltersContainer;
    public final ConstraintLayout fairHousingContainer;
    public final TextView fairHousingCta;
    public final TextView fairHousingDescription;
    public final ImageView fairHousingIcon;
    /**
     * A nested binding for an included subtree. listingsLayout uses the same class but is a
     * separate instance, built from a different view.
     */
    public final HomeHorizontalFeedBinding featuredBuildingsLayout;
    /**
     * This is the same object as rootView, not the result of a separate lookup. bind passes the
     * cast root for both fields.
     */
    public final NestedScrollView homeScrollView;
    public final HomeHorizontalFeedBinding listingsLayout;
    private final NestedScrollView rootView;
    public final HomeSearchesModuleCardBinding searchesLayout;

    private FragmentHomeBinding(NestedScrollView rootView, CardView basicFiltersContainer, ConstraintLayout fairHousingContainer, TextView fairHousingCta, TextView fairHousingDescription, ImageView fairHousingIcon, HomeHorizontalFeedBinding featuredBuildingsLayout, NestedScrollView homeScrollView, HomeHorizontalFeedBinding listingsLayout, HomeSearchesModuleCardBinding searchesLayout) {
        this.rootView = rootView;
        this.basicFiltersContainer = basicFiltersContainer;
        this.fairHousingContainer = fairHousingContainer;
        this.fairHousingCta = fairHousingCta;
        this.fairHousingDescription = fairHousingDescription;
        this.fairHousingIcon = fairHousingIcon;
        this.featuredBuildingsLayout = featuredBuildingsLayout;
        this.homeScrollView = homeScrollView;
        this.listingsLayout = listingsLayout;
        this.searchesLayout = searchesLayout;
    }

    @Override
    public NestedScrollView getRoot() {
        return this.rootView;
    }

    public static FragmentHomeBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, then attaches by hand only when asked. The returned root is
        // therefore the layout's own view, and parent must be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentHomeBinding bind(View rootView) {
        int id = R.id.basic_filters_container;
        CardView cardView = (CardView) rootView.findViewById(R.id.basic_filters_container);
        if (cardView != null) {
            id = R.id.fair_housing_container;
            ConstraintLayout constraintLayout = (ConstraintLayout) rootView.findViewById(R.id.fair_housing_container);
            if (constraintLayout != null) {
                id = R.id.fair_housing_cta;
                TextView textView = (TextView) rootView.findViewById(R.id.fair_housing_cta);
                if (textView != null) {
                    id = R.id.fair_housing_description;
                    TextView textView2 = (TextView) rootView.findViewById(R.id.fair_housing_description);
                    if (textView2 != null) {
                        id = R.id.fair_housing_icon;
                        ImageView imageView = (ImageView) rootView.findViewById(R.id.fair_housing_icon);
                        if (imageView != null) {
                            id = R.id.featured_buildings_layout;
                            // Found as a plain View, because the field stores the nested binding
                            // built from it rather than the view.
                            View findViewById = rootView.findViewById(R.id.featured_buildings_layout);
                            if (findViewById != null) {
                                // The nested bind runs immediately, before any later outer lookup.
                                // Any failure it raises therefore shows up before a missing
                                // listings_layout or searches_layout would be reported.
                                HomeHorizontalFeedBinding bind = HomeHorizontalFeedBinding.bind(findViewById);
                                // The root is cast, not looked up, and this one object serves as
                                // both getRoot() and homeScrollView. The cast runs only after the
                                // first six lookups succeed, so a root that is not a
                                // NestedScrollView fails here with a ClassCastException.
                                NestedScrollView nestedScrollView = (NestedScrollView) rootView;
                                id = R.id.listings_layout;
                                View findViewById2 = rootView.findViewById(R.id.listings_layout);
                                if (findViewById2 != null) {
                                    HomeHorizontalFeedBinding bind2 = HomeHorizontalFeedBinding.bind(findViewById2);
                                    id = R.id.searches_layout;
                                    View findViewById3 = rootView.findViewById(R.id.searches_layout);
                                    if (findViewById3 != null) {
                                        // searches_layout is bound inline, as the last argument.
                                        // nestedScrollView is passed twice, to fill both the root
                                        // and the scroll view parameter.
                                        return new FragmentHomeBinding(nestedScrollView, cardView, constraintLayout, textView, textView2, imageView, bind, nestedScrollView, bind2, HomeSearchesModuleCardBinding.bind(findViewById3));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the failed lookup, and getResourceName makes it readable in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

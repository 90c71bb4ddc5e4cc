/*
 * Wraps a booking screen whose ConstraintLayout root holds sixteen required children: seven
 * TextViews, four RecyclerViews, three inner ConstraintLayouts, one Button and one ImageView.
 * inflate creates the screen and attaches it to a parent only on request, then bind resolves the
 * children one after another. Each lookup runs only if every earlier one succeeded, so the first
 * missing view stops the chain and the exception names that view. The root is cast only once all
 * sixteen are found.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.galvedex.android.streeteasy.R;

public final class FragmentBookTourDateBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to ConstraintLayout; unlike bookTourContainer it is not looked
     * up by ID.
     */
    private final ConstraintLayout rootView;
    public final TextView bookTourAfternoonHeader;
    public final RecyclerView bookTourAfternoonRecyclerView;
    /**
     * Found by ID somewhere under the root, so it is a separate view from rootView.
     */
    public final ConstraintLayout bookTourContainer;
    public final TextView bookTourDateAddress;
    public final TextView bookTourDateHeader;
    public final Button bookTourDateNext;
    public final TextView bookTourDatePrice;
    public final RecyclerView bookTourDateRecyclerView;
    public final TextView bookTourEveningHeader;
    public final RecyclerView bookTourEveningRecyclerView;
    public final ConstraintLayout bookTourMessageContainer;
    public final TextView bookTourMorningHeader;
    public final RecyclerView bookTourMorningRecyclerView;
    public final TextView bookTourTimeHeader;
    /**
     * Looked up fifteenth, after the time header, and cast to ImageView.
     */
    public final ImageView messageIllustration;
    public final ConstraintLayout navigationContainer;

    /**
     * Parameters come in field declaration order, and bind looks the views up in that same order.
     * Adding a view means keeping the field, the parameter list, the lookup chain and the
     * constructor call below in step.
     */
    private FragmentBookTourDateBinding(ConstraintLayout constraintLayout, TextView textView, RecyclerView recyclerView, ConstraintLayout constraintLayout2, TextView textView2, TextView textView3, Button button, TextView textView4, RecyclerView recyclerView2, TextView textView5, RecyclerView recyclerView3, ConstraintLayout constraintLayout3, TextView textView6, RecyclerView recyclerView4, TextView textView7, ImageView imageView, ConstraintLayout constraintLayout4) {
        this.rootView = constraintLayout;
        this.bookTourAfternoonHeader = textView;
        this.bookTourAfternoonRecyclerView = recyclerView;
        this.bookTourContainer = constraintLayout2;
        this.bookTourDateAddress = textView2;
        this.bookTourDateHeader = textView3;
        this.bookTourDateNext = button;
        this.bookTourDatePrice = textView4;
        this.bookTourDateRecyclerView = recyclerView2;
        this.bookTourEveningHeader = textView5;
        this.bookTourEveningRecyclerView = recyclerView3;
        this.bookTourMessageContainer = constraintLayout3;
        this.bookTourMorningHeader = textView6;
        this.bookTourMorningRecyclerView = recyclerView4;
        this.bookTourTimeHeader = textView7;
        this.messageIllustration = imageView;
        this.navigationContainer = constraintLayout4;
    }

    /**
     * Sixteen nested lookups, each run only when findViewById, which searches the view and its
     * descendants, returned non-null for every earlier one. Some IDs are written as numbers and
     * others as R.id names, but all pass through the same check. Example: if the first eleven
     * views exist and the lookup for bookTourMorningHeader (2131362019) returns null, the two
     * later lookups never run, i2 becomes 2131362019, and only that name appears in the exception.
     */
    public static FragmentBookTourDateBinding bind(View view) {
        int i2;
        // First lookup; if it returns null nothing else is searched and i2 is set to this same
        // number.
        TextView textView = (TextView) view.findViewById(2131362001);
        if (textView != null) {
            RecyclerView recyclerView = (RecyclerView) view.findViewById(2131362002);
            if (recyclerView != null) {
                ConstraintLayout constraintLayout = (ConstraintLayout) view.findViewById(2131362006);
                if (constraintLayout != null) {
                    TextView textView2 = (TextView) view.findViewById(2131362007);
                    if (textView2 != null) {
                        TextView textView3 = (TextView) view.findViewById(R.id.bookTourDateHeader);
                        if (textView3 != null) {
                            // A view found under this ID that is not a Button fails here with
                            // ClassCastException, not with the missing-view exception.
                            Button button = (Button) view.findViewById(R.id.bookTourDateNext);
                            if (button != null) {
                                TextView textView4 = (TextView) view.findViewById(2131362010);
                                if (textView4 != null) {
                                    RecyclerView recyclerView2 = (RecyclerView) view.findViewById(2131362011);
                                    if (recyclerView2 != null) {
                                        TextView textView5 = (TextView) view.findViewById(2131362012);
                                        if (textView5 != null) {
                                            RecyclerView recyclerView3 = (RecyclerView) view.findViewById(2131362013);
                                            if (recyclerView3 != null) {
                                                // Eleventh lookup; the view it finds becomes
                                                // bookTourMessageContainer, the second of the three
                                                // inner ConstraintLayouts.
                                                ConstraintLayout constraintLayout2 = (ConstraintLayout) view.findViewById(R.id.bookTourMessageContainer);
                                                if (constraintLayout2 != null) {
                                                    TextView textView6 = (TextView) view.findViewById(2131362019);
                                                    if (textView6 != null) {
                                                        RecyclerView recyclerView4 = (RecyclerView) view.findViewById(2131362020);
                                                        if (recyclerView4 != null) {
                                                            TextView textView7 = (TextView) view.findViewById(R.id.bookTourTimeHeader);
                                                            if (textView7 != null) {
                                                                ImageView imageView = (ImageView) view.findViewById(R.id.messageIllustration);
                                                                if (imageView != null) {
                                                                    ConstraintLayout constraintLayout3 = (ConstraintLayout) view.findViewById(R.id.navigationContainer);
                                                                    if (constraintLayout3 != null) {
                                                                        // The root cast happens only here, after every child
                                                                        // was found, so a root that is not a
                                                                        // ConstraintLayout raises ClassCastException only
                                                                        // when the layout is otherwise complete.
                                                                        return new FragmentBookTourDateBinding((ConstraintLayout) view, textView, recyclerView, constraintLayout, textView2, textView3, button, textView4, recyclerView2, textView5, recyclerView3, constraintLayout2, textView6, recyclerView4, textView7, imageView, constraintLayout3);
                                                                    }
                                                                    // Each else branch records the ID of the lookup that
                                                                    // failed directly above it, and just one branch runs
                                                                    // in any failed bind.
                                                                    i2 = R.id.navigationContainer;
                                                                } else {
                                                                    i2 = R.id.messageIllustration;
                                                                }
                                                            } else {
                                                                i2 = R.id.bookTourTimeHeader;
                                                            }
                                                        } else {
                                                            i2 = 2131362020;
                                                        }
                                                    } else {
                                                        i2 = 2131362019;
                                                    }
                                                } else {
                                                    i2 = R.id.bookTourMessageContainer;
                                                }
                                            } else {
                                                i2 = 2131362013;
                                            }
                                        } else {
                                            i2 = 2131362012;
                                        }
                                    } else {
                                        i2 = 2131362011;
                                    }
                                } else {
                                    i2 = 2131362010;
                                }
                            } else {
                                i2 = R.id.bookTourDateNext;
                            }
                        } else {
                            i2 = R.id.bookTourDateHeader;
                        }
                    } else {
                        i2 = 2131362007;
                    }
                } else {
                    i2 = 2131362006;
                }
            } else {
                i2 = 2131362002;
            }
        } else {
            i2 = 2131362001;
        }
        // getResourceName turns the recorded ID into its full resource name for the message; a
        // bind with every view present never reaches this line because the innermost branch
        // returns.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }

    public static FragmentBookTourDateBinding inflate(LayoutInflater layoutInflater) {
        // Equivalent to the three-argument form with a null parent and attachToRoot false.
        return inflate(layoutInflater, null, false);
    }

    @Override
    public ConstraintLayout getRoot() {
        // The same object the constructor received as its first argument.
        return this.rootView;
    }

    public static FragmentBookTourDateBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The parent only supplies layout params to the inflated root; the explicit addView adds
        // it when z is true, and in that case a null viewGroup throws NullPointerException.
        View inflate = layoutInflater.inflate(R.layout.fragment_book_tour_date, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}

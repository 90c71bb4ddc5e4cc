/*
 * Binds the fragment_scheduler layout, whose root is a LinearLayout. Either inflate overload
 * creates the tree and passes the root to bind. bind finds 14 children in a fixed order and builds
 * the instance only when every one is present. Three day slots share one included layout type, so
 * each found view is wrapped in its own ContactAgentScheduleItemBinding. When a lookup returns
 * null, bind throws a NullPointerException naming that id instead of returning a partial binding.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.galvedex.android.streeteasy.R;

public final class FragmentSchedulerBinding implements ViewBinding {
    /**
     * The fields of a constructed instance are never null, because bind checks each of them before
     * construction.
     */
    public final CheckBox allowEmailCheck;
    public final AutoCompleteTextView contactAgentEmail;
    public final FrameLayout contactAgentEmailBox;
    private final LinearLayout rootView;
    public final TextView schedulerAdlib;
    public final TextView schedulerAnotherCta;
    /**
     * Three independent nested bindings of one type, one per included day view. Their order is
     * fixed by the argument order in bind, which follows day1, day2, day3.
     */
    public final ContactAgentScheduleItemBinding schedulerDay1;
    public final ContactAgentScheduleItemBinding schedulerDay2;
    public final ContactAgentScheduleItemBinding schedulerDay3;
    public final LinearLayout schedulerLayout;
    public final HorizontalScrollView schedulerScrollview;
    public final ImageView schedulerSentIcon;
    /**
     * Declared as TextView, so the cast in bind also accepts any TextView subclass under this id,
     * such as Button.
     */
    public final TextView schedulerSubmit;
    public final TextView schedulerSubtitle;
    public final TextView schedulerTitle;

    private FragmentSchedulerBinding(LinearLayout rootView, CheckBox allowEmailCheck, AutoCompleteTextView contactAgentEmail, FrameLayout contactAgentEmailBox, TextView schedulerAdlib, TextView schedulerAnotherCta, ContactAgentScheduleItemBinding schedulerDay1, ContactAgentScheduleItemBinding schedulerDay2, ContactAgentScheduleItemBinding schedulerDay3, LinearLayout schedulerLayout, HorizontalScrollView schedulerScrollview, ImageView schedulerSentIcon, TextView schedulerSubmit, TextView schedulerSubtitle, TextView schedulerTitle) {
        this.rootView = rootView;
        this.allowEmailCheck = allowEmailCheck;
        this.contactAgentEmail = contactAgentEmail;
        this.contactAgentEmailBox = contactAgentEmailBox;
        this.schedulerAdlib = schedulerAdlib;
        this.schedulerAnotherCta = schedulerAnotherCta;
        this.schedulerDay1 = schedulerDay1;
        this.schedulerDay2 = schedulerDay2;
        this.schedulerDay3 = schedulerDay3;
        this.schedulerLayout = schedulerLayout;
        this.schedulerScrollview = schedulerScrollview;
        this.schedulerSentIcon = schedulerSentIcon;
        this.schedulerSubmit = schedulerSubmit;
        this.schedulerSubtitle = schedulerSubtitle;
        this.schedulerTitle = schedulerTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentSchedulerBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflation never attaches by itself. The explicit addView afterwards keeps the returned root
     * equal to the layout's own LinearLayout, and parent must be non-null when attachToParent is
     * true.
     */
    public static FragmentSchedulerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_scheduler, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentSchedulerBinding bind(View rootView) {
        // Declared before the chain because the scheduler_day1 lookup is assigned inside the if
        // condition that also tests scheduler_another_cta.
        View findViewById;
        int id = R.id.allow_email_check;
        CheckBox checkBox = (CheckBox) rootView.findViewById(R.id.allow_email_check);
        if (checkBox != null) {
            id = R.id.contact_agent_email;
            AutoCompleteTextView autoCompleteTextView = (AutoCompleteTextView) rootView.findViewById(R.id.contact_agent_email);
            if (autoCompleteTextView != null) {
                id = R.id.contact_agent_email_box;
                FrameLayout frameLayout = (FrameLayout) rootView.findViewById(R.id.contact_agent_email_box);
                if (frameLayout != null) {
                    id = R.id.scheduler_adlib;
                    TextView textView = (TextView) rootView.findViewById(R.id.scheduler_adlib);
                    if (textView != null) {
                        id = R.id.scheduler_another_cta;
                        TextView textView2 = (TextView) rootView.findViewById(R.id.scheduler_another_cta);
                        // The two checks are joined with &&, which short-circuits. id becomes
                        // scheduler_day1 only after textView2 passes. Example: if
                        // scheduler_another_cta is missing, id still names it at the throw. If it
                        // is present but scheduler_day1 is missing, id names scheduler_day1.
                        // Either way the message names the view that was not found.
                        if (textView2 != null && (findViewById = rootView.findViewById((id = R.id.scheduler_day1))) != null) {
                            // The found day view is wrapped right away, so whatever that nested
                            // bind raises happens before scheduler_day2 is even looked up.
                            ContactAgentScheduleItemBinding bind = ContactAgentScheduleItemBinding.bind(findViewById);
                            id = R.id.scheduler_day2;
                            View findViewById4 = rootView.findViewById(R.id.scheduler_day2);
                            if (findViewById4 != null) {
                                // The same wrapping for day 2. Each nested binding gets only its
                                // own included view as its search root, so the three never reach
                                // each other's children.
                                ContactAgentScheduleItemBinding bind2 = ContactAgentScheduleItemBinding.bind(findViewById4);
                                id = R.id.scheduler_day3;
                                View findViewById5 = rootView.findViewById(R.id.scheduler_day3);
                                if (findViewById5 != null) {
                                    ContactAgentScheduleItemBinding bind3 = ContactAgentScheduleItemBinding.bind(findViewById5);
                                    id = R.id.scheduler_layout;
                                    LinearLayout linearLayout = (LinearLayout) rootView.findViewById(R.id.scheduler_layout);
                                    if (linearLayout != null) {
                                        id = R.id.scheduler_scrollview;
                                        // HorizontalScrollView is cast to its exact framework
                                        // class, so the id must belong to that class or one of its
                                        // subclasses.
                                        HorizontalScrollView horizontalScrollView = (HorizontalScrollView) rootView.findViewById(R.id.scheduler_scrollview);
                                        if (horizontalScrollView != null) {
                                            id = R.id.scheduler_sent_icon;
                                            ImageView imageView = (ImageView) rootView.findViewById(R.id.scheduler_sent_icon);
                                            if (imageView != null) {
                                                id = R.id.scheduler_submit;
                                                TextView textView3 = (TextView) rootView.findViewById(R.id.scheduler_submit);
                                                if (textView3 != null) {
                                                    id = R.id.scheduler_subtitle;
                                                    TextView textView4 = (TextView) rootView.findViewById(R.id.scheduler_subtitle);
                                                    if (textView4 != null) {
                                                        id = R.id.scheduler_title;
                                                        TextView textView5 = (TextView) rootView.findViewById(R.id.scheduler_title);
                                                        if (textView5 != null) {
                                                            // Reached only after all 14 lookups succeed. Only
                                                            // here is the root cast to LinearLayout. Arguments
                                                            // must match the constructor's parameter order.
                                                            // bind, bind2 and bind3 share a type, and so do the
                                                            // five TextViews, so a swap between them would still
                                                            // compile.
                                                            return new FragmentSchedulerBinding((LinearLayout) rootView, checkBox, autoCompleteTextView, frameLayout, textView, textView2, bind, bind2, bind3, linearLayout, horizontalScrollView, imageView, textView3, textView4, textView5);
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
        // id holds the one lookup that failed, and getResourceName turns it into a name for the
        // exception message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

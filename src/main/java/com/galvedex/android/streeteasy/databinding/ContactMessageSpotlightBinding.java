/*
 * Holds typed references to the children of a contact-message layout whose root is a LinearLayout.
 * Either inflate method builds the view tree and passes it to bind, which resolves every child by
 * ID once, so callers read fields instead of repeating lookups. Instances can only come from bind,
 * and every field is final.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.galvedex.android.streeteasy.ContactAgentsRecyclerView;
import com.galvedex.android.streeteasy.R;

public final class ContactMessageSpotlightBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final View buyersAgentDivider;
    public final TextView buyersAgentTextView;
    public final TextView contactAgentInlineTitle;
    /**
     * Holds the included message layout as its own binding, so its children are reached through
     * that binding's fields rather than a plain View.
     */
    public final ContactAgentMessageBinding contactAgentMessageLayout;
    public final ContactAgentsRecyclerView contactAgentRecyclerview;

    private ContactMessageSpotlightBinding(LinearLayout rootView, View buyersAgentDivider, TextView buyersAgentTextView, TextView contactAgentInlineTitle, ContactAgentMessageBinding contactAgentMessageLayout, ContactAgentsRecyclerView contactAgentRecyclerview) {
        this.rootView = rootView;
        this.buyersAgentDivider = buyersAgentDivider;
        this.buyersAgentTextView = buyersAgentTextView;
        this.contactAgentInlineTitle = contactAgentInlineTitle;
        this.contactAgentMessageLayout = contactAgentMessageLayout;
        this.contactAgentRecyclerview = contactAgentRecyclerview;
    }

    /**
     * Succeeds only when all five children are found; the root must be a LinearLayout, or the
     * final cast throws ClassCastException.
     */
    public static ContactMessageSpotlightBinding bind(View view) {
        // Before each lookup, i is set to the ID about to be searched, so a fall-through reports
        // the first missing child.
        int i = R.id.buyers_agent_divider;
        View buyersAgentDivider = view.findViewById(R.id.buyers_agent_divider);
        if (buyersAgentDivider != null) {
            i = com.galvedex.android.streeteasy.R.id.buyers_agent_text_view;
            TextView buyersAgentTextView = (TextView) view.findViewById(com.galvedex.android.streeteasy.R.id.buyers_agent_text_view);
            if (buyersAgentTextView != null) {
                i = com.galvedex.android.streeteasy.R.id.contact_agent_inline_title;
                TextView contactAgentInlineTitle = (TextView) view.findViewById(com.galvedex.android.streeteasy.R.id.contact_agent_inline_title);
                if (contactAgentInlineTitle != null) {
                    i = R.id.contact_agent_message_layout;
                    View messageLayoutView = view.findViewById(R.id.contact_agent_message_layout);
                    if (messageLayoutView != null) {
                        // The nested bind runs before the recycler view lookup, so any exception
                        // it throws surfaces ahead of this method's own message.
                        ContactAgentMessageBinding messageBinding = ContactAgentMessageBinding.bind(messageLayoutView);
                        i = com.galvedex.android.streeteasy.R.id.contact_agent_recyclerview;
                        ContactAgentsRecyclerView contactAgentRecyclerview = (ContactAgentsRecyclerView) view.findViewById(com.galvedex.android.streeteasy.R.id.contact_agent_recyclerview);
                        if (contactAgentRecyclerview != null) {
                            return new ContactMessageSpotlightBinding((LinearLayout) view, buyersAgentDivider, buyersAgentTextView, contactAgentInlineTitle, messageBinding, contactAgentRecyclerview);
                        }
                    }
                }
            }
        }
        // For example, if only contact_agent_inline_title is absent, the message ends in
        // id/contact_agent_inline_title.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ContactMessageSpotlightBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    /**
     * Inflation always uses attachToRoot false, and the root is added to viewGroup afterwards only
     * when z is true, so viewGroup must be non-null in that case.
     */
    public static ContactMessageSpotlightBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View root = layoutInflater.inflate(com.galvedex.android.streeteasy.R.layout.contact_message_spotlight, viewGroup, false);
        if (z) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }
}

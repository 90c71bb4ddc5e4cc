/*
 * Drives a RecyclerView that shows an agent's contact card, count headers, listing cards and a
 * loading row, with the current section header pinned at the top. Rows arrive as AdapterItem lists
 * through ListAdapter, which compares old and new lists with DiffCallback. getItemViewType maps
 * each item subtype to a view type, onCreateViewHolder builds the matching holder and
 * onBindViewHolder fills it. The sticky-header decoration calls getHeaderPositionForItem and
 * bindHeaderData to find and draw the header for a scrolled position. User actions leave through
 * the two listener interfaces: listing taps carry the listing id, and contact actions carry a
 * ContactForm read from the card's views.
 */
package com.galvedex.android.streeteasy.agentdetails

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.contact.ContactContracts
import com.galvedex.android.streeteasy.views.HeaderItemDecoration
import com.galvedex.android.streeteasy.views.StickyHeaderViewHolder
import com.galvedex.android.streeteasy.views.smallcards.SmallListingCardViewHolder
import com.galvedex.android.streeteasy.views.smallcards.SmallPaddedListingCardViewHolder
import java.util.Locale

/**
 * contactFormListener is handed to each contact holder, while listingListener is reached through a
 * callback object created for each listing holder.
 */
class AgentDetailsAdapter(
        private val contactFormListener: ContactFormListener,
        private val listingListener: ListingItemListener
) : ListAdapter<AdapterItem, RecyclerView.ViewHolder>(DiffCallback()), HeaderItemDecoration.StickyHeaderInterface {

    /**
     * Receives the listingId of the tapped row, not its adapter position.
     */
    interface ListingItemListener{
        fun onItemClicked(id: Int)
        fun onSaveClicked(id: Int)
    }

    /**
     * Both callbacks get a new ContactForm built from the contact card's current field values at
     * the moment of the tap.
     */
    interface ContactFormListener {
        fun onSendClick(form: ContactForm)
        fun onPhoneClick(form: ContactForm)
    }

    /**
     * Every header uses the same section header layout, whatever its position.
     */
    override fun getHeaderLayout(headerPosition: Int) = R.layout.default_section_header

    /**
     * Walks back from itemPosition to the nearest Header, so the cost grows with the distance to
     * it. For example, with rows [Contact, Header, Listing, Listing], position 3 gives 1 and
     * position 0 gives NO_POSITION.
     */
    override fun getHeaderPositionForItem(itemPosition: Int): Int {
        for (i in itemPosition downTo 0) {
            if (isHeader(i)) return i
        }
        return RecyclerView.NO_POSITION
    }

    override fun bindHeaderData(header: View, itemPosition: Int) {
        // modelPosition may be NO_POSITION when no header precedes the item; nothing is then
        // bound and the header view keeps its old content.
        val modelPosition = getHeaderPositionForItem(itemPosition)
        if (modelPosition == RecyclerView.NO_POSITION) return
        (getItem(modelPosition) as? AdapterItem.Header)?.let { headerModel ->
            StickyHeaderViewHolder(header).bind(headerModel.toStickyHeaderModel(header.resources))
        }
    }

    override fun onHeaderClick(headerIndex: Int) {
        super.onHeaderClick(headerIndex)
    }

    /**
     * The when has no else branch, so a new AdapterItem subtype must get a case here.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is AdapterItem.Header -> TYPE_HEADER
            is AdapterItem.ListingItem -> TYPE_LISTING
            is AdapterItem.ContactModel -> TYPE_CONTACT
            is AdapterItem.LoadingMore -> TYPE_LOADING_MORE
        }
    }

    /**
     * getHeaderPositionForItem relies on this test for its backward scan.
     */
    override fun isHeader(itemPosition: Int): Boolean {
        val model = getItem(itemPosition)
        return model != null && model is AdapterItem.Header
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_HEADER -> {
                StickyHeaderViewHolder(inflater.inflate(R.layout.default_section_header, parent, false))
            }
            TYPE_CONTACT -> {
                val view = inflater.inflate(R.layout.agent_details_top_item, parent, false)
                ContactViewHolder(view, contactFormListener)
            }
            TYPE_LOADING_MORE -> {
                val view = inflater.inflate(R.layout.loading_more_list_item, parent, false)
                LoadingMoreViewHolder(view)
            }
            else -> {
                val view = inflater.inflate(R.layout.small_padded_listing_card, parent, false)
                // The callback turns the position into an item at click time. The safe cast drops
                // clicks whose position no longer holds a ListingItem, such as after the list has
                // changed.
                SmallPaddedListingCardViewHolder(view, object : SmallListingCardViewHolder.ViewHolderListener {
                    override fun onListingItemClick(position: Int) {
                        (getItem(position) as? AdapterItem.ListingItem)?.let { listingItem ->
                            listingListener.onItemClicked(listingItem.listingId)
                        }
                    }

                    override fun onListingSaveClick(position: Int) {
                        (getItem(position) as? AdapterItem.ListingItem)?.let { listingItem ->
                            listingListener.onSaveClicked(listingItem.listingId)
                        }
                    }
                })
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = getItem(position)
        // LoadingMore's holder shows only static layout, so its case does nothing.
        when (model) {
            is AdapterItem.Header -> {
                (holder as? StickyHeaderViewHolder)?.bind(model.toStickyHeaderModel(holder.itemView.resources))
            }
            is AdapterItem.ListingItem -> {
                (holder as? SmallPaddedListingCardViewHolder)?.bindAgentListings(model.cardModel)
            }
            is AdapterItem.ContactModel -> {
                (holder as?ContactViewHolder)?.bind(model)
            }
            is AdapterItem.LoadingMore -> {}
        }
    }

    /**
     * Picks the plural label from count and formats the number with US grouping, so a count of
     * 1234 shows as "1,234" beside the matching plural form of pluralId.
     */
    private fun AdapterItem.Header.toStickyHeaderModel(res: Resources) : StickyHeaderViewHolder.HeaderModel{
        return StickyHeaderViewHolder.HeaderModel(
                res.getQuantityString(pluralId, count),
                String.format(Locale.US, "%,d", count),
                primary = true,
                showItem = true
        )
    }

    class DiffCallback : DiffUtil.ItemCallback<AdapterItem>() {
        override fun areItemsTheSame(oldItem: AdapterItem, newItem: AdapterItem): Boolean {
            // Rows of different subtypes are never treated as the same item.
            if (oldItem::class != newItem::class) return false
            // Any two LoadingMore rows, and any two ContactModel rows, count as the same item, so
            // their updates are diffed as in-place changes.
            if (oldItem is AdapterItem.LoadingMore && newItem is AdapterItem.LoadingMore) {
                return true
            }
            if (oldItem is AdapterItem.ContactModel && newItem is AdapterItem.ContactModel) {
                return true
            }
            // Headers are identified by count, so a header whose count changes is treated as
            // removed and re-inserted rather than changed.
            if (oldItem is AdapterItem.Header && newItem is AdapterItem.Header) {
                return oldItem.count == newItem.count
            }
            // Because saved is part of the identity, toggling save on a listing becomes a removal
            // plus an insertion, not an in-place change.
            if (oldItem is AdapterItem.ListingItem && newItem is AdapterItem.ListingItem) {
                return oldItem.listingId == newItem.listingId
                    && oldItem.cardModel.saved == newItem.cardModel.saved
            }
            return false
        }

        /**
         * Relies on the equals of the AdapterItem subtypes, and any difference it reports triggers
         * a rebind.
         */
        override fun areContentsTheSame(oldItem: AdapterItem, newItem: AdapterItem): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * Click handlers are set once in init and stay across rebinds. They read the form from the
     * views at tap time, not from the bound model.
     */
    class ContactViewHolder(itemView: View, private val listener: ContactFormListener) : RecyclerView.ViewHolder(itemView) {

        init {
            itemView.findViewById<TextView>(R.id.contact_agent_button).setOnClickListener {
                listener.onSendClick(contactForm())
            }
            itemView.findViewById<TextView>(R.id.call_button).setOnClickListener {
                listener.onPhoneClick(contactForm())
            }
            // The terms-of-use text is set once when the holder is created, not on each bind.
            ContactContracts.ContactView.setTermsOfUse(itemView.findViewById(R.id.contact_agent_legal_disclaimer))

        }

        /**
         * Looks up every field and checkbox on each call. The display flags come from the views'
         * current visibility, which bind sets from the model, so they carry the model's display
         * flags back out.
         */
        private fun contactForm() : ContactForm = ContactForm(
                name = itemView.findViewById<AutoCompleteTextView>(R.id.contact_agent_sender_name).text.toString(),
                phone = itemView.findViewById<AutoCompleteTextView>(R.id.contact_agent_phone).text.toString(),
                email = itemView.findViewById<AutoCompleteTextView>(R.id.contact_agent_email).text.toString(),
                message = itemView.findViewById<EditText>(R.id.contact_agent_message).text.toString(),
                displayMessagingOptIn = itemView.findViewById<CheckBox>(R.id.allow_email_check).visibility == View.VISIBLE,
                messagingOptedIn = itemView.findViewById<CheckBox>(R.id.allow_email_check).isChecked,
                displayCopySelf = itemView.findViewById<CheckBox>(R.id.self_cc).visibility == View.VISIBLE,
                copySelf = itemView.findViewById<CheckBox>(R.id.self_cc).isChecked,
                displayTOS = itemView.findViewById<TextView>(R.id.contact_agent_legal_disclaimer).visibility == View.VISIBLE
        )

        /**
         * Overwrites all form fields and checkbox states with the model's contactForm on each
         * bind, so input held only in the views is replaced when the row is rebound.
         */
        fun bind(model: AdapterItem.ContactModel){
            // lock() makes the RequestOptions unchangeable, and the placeholder shows while the
            // photo loads or if it fails.
            Glide.with(itemView)
                    .load(model.photo)
                    .apply(RequestOptions()
                            .placeholder(R.drawable.agent_placeholder)
                            .lock())
                    .into(itemView.findViewById(R.id.agentImage))

            itemView.findViewById<TextView>(R.id.agentName).text = model.name
            itemView.findViewById<TextView>(R.id.agentLicense).text = model.license
            itemView.findViewById<TextView>(R.id.agentLicense).visibility = if(model.showLicense) View.VISIBLE else View.GONE
            itemView.findViewById<TextView>(R.id.agentCompany).text = model.sourceGroup
            itemView.findViewById<ImageView>(R.id.agentPro).visibility = if(model.isPro) View.VISIBLE else View.GONE

            itemView.findViewById<AutoCompleteTextView>(R.id.contact_agent_sender_name).setText(model.contactForm.name)
            itemView.findViewById<AutoCompleteTextView>(R.id.contact_agent_phone).setText(model.contactForm.phone)
            itemView.findViewById<AutoCompleteTextView>(R.id.contact_agent_email).setText(model.contactForm.email)
            itemView.findViewById<EditText>(R.id.contact_agent_message).setText(model.contactForm.message)

            itemView.findViewById<CheckBox>(R.id.allow_email_check).visibility = if(model.contactForm.displayMessagingOptIn) View.VISIBLE else View.GONE
            itemView.findViewById<CheckBox>(R.id.allow_email_check).isChecked = model.contactForm.messagingOptedIn

            itemView.findViewById<CheckBox>(R.id.self_cc).visibility = if(model.contactForm.displayCopySelf) View.VISIBLE else View.GONE
            itemView.findViewById<CheckBox>(R.id.self_cc).isChecked = model.contactForm.copySelf

            // The phone action is hidden when the model has no phone, so onPhoneClick can only
            // fire from a card that has one.
            itemView.findViewById<TextView>(R.id.call_button).visibility = if(model.hasPhone) View.VISIBLE else View.GONE

            // The disclaimer and its divider take the same flag, so bind shows or hides them
            // together.
            itemView.findViewById<TextView>(R.id.contact_agent_legal_disclaimer).visibility = if(model.contactForm.displayTOS) View.VISIBLE else View.GONE
            itemView.findViewById<View>(R.id.contact_agent_legal_disclaimer_divider).visibility = if(model.contactForm.displayTOS) View.VISIBLE else View.GONE


        }

    }

    class LoadingMoreViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * View type ids only need to be distinct. onCreateViewHolder matches the first three and sends
     * TYPE_LISTING to its else branch.
     */
    companion object {
        private const val TYPE_CONTACT = 0
        private const val TYPE_HEADER = 1
        private const val TYPE_LOADING_MORE = 2
        private const val TYPE_LISTING = 3
    }
}

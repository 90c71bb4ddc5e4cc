/*
 * Shows a notification settings page in a RecyclerView, built from a list of AdapterItem values: a
 * header with a tappable caption link, a block of default toggles, per-search cards, a roundups
 * checkbox and an empty state. getItemViewType maps each item class to a view type,
 * onCreateViewHolder inflates the matching binding and wires click handlers once, and
 * onBindViewHolder copies the item's state into the views. Every user action goes out through
 * Listener; nothing in the adapter edits the list, so new switch and spinner states appear only
 * after a new list is submitted and DiffCallback compares it with the old one. isInboxEnabled,
 * fixed per adapter, picks which set of switch views the default settings row wires and binds.
 */
package com.galvedex.android.streeteasy.settings.notifications.notificationpage

import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.switchmaterial.SwitchMaterial
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.databinding.NotificationPageEmptyStateBinding
import com.galvedex.android.streeteasy.databinding.NotificationPageHeaderBinding
import com.galvedex.android.streeteasy.databinding.NotificationPageSavedSearchRoundupsItemBinding
import com.galvedex.android.streeteasy.databinding.NotificationPageSettingsCardItemBinding
import com.galvedex.android.streeteasy.databinding.NotificationPageSettingsItemBinding

/**
 * isInboxEnabled is passed to every default settings holder when it is created, so a different
 * value needs a new adapter rather than a rebind.
 */
class NotificationPageAdapter(
    private val isInboxEnabled: Boolean,
    private val listener: Listener,
) : ListAdapter<AdapterItem, RecyclerView.ViewHolder>(DiffCallback()) {
    /**
     * Toggle callbacks carry no new value; the receiver decides the next state and submits it back
     * as a new list. Card callbacks carry the card's id, which the adapter looks up from the
     * clicked position.
     */
    interface Listener {
        fun onCaptionLinkClick()

        fun onDefaultEmailToggle()
        fun onDefaultPushToggle()
        fun onDefaultSmsToggle()
        fun onDefaultFrequencyChangeSelected(position: Int)

        fun onCardEmailToggle(id: String)
        fun onCardPushToggle(id: String)
        fun onCardFrequencyChangeSelected(id: String, position: Int)

        fun onRoundupsCheck()
    }

    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder; they must
     * stay distinct, or two layouts would share recycled holders.
     */
    companion object {
        private const val TYPE_TOP_HEADER = 0
        private const val TYPE_DEFAULT_SETTINGS = 1
        private const val TYPE_CARD_SETTINGS = 2
        private const val TYPE_ROUNDUPS = 3
        private const val TYPE_EMPTY_STATE = 4
    }

    override fun getItemViewType(position: Int): Int {
        // Any item not matched above, EmptyState included, gets TYPE_EMPTY_STATE.
        return when (val item = getItem(position)) {
            is AdapterItem.TopHeader -> TYPE_TOP_HEADER
            is AdapterItem.NotificationDefaultSettings -> TYPE_DEFAULT_SETTINGS
            is AdapterItem.NotificationCardSettings -> TYPE_CARD_SETTINGS
            is AdapterItem.RoundUps -> TYPE_ROUNDUPS
            else -> TYPE_EMPTY_STATE
        }
    }

    /**
     * Each cast uses as?, so a holder of the wrong class gives null and its bind is skipped,
     * leaving the view showing whatever it last held.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)

        when {
            item is AdapterItem.TopHeader -> (holder as? TopHeaderViewHolder)?.bind(item)
            item is AdapterItem.NotificationDefaultSettings ->
                (holder as? NotificationDefaultSettingsViewHolder)?.bind(item)
            item is AdapterItem.NotificationCardSettings ->
                (holder as? NotificationCardSettingsViewHolder)?.bind(item)
            item is AdapterItem.RoundUps -> (holder as? RoundupsViewHolder)?.bind(item)
            item is AdapterItem.EmptyState -> (holder as? EmptyStateViewHolder)?.bind(item)
        }
    }

    /**
     * Each holder gets its click wiring here, once, and keeps it across rebinds; bind only
     * refreshes view state.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            TYPE_TOP_HEADER -> {
                // The header holder takes a plain lambda, since it has a single action: a tap on
                // the caption link.
                TopHeaderViewHolder(
                    b = NotificationPageHeaderBinding.inflate(layoutInflater, parent, false),
                    listener = { listener.onCaptionLinkClick() }
                )
            }
            TYPE_DEFAULT_SETTINGS -> {
                NotificationDefaultSettingsViewHolder(
                    b = NotificationPageSettingsItemBinding.inflate(layoutInflater, parent, false),
                    isInboxEnabled = isInboxEnabled,
                    listener = object : NotificationDefaultSettingsViewHolder.ViewHolderListener {

                        override fun onDefaultEmailToggle() {
                            listener.onDefaultEmailToggle()
                        }

                        override fun onDefaultPushToggle() {
                            listener.onDefaultPushToggle()
                        }

                        override fun onDefaultSmsToggle() {
                            listener.onDefaultSmsToggle()
                        }

                        override fun onFrequencySelected(position: Int) {
                            listener.onDefaultFrequencyChangeSelected(position)
                        }
                    }
                )
            }
            // The roundups holder reports only that the checkbox was tapped; the checked value it
            // sends back comes from the next bound item.
            TYPE_ROUNDUPS -> {
                RoundupsViewHolder(
                    b = NotificationPageSavedSearchRoundupsItemBinding.inflate(layoutInflater, parent, false),
                    listener = object : RoundupsViewHolder.ViewHolderListener {
                        override fun onItemCheck() {
                            listener.onRoundupsCheck()
                        }
                    }
                )
            }
            TYPE_EMPTY_STATE -> {
                EmptyStateViewHolder(
                    b = NotificationPageEmptyStateBinding.inflate(layoutInflater, parent, false),
                )
            }

            // Card settings and any other view type
            else -> {
                NotificationCardSettingsViewHolder(
                    b = NotificationPageSettingsCardItemBinding.inflate(layoutInflater, parent, false),
                    listener = object : NotificationCardSettingsViewHolder.ViewHolderListener {
                        // The holder passes its bindingAdapterPosition at click time. NO_POSITION
                        // (-1), seen when the row is being removed or the list is still updating,
                        // returns early. So does a position whose item is not a card or whose card
                        // id is null, so no callback fires without an id.
                        override fun onItemEmailToggle(position: Int) {
                            val item = getItem(position.takeIf { it != RecyclerView.NO_POSITION } ?: return)
                                as? AdapterItem.NotificationCardSettings ?: return

                            listener.onCardEmailToggle(item.id ?: return)
                        }

                        override fun onItemPushToggle(position: Int) {
                            val item = getItem(position.takeIf { it != RecyclerView.NO_POSITION } ?: return)
                                as? AdapterItem.NotificationCardSettings ?: return

                            listener.onCardPushToggle(item.id ?: return)
                        }

                        // position locates the card, while frequencyIndex is the spinner entry
                        // chosen and is passed through unchanged.
                        override fun onFrequencySelected(position: Int, frequencyIndex: Int) {
                            val item = getItem(position.takeIf { it != RecyclerView.NO_POSITION } ?: return)
                                as? AdapterItem.NotificationCardSettings ?: return

                            listener.onCardFrequencyChangeSelected(item.id ?: return, frequencyIndex)
                        }
                    }
                )
            }
        }
    }
    /**
     * Decides which old and new items are the same row, so RecyclerView animates a change rather
     * than a remove plus insert. Items of different classes never match.
     */
    class DiffCallback : DiffUtil.ItemCallback<AdapterItem>() {
        override fun areItemsTheSame(oldItem: AdapterItem, newItem: AdapterItem): Boolean {
            if (oldItem::class.java != newItem::class.java) return false

            // Default settings and roundups rows match any other row of their class, so each acts
            // as one row. Cards match by id and headers by equal header values. EmptyState falls
            // into else, so an old empty state is always removed and a new one inserted.
            return when {
                (oldItem is AdapterItem.TopHeader && newItem is AdapterItem.TopHeader) ->
                    oldItem.header == newItem.header
                (oldItem is AdapterItem.NotificationDefaultSettings && newItem is AdapterItem.NotificationDefaultSettings) ->
                    true
                (oldItem is AdapterItem.NotificationCardSettings && newItem is AdapterItem.NotificationCardSettings) ->
                    oldItem.id == newItem.id
                (oldItem is AdapterItem.RoundUps && newItem is AdapterItem.RoundUps) ->
                    true
                else ->
                    false
            }
        }

        /**
         * Uses AdapterItem equality: when equals reports a difference for a matched row, that row
         * is rebound.
         */
        override fun areContentsTheSame(oldItem: AdapterItem, newItem: AdapterItem): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * Binds the page header and makes one substring of the caption tappable.
     */
    class TopHeaderViewHolder(
        private val b: NotificationPageHeaderBinding,
        private val listener: () -> Unit,
    ) : RecyclerView.ViewHolder(b.root) {
        fun bind(item: AdapterItem.TopHeader) {
            b.header.text = item.header.text.resolve(itemView)
            b.header.isVisible = item.header.isVisible
            b.caption.isVisible = item.caption.isVisible

            // The link text is found inside the caption text. For a caption "Manage alerts here"
            // and link "here", linkStart is 14 and the span covers 14 to 18.
            val captionText = item.caption.text.resolve(itemView)
            val spannableString = SpannableString(captionText)
            val captionLink = item.captionLink.resolve(itemView)
            val linkStart = captionText.indexOf(captionLink)

            spannableString.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        listener()
                    }
                    // super applies the default link drawing, including the underline, and then
                    // only the color is replaced with text_brand.
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.color = ContextCompat.getColor(itemView.context, R.color.text_brand)
                    }
                },
                linkStart,
                linkStart + captionLink.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            b.caption.text = spannableString
            // A ClickableSpan in a TextView receives taps only when a LinkMovementMethod is set.
            b.caption.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    class NotificationDefaultSettingsViewHolder(
        private val b: NotificationPageSettingsItemBinding,
        private val isInboxEnabled: Boolean,
        private val listener: ViewHolderListener,
    ) : RecyclerView.ViewHolder(b.root) {
        interface ViewHolderListener {
            fun onDefaultEmailToggle()
            fun onDefaultPushToggle()
            fun onDefaultSmsToggle()
            fun onFrequencySelected(position: Int)
        }

        /**
         * Each channel has a switch and an overlay view, and both report the same toggle, so the
         * tap is reported whichever one is shown on top. Only the set matching isInboxEnabled gets
         * listeners.
         */
        init {
            if (isInboxEnabled) {
                b.pushSwitch.setOnClickListener { listener.onDefaultPushToggle() }
                b.pushOverlay.setOnClickListener { listener.onDefaultPushToggle() }
                b.emailOverlay.setOnClickListener { listener.onDefaultEmailToggle() }
                b.emailSwitch.setOnClickListener { listener.onDefaultEmailToggle() }
                b.smsSwitch.setOnClickListener { listener.onDefaultSmsToggle() }
                b.smsOverlay.setOnClickListener { listener.onDefaultSmsToggle() }
            } else {
                b.pushSwitchLegacy.setOnClickListener { listener.onDefaultPushToggle() }
                b.pushOverlayLegacy.setOnClickListener { listener.onDefaultPushToggle() }
                b.emailOverlayLegacy.setOnClickListener { listener.onDefaultEmailToggle() }
                b.emailSwitchLegacy.setOnClickListener { listener.onDefaultEmailToggle() }
                b.smsSwitchLegacy.setOnClickListener { listener.onDefaultSmsToggle() }
                b.smsOverlayLegacy.setOnClickListener { listener.onDefaultSmsToggle() }
            }
        }

        /**
         * Sets enabled, checked and visible from one ToggleState so all three channels are bound
         * the same way.
         */
        private fun bindToggleState(
            switch: SwitchMaterial,
            toggleState: ToggleState,
        ) {
            switch.isEnabled = toggleState.isEnabled
            switch.isChecked = toggleState.isChecked
            switch.isVisible = toggleState.isVisible
        }

        /**
         * A tap flips a switch on screen before the listener runs; the value shown afterwards
         * comes from the next item bound here.
         */
        fun bind(item: AdapterItem.NotificationDefaultSettings) {
            b.header.text = item.header.text.resolve(itemView)
            b.header.isVisible = item.header.isVisible
            // Only the view set chosen by isInboxEnabled is bound; the other set keeps its
            // inflated state. The two dividers exist only in the legacy set.
            if (isInboxEnabled) {
                bindToggleState(b.pushSwitch, item.pushState)
                bindToggleState(b.emailSwitch, item.emailState)
                bindToggleState(b.smsSwitch, item.smsState)

                b.emailSwitchContainer.isVisible = item.emailState.isVisible
                b.pushSwitchContainer.isVisible = item.pushState.isVisible
                b.smsSwitchContainer.isVisible = item.smsState.isVisible

                b.emailOverlay.isVisible = item.emailState.showOverlay
                b.pushOverlay.isVisible = item.pushState.showOverlay
                b.smsOverlay.isVisible = item.smsState.showOverlay
            } else {

                bindToggleState(b.pushSwitchLegacy, item.pushState)
                bindToggleState(b.emailSwitchLegacy, item.emailState)
                bindToggleState(b.smsSwitchLegacy, item.smsState)

                b.emailSwitchContainerLegacy.isVisible = item.emailState.isVisible
                b.pushSwitchContainerLegacy.isVisible = item.pushState.isVisible
                b.smsSwitchContainerLegacy.isVisible = item.smsState.isVisible

                b.emailOverlayLegacy.isVisible = item.emailState.showOverlay
                b.pushOverlayLegacy.isVisible = item.pushState.showOverlay
                b.smsOverlayLegacy.isVisible = item.smsState.showOverlay

                b.divider1Legacy.isVisible = item.showDivider1
                b.divider2Legacy.isVisible = item.showDivider2
            }
            // The entries are given before setSelection below, so the selected index refers to
            // this item's list. The callback passes on the chosen index.
            b.frequencySpinner.setSelectionFields(item.frequencyState.items) { position ->
                listener.onFrequencySelected(position)
            }
            b.frequencySpinner.isEnabled = item.frequencyState.isEnabled
            b.frequencySpinner.isVisible = item.frequencyState.isVisible
            b.frequencySpinner.setHelper(itemView.context.getString(item.frequencyState.caption))
            b.frequencySpinner.setSelection(item.frequencyState.selectedFrequencyIndex)

            // elevation and backgroundColor hold resource ids, resolved against the current
            // context at every bind.
            b.root.elevation = itemView.context.resources.getDimension(item.elevation)
            b.root.setBackgroundColor(itemView.context.getColor(item.backgroundColor))
        }
    }

    /**
     * A card uses only the legacy push and email views; it has no SMS toggle.
     */
    class NotificationCardSettingsViewHolder(
        private val b: NotificationPageSettingsCardItemBinding,
        private val listener: ViewHolderListener,
    ) : RecyclerView.ViewHolder(b.root) {

        interface ViewHolderListener {
            fun onItemPushToggle(position: Int)
            fun onItemEmailToggle(position: Int)
            fun onFrequencySelected(position: Int, frequencyIndex: Int)
        }

        init {
            // The second divider is always shown on cards; bind never changes it, so it is set
            // once here.
            b.cardItem.divider2Legacy.isVisible = true

            // bindingAdapterPosition is read when the click happens, not captured at bind, so a
            // row that has moved since its last bind still reports its current position.
            b.cardItem.pushSwitchLegacy.setOnClickListener { listener.onItemPushToggle(bindingAdapterPosition) }
            b.cardItem.pushOverlayLegacy.setOnClickListener { listener.onItemPushToggle(bindingAdapterPosition) }
            b.cardItem.emailSwitchLegacy.setOnClickListener { listener.onItemEmailToggle(bindingAdapterPosition) }
            b.cardItem.emailOverlayLegacy.setOnClickListener { listener.onItemEmailToggle(bindingAdapterPosition) }
        }

        private fun bindToggleState(
            switch: SwitchMaterial,
            toggleState: ToggleState,
        ) {
            switch.isEnabled = toggleState.isEnabled
            switch.isChecked = toggleState.isChecked
            switch.isVisible = toggleState.isVisible
        }

        fun bind(item: AdapterItem.NotificationCardSettings) {
            b.root.setBackgroundColor(itemView.context.getColor(item.backgroundColor))
            b.cardItem.header.text = item.header.text.resolve(itemView)
            b.cardItem.header.isVisible = item.header.isVisible

            bindToggleState(b.cardItem.pushSwitchLegacy, item.pushState)
            bindToggleState(b.cardItem.emailSwitchLegacy, item.emailState)

            b.cardItem.emailSwitchContainerLegacy.isVisible = item.emailState.isVisible
            b.cardItem.pushSwitchContainerLegacy.isVisible = item.pushState.isVisible

            b.cardItem.emailOverlayLegacy.isVisible = item.emailState.showOverlay
            b.cardItem.pushOverlayLegacy.isVisible = item.pushState.showOverlay

            // The callback reads bindingAdapterPosition when a selection is made, pairing the
            // chosen index with the card's current position.
            b.cardItem.frequencySpinner.setSelectionFields(item.frequencyState.items) { position ->
                listener.onFrequencySelected(bindingAdapterPosition, position)
            }
            b.cardItem.frequencySpinner.isEnabled = item.frequencyState.isEnabled
            b.cardItem.frequencySpinner.isVisible = item.frequencyState.isVisible
            b.cardItem.frequencySpinner.setHelper(itemView.context.getString(item.frequencyState.caption))
            b.cardItem.frequencySpinner.setSelection(item.frequencyState.selectedFrequencyIndex)

            // The caption below the card is the only view here outside cardItem that bind changes
            // besides the background.
            b.caption.isVisible = item.showCaption
        }
    }

    /**
     * illustration and message are resource ids, passed straight to the image and text setters.
     */
    class EmptyStateViewHolder(
        private val b: NotificationPageEmptyStateBinding,
    ) : RecyclerView.ViewHolder(b.root) {
        fun bind(item: AdapterItem.EmptyState) {
            b.illustration.setImageResource(item.illustration)
            b.message.setText(item.message)
        }
    }

    /**
     * listener is not stored as a property; only the click lambda below keeps it.
     */
    class RoundupsViewHolder(
        private val b: NotificationPageSavedSearchRoundupsItemBinding,
        listener: ViewHolderListener,
    ) : RecyclerView.ViewHolder(b.root) {

        init {
            // A tap flips the checkbox on screen right away; bind resets it from item.isChecked
            // when the next list arrives.
            b.checkbox.setOnClickListener {
                listener.onItemCheck()
            }
        }

        interface ViewHolderListener {
            fun onItemCheck()
        }

        fun bind(item: AdapterItem.RoundUps) {
            b.checkbox.isChecked = item.isChecked
        }
    }
}

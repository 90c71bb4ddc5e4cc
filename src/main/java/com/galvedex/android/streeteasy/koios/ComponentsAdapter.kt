/*
 * Routes each KoiosItem to a view holder by the ordinal of its ViewType: getItemViewType returns
 * the ordinal and onCreateViewHolder looks it up in ViewType.entries. Each holder gets a narrow
 * callback that forwards to the one ComponentsListener. Text fields report an adapter position,
 * which is mapped back to the element id against the current items, while the other holders call
 * listener methods directly. setItems replaces the list and redraws everything.
 */
package com.galvedex.android.streeteasy.koios

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import com.galvedex.android.streeteasy.databinding.BuildingPageContactBoxCtaBinding
import com.galvedex.android.streeteasy.databinding.ButtonThemedCheckboxInputViewBinding
import com.galvedex.android.streeteasy.databinding.ConfirmationHeaderViewBinding
import com.galvedex.android.streeteasy.databinding.ExpandableTextAreaFieldViewBinding
import com.galvedex.android.streeteasy.databinding.ExpertAgentCardViewBinding
import com.galvedex.android.streeteasy.databinding.LeasingTeamViewBinding
import com.galvedex.android.streeteasy.databinding.LoadingViewBinding
import com.galvedex.android.streeteasy.databinding.OfficeInfoViewBinding
import com.galvedex.android.streeteasy.databinding.RadioButtonGroupViewBinding
import com.galvedex.android.streeteasy.databinding.SalesTeamViewBinding
import com.galvedex.android.streeteasy.databinding.TcpaCheckboxesViewBinding
import com.galvedex.android.streeteasy.databinding.TextAreaFieldItemBinding
import com.galvedex.android.streeteasy.views.designsystem.DesignSystemField

/**
 * The list of a Koios page (and of its containers): one row per [KoiosItem], its view holder chosen
 * by the item's [ViewType]. Taps and text input go to [listener] with the id of the item's element;
 * the text fields collect their input in [parentScope] (none: they report nothing).
 */
class ComponentsAdapter(
    private val listener: ComponentsListener,
    private val parentScope: LifecycleCoroutineScope? = null
) : RecyclerView.Adapter<ComponentsViewHolder<*>>() {

    /**
     * Replaced as a whole by setItems; the position callbacks read it at call time.
     */
    private var items: List<KoiosItem> = emptyList()

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: List<KoiosItem>) {
        this.items = items
        // A full redraw, since there is no diff of old and new items; the lint warning about that
        // is suppressed.
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = items[position].viewType.ordinal

    /** The text fields report their adapter position; the listener takes the element's id. */
    private fun onTextChanged(position: Int, text: String) {
        // getOrNull drops a stale position instead of throwing: with three items, position 5 or
        // NO_POSITION (-1) sends nothing.
        items.getOrNull(position)?.let { listener.onTextAreaChanged(it.id, text) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ComponentsViewHolder<*> {
        val inflater = LayoutInflater.from(parent.context)
        val context = parent.context
        // entries[viewType] only accepts ordinals from getItemViewType, and this when must cover
        // every ViewType, so a new entry needs a branch here to compile.
        return when (ViewType.entries[viewType]) {
            // These callbacks already carry the element id and pass it straight through, unlike
            // the text fields, which report positions.
            ViewType.BBS_CONTACT_BOX_CTA -> ContactBoxCtaViewHolder(
                BuildingPageContactBoxCtaBinding.inflate(inflater, parent, false),
                object : ContactBoxCtaViewHolder.ContactBoxCtaListener {
                    override fun onPrimaryCtaClicked(id: Int) = listener.onPrimaryCtaClicked(id)
                    override fun onSecondaryCtaClicked(id: Int) = listener.onSecondaryCtaClicked(id)
                }
            )
            ViewType.BUTTON_THEMED_CHECKBOX_INPUT -> ButtonThemedCheckboxViewHolder(
                ButtonThemedCheckboxInputViewBinding.inflate(inflater, parent, false),
                listener::onButtonThemedCheckboxClicked
            )
            // Built in code with the parent's context rather than inflated from a layout.
            ViewType.TYPOGRAPHY -> TypographyViewHolder(FrameLayout(context))
            ViewType.CONTACT_BOX_DISCLAIMER -> ContactBoxDisclaimerViewHolder(
                TextView(context),
                object : ContactBoxDisclaimerViewHolder.ContactBoxDisclaimerListener {
                    override fun onPrimaryDisclaimerClick(url: String) = listener.onPrimaryDisclaimerClick(url)
                    override fun onSecondaryDisclaimerClick(url: String) = listener.onSecondaryDisclaimerClick(url)
                }
            )
            // Gets parentScope like the other text-entry holders, plus a listener whose click and
            // text callbacks both turn positions into element ids.
            ViewType.EXPANDABLE_TEXT_AREA_FIELD -> ExpandableTextAreaFieldViewHolder(
                ExpandableTextAreaFieldViewBinding.inflate(inflater, parent, false),
                parentScope,
                object : ExpandableTextAreaFieldViewHolder.ExpandableTextAreaFieldListener {
                    override fun onItemClick(position: Int) {
                        // A stale position is ignored here too.
                        items.getOrNull(position)?.let { listener.onExpandableTextAreaClicked(it.id) }
                    }
                    // The qualified this is needed: inside this object the bare name is the
                    // object's own onTextChanged, which would call itself forever.
                    override fun onTextChanged(position: Int, text: String) = this@ComponentsAdapter.onTextChanged(position, text)
                }
            )
            ViewType.TEXT_AREA_FIELD ->
                TextAreaFieldViewHolder(TextAreaFieldItemBinding.inflate(inflater, parent, false), parentScope, ::onTextChanged)
            // The containers, like the TCPA checkboxes, receive the whole listener rather than a
            // single callback.
            ViewType.HORIZONTAL_CONTAINER -> HorizontalContainerViewHolder(ConstraintLayout(context), listener)
            ViewType.HORIZONTAL_RULE -> HorizontalRuleViewHolder(ImageView(context))
            ViewType.INPUT_FIELD -> InputFieldViewHolder(DesignSystemField(context), parentScope, ::onTextChanged)
            ViewType.INPUT_PHONE_FIELD -> InputPhoneFieldViewHolder(DesignSystemField(context), parentScope, ::onTextChanged)
            // The button field gets no scope and reports a click through a bound reference, not
            // text.
            ViewType.INPUT_BUTTON_FIELD -> InputFieldButtonViewHolder(DesignSystemField(context), listener::onInputFieldButtonClicked)
            ViewType.CONFIRMATION_HEADER -> ConfirmationHeaderViewHolder(ConfirmationHeaderViewBinding.inflate(inflater, parent, false))
            ViewType.LEASING_TEAM -> LeasingTeamViewHolder(
                LeasingTeamViewBinding.inflate(inflater, parent, false),
                object : LeasingTeamViewHolder.TeamListener {
                    // The leasing and sales team holders share callback names but forward to
                    // different listener methods.
                    override fun onTeamNameClick(id: Int) = listener.onLeasingTeamNameClick(id)
                    override fun onTeamPhoneClick(id: Int) = listener.onLeasingTeamPhoneClick(id)
                    override fun onTeamWebsiteClick(id: Int) = listener.onLeasingTeamWebsiteClick(id)
                }
            )
            ViewType.LOADING -> LoadingViewHolder(LoadingViewBinding.inflate(inflater, parent, false))
            ViewType.SALES_TEAM -> SalesTeamViewHolder(
                SalesTeamViewBinding.inflate(inflater, parent, false),
                object : SalesTeamViewHolder.TeamListener {
                    override fun onTeamNameClick(id: Int) = listener.onSaleTeamNameClick(id)
                    override fun onTeamPhoneClick(id: Int) = listener.onSaleTeamPhoneClick(id)
                    override fun onTeamWebsiteClick(id: Int) = listener.onSaleTeamWebsiteClick(id)
                }
            )
            ViewType.SPACE -> SpaceViewHolder(Space(context))
            ViewType.OFFICE_INFO -> OfficeInfoViewHolder(OfficeInfoViewBinding.inflate(inflater, parent, false))
            ViewType.EXPERT_AGENT_CARD ->
                ExpertAgentCardViewHolder(ExpertAgentCardViewBinding.inflate(inflater, parent, false), listener::onExpertClick)
            ViewType.RADIO_BUTTON_GROUP ->
                RadioButtonGroupViewHolder(RadioButtonGroupViewBinding.inflate(inflater, parent, false), listener::onRadioButtonGroupClick)
            ViewType.VERTICAL_CONTAINER -> VerticalContainerViewHolder(RecyclerView(context), listener)
            ViewType.TCPA_CHECKBOXES -> TcpaCheckboxesViewHolder(TcpaCheckboxesViewBinding.inflate(inflater, parent, false), listener)
            ViewType.TEXT_ACTION -> TextActionViewHolder(TextView(context), listener::onTextActionClicked)
        }
    }

    /**
     * Called again on reuse with whichever item now sits at the position.
     */
    override fun onBindViewHolder(holder: ComponentsViewHolder<*>, position: Int) {
        // The holder was made for this item's view type, so it takes this item.
        @Suppress("UNCHECKED_CAST")
        (holder as ComponentsViewHolder<KoiosItem>).bind(items[position])
    }
}

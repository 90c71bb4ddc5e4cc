/*
 * Extension binders copy display models into the details screen's section bindings: the
 * description, highlight rows, amenity groups, and the transit and school lists. They resolve
 * strings against the root view and set visibility from model flags. The list binders clear and
 * reinflate their child rows on each call. The description binder waits for layout before deciding
 * whether to clamp its text, and reports height changes through an optional callback.
 */
package com.galvedex.android.streeteasy.details

import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import androidx.core.text.parseAsHtml
import androidx.core.view.isVisible
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.databinding.DetailsAmenitiesBinding
import com.galvedex.android.streeteasy.databinding.DetailsDescriptionBinding
import com.galvedex.android.streeteasy.databinding.DetailsPageTransportationItemBinding
import com.galvedex.android.streeteasy.databinding.DetailsSchoolsBinding
import com.galvedex.android.streeteasy.databinding.DetailsTransportationBinding
import com.galvedex.android.streeteasy.databinding.HighlightItemBinding
import com.galvedex.android.streeteasy.databinding.SchoolItemBinding
import com.galvedex.android.streeteasy.utils.PopupWindowHelper
import com.galvedex.android.streeteasy.utils.StringResource

/** What a screen reader says of an expandable list: expanded or collapsed. */
fun getExpandAnnounceAccessibility(isExpanded: Boolean) =
    StringResource(if (isExpanded) R.string.details_expanded else R.string.details_collapsed)

/**
 * Shows the description as HTML (plain text if it cannot be parsed), cut to max_description_lines
 * with a read more / read less toggle; onShowMore gets true when the text opens.
 */
fun DetailsDescriptionBinding.bindDescription(
    descriptionModel: DescriptionDisplayModel,
    onShowMore: (Boolean) -> Unit,
    recalculateContactFragmentPosition: () -> Unit = {}
) {
    root.isVisible = descriptionModel.isVisible
    try {
        description.text = descriptionModel.descriptionHtml.parseAsHtml()
        // Links are tappable only because the movement method is set, and it is set only when HTML
        // parsing succeeds.
        description.movementMethod = LinkMovementMethod.getInstance()
    } catch (e: RuntimeException) {
        description.text = descriptionModel.descriptionPlain
    }
    descriptionHeader.setTextColor(ContextCompat.getColor(root.context, descriptionModel.headerTextColor))
    verifiedUpToDateHeader.isVisible = descriptionModel.showVerified

    // Read once per bind and shared by the layout check and the toggle below.
    val collapsedMaxLines = root.context.resources.getInteger(R.integer.max_description_lines)
    // The line count is known only after layout, so the clamp decision waits for the next global
    // layout pass.
    description.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Removing itself first makes each registered listener run once; every bind call
            // registers a new one.
            description.viewTreeObserver.removeOnGlobalLayoutListener(this)
            // If the limit were 5, an 8-line text would show the read more link and overlay and be
            // cut to 5 lines, while a 4-line text would hide both.
            val isExpandable = description.lineCount > collapsedMaxLines
            descriptionMore.isVisible = isExpandable
            descriptionOverlay.isVisible = isExpandable
            if (isExpandable) description.maxLines = collapsedMaxLines
            // The caller is told after the visibility change, since the section's height may have
            // changed.
            recalculateContactFragmentPosition()
        }
    })

    val toggleShowMore = View.OnClickListener {
        // The state lives in maxLines. Int.MAX_VALUE means open, so this tap collapses; any other
        // value means collapsed, so this tap opens.
        val expand = description.maxLines != Int.MAX_VALUE
        descriptionMore.setText(if (expand) R.string.read_less else R.string.read_more)
        description.maxLines = if (expand) Int.MAX_VALUE else collapsedMaxLines
        descriptionOverlay.isVisible = !expand
        onShowMore(expand)
        recalculateContactFragmentPosition()
    }
    // The overlay and the link share one listener, so tapping either toggles the same state.
    descriptionOverlay.setOnClickListener(toggleShowMore)
    descriptionMore.setOnClickListener(toggleShowMore)
}

/** One highlighted amenity or rule; tapping the row shows its hint. */
fun HighlightItemBinding.bindHighlightItem(model: HighlightItemDisplayModel) {
    highlightImage.isVisible = model.showIcon
    highlightImage.setImageResource(model.icon)
    highlightText.text = model.text.resolve(root)
    highlightHint.isVisible = model.hint.isVisible
    highlightHint.setImageResource(model.hintIcon)
    highlightHint.setColorFilter(ContextCompat.getColor(root.context, model.hintTint))
    // The hint text is resolved at tap time, and the popup opens even when the hint icon is
    // hidden.
    root.setOnClickListener { PopupWindowHelper.showTooltipPopupWindow(it, model.hint.text.resolve(root)) }
}

fun DetailsAmenitiesBinding.bindAmenityGroup(model: AmenityGroupDisplayModel) {
    amenityGroupTitle.isVisible = model.title.isVisible
    amenityGroupTitle.text = model.title.text.resolve(root)
    leftSideAmenities.text = model.amenitiesLeft
    rightSideAmenities.text = model.amenitiesRight
}

/** The stations, one row each; the list starts collapsed and its toggle opens it. */
fun DetailsTransportationBinding.bind(transportation: List<TransportationItemDisplayModel>, showTransportation: Boolean) {
    // Cleared first so that rebinding does not duplicate rows.
    transportationContainer.removeAllViews()
    transportation.forEach {
        DetailsPageTransportationItemBinding.inflate(LayoutInflater.from(root.context), transportationContainer, true).bindTransitItem(it)
    }
    // The rows start hidden on every bind, even if the user had opened them; the section itself
    // follows showTransportation.
    transportationContainer.isVisible = false
    transportationSection.isVisible = showTransportation
}

/** The nearby schools, one row each; the list starts collapsed and its toggle opens it. */
fun DetailsSchoolsBinding.bind(schools: List<SchoolItemDisplayModel>, showSchools: Boolean) {
    schoolGradesContainer.removeAllViews()
    schools.forEach {
        SchoolItemBinding.inflate(LayoutInflater.from(root.context), schoolGradesContainer, true).apply {
            schoolName.text = it.name
            schoolDetails.text = it.details
        }
    }
    // The same collapse-on-bind rule applies as for transportation.
    schoolsContainer.isVisible = false
    schoolsSection.isVisible = showSchools
}

/*
 * Models every component the Koios lists can show as a sealed set of data classes, each carrying
 * its element id and optional padding. viewType maps each subclass to exactly one ViewType, and
 * ComponentsAdapter uses its ordinal as the view type. A new subclass therefore needs a ViewType
 * entry, a branch in that exhaustive when and a holder in the adapter. The two container items
 * hold further KoiosItems as children, so a page can form a tree, and items with equal fields are
 * equal.
 */
package com.galvedex.android.streeteasy.koios

import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.FontRes
import androidx.annotation.StyleRes
import com.galvedex.android.streeteasy.utils.HideableText
import com.galvedex.android.streeteasy.utils.StringResource

/**
 * A Koios component as the lists show it (one item per view holder), written from what the view
 * holders and the building pages read.
 */
sealed class KoiosItem {
    /** The id of the Koios element the item shows (the listener callbacks report it). */
    abstract val id: Int
    /**
     * Nullable for every item except TypographyItem, which narrows it to a non-null Padding.
     */
    abstract val padding: Padding?

    /** The kind of row the item takes (ComponentsAdapter's view type). */
    val viewType: ViewType
        get() = when (this) {
            is BBSContactBoxCTAItem -> ViewType.BBS_CONTACT_BOX_CTA
            is ButtonThemedCheckboxInputItem -> ViewType.BUTTON_THEMED_CHECKBOX_INPUT
            is TypographyItem -> ViewType.TYPOGRAPHY
            is ContactBoxDisclaimerItem -> ViewType.CONTACT_BOX_DISCLAIMER
            is ExpandableTextAreaFieldItem -> ViewType.EXPANDABLE_TEXT_AREA_FIELD
            is TextAreaFieldItem -> ViewType.TEXT_AREA_FIELD
            is HorizontalContainerItem -> ViewType.HORIZONTAL_CONTAINER
            is HorizontalRuleItem -> ViewType.HORIZONTAL_RULE
            is InputFieldItem -> ViewType.INPUT_FIELD
            is InputPhoneFieldItem -> ViewType.INPUT_PHONE_FIELD
            is InputButtonItem -> ViewType.INPUT_BUTTON_FIELD
            is ConfirmationHeaderItem -> ViewType.CONFIRMATION_HEADER
            is LeasingTeamItem -> ViewType.LEASING_TEAM
            is LoadingItem -> ViewType.LOADING
            is SalesTeamItem -> ViewType.SALES_TEAM
            is SpaceItem -> ViewType.SPACE
            is OfficeInfoItem -> ViewType.OFFICE_INFO
            is ExpertAgentCardItem -> ViewType.EXPERT_AGENT_CARD
            is RadioButtonGroupItem -> ViewType.RADIO_BUTTON_GROUP
            is VerticalContainerItem -> ViewType.VERTICAL_CONTAINER
            is TcpaCheckboxesItem -> ViewType.TCPA_CHECKBOXES
            is TextActionItem -> ViewType.TEXT_ACTION
        }

    data class BBSContactBoxCTAItem(
        override val id: Int,
        val title: HideableText,
        val primaryButtonText: String,
        val secondaryButtonText: String,
        override val padding: Padding?
    ) : KoiosItem()

    /**
     * Both values have defaults, so LoadingItem() needs no element; its id is View.NO_ID (-1).
     */
    data class LoadingItem(override val id: Int = View.NO_ID, override val padding: Padding? = null) : KoiosItem()

    data class HorizontalRuleItem(override val id: Int, override val padding: Padding?) : KoiosItem()

    data class SpaceItem(override val id: Int, val height: Int, override val padding: Padding? = null) : KoiosItem()

    data class OfficeInfoItem(
        override val id: Int,
        val address: HideableText,
        val hours: HideableText,
        override val padding: Padding?
    ) : KoiosItem()

    /**
     * icon and iconSize are resource ids, a drawable and a dimension, not pixel values.
     */
    data class ConfirmationHeaderItem(
        override val id: Int,
        @DrawableRes val icon: Int,
        @DimenRes val iconSize: Int,
        val title: HideableText,
        val subtitle: HideableText,
        override val padding: Padding?
    ) : KoiosItem()

    data class ExpandableTextAreaFieldItem(
        override val id: Int,
        val buttonLabel: HideableText,
        val buttonIcon: HideableText,
        val label: HideableText,
        val hint: StringResource,
        override val padding: Padding?
    ) : KoiosItem()

    /**
     * Its color is annotated as a color resource id, while TypographyItem's color is an
     * unannotated nullable Int.
     */
    data class TextActionItem(
        override val id: Int,
        val value: String,
        @StyleRes val styleRes: Int,
        @ColorRes val color: Int,
        val gravity: Int,
        override val padding: Padding?
    ) : KoiosItem()

    /**
     * layoutGravity, fontRes, color and background are nullable, while gravity, style and padding
     * always have a value.
     */
    data class TypographyItem(
        override val id: Int,
        val value: String,
        @StyleRes val styleRes: Int,
        val isAllCaps: Boolean,
        val layoutGravity: Int?,
        @FontRes val fontRes: Int?,
        val color: Int?,
        val background: Drawable?,
        val gravity: Int,
        override val padding: Padding
    ) : KoiosItem()

    data class TextAreaFieldItem(
        override val id: Int,
        val message: String,
        val label: String,
        val hint: StringResource,
        val error: String,
        override val padding: Padding?
    ) : KoiosItem()

    /**
     * The two selection flags are independent fields, so this type alone allows both sides, or
     * neither, to be selected.
     */
    data class RadioButtonGroupItem(
        override val id: Int,
        val title: String,
        val hint: String,
        val leftLabel: String,
        val rightLabel: String,
        val isLeftSelected: Boolean,
        val isRightSelected: Boolean,
        val leftPaintFlag: Int,
        val rightPaintFlag: Int,
        override val padding: Padding?
    ) : KoiosItem()

    data class InputFieldItem(
        override val id: Int,
        val value: String,
        val label: String,
        val hint: StringResource,
        val inputType: Int,
        val error: String,
        override val padding: Padding?
    ) : KoiosItem()

    data class InputPhoneFieldItem(
        override val id: Int,
        val value: String,
        val label: String,
        val hint: StringResource,
        val error: String,
        override val padding: Padding?
    ) : KoiosItem()

    /**
     * Unlike the other input items, its value is a StringResource, not a String.
     */
    data class InputButtonItem(
        override val id: Int,
        val value: StringResource,
        val label: String,
        val hint: StringResource,
        override val padding: Padding?
    ) : KoiosItem()

    data class ContactBoxDisclaimerItem(
        override val id: Int,
        val text: StringResource,
        val clickableTextFirst: StringResource,
        val firstUrlSource: StringResource,
        val clickableTextSecond: StringResource,
        val secondUrlSource: StringResource,
        override val padding: Padding?
    ) : KoiosItem()

    data class ExpertAgentCardItem(
        override val id: Int,
        val title: HideableText,
        val avatar: String?,
        @DrawableRes val placeholder: Int,
        val showProLabel: Boolean,
        val name: String,
        val licensedTitle: String,
        val licensedBrokerage: String,
        val description: HideableText,
        val recentDeals: StringResource,
        val recentDealsHighlightBound: StringResource,
        override val padding: Padding?
    ) : KoiosItem()

    /**
     * Kept apart from LeasingTeamItem so each maps to its own ViewType and holder, whose callbacks
     * reach the onSaleTeam listener methods.
     */
    data class SalesTeamItem(
        override val id: Int,
        val title: HideableText,
        val name: HideableText,
        @ColorRes val nameColor: Int,
        val phone: HideableText,
        val website: HideableText,
        val logo: String?,
        @DrawableRes val placeholder: Int,
        override val padding: Padding?
    ) : KoiosItem()

    /**
     * These are the sales team fields plus office details, with showOfficeInfo as a flag separate
     * from address and hours.
     */
    data class LeasingTeamItem(
        override val id: Int,
        val title: HideableText,
        val name: HideableText,
        @ColorRes val nameColor: Int,
        val phone: HideableText,
        val website: HideableText,
        val logo: String?,
        @DrawableRes val placeholder: Int,
        val showOfficeInfo: Boolean,
        val address: HideableText,
        val hours: HideableText,
        override val padding: Padding?
    ) : KoiosItem()

    data class ButtonThemedCheckboxInputItem(
        override val id: Int,
        val label: String,
        val hint: StringResource,
        val options: List<BedOptionItem>,
        override val padding: Padding?
    ) : KoiosItem()

    data class TcpaCheckboxesItem(
        override val id: Int,
        val title: String,
        val titleRequired: StringResource,
        val error: HideableText,
        val checkboxes: List<CheckboxItem>,
        override val padding: Padding?
    ) : KoiosItem()

    /** A row of items that wraps onto more lines; space is the gap between them, in pixels. */
    data class HorizontalContainerItem(
        override val id: Int,
        val background: Drawable?,
        val space: Int,
        val children: List<KoiosItem>,
        override val padding: Padding?
    ) : KoiosItem()

    /** A column of items; itemsSpace is the gap between them, in pixels. */
    data class VerticalContainerItem(
        override val id: Int,
        val background: Drawable?,
        val itemsSpace: Int,
        val children: List<KoiosItem>,
        override val padding: Padding?
    ) : KoiosItem()
}

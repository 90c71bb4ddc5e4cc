package com.galvedex.android.streeteasy.koios

import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.FontRes
import androidx.annotation.StyleRes
import com.galvedex.android.streeteasy.utils.HideableText
import com.galvedex.android.streeteasy.utils.StringResource

/**
 * A Koios component as the lists show it (one item per view holder), written from what the view
 * holders and the building pages read. Items of the containers, whose holders are not in the build yet,
 * are still to come.
 */
sealed class KoiosItem {
    abstract val padding: Padding?

    data class BBSContactBoxCTAItem(
        val id: Int,
        val title: HideableText,
        val primaryButtonText: String,
        val secondaryButtonText: String,
        override val padding: Padding?
    ) : KoiosItem()

    data class LoadingItem(override val padding: Padding? = null) : KoiosItem()

    data class HorizontalRuleItem(override val padding: Padding?) : KoiosItem()

    data class SpaceItem(val height: Int, override val padding: Padding? = null) : KoiosItem()

    data class OfficeInfoItem(
        val address: HideableText,
        val hours: HideableText,
        override val padding: Padding?
    ) : KoiosItem()

    data class ConfirmationHeaderItem(
        @DrawableRes val icon: Int,
        @DimenRes val iconSize: Int,
        val title: HideableText,
        val subtitle: HideableText,
        override val padding: Padding?
    ) : KoiosItem()

    data class ExpandableTextAreaFieldItem(
        val buttonLabel: HideableText,
        val buttonIcon: HideableText,
        val label: HideableText,
        val hint: StringResource,
        override val padding: Padding?
    ) : KoiosItem()

    data class TextActionItem(
        val id: Int,
        val value: String,
        @StyleRes val styleRes: Int,
        @ColorRes val color: Int,
        val gravity: Int,
        override val padding: Padding?
    ) : KoiosItem()

    data class TypographyItem(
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
        val message: String,
        val label: String,
        val hint: StringResource,
        val error: String,
        override val padding: Padding?
    ) : KoiosItem()

    data class RadioButtonGroupItem(
        val id: Int,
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
        val id: Int,
        val value: String,
        val label: String,
        val hint: StringResource,
        val inputType: Int,
        val error: String,
        override val padding: Padding?
    ) : KoiosItem()

    data class InputPhoneFieldItem(
        val id: Int,
        val value: String,
        val label: String,
        val hint: StringResource,
        val error: String,
        override val padding: Padding?
    ) : KoiosItem()

    data class InputButtonItem(
        val id: String,
        val value: StringResource,
        val label: String,
        val hint: StringResource,
        override val padding: Padding?
    ) : KoiosItem()

    data class ContactBoxDisclaimerItem(
        val text: StringResource,
        val clickableTextFirst: StringResource,
        val firstUrlSource: StringResource,
        val clickableTextSecond: StringResource,
        val secondUrlSource: StringResource,
        override val padding: Padding?
    ) : KoiosItem()

    data class ExpertAgentCardItem(
        val id: Int,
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

    data class SalesTeamItem(
        val id: Int,
        val title: HideableText,
        val name: HideableText,
        @ColorRes val nameColor: Int,
        val phone: HideableText,
        val website: HideableText,
        val logo: String?,
        @DrawableRes val placeholder: Int,
        override val padding: Padding?
    ) : KoiosItem()

    data class LeasingTeamItem(
        val id: Int,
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
        val id: Int,
        val label: String,
        val hint: StringResource,
        val options: List<BedOptionItem>,
        override val padding: Padding?
    ) : KoiosItem()

    data class TcpaCheckboxesItem(
        val id: Int,
        val title: String,
        val titleRequired: StringResource,
        val error: HideableText,
        val checkboxes: List<CheckboxItem>,
        override val padding: Padding?
    ) : KoiosItem()
}

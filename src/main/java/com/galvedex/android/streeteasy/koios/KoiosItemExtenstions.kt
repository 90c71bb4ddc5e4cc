/*
 * Turns server-driven layout and form models into Android values: drawables, resource ids, gravity
 * flags, pixel paddings and adapter item models. Null or empty inputs fall back to a transparent
 * fill, zero corner radius, empty padding or empty strings. The exception is the contact-box and
 * input-field items, which keep a null padding when no margin is given.
 */
package com.galvedex.android.streeteasy.koios

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.utils.extensions.toPx
import com.galvedex.android.streeteasy.koios.models.Alignment
import com.galvedex.android.streeteasy.koios.models.Axis
import com.galvedex.android.streeteasy.koios.models.KoiosAppLayout
import com.galvedex.android.streeteasy.models.Margin
import com.galvedex.android.streeteasy.models.BBSContactBoxCTA
import com.galvedex.android.streeteasy.models.BedOption
import com.galvedex.android.streeteasy.models.ConfirmationHeader
import com.galvedex.android.streeteasy.koios.models.elements.FontWeight
import com.galvedex.android.streeteasy.models.Icon
import com.galvedex.android.streeteasy.models.IconSize
import com.galvedex.android.streeteasy.models.InputField
import com.galvedex.android.streeteasy.models.StyleName
import com.galvedex.android.streeteasy.legacy.graphql.type.ExpertSegment
import com.galvedex.android.streeteasy.utils.HideableText
import com.galvedex.android.streeteasy.utils.StringResource
import kotlin.math.roundToInt

/**
 * Builds a rounded drawable from a color string, where null or empty means a transparent fill. A
 * stroke is added only when borderWidth is set, and it reuses the fill color when borderColor is
 * null or empty.
 */
internal fun KoiosAppLayout.getBackground(background: String?): GradientDrawable {
    val backgroundColor = background?.toColor() ?: Color.TRANSPARENT
    return GradientDrawable().apply {
        setColor(backgroundColor)
        cornerRadius = this@getBackground.cornerRadius?.toPx() ?: 0f
        // The width becomes an Int before toPx and is then rounded, because setStroke takes whole
        // pixels.
        borderWidth?.toInt()?.toPx()?.roundToInt()?.let { width ->
            setStroke(
                width,
                borderColor?.toColor() ?: backgroundColor
            )
        }
    }
}

/**
 * Only vertical_living and townhouse get their own strings; any other segment uses the generic
 * recent string.
 */
internal fun ExpertSegment.getExpertsStringResSegment() : Int {
    return when(this) {
        ExpertSegment.vertical_living -> R.string.bbs_form_recent_in_building
        ExpertSegment.townhouse -> R.string.bbs_form_townhouse
        else -> R.string.bbs_form_recent
    }
}

/**
 * Any icon other than BUILDING_SEARCH_ICON shows the check drawable.
 */
internal fun ConfirmationHeader.getIcon(): Int {
    return if (icon == Icon.BUILDING_SEARCH_ICON) {
        R.drawable.ic_brand_building_search
    } else {
        R.drawable.ic_brand_check_sm
    }
}

/**
 * Sizes map one step down: MD uses the small dimension and SM the extra-small one.
 */
internal fun ConfirmationHeader.getIconSize(): Int {
    return when(iconSize) {
        IconSize.LG -> R.dimen.icon_brand_size_lg
        IconSize.MD -> R.dimen.icon_brand_size_sm
        IconSize.SM -> R.dimen.icon_brand_size_xs
    }
}

/**
 * An empty string returns null so callers apply their fallback color. Any non-empty string goes to
 * Color.parseColor, which throws IllegalArgumentException if it cannot parse the color.
 */
internal fun String.toColor(): Int? {
    return if (this.isNotEmpty()) {
        Color.parseColor(this)
    } else {
        null
    }
}

/**
 * Padding stays null, not Padding.empty(), when appLayout or its margin is null, because the safe
 * call skips toPadding.
 */
internal fun BBSContactBoxCTA.toContactBoxItem(): KoiosItem.BBSContactBoxCTAItem {
    return KoiosItem.BBSContactBoxCTAItem(
        title = HideableText(title),
        primaryButtonText = primaryButtonText,
        secondaryButtonText = secondaryButtonText,
        id = id,
        padding = appLayout?.margin?.toPadding()
    )
}

/**
 * Being an exhaustive when, this stops compiling if FontWeight gains a value that is not mapped
 * here; the same holds for toStyleRes.
 */
internal fun FontWeight.toFont(): Int {
    return when (this) {
        FontWeight.REGULAR -> R.font.sourcesanspro_regular
        FontWeight.SEMI_BOLD -> R.font.sourcesanspro_semibold
        FontWeight.BOLD -> R.font.sourcesanspro_bold
        FontWeight.ITALIC -> R.font.sourcesanspro_it
        FontWeight.LIGHT -> R.font.sourcesanspro_light
    }
}

/**
 * axis matters only for CENTER: in a horizontal row it centers vertically only, and otherwise on
 * both axes. LEFT and RIGHT map to START and END, so they flip in right-to-left layouts.
 */
internal fun Alignment.toGravity(axis: Axis): Int {
    return when (this) {
        Alignment.TOP -> Gravity.TOP
        Alignment.LEFT -> Gravity.START
        Alignment.CENTER -> if (axis == Axis.HORIZONTAL) Gravity.CENTER_VERTICAL else Gravity.CENTER
        Alignment.BOTTOM -> Gravity.BOTTOM
        Alignment.RIGHT -> Gravity.END
    }
}

/**
 * The receiver is the required flag: true gives the required hint and false the optional one.
 */
internal fun Boolean.toHintRes() : StringResource {
    val resource = if (this) {
        R.string.field_hint_label_required
    } else {
        R.string.field_hint_label_optional
    }
    return StringResource(resource)
}

/**
 * The error text is the one keyed by this field's id, or empty when no entry matches. A null field
 * value becomes an empty string, so the view holder always receives non-null text.
 */
internal fun InputField.toInputFieldItem(inputType: Int, errors: Map<Int, ValidatorResult.Error>) : KoiosItem.InputFieldItem {
    return KoiosItem.InputFieldItem(
        value = field?.value?.toString() ?: "",
        label = label,
        error = errors.entries.firstOrNull { error -> error.key == id }?.value?.textError ?: "",
        hint = isRequired.toHintRes(),
        inputType = inputType,
        id = id,
        padding = appLayout?.margin?.toPadding()
    )
}

internal fun BedOption.toItem() : BedOptionItem {
    return BedOptionItem(value, label)
}

/**
 * Each side goes through toPx and is truncated toward zero, so fractional pixels are dropped; a
 * null margin gives Padding.empty().
 */
internal fun Margin?.toPadding() : Padding {
    return if (this != null) {
        Padding(
            top = this.top.toPx().toInt(),
            left = this.left.toPx().toInt(),
            bottom = this.bottom.toPx().toInt(),
            right = this.right.toPx().toInt()
        )
    } else {
        Padding.empty()
    }
}

/**
 * Every StyleName maps to one text style resource.
 */
internal fun StyleName.toStyleRes(): Int {
    return when (this) {
        StyleName.BODY -> R.style.TextBody
        StyleName.BODY_LONG_FROM -> R.style.TextBodyLongForm
        StyleName.CAPS -> R.style.TextCaps
        StyleName.CAPTION -> R.style.TextCaption
        StyleName.PRIMARY_LARGE -> R.style.TextPrimaryLarge
        StyleName.PRIMARY_MEDIUM -> R.style.TextPrimaryMedium
        StyleName.PRIMARY_SMALL -> R.style.TextPrimarySmall
        StyleName.SECONDARY_LARGE -> R.style.TextSecondaryLarge
        StyleName.SECONDARY_MEDIUM -> R.style.TextSecondaryMedium
        StyleName.SECONDARY_SMALL -> R.style.TextSecondarySmall
    }
}

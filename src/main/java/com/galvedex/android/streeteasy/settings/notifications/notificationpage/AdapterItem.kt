/*
 * Defines the closed set of row kinds for a notification settings list, where each subclass
 * carries only the data its row renders, so a `when` over AdapterItem needs no else branch.
 */
package com.galvedex.android.streeteasy.settings.notifications.notificationpage

import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.utils.HideableText
import com.galvedex.android.streeteasy.utils.StringResource

sealed class AdapterItem {
    /**
     * By default the header shows the app name resource, and the caption is empty.
     */
    data class TopHeader(
        val header: HideableText = HideableText(R.string.app_name),
        val caption: HideableText = HideableText.empty(),
        val captionLink: StringResource = StringResource(),
    ) : AdapterItem()

    /**
     * Carries push, email and SMS toggles plus a frequency; background and elevation are resource
     * ids defaulting to lightest gray and no elevation.
     */
    data class NotificationDefaultSettings(
        val header: HideableText,
        val pushState: ToggleState,
        val emailState: ToggleState,
        val smsState: ToggleState,
        val frequencyState: FrequencyState,
        val showDivider1: Boolean,
        val showDivider2: Boolean,
        val backgroundColor: Int = R.color.surface_gray_lightest,
        val elevation: Int = R.dimen.no_elevation,
    ) : AdapterItem()

    /**
     * Unlike the default row, this row has no SMS toggle, is told apart by id, and must be given
     * its background color.
     */
    data class NotificationCardSettings(
        val id: String,
        val header: HideableText,
        val pushState: ToggleState,
        val emailState: ToggleState,
        val frequencyState: FrequencyState,
        val backgroundColor: Int,
        val showCaption: Boolean,
    ) : AdapterItem()

    data class EmptyState(
        val illustration: Int,
        val message: Int,
    ) : AdapterItem()

    data class RoundUps(
        val isChecked: Boolean,
    ) : AdapterItem()
}

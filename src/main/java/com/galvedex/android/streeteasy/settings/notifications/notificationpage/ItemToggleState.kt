/*
 * Pairs one item's email and push toggle states, both defaulting to ToggleState().
 */
package com.galvedex.android.streeteasy.settings.notifications.notificationpage

data class ItemToggleState(
    val emailToggleState: ToggleState = ToggleState(),
    val pushToggleState: ToggleState = ToggleState(),
)

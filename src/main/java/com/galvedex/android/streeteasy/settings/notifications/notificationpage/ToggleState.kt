/*
 * Immutable toggle flags: a no-argument instance is enabled, unchecked, visible and without
 * overlay.
 */
package com.galvedex.android.streeteasy.settings.notifications.notificationpage

data class ToggleState(
    val isEnabled: Boolean = true,
    val isChecked: Boolean = false,
    val showOverlay: Boolean = false,
    val isVisible: Boolean = true
)

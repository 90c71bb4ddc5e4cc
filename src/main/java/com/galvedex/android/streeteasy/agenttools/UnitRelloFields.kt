/*
 * Two independent flags, enabled and toggled on, that both default to false.
 */
package com.galvedex.android.streeteasy.agenttools

data class UnitRelloFields(
    val isEnabled: Boolean = false,
    val isToggledOn: Boolean = false,
)

/*
 * Fallback event category used when a page flow config gives no appEventCategory.
 */
package com.galvedex.android.streeteasy.models

const val DEFAULT_EVENT_CATEGORY = "koios"

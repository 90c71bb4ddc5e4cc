/*
 * Carries one title string for a header entry.
 */
package com.galvedex.android.streeteasy.koios

data class HeaderItem(val title: String)

/*
 * One deal row's display fields, with visibility flags and a text color resource.
 */
package com.galvedex.android.streeteasy.agentdeals

data class Deal(
    val id: String,
    val unit: String,
    val title: String,
    val showTitle: Boolean,
    val subtitle: String,
    val showSubtitle: Boolean,
    val closeAt: String,
    val unitTextColorRes: Int
)

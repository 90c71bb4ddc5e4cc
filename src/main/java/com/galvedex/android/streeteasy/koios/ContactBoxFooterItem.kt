/*
 * Immutable value holder for a contact box footer, in which the padding and the navigation may be
 * null.
 */
package com.galvedex.android.streeteasy.koios

import com.galvedex.android.streeteasy.models.AppNavigation

data class ContactBoxFooterItem(
    val padding: Padding?,
    val footerText: String,
    val variant: Int,
    val label: String,
    val actionName: String,
    val navigation: AppNavigation?
)

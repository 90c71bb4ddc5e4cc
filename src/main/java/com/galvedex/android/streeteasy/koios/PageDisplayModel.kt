/*
 * Holds what one page shows: its padding, its item list, the navigation bar, and an optional
 * header and contact footer.
 */
package com.galvedex.android.streeteasy.koios

data class PageDisplayModel(
    val padding: Padding,
    val elements: List<KoiosItem>,
    val navigationBarItem: NavigationBarItem,
    val header: HeaderItem?,
    val footerItem: ContactBoxFooterItem?
)

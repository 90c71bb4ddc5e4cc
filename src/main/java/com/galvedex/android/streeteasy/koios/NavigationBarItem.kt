package com.galvedex.android.streeteasy.koios

import androidx.annotation.DrawableRes
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.models.AppNavBar
import com.galvedex.android.streeteasy.models.AppNavButton

/**
 * The navigation bar of a Koios page as the toolbar shows it (MaterialToolbar.bind): its title, the
 * left button's icon (null: none), whether the right (close) button shows, and the action each
 * side sends.
 */
data class NavigationBarItem(
    val title: String,
    @DrawableRes val leftIcon: Int?,
    val showRightButton: Boolean,
    val leftActionName: String,
    val rightActionName: String
)

/** A page without a navigation bar still gets an item: no title, no buttons, no actions. */
fun AppNavBar?.toNavigationBarItem(): NavigationBarItem = NavigationBarItem(
    title = this?.title.orEmpty(),
    leftIcon = this?.leftButton?.let { button ->
        if (button == AppNavButton.BACK || button == AppNavButton.PREVIOUS) R.drawable.ic_chevron_left else R.drawable.ic_close_x
    },
    showRightButton = this?.rightButton != null,
    leftActionName = this?.leftActionName.orEmpty(),
    rightActionName = this?.rightActionName.orEmpty()
)

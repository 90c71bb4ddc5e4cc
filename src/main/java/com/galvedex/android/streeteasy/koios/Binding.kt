/*
 * Extension functions that copy item data into a toolbar and a contact-box footer and send their
 * clicks back to the caller as action names.
 */
package com.galvedex.android.streeteasy.koios

import androidx.core.content.res.ResourcesCompat
import com.google.android.material.appbar.MaterialToolbar
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.databinding.ContactBoxFooterItemBinding
import com.galvedex.android.streeteasy.models.AppNavigation

fun MaterialToolbar.bind(item: NavigationBarItem, iconListener: (String) -> Unit) {
    title = item.title

    // A null leftIcon clears the navigation icon; otherwise the drawable is loaded with the
    // context theme.
    navigationIcon = item.leftIcon?.let { icon ->
        ResourcesCompat.getDrawable(resources, icon, context?.theme)
    }

    val closeButton = menu.findItem(R.id.action_close)

    closeButton.isVisible = item.showRightButton
    setNavigationOnClickListener { iconListener(item.leftActionName) }
    setNavigationIconTint(context.getColor(R.color.text_white))

    // Every menu item click reports rightActionName, not only the close item, and returning true
    // marks the click handled.
    setOnMenuItemClickListener {
        iconListener(item.rightActionName)
        true
    }
}

fun ContactBoxFooterItemBinding.bind(
    item: ContactBoxFooterItem,
    onActionClick: (actionName: String, navigation: AppNavigation?) -> Unit
) {
    footer.text = item.footerText
    action.text = item.label
    action.updateStyle(item.variant)
    // Reports the item's action name together with its optional navigation target.
    action.setOnClickListener {
        onActionClick(item.actionName, item.navigation)
    }
}

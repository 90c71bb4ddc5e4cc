/*
 * Forwards a click on one bottom navigation item to its view's selectItem, passing that item's id.
 */
package com.galvedex.android.streeteasy.bottomnavigation

import android.view.View

internal class ItemClickListener(val itemId: Int, val navView: SEBottomNavigationView) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        navView.selectItem(itemId)
    }
}

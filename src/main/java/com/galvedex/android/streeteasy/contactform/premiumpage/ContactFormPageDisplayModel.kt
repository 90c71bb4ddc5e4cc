/*
 * Wraps the navigation bar item that the contact page view model publishes.
 */
package com.galvedex.android.streeteasy.contactform.premiumpage

import com.galvedex.android.streeteasy.koios.NavigationBarItem

data class ContactFormPageDisplayModel(val navigationBarItem: NavigationBarItem)

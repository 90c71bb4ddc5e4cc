/*
 * Enumerates four notification categories: HOME, HOME_SEARCH, SE_NEWS and ACCOUNT.
 */
package com.galvedex.android.streeteasy.settings.notifications

enum class Category {
    HOME,
    HOME_SEARCH,
    SE_NEWS,
    ACCOUNT
}

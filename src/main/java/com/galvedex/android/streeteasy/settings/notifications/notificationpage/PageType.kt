/*
 * Lists the notification categories a page can show, each paired with the string resource for its
 * title.
 */
package com.galvedex.android.streeteasy.settings.notifications.notificationpage

import androidx.annotation.StringRes
import com.galvedex.android.streeteasy.R

/**
 * title holds a resource ID rather than text, so it must be resolved with getString before
 * display.
 */
enum class PageType(
    @StringRes
    val title: Int,
) {
    INBOX(R.string.notification_category_inbox_title),
    SAVED_HOMES(R.string.notification_category_saved_homes_title),
    SAVED_BUILDINGS(R.string.notification_category_saved_buildings_title),
    SAVED_SEARCHES(R.string.notification_category_saved_searches_title),
    RECENT_SEARCHES(R.string.notification_category_recent_searches_title),
    RECOMMENDED_HOMES(R.string.notification_category_recommended_homes_title),
    TIPS(R.string.notification_category_tips_title),
    NEWSLETTERS(R.string.notification_category_newsletters_title),
    PRODUCT_NEWS(R.string.notification_category_product_news_title),
}

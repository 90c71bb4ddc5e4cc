/*
 * Starts the notification settings screens, passing the category or page type enum under each
 * target's own extra key. Only the unsubscribe-all screen goes through a launcher, so only it
 * returns a result to its caller.
 */
package com.galvedex.android.streeteasy

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.galvedex.android.streeteasy.settings.notifications.Category
import com.galvedex.android.streeteasy.settings.notifications.NotificationsRedesignActivity
import com.galvedex.android.streeteasy.settings.notifications.notificationpage.NotificationPageActivity
import com.galvedex.android.streeteasy.settings.notifications.notificationpage.PageType
import com.galvedex.android.streeteasy.settings.notifications.unsubscribeall.UnsubscribeAllActivity

// The routes between the newer notification screens.

fun Activity.presentNotificationsRedesign(category: Category) {
    startActivity(Intent(this, NotificationsRedesignActivity::class.java).putExtra(NotificationsRedesignActivity.EXTRA_CATEGORY, category))
}

fun Activity.presentNotificationPage(pageType: PageType) {
    startActivity(Intent(this, NotificationPageActivity::class.java).putExtra(NotificationPageActivity.EXTRA_PAGE_TYPE, pageType))
}

fun Activity.presentUnsubscribeAll(resultLauncher: ActivityResultLauncher<Intent>) {
    // The result comes back to the launcher's callback once UnsubscribeAllActivity finishes.
    resultLauncher.launch(Intent(this, UnsubscribeAllActivity::class.java))
}

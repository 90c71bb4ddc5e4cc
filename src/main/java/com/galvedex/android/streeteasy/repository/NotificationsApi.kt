/*
 * Declares a suspending contract for reading and changing notification and SMS settings, together
 * with plain data classes that copy fields out of generated GraphQL query and mutation results.
 * getNotificationPrefs yields a NotificationPreferences tree built by chained constructors:
 * NotificationPreferences maps each subscription, and Subscription maps its items and medium
 * preferences. updateNotificationSubscription takes those same MediumPreference and
 * SubscriptionItem types back, so values read can be edited and sent unchanged in shape. Every
 * call wraps its payload in ApiResult.
 */
package com.galvedex.android.streeteasy.repository

import com.galvedex.android.streeteasy.legacy.graphql.NotificationPrefsQuery
import com.galvedex.android.streeteasy.legacy.graphql.NotificationsQuery
import com.galvedex.android.streeteasy.legacy.graphql.UpdateNotificationsMutation
import com.galvedex.android.streeteasy.legacy.graphql.type.NotificationFrequency
import com.galvedex.android.streeteasy.legacy.graphql.type.NotificationMedium
import com.galvedex.android.streeteasy.legacy.graphql.type.NotificationPreferenceStatus
import com.galvedex.android.streeteasy.legacy.graphql.type.NotificationType
import com.galvedex.android.streeteasy.legacy.graphql.type.ResubscribeMedium
import com.galvedex.android.streeteasy.legacy.graphql.type.SubscriptionTopic
import com.galvedex.android.streeteasy.legacy.graphql.type.UnsubscribeReason
import com.galvedex.android.streeteasy.utility.ApiResult

interface NotificationsApi {
    data class MediumPreference(
        val medium: NotificationMedium,
        val frequency: NotificationFrequency,
    ) {
        /**
         * Two constructors exist because two distinct generated types carry the same medium and
         * preference fields; Kotlin picks the one matching the argument's type, so both map into
         * one MediumPreference.
         */
        constructor(pref: NotificationPrefsQuery.Medium_preference) : this(pref.medium, pref.preference)
        constructor(pref: NotificationPrefsQuery.Medium_preference1) : this(pref.medium, pref.preference)
    }

    data class Subscription(
        val items: List<SubscriptionItem>,
        val mediumPreferences: List<MediumPreference>,
        val topic: SubscriptionTopic,
    ) {
        /**
         * Each nested list is mapped element by element with its own constructor, so list order
         * from the query is kept.
         */
        constructor(subscription: NotificationPrefsQuery.Subscription) : this(
            subscription.items.map { SubscriptionItem(it) },
            subscription.medium_preferences.map { MediumPreference(it) },
            subscription.topic,
        )
    }

    /**
     * The defaults for title and type apply only when an item is built directly; the query
     * constructor always passes both from the result.
     */
    data class SubscriptionItem(
        val id: String,
        val mediumPreferences: List<MediumPreference>,
        val title: String = "",
        val type: String = "Search",
    ) {
        constructor(item: NotificationPrefsQuery.Item) : this(
            item.id,
            item.medium_preferences.map { MediumPreference(it) },
            item.title,
            item.type,
        )
    }

    data class NotificationPreferences(
        val mediumUnsubscribes: List<NotificationMedium>,
        val smsOptInPhone: String?,
        val subscriptions: List<Subscription>,
        val topicRoundUps: List<SubscriptionTopic>,
    ) {
        constructor(prefs: NotificationPrefsQuery.Notification_preferences) : this(
            prefs.medium_unsubscribes,
            prefs.sms_opt_in_phone,
            prefs.subscriptions.map { Subscription(it) },
            prefs.topic_roundups,
        )
    }

    /**
     * Built from either the query result or the update mutation result, so getNotifications and
     * updateNotifications return the same type.
     */
    data class NotificationPreference(
        val status: NotificationPreferenceStatus,
        val type: NotificationType,
    ) {
        constructor(preference: NotificationsQuery.Notification_preference) : this(
            preference.status,
            preference.type,
        )
        constructor(preference: UpdateNotificationsMutation.Update_agent_notification_preference) : this(
            preference.status,
            preference.type,
        )
    }

    /**
     * Most payloads here are nullable inside ApiResult, while getNotifications returns a non-null
     * list.
     */
    suspend fun mediumUnsubscribes(): ApiResult<List<NotificationMedium>?>
    suspend fun resubscribeToMedium(medium: ResubscribeMedium): ApiResult<Boolean?>
    suspend fun unsubscribeFromMedium(medium: NotificationMedium): ApiResult<String?>
    suspend fun updateTopicRoundups(topics: List<SubscriptionTopic>): ApiResult<Boolean?>
    /**
     * The topic identifies which Subscription is replaced; preferences and items use the same
     * shapes read from getNotificationPrefs.
     */
    suspend fun updateNotificationSubscription(
        topic: SubscriptionTopic,
        preferences: List<MediumPreference>,
        items: List<SubscriptionItem>,
    ): ApiResult<SubscriptionTopic?>

    suspend fun getNotifications(): ApiResult<List<NotificationPreference>>
    suspend fun updateNotifications(
        status: NotificationPreferenceStatus,
        type: NotificationType,
    ): ApiResult<NotificationPreference?>

    suspend fun optInToSms(phone: String): ApiResult<Boolean?>
    suspend fun smsPhone(): ApiResult<String?>
    suspend fun setMediumUnsubscribeReasons(
        id: String,
        reasons: List<UnsubscribeReason>,
    ): ApiResult<Boolean?>

    suspend fun getNotificationPrefs(): ApiResult<NotificationPreferences?>
}

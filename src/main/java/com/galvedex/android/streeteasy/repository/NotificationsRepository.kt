/*
 * Carries out the notification-preference calls of NotificationsApi by sending GraphQL queries and
 * mutations through GraphqlClient.legacyClient and turning each response into an ApiResult. Every
 * query sets FetchPolicy.NetworkOnly, so it reads fresh server data instead of the normalized
 * cache, while mutations keep the client's default policy. Every call ends in handleResult, whose
 * lambda picks one field out of the response data and wraps it in ApiResult.Success, mapping some
 * fields into NotificationsApi wrapper types first. The class holds no state, so its methods can
 * be called in any order.
 */
package com.galvedex.android.streeteasy.repository

import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.galvedex.android.streeteasy.legacy.graphql.MediumUnsubscribesQuery
import com.galvedex.android.streeteasy.legacy.graphql.NotificationPrefsQuery
import com.galvedex.android.streeteasy.legacy.graphql.NotificationsQuery
import com.galvedex.android.streeteasy.legacy.graphql.OptInToSmsMutation
import com.galvedex.android.streeteasy.legacy.graphql.ResubscribeToMediumMutation
import com.galvedex.android.streeteasy.legacy.graphql.SetMediumUnsubscribeReasonsMutation
import com.galvedex.android.streeteasy.legacy.graphql.SmsPhoneQuery
import com.galvedex.android.streeteasy.legacy.graphql.UnsubscribeFromMediumMutation
import com.galvedex.android.streeteasy.legacy.graphql.UpdateNotificationsMutation
import com.galvedex.android.streeteasy.legacy.graphql.UpdateSubscriptionMutation
import com.galvedex.android.streeteasy.legacy.graphql.UpdateTopicRoundupsMutation
import com.galvedex.android.streeteasy.legacy.graphql.type.AgentNotificationPreference
import com.galvedex.android.streeteasy.legacy.graphql.type.MediumPreferenceInput
import com.galvedex.android.streeteasy.legacy.graphql.type.NotificationMedium
import com.galvedex.android.streeteasy.legacy.graphql.type.NotificationPreferenceStatus
import com.galvedex.android.streeteasy.legacy.graphql.type.NotificationType
import com.galvedex.android.streeteasy.legacy.graphql.type.ResubscribeMedium
import com.galvedex.android.streeteasy.legacy.graphql.type.SubscriptionInput
import com.galvedex.android.streeteasy.legacy.graphql.type.SubscriptionItemInput
import com.galvedex.android.streeteasy.legacy.graphql.type.SubscriptionTopic
import com.galvedex.android.streeteasy.legacy.graphql.type.UnsubscribeReason
import com.galvedex.android.streeteasy.remote.graphql.GraphqlClient
import com.galvedex.android.streeteasy.utility.ApiResult
import com.galvedex.android.streeteasy.utility.handleResult

class NotificationsRepository : NotificationsApi {
    override suspend fun getNotificationPrefs(): ApiResult<NotificationsApi.NotificationPreferences?> {
        // NetworkOnly makes the preference screen show what the server holds now, not a cached
        // copy from an earlier query.
        return GraphqlClient.legacyClient.query(NotificationPrefsQuery())
            .fetchPolicy(FetchPolicy.NetworkOnly)
            .handleResult { data ->
                ApiResult.Success(data?.notification_preferences?.let {
                    NotificationsApi.NotificationPreferences(
                        it
                    )
                })
            }
    }

    override suspend fun getNotifications(): ApiResult<List<NotificationsApi.NotificationPreference>> {
        return GraphqlClient.legacyClient.query(NotificationsQuery())
            .fetchPolicy(FetchPolicy.NetworkOnly)
            .handleResult { data ->
                ApiResult.Success(
                    data?.viewer?.notification_preferences?.map {
                        NotificationsApi.NotificationPreference(
                            it
                        )
                    } ?: emptyList()
                )
            }
    }

    override suspend fun mediumUnsubscribes(): ApiResult<List<NotificationMedium>?> {
        return GraphqlClient.legacyClient.query(MediumUnsubscribesQuery())
            .fetchPolicy(FetchPolicy.NetworkOnly)
            .handleResult { data ->
                ApiResult.Success(data?.notification_preferences?.medium_unsubscribes)
            }
    }

    /**
     * Mutations set no fetch policy, and the returned Boolean is the server's answer, which is
     * null if the field is missing.
     */
    override suspend fun optInToSms(phone: String): ApiResult<Boolean?> {
        return GraphqlClient.legacyClient.mutation(OptInToSmsMutation(phone))
            .handleResult { data ->
                ApiResult.Success(data?.opt_in_to_sms)
            }
    }

    override suspend fun resubscribeToMedium(medium: ResubscribeMedium): ApiResult<Boolean?> {
        return GraphqlClient.legacyClient.mutation(ResubscribeToMediumMutation(medium))
            .handleResult { data ->
                ApiResult.Success(data?.resubscribe_to_medium)
            }
    }

    override suspend fun setMediumUnsubscribeReasons(
        id: String,
        reasons: List<UnsubscribeReason>
    ): ApiResult<Boolean?> {
        // The id and the reasons are passed straight to the mutation in this order, with no local
        // check that the list is non-empty.
        return GraphqlClient.legacyClient.mutation(
            SetMediumUnsubscribeReasonsMutation(
                id,
                reasons
            )
        )
            .handleResult { data ->
                ApiResult.Success(data?.set_medium_unsubscribe_reasons)
            }
    }

    override suspend fun smsPhone(): ApiResult<String?> {
        return GraphqlClient.legacyClient.query(SmsPhoneQuery())
            .fetchPolicy(FetchPolicy.NetworkOnly)
            .handleResult { data ->
                ApiResult.Success(data?.notification_preferences?.sms_opt_in_phone)
            }
    }

    /**
     * Unlike resubscribeToMedium, this returns the server's String result rather than a Boolean.
     */
    override suspend fun unsubscribeFromMedium(medium: NotificationMedium): ApiResult<String?> {
        return GraphqlClient.legacyClient.mutation(UnsubscribeFromMediumMutation(medium))
            .handleResult { data ->
                ApiResult.Success(data?.unsubscribe_from_medium)
            }
    }

    override suspend fun updateNotificationSubscription(
        topic: SubscriptionTopic,
        preferences: List<NotificationsApi.MediumPreference>,
        items: List<NotificationsApi.SubscriptionItem>
    ): ApiResult<SubscriptionTopic?> {
        // Optional.present marks both lists as supplied, so an empty preferences or items list is
        // sent as an explicit empty list instead of being omitted. For example, one preference and
        // no items sends preferences with one entry and items as [].
        val input = SubscriptionInput(
            topic,
            Optional.present(preferences.map {
                MediumPreferenceInput(
                    it.medium,
                    it.frequency
                )
            }),
            Optional.present(items.map {
                SubscriptionItemInput(
                    it.id,
                    it.type,
                    it.mediumPreferences.map { pref -> MediumPreferenceInput(pref.medium, pref.frequency) },
                )
            })
        )

        // The result is the topic echoed back by update_subscription, or null if the server
        // returns no subscription.
        return GraphqlClient.legacyClient.mutation(UpdateSubscriptionMutation(input))
            .handleResult { data ->
                ApiResult.Success(data?.update_subscription?.topic)
            }
    }

    override suspend fun updateNotifications(
        status: NotificationPreferenceStatus,
        type: NotificationType
    ): ApiResult<NotificationsApi.NotificationPreference?> {
        // AgentNotificationPreference takes the type first and the status second, which is the
        // reverse of this method's parameter order.
        val notificationPreference = AgentNotificationPreference(type, status)
        return GraphqlClient.legacyClient.mutation(UpdateNotificationsMutation(notificationPreference))
            .handleResult { data ->
                ApiResult.Success(data?.update_agent_notification_preference?.let {
                    NotificationsApi.NotificationPreference(
                        it
                    )
                })
            }
    }

    override suspend fun updateTopicRoundups(topics: List<SubscriptionTopic>): ApiResult<Boolean?> {
        // All topics go in one mutation, so the server gets the whole list at once instead of one
        // call per topic.
        return GraphqlClient.legacyClient.mutation(UpdateTopicRoundupsMutation(topics))
            .handleResult { data ->
                ApiResult.Success(data?.update_topic_roundups)
            }
    }
}

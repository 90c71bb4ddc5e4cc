/*
 * Wraps the notification-settings GraphQL operations of the legacy client, plus the folder
 * service's push-setting actions, in suspend calls that return ApiResult. Every query forces
 * FetchPolicy.NetworkOnly, so fresh server data is read each time. Each handleResult block maps a
 * possibly null response into a Success that carries the plain data classes declared at the
 * bottom. The Rosetta methods build per-medium on/off switches from the medium unsubscribe list
 * and drive them through the resubscribe and unsubscribe mutations. Folder push settings all go
 * through the private folderAction, which tags one JSON action with a key and reads the service's
 * verdict for that key.
 */
package com.galvedex.android.streeteasy.flagship.repositories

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
import com.galvedex.android.streeteasy.legacy.graphql.type.NotificationFrequency
import com.galvedex.android.streeteasy.legacy.graphql.type.NotificationMedium
import com.galvedex.android.streeteasy.legacy.graphql.type.NotificationPreferenceStatus
import com.galvedex.android.streeteasy.legacy.graphql.type.NotificationType
import com.galvedex.android.streeteasy.legacy.graphql.type.ResubscribeMedium
import com.galvedex.android.streeteasy.legacy.graphql.type.SubscriptionInput
import com.galvedex.android.streeteasy.legacy.graphql.type.SubscriptionItemInput
import com.galvedex.android.streeteasy.legacy.graphql.type.SubscriptionTopic
import com.galvedex.android.streeteasy.legacy.graphql.type.UnsubscribeReason
import com.galvedex.android.streeteasy.utility.ApiResult
import com.galvedex.android.streeteasy.utility.handleResult
import com.galvedex.android.streeteasy.remote.graphql.GraphqlClient
import com.galvedex.android.streeteasy.legacy.graphql.type.FolderEntryPushUpdatesType
import com.galvedex.android.streeteasy.legacy.graphql.type.FolderPushBuildingsType
import com.galvedex.android.streeteasy.legacy.graphql.type.FolderPushListingsType
import com.galvedex.android.streeteasy.models.FolderEntry
import com.galvedex.android.streeteasy.models.FolderGroup
import com.galvedex.android.streeteasy.repository.SavedItemsApi
import com.galvedex.android.streeteasy.repository.SavedItemsRepository
import java.math.BigDecimal
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

/**
 * The only stored state is savedItemsApi, a SavedItemsRepository built per instance; every other
 * member talks to GraphqlClient.legacyClient directly.
 */
class NotificationsRepository {
    /**
     * Sends the full topic list as the roundup set. Success carries the mutation's boolean field,
     * which is null when the response or the field is absent.
     */
    suspend fun updateTopicRoundups(topics: List<SubscriptionTopic>): ApiResult<Boolean?> {
        return GraphqlClient.legacyClient.mutation(UpdateTopicRoundupsMutation(topics))
            .handleResult { ApiResult.Success(data = it?.update_topic_roundups) }
    }

    suspend fun getNotifications(): ApiResult<List<NotificationPreference>> {
        return GraphqlClient.legacyClient.query(NotificationsQuery())
            .fetchPolicy(FetchPolicy.NetworkOnly)
            .handleResult {
                // A null viewer and a null preference list both end as an empty list, so this
                // Success never carries null.
                val result = it?.viewer?.notification_preferences?.map { pref ->
                    NotificationPreference(preference = pref)
                } ?: emptyList()
                ApiResult.Success(result)
            }
    }

    suspend fun getNotificationPrefs(): ApiResult<NotificationPreferences?> {
        return GraphqlClient.legacyClient.query(NotificationPrefsQuery())
            .fetchPolicy(FetchPolicy.NetworkOnly)
            .handleResult {
                // Yields Success(null), not Error, when the response lacks
                // notification_preferences, so callers must handle a null payload as well as
                // Error.
                val result = if (it?.notification_preferences != null) {
                    it.notification_preferences.let { prefs ->
                        NotificationPreferences(prefs = prefs)
                    }
                } else {
                    null
                }
                ApiResult.Success(result)
            }
    }

    /**
     * Success carries the mutation's string field; updateRosettaNotificationPreference reads any
     * non-null value as done.
     */
    suspend fun unsubscribeFromMedium(medium: NotificationMedium): ApiResult<String?> {
        return GraphqlClient.legacyClient.mutation(UnsubscribeFromMediumMutation(medium))
            .handleResult { ApiResult.Success(it?.unsubscribe_from_medium) }
    }

    suspend fun updateNotificationSubscription(
        topic: SubscriptionTopic,
        preferences: List<MediumPreference>,
        items: List<SubscriptionItem>
    ): ApiResult<SubscriptionTopic?> {
        // presentIfNotNull on a list that is never null always gives Present, so an empty items
        // list is still sent as an explicit empty array rather than being omitted.
        val subscriptionItems = Optional.presentIfNotNull(items.map { item ->
            SubscriptionItemInput(
                id = item.id,
                type = item.type,
                medium_preferences = item.mediumPreferences.map { prefs ->
                    MediumPreferenceInput(medium = prefs.medium, frequency = prefs.frequency)
                })
        })
        // Topic-level preferences follow the same rule: preferences = [] is sent as an empty list,
        // not left out.
        val mediumPreferences = Optional.presentIfNotNull(preferences.map { prefs ->
            MediumPreferenceInput(medium = prefs.medium, frequency = prefs.frequency)
        })
        val input =
            SubscriptionInput(topic, medium_preferences = mediumPreferences, items = subscriptionItems)
        // Success carries the topic that update_subscription echoes back, or null when it is
        // missing.
        return GraphqlClient.legacyClient.mutation(UpdateSubscriptionMutation(input))
            .handleResult { ApiResult.Success(data = it?.update_subscription?.topic) }
    }

    suspend fun resubscribeToMedium(medium: ResubscribeMedium): ApiResult<Boolean?> {
        return GraphqlClient.legacyClient.mutation(ResubscribeToMediumMutation(medium))
            .handleResult { ApiResult.Success(it?.resubscribe_to_medium) }
    }

    /**
     * The status/type pair is wrapped into one AgentNotificationPreference. The result is the
     * server's copy, mapped through the mutation-specific NotificationPreference constructor, or
     * null when it is absent.
     */
    suspend fun updateNotifications(
        status: NotificationPreferenceStatus,
        type: NotificationType
    ): ApiResult<NotificationPreference?> {
        return GraphqlClient.legacyClient.mutation(
            UpdateNotificationsMutation(
                preference = AgentNotificationPreference(type = type, status = status)
            )
        ).handleResult { res ->
            val result =
                res?.update_agent_notification_preference?.let { prefs ->
                    NotificationPreference(
                        preference = prefs
                    )
                }
            ApiResult.Success(result)
        }
    }

    /**
     * The let runs on a nullable value, so a missing response or notification_preferences gives
     * Success(null). getRosettaNotificationPreferences treats that null as "no media
     * unsubscribed".
     */
    suspend fun mediumUnsubscribes(): ApiResult<List<NotificationMedium>?> {
        return GraphqlClient.legacyClient.query(MediumUnsubscribesQuery())
            .fetchPolicy(FetchPolicy.NetworkOnly)
            .handleResult { result ->
                result?.notification_preferences?.medium_unsubscribes.let { ApiResult.Success(it) }
            }
    }

    /**
     * The phone string is passed through exactly as given; Success carries the mutation's boolean
     * field.
     */
    suspend fun optInToSms(phone: String): ApiResult<Boolean?> {
        return GraphqlClient.legacyClient.mutation(OptInToSmsMutation(phone = phone))
            .handleResult { result -> ApiResult.Success(result?.opt_in_to_sms) }
    }

    /**
     * The id argument is sent as the mutation's medium argument, together with the full list of
     * reasons.
     */
    suspend fun setMediumUnsubscribeReasons(
        id: String,
        reasons: List<UnsubscribeReason>
    ): ApiResult<Boolean?> {
        return GraphqlClient.legacyClient.mutation(
            SetMediumUnsubscribeReasonsMutation(
                medium = id,
                reasons = reasons
            )
        ).handleResult { result -> ApiResult.Success(result?.set_medium_unsubscribe_reasons) }
    }

    /**
     * This has the same null shape as mediumUnsubscribes: Success(null) when no opt-in phone or no
     * preferences come back.
     */
    suspend fun smsPhone(): ApiResult<String?> {
        return GraphqlClient.legacyClient.query(SmsPhoneQuery())
            .fetchPolicy(FetchPolicy.NetworkOnly)
            .handleResult { result ->
                result?.notification_preferences?.sms_opt_in_phone.let { ApiResult.Success(it) }
            }
    }

    /** The inbox's own switches per medium (id is the medium's raw value): on unless the user unsubscribed from that medium. */
    suspend fun getRosettaNotificationPreferences(): ApiResult<List<RosettaNotificationPreference>> =
        when (val result = mediumUnsubscribes()) {
            is ApiResult.Success -> ApiResult.Success(listOf(NotificationMedium.PUSH, NotificationMedium.EMAIL).map { medium ->
                RosettaNotificationPreference(medium.rawValue, result.data?.contains(medium) != true)
            })
            is ApiResult.Error -> ApiResult.Error(result.errors)
        }

    /**
     * When enabled is true, the resubscribe mutation's boolean is returned as it is. When it is
     * false, the unsubscribe result's string becomes a boolean: any value gives true and null
     * gives false. The id is converted separately by each enum's safeValueOf, so it should be a
     * raw value handed out by getRosettaNotificationPreferences.
     */
    suspend fun updateRosettaNotificationPreference(id: String, enabled: Boolean): ApiResult<Boolean?> =
        if (enabled) resubscribeToMedium(ResubscribeMedium.safeValueOf(id))
        else when (val result = unsubscribeFromMedium(NotificationMedium.safeValueOf(id))) {
            is ApiResult.Success -> ApiResult.Success(result.data != null)
            is ApiResult.Error -> ApiResult.Error(result.errors)
        }

    /**
     * Success carries only the service's accept flag for this action; the returned folders are
     * dropped. The cast holds because folderAction's when yields only Success or Error.
     */
    suspend fun updateListingPropertyPushSetting(folderId: String, setting: FolderPushListingsType): ApiResult<Boolean?> =
        folderAction(JSONObject().put("action_type", "push_settings").put("folder_id", folderId).put("push_listings", setting.rawValue))
            .let { if (it is ApiResult.Success) ApiResult.Success(it.data?.first) else ApiResult.Error((it as ApiResult.Error).errors) }

    /**
     * This is the same as the listings variant but sets push_buildings; push_listings is not part
     * of this action.
     */
    suspend fun updateBuildingPropertyPushSetting(folderId: String, setting: FolderPushBuildingsType): ApiResult<Boolean?> =
        folderAction(JSONObject().put("action_type", "push_settings").put("folder_id", folderId).put("push_buildings", setting.rawValue))
            .let { if (it is ApiResult.Success) ApiResult.Success(it.data?.first) else ApiResult.Error((it as ApiResult.Error).errors) }

    /** The entry as the folder service sends it back after the change; null when it refused it. */
    suspend fun updateSavedSearchPushSetting(entryId: String, setting: FolderEntryPushUpdatesType): ApiResult<FolderEntry?> =
        folderAction(JSONObject().put("action_type", "push_updates").put("id", entryId).put("push_updates", setting.rawValue)).let { result ->
            if (result is ApiResult.Success) ApiResult.Success(result.data?.takeIf { it.first }?.second?.folders.orEmpty().flatMap { it.entries }.firstOrNull { it.id == entryId })
            else ApiResult.Error((result as ApiResult.Error).errors)
        }

    /** Both folder settings in one action; [onFailure] runs (on the main thread) when the service refuses it or fails. */
    fun updatePushListingsAndBuildingsLegacy(folderId: Int, pushListings: String, pushBuildings: String, onFailure: () -> Unit) {
        // Each call starts on a fresh MainScope, so the function returns at once and onFailure
        // runs on the main dispatcher. The caller cannot await or cancel the work.
        MainScope().launch {
            // The Int folderId is sent in the same string form that the suspend variants use for
            // folder_id.
            val result = folderAction(JSONObject().put("action_type", "push_settings").put("folder_id", folderId.toString())
                .put("push_listings", pushListings).put("push_buildings", pushBuildings))
            // An Error, a Success with null data and a refused action all make this != true, so
            // onFailure runs in every case except an accepted action.
            if ((result as? ApiResult.Success)?.data?.first != true) onFailure()
        }
    }

    /**
     * This is the saved-search counterpart: the raw pushUpdates string goes out as push_updates
     * with no enum conversion.
     */
    fun updatePushSavedSearchLegacy(entryId: Int, pushUpdates: String, onFailure: () -> Unit) {
        MainScope().launch {
            // The Int entryId is turned into a string id, matching updateSavedSearchPushSetting.
            val result = folderAction(JSONObject().put("action_type", "push_updates").put("id", entryId.toString()).put("push_updates", pushUpdates))
            if ((result as? ApiResult.Success)?.data?.first != true) onFailure()
        }
    }

    /** Sends one folder action to the folder service: whether it took it, and the folders it sent back. */
    private suspend fun folderAction(action: JSONObject): ApiResult<Pair<Boolean, FolderGroup?>> {
        // The key is the action type plus the current millis; at 123456 ms it is
        // "push_settings-123456". The verdict is looked up under this key, and each request
        // carries exactly one action.
        val key = "${action.getString("action_type")}-${System.currentTimeMillis()}"
        // performed_at is seconds with three decimals: BigDecimal.valueOf(123456, 3) prints
        // "123.456". This mutates the caller's JSONObject, which every caller builds inline.
        action.put("action_key", key).put("performed_at", BigDecimal.valueOf(System.currentTimeMillis(), 3).toPlainString())
        // The single action is wrapped as {"actions":[action]}, and the service answers with
        // folders loaded after applying it.
        return when (val result = savedItemsApi.loadFoldersAfterAction(JSONObject().put("actions", JSONArray().put(action)))) {
            is ApiResult.Success -> {
                // Comparing with == true means null data, a null actionsResults or a missing
                // verdict all count as refused. The first folder group is passed along even when
                // the action is refused.
                ApiResult.Success(Pair(result.data?.actionsResults?.optBoolean(key) == true, result.data?.firstFolderGroup))
            }
            is ApiResult.Error -> ApiResult.Error(result.errors)
        }
    }

    /**
     * This is declared after its use in folderAction, but it is initialised during construction,
     * before any method can run; folderAction is its only user.
     */
    private val savedItemsApi: SavedItemsApi = SavedItemsRepository()

    /**
     * The id is a NotificationMedium raw value; enabled is true unless that medium appears in the
     * unsubscribe list.
     */
    data class RosettaNotificationPreference(val id: String, val enabled: Boolean)

    /**
     * Two constructors map the query and mutation shapes, which both expose status and type.
     */
    data class NotificationPreference(val status: NotificationPreferenceStatus, val type: NotificationType) {
        constructor(preference: NotificationsQuery.Notification_preference) : this (
            preference.status,
            preference.type
        )
        constructor(preference: UpdateNotificationsMutation.Update_agent_notification_preference) : this (
            preference.status,
            preference.type
        )
    }

    /**
     * This is a flattened copy of the query's preferences; subscriptions are converted deeply
     * through the Subscription, SubscriptionItem and MediumPreference constructors.
     */
    data class NotificationPreferences(
        val mediumUnsubscribes: List<NotificationMedium>,
        val smsOptInPhone: String?,
        val subscriptions: List<Subscription>,
        val topicRoundUps: List<SubscriptionTopic>
    ) {
        constructor(prefs: NotificationPrefsQuery.Notification_preferences) : this (
            prefs.medium_unsubscribes,
            prefs.sms_opt_in_phone,
            prefs.subscriptions.map { Subscription(it) },
            prefs.topic_roundups
        )
    }

    /**
     * Built only from a query subscription here; its items and medium preferences are converted
     * element by element, keeping their order.
     */
    data class Subscription(
        val items: List<SubscriptionItem>,
        val mediumPreferences: List<MediumPreference>,
        val topic: SubscriptionTopic
    ) {
        constructor(subscription: NotificationPrefsQuery.Subscription) : this (
            subscription.items.map { SubscriptionItem(it) },
            subscription.medium_preferences.map { MediumPreference(it) },
            subscription.topic
        )
    }

    /**
     * The "" title and "Search" type defaults apply only when an item is built directly, for
     * example to pass to updateNotificationSubscription; the query constructor always supplies
     * both.
     */
    data class SubscriptionItem(
        val id: String,
        val mediumPreferences: List<MediumPreference>,
        val title: String = "",
        val type: String = "Search"
    ) {
        constructor(item: NotificationPrefsQuery.Item) : this (
            item.id,
            item.medium_preferences.map { MediumPreference(it) },
            item.title,
            item.type
        )
    }

    /**
     * The query's preference field is stored as frequency. The two constructors cover two
     * generated classes with the same medium and preference fields, one for each nesting level in
     * NotificationPrefsQuery.
     */
    data class MediumPreference(val medium: NotificationMedium, val frequency: NotificationFrequency) {
        constructor(pref: NotificationPrefsQuery.Medium_preference) : this (
            pref.medium,
            pref.preference
        )
        constructor(pref: NotificationPrefsQuery.Medium_preference1) : this (
            pref.medium,
            pref.preference
        )
    }
}

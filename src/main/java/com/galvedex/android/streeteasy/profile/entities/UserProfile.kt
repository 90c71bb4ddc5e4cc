/*
 * Keeps the user's profile as JSON through SharedPrefsHelper, using one shared Moshi adapter, and
 * converts it to the UserProfileApi shape for requests. Reads fall back to an empty profile when
 * parsing yields null. Every write first sends a Tracker event that lists which fields are filled,
 * then saves the JSON. setUserInfo copies name, email and phone from an API profile.
 */
package com.galvedex.android.streeteasy.profile.entities

import com.squareup.moshi.Moshi
import com.galvedex.android.streeteasy.analytics.Tracker
import com.galvedex.android.streeteasy.analytics.customdimension.CustomDimension
import com.galvedex.android.streeteasy.graphql.type.MoveDateRange
import com.galvedex.android.streeteasy.legacy.graphql.type.HomeFinancingPlan
import com.galvedex.android.streeteasy.legacy.graphql.type.SearchProcessState
import com.galvedex.android.streeteasy.legacy.graphql.type.SearchType
import com.galvedex.android.streeteasy.local.SharedPrefsHelper
import com.galvedex.android.streeteasy.repository.UserProfileApi
import java.util.Date
import java.util.Locale

data class UserProfile(
    var name: String = "",
    var email: String = "",
    var phone: String = "",
    var photo: String = "",
    var searchType: SearchType? = null,
    var rentMoveInDate: Date? = null,
    var liveInNyc: Boolean? = null,
    var firstTimeBuyer: Boolean? = null,
    var searchProcessState: SearchProcessState? = null,
    var homeFinancingPlan: HomeFinancingPlan? = null,
    var commuteAddress: CommuteAddress = CommuteAddress(),
    var consumerId: String = "",
    var saleMoveInDate: MoveDateRange? = null,
    /**
    * Hashes of the inferred saved searches already marked as seen, see [Companion.seenInferred].
    */
    var inferredMyAgentsModalSeen: MutableSet<String> = mutableSetOf()){

    companion object {

        /**
         * Built once and used by every read and write; the Date adapter is what lets
         * rentMoveInDate go to and from JSON.
         */
        private val moshi = Moshi.Builder()
            .add(CustomAdapterFactory())
            .add(Date::class.java, DateAdapter().create())
            .build()
        private val jsonAdapter = moshi.adapter(UserProfile::class.java)

        var onPhotoChangedListeners: List<OnUserPhotoChangedListener> = ArrayList()

        private const val UUID_SPLIT = 5
        private const val UUID_LENGTH = 36

        /**
         * If fromJson returns null, as it does for the JSON literal null, a fresh empty profile is
         * returned instead.
         */
        fun readProfile(): UserProfile {
            val json = SharedPrefsHelper.getUserProfile()
            return jsonAdapter.fromJson(json) ?: UserProfile()
        }

        fun readProfileLegacy(): UserProfile {
            val json = SharedPrefsHelper.getUserProfileLegacy()
            return jsonAdapter.fromJson(json) ?: UserProfile()
        }

        /**
         * Adding a hash that is already present leaves the set unchanged, but the profile is still
         * written and the tracking event still fires.
         */
        fun seenInferred(profile: UserProfile, hash: String) {
            profile.inferredMyAgentsModalSeen.add(hash)
            writeProfile(profile)
        }

        /**
         * Photo, consumerId, saleMoveInDate and the seen-hash set are not sent. Coordinates are
         * dropped only when both are exactly 0.0, so (0.0, -73.9) is still sent as [0.0, -73.9].
         */
        fun userProfileParams(profile: UserProfile): UserProfileApi.UserProfile{
            return UserProfileApi.UserProfile(
                commuteTo = if (profile.commuteAddress.address.isEmpty())
                    null
                else
                    profile.commuteAddress.address,
                commuteToCoordinates = if (profile.commuteAddress.latitude == 0.0 &&
                    profile.commuteAddress.longitude == 0.0)
                    null
                else
                    listOf(profile.commuteAddress.latitude, profile.commuteAddress.longitude),
                email = profile.email,
                firstTimeBuyer = profile.firstTimeBuyer,
                homeFinancingPlan = profile.homeFinancingPlan,
                liveInNyc = profile.liveInNyc,
                name = profile.name,
                phone = profile.phone,
                rentalMoveInDate = profile.rentMoveInDate,
                searchProcessState = profile.searchProcessState,
                searchType = profile.searchType
            )

        }

        /**
         * changedValues lists fields that are filled, not fields that differ from what was stored.
         * For example, a profile with only name and phone set gives "name|phone", and an empty
         * profile gives "".
         */
        fun writeProfile(profile: UserProfile) {
            val changedValues = mutableListOf<String>()

            if (profile.photo.isNotEmpty()) changedValues.add("photo")

            if (profile.name.isNotEmpty()) changedValues.add("name")

            if (profile.phone.isNotEmpty()) changedValues.add("phone")

            if (profile.email.isNotEmpty()) changedValues.add("email")

            // Locale.US keeps the lowercased label the same whatever the device language is.
            if (profile.searchType != null) changedValues.add("looking_to[${profile.searchType.toString().lowercase(Locale.US)}]")

            if (profile.commuteAddress.address.isNotEmpty()) changedValues.add("points_of_interest")

            val prop = CustomDimension("testDim1", changedValues.joinToString("|"))
            Tracker.trackEditProfileSaveProfile(listOf(prop))

            SharedPrefsHelper.saveUserProfile(jsonAdapter.toJson(profile))
        }
    }

    /**
     * "+1" is removed only at the very start, so "+1 (212) 555-0100" becomes "2125550100". A
     * number without that prefix keeps all of its digits.
     */
    fun formattedOnlyLocalDigitsPhoneNumber() = phone.removePrefix("+1").filter { it.isDigit() }

    /**
     * Booleans, dates, financing and process fields are not checked, so a profile with only
     * liveInNyc set still counts as empty.
     */
    fun isEmpty(): Boolean {
        return name.isEmpty() &&
            email.isEmpty() &&
            phone.isEmpty() &&
            photo.isEmpty() &&
            searchType == null &&
            commuteAddress.address.isEmpty()
    }

    // Names that look like generated UUIDs and generated placeholder e-mails are not shown to the user
    fun setUserInfo(userProfile: UserProfileApi.UserProfile?) {
        // A name is blanked when splitting on "-" gives exactly five parts, as "a-b-c-d-e" does,
        // or when it is 36 characters long. A null userProfile sets all three fields to "".
        this.name = userProfile?.name?.takeUnless { it.split("-").size == UUID_SPLIT || it.length == UUID_LENGTH } ?: ""
        this.email = userProfile?.email?.takeUnless { it.contains("users.listing-portal.example") } ?: ""
        this.phone = userProfile?.phone ?: ""
    }


}

/*
 * Keeps one UserProfileData as Gson JSON in the user_profile file, and an empty file reads as a
 * default-constructed UserProfileData. Reads take the current value once, saves replace it whole,
 * and observers see each new value. initDataStorage must run first.
 */
package com.galvedex.android.streeteasy.flagship.local.datastore.protodata

import android.content.Context
import com.galvedex.android.streeteasy.flagship.local.datastore.EncryptedStore
import com.galvedex.android.streeteasy.flagship.local.datastore.intefaces.UserProfileDataStore
import com.galvedex.android.streeteasy.flagship.models.user.UserProfileData
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

class EncryptedUserProfileDataStore : UserProfileDataStore {
    override suspend fun getUserProfile(): UserProfileData = store.dataStore.data.first()

    override suspend fun saveUserProfile(userProfile: UserProfileData) {
        store.dataStore.updateData { userProfile }
    }

    /**
     * Emits the current profile when collected, then a new value after each save.
     */
    override fun observeUserProfile(): Flow<UserProfileData> = store.dataStore.data

    companion object {
        private val store = EncryptedStore(
            fileName = "user_profile",
            defaultValue = UserProfileData(),
            encode = { Gson().toJson(it) },
            decode = { Gson().fromJson(it, UserProfileData::class.java) },
        )

        fun initDataStorage(context: Context, masterKeyAlias: String?) = store.init(context, masterKeyAlias)
    }
}

/*
 * Keeps one UserHintsData as Gson JSON in the user_hints file, and an empty file reads as a
 * default-constructed UserHintsData. Reads take the current value once and saves replace it whole.
 * initDataStorage must run first.
 */
package com.galvedex.android.streeteasy.flagship.local.datastore.protodata

import android.content.Context
import com.galvedex.android.streeteasy.flagship.local.datastore.EncryptedStore
import com.galvedex.android.streeteasy.flagship.local.datastore.intefaces.UserHintsDataStore
import com.galvedex.android.streeteasy.flagship.models.user.UserHintsData
import com.google.gson.Gson
import kotlinx.coroutines.flow.first

class EncryptedUserHintsDataStore : UserHintsDataStore {
    override suspend fun getUserHints(): UserHintsData = store.dataStore.data.first()

    override suspend fun saveUserHints(userHints: UserHintsData) {
        // Replaces the stored value whatever it was, and returns once the write is done.
        store.dataStore.updateData { userHints }
    }

    companion object {
        private val store = EncryptedStore(
            fileName = "user_hints",
            defaultValue = UserHintsData(),
            encode = { Gson().toJson(it) },
            decode = { Gson().fromJson(it, UserHintsData::class.java) },
        )

        fun initDataStorage(context: Context, masterKeyAlias: String?) = store.init(context, masterKeyAlias)
    }
}

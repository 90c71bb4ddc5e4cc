/*
 * Reads and replaces the whole UserHintsData as one value, with no per-field update.
 */
package com.galvedex.android.streeteasy.flagship.local.datastore.intefaces

import com.galvedex.android.streeteasy.flagship.models.user.UserHintsData

interface UserHintsDataStore {
    suspend fun getUserHints(): UserHintsData
    suspend fun saveUserHints(userHints: UserHintsData)
}

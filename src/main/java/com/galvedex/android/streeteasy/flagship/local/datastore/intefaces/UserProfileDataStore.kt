/*
 * Gets, replaces or observes a single UserProfileData as a whole; a save overwrites every field at
 * once.
 */
package com.galvedex.android.streeteasy.flagship.local.datastore.intefaces

import com.galvedex.android.streeteasy.flagship.models.user.UserProfileData
import kotlinx.coroutines.flow.Flow

interface UserProfileDataStore {
    suspend fun getUserProfile(): UserProfileData
    suspend fun saveUserProfile(userProfile: UserProfileData)
    fun observeUserProfile(): Flow<UserProfileData>
}

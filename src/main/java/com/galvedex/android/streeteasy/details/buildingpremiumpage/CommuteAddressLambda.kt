/*
 * Reads the stored user profile afresh on every invoke and returns only its commute address.
 */
package com.galvedex.android.streeteasy.details.buildingpremiumpage

import com.galvedex.android.streeteasy.profile.entities.UserProfile
import kotlinx.coroutines.CoroutineScope

internal class CommuteAddressLambda() {
    suspend operator fun invoke(scope: CoroutineScope) = UserProfile.readProfile().commuteAddress
}

package com.galvedex.android.streeteasy.details.commute

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.galvedex.android.streeteasy.flagship.local.datastore.protodata.EncryptedUserProfileDataStore
import com.galvedex.android.streeteasy.flagship.models.user.CommuteAddressDataStore
import com.galvedex.android.streeteasy.flagship.models.user.UserProfileData
import com.galvedex.android.streeteasy.flagship.repositories.DistanceMatrixRepository
import com.galvedex.android.streeteasy.flagship.repositories.UserProfileRepository
import com.galvedex.android.streeteasy.models.CachedCommunity
import com.galvedex.android.streeteasy.utils.DwellingStore
import com.galvedex.android.streeteasy.login.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The commute section asks for times only with a saved commute address and a located dwelling; else each mode shows a placeholder. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CommuteTest {

    private fun CommuteViewModel.model(): CommuteDisplayModel {
        waitFor { commuteDisplayModel.value != null }
        return commuteDisplayModel.value!!
    }

    @Test
    fun withoutACommuteAddressOrALocationEachModeShowsAPlaceholder() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        EncryptedUserProfileDataStore.initDataStorage(context, null)
        val profiles = UserProfileRepository()
        val located = CachedCommunity(latitude = 40.72, longitude = -73.99, id = "7")
        val unlocated = CachedCommunity(id = "8")
        DwellingStore.put(located)
        DwellingStore.put(unlocated)
        fun commuteTo(key: String) = CommuteViewModel(SavedStateHandle(mapOf("dwelling_store" to key)), DistanceMatrixRepository("key"), profiles).model()
        fun CommuteDisplayModel.summary() = listOf(listOf(walkTime, transitTime, carTime, bikeTime).map { (it as ViewState.Success).text.resolve(context) }.distinct(),
            commuteAddress.isVisible, commuteAddress.text.resolve(context), showAddCommuteCta, showOpenMapsCta, isVisible)

        assertEquals(listOf(listOf("--"), false, "Times from  Edit", true, false, true), commuteTo(located.key).summary())

        runBlocking { profiles.saveUserProfileLocal(UserProfileData(commuteAddress = CommuteAddressDataStore("1 Main St", 40.7, -74.0))) }
        assertEquals(listOf(listOf("--"), true, "Times from 1 Main St Edit", false, false, true), commuteTo(unlocated.key).summary())
    }
}

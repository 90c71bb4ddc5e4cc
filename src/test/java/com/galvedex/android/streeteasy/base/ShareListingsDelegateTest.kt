/*
 * Checks that ShareListingsDelegate routes each shared listing to the intent-chooser event and
 * never to the messenger event. Both LiveData events are observed before any share, so every
 * emission is collected in order. The collected ShareArgs must map each ListingType to its
 * ListingClass and carry the type's API string. The test also counts how often the start and end
 * callbacks run.
 */
package com.galvedex.android.streeteasy.base

import android.app.Application
import com.galvedex.android.streeteasy.legacy.graphql.type.ListingClass
import com.galvedex.android.streeteasy.models.ListingModels.ListingType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 23, share a listing: without the share sheet (signed out, flag off) a listing goes to the app chooser as its class. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShareListingsDelegateTest {
    @Test
    fun signedOutSalesAndRentalsGoToTheChooser() = runBlocking {
        val delegate = ShareListingsDelegate()
        val chooser = mutableListOf<ShareArgs>()
        val messenger = mutableListOf<String>()
        // observeForever needs no lifecycle owner, so each value the delegate emits is appended to
        // the list without an active screen.
        delegate.shareViaIntentChooserEvent.observeForever { chooser.add(it) }
        delegate.shareViaMessengerEvent.observeForever { messenger.add(it) }
        var started = 0
        var ended = 0
        for (type in listOf(ListingType.SALE, ListingType.RENTAL)) {
            delegate.share(ShareListing("7", "key-7", "https://example.test/7", "7 Elm St", type), { started++ }, { ended++ })
        }
        assertEquals(listOf(
            ShareArgs("7", "https://example.test/7", ListingClass.sale, "7 Elm St", ListingType.SALE.typeStringForApi),
            ShareArgs("7", "https://example.test/7", ListingClass.rental, "7 Elm St", ListingType.RENTAL.typeStringForApi)), chooser)
        assertEquals(emptyList<String>(), messenger)
        // Two shares run the start callback twice and the end callback never, so the pair reads
        // (2, 0).
        assertEquals(2 to 0, started to ended)
    }
}

/*
 * Checks that the photo gallery pager loops and reports its pages. With three photos the adapter
 * holds five positions: position 0 is the fake page before photo 1, positions 1 to 3 are the real
 * photos and position 4 is the fake page after photo 3. Moving onto a fake page lands on the real
 * photo at the other end. The listener records every page label and every swipe along the way.
 */
package com.galvedex.android.streeteasy.details

import android.app.Application
import android.view.LayoutInflater
import androidx.appcompat.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.databinding.DetailsGalleryBinding
import com.galvedex.android.streeteasy.details.gallery.GalleryPagerListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The listing page's photo gallery pages in a loop: a fake page before the first photo and after the last. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GalleryTest {
    @Test
    fun theGalleryLoopsPastItsLastAndFirstPhotosAndCountsThePages() {
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme)
        val pager = DetailsGalleryBinding.inflate(LayoutInflater.from(context)).galleryViewPager
        val pages = mutableListOf<String>()
        val swipes = mutableListOf<Pair<Int, Int>>()
        pager.setItems(listOf("https://example.com/1.jpg", "https://example.com/2.jpg", "https://example.com/3.jpg"))
        pager.setListener(object : GalleryPagerListener {
            override fun onImageClick(totalImages: Int) {}
            override fun onImageSwipe(previousIndex: Int, newIndex: Int) { swipes += previousIndex to newIndex }
            override fun onPageChange(text: String, position: Int) { pages += text }
        })
        // Three photos plus the two fake pages.
        assertEquals(5, pager.adapter!!.count)

        // showPage reports a page label but no swipe, which is why the swipes list starts with the
        // second move.
        pager.showPage(1)
        // Position 4, the fake page after photo 3, lands on photo 1: the label reads 1 of 3 and
        // the swipe goes from 2 to 1.
        pager.currentItem = 4
        // Position 0, the fake page before photo 1, lands on photo 3: the label reads 3 of 3 and
        // the swipe goes from 1 to 3.
        pager.currentItem = 0

        assertEquals(listOf("2 of 3", "1 of 3", "3 of 3"), pages)
        assertEquals(listOf(2 to 1, 1 to 3), swipes)
    }
}

/*
 * Checks SavedItemsSpinnerAdapter by calling its view methods directly, without an activity. A
 * themed context lets its layouts inflate, and a bare FrameLayout serves as the parent. Two
 * folders are set, only the first with its unread dot. The test checks the closed view's name, dot
 * and arrow, and that the closed view reuses a passed-in view. It then checks that drop-down rows
 * are separate views that show or hide the count.
 */
package com.galvedex.android.streeteasy.saveditems

import android.app.Application
import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import com.galvedex.android.streeteasy.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The saved-items folder spinner: the chosen folder with its unread dot, the drop-down rows with their counts. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SavedItemsSpinnerAdapterTest {
    @Test
    fun theSpinnerShowsTheFolderAndItsCounts() {
        // The app theme is wrapped around the application context, so the layouts' theme
        // attributes resolve.
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme)
        val adapter = SavedItemsSpinnerAdapter(context)
        val parent = FrameLayout(context)
        // Setting items replaces the list the adapter reads for its count, ids and views.
        adapter.items = listOf(
            SpinnerItem(7, "My Saves", "12", true, Color.BLACK, true, true),
            SpinnerItem(9, "Brooklyn", "3", false, Color.BLACK, false, true),
        )
        assertEquals(2, adapter.count)
        // getItemId returns the folder's own id, 9, not its position 1.
        assertEquals(9L, adapter.getItemId(1))

        // No view to reuse is passed, so a new one is inflated.
        val selected = adapter.getView(0, null, parent)
        assertEquals("My Saves", selected.findViewById<TextView>(R.id.text).text.toString())
        assertEquals(View.VISIBLE, selected.findViewById<View>(R.id.notification_indicator).visibility)
        assertEquals(View.VISIBLE, selected.findViewById<View>(R.id.saved_items_spinner_arrow).visibility)
        // The same row is reused for another folder; a drop-down row is not.
        assertSame(selected, adapter.getView(1, selected, parent))
        // After rebinding to the second folder the dot is hidden, so binding resets the dot as
        // well as setting it.
        assertEquals(View.GONE, selected.findViewById<View>(R.id.notification_indicator).visibility)

        val row = adapter.getDropDownView(0, selected, parent)
        assertNotSame(selected, row)
        assertEquals("12", row.findViewById<TextView>(R.id.item_counter).text.toString())
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.item_counter).visibility)
        // The return value is ignored and row is checked instead, so the drop-down row must be
        // rebound in place; the second folder's count is then hidden.
        adapter.getDropDownView(1, row, parent)
        assertEquals("Brooklyn", row.findViewById<TextView>(R.id.text).text.toString())
        assertEquals(View.GONE, row.findViewById<View>(R.id.item_counter).visibility)
    }
}

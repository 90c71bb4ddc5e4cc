/*
 * Checks ErrorOverlay. The errorOverlayHeight attribute sizes its entry overlay, which starts
 * hidden. A non-empty error shows the overlay with the message, and an empty string hides both the
 * overlay and its text.
 */
package com.galvedex.android.streeteasy.views

import android.app.Application
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.galvedex.android.streeteasy.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ErrorOverlayTest {
    @Test
    fun anErrorShowsTheOverlayAndItsTextAndAnEmptyOneHidesBoth() {
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.errorOverlayHeight, "30px").build()
        val overlay = ErrorOverlay(ApplicationProvider.getApplicationContext(), attrs)
        val entry = overlay.findViewById<FrameLayout>(R.id.entryOverlay)
        val text = overlay.findViewById<TextView>(R.id.errorText)
        assertEquals(30, entry.layoutParams.height)
        assertEquals(View.GONE, entry.visibility)

        overlay.error = "Wrong password"
        assertEquals(View.VISIBLE, entry.visibility)
        assertEquals("Wrong password", text.text.toString())

        overlay.error = ""
        assertEquals(View.GONE, entry.visibility)
        // The text's own visibility is checked as well, since hiding only the container would
        // already pass the check above.
        assertEquals(View.GONE, text.visibility)
    }
}

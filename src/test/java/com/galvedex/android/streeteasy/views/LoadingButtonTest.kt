/*
 * Checks LoadingButton. Its text comes from the loadingButtonText attribute. isLoading toggles the
 * progress bar between visible and gone, and switches the label colour to gray and back to white.
 * The theme wrapper is needed both to inflate the themed view and to resolve the colours it is
 * compared with.
 */
package com.galvedex.android.streeteasy.views

import android.app.Application
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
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
class LoadingButtonTest {
    private val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme)

    @Test
    fun loadingShowsTheProgressAndGraysTheTextUntilItStops() {
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.loadingButtonText, "Send").build()
        val button = LoadingButton(context, attrs)
        val progress = button.findViewById<ProgressBar>(R.id.progressBar)
        val label = button.findViewById<TextView>(R.id.ctaText)
        assertEquals("Send", button.text)
        assertEquals(View.GONE, progress.visibility)

        button.isLoading = true
        assertEquals(View.VISIBLE, progress.visibility)
        // Colours are compared as ints resolved from the same themed context, so the check follows
        // whatever the gray and white resources hold.
        assertEquals(context.getColor(R.color.gray), label.currentTextColor)

        button.isLoading = false
        assertEquals(View.GONE, progress.visibility)
        assertEquals(context.getColor(R.color.white), label.currentTextColor)
    }
}

/*
 * Checks DesignSystemField through its binding's error, input and helper views: the error line
 * follows the error text, typed input reaches a watcher and the text property, and helper and
 * input clicks run their callbacks.
 */
package com.galvedex.android.streeteasy.views.designsystem

import android.app.Application
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import com.galvedex.android.streeteasy.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DesignSystemFieldTest {
    /**
     * JUnit makes a new test-class instance for each test, so each test starts with a new field.
     */
    private val field = DesignSystemField(ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme))

    @Test
    fun errorLineShowsOnlyWhileThereIsAnError() {
        field.setError("Enter your name")
        assertEquals(View.VISIBLE, field.binding.error.visibility)
        assertEquals("Enter your name", field.binding.error.text.toString())
        // An empty string counts as no error and hides the line.
        field.error = ""
        assertEquals(View.GONE, field.binding.error.visibility)
    }

    @Test
    fun typingReachesTheWatcherAndTextReadsTheInput() {
        val typed = mutableListOf<String>()
        field.addDefaultBindingTextWatcher { typed += it.toString() }
        field.binding.input.setText("a@b.example")
        assertEquals(listOf("a@b.example"), typed)
        assertEquals("a@b.example", field.text)
        // Setting null reads back as the empty string.
        field.setText(null)
        assertEquals("", field.text)
    }

    @Test
    fun helperActionAndInputClickRunTheirActions() {
        var suggested = 0
        field.helperAction("Did you mean a@b.example?", "a@b.example") { suggested++ }
        assertEquals(View.VISIBLE, field.binding.helper.visibility)
        field.binding.helper.performClick()
        assertEquals(1, suggested)

        var clicked = 0
        field.setOnInputClickListener { clicked++ }
        // With a click listener set, the input stops taking focus, yet performClick still reaches
        // the listener.
        assertFalse(field.binding.input.isFocusable)
        field.binding.input.performClick()
        assertEquals(1, clicked)
    }
}

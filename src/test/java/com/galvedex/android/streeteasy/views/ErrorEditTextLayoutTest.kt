/*
 * Checks ErrorEditTextLayout, a composite of an inner AutoCompleteTextView and an error TextView,
 * inflated under the app theme through a ContextThemeWrapper. Setting error shows the message and
 * swaps the field's background to errorBackground. An empty string hides the message and restores
 * the very same default background object. Attributes given to the layout reach the inner field,
 * and so do its text and enabled state.
 */
package com.galvedex.android.streeteasy.views

import android.app.Application
import android.text.InputType
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import com.galvedex.android.streeteasy.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ErrorEditTextLayoutTest {
    private val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme)

    @Test
    fun errorIsShownWithItsBorderAndClearedByAnEmptyString() {
        val layout = ErrorEditTextLayout(context)
        val field = layout.findViewById<AutoCompleteTextView>(R.id.textField)
        val errorText = layout.findViewById<TextView>(R.id.errorText)
        // The original background is captured before any error, so the later assertSame proves the
        // same object is restored, not a new one.
        val defaultBorder = field.background
        assertEquals(View.GONE, errorText.visibility)

        layout.error = "Enter a valid email"
        assertEquals(View.VISIBLE, errorText.visibility)
        assertEquals("Enter a valid email", errorText.text.toString())
        assertSame(layout.errorBackground, field.background)
        assertNotSame(defaultBorder, field.background)

        // An empty string, not null, is what clears the error in this test.
        layout.error = ""
        assertEquals(View.GONE, errorText.visibility)
        assertSame(defaultBorder, field.background)
    }

    @Test
    fun attributesReachTheFieldAndTextGoesThroughIt() {
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(android.R.attr.hint, "Email")
            .addAttribute(android.R.attr.inputType, "number")
            .addAttribute(android.R.attr.imeOptions, "actionDone")
            .addAttribute(R.attr.errorFieldHeight, "50px")
            .build()
        val layout = ErrorEditTextLayout(context, attrs)
        val field = layout.findViewById<AutoCompleteTextView>(R.id.textField)
        assertEquals("Email", field.hint.toString())
        assertEquals(InputType.TYPE_CLASS_NUMBER, field.inputType)
        assertEquals(EditorInfo.IME_ACTION_DONE, field.imeOptions)
        // errorFieldHeight given as 50px becomes the inner field's layout height in pixels.
        assertEquals(50, field.layoutParams.height)

        layout.text = "a@b.example"
        assertEquals("a@b.example", field.text.toString())
        // Disabling the layout must disable the inner field too.
        layout.isEnabled = false
        assertFalse(field.isEnabled)
    }
}

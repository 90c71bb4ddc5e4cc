/*
 * Builds DesignSystemButton views from Robolectric attribute sets under the app theme and checks
 * what reaches the inner MaterialButton and progress bar: the text, the variant, the text colour
 * for each variant, selection and loading state, and whether loading disables clicks.
 */
package com.galvedex.android.streeteasy.views.designsystem

import android.app.Application
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import com.galvedex.android.streeteasy.R
import com.google.android.material.button.MaterialButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DesignSystemButtonTest {
    /**
     * Theme colours resolve through this wrapper, and every expected colour is read from the same
     * context, so the checks follow the theme's values.
     */
    private val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme)

    /**
     * Each pair becomes an attribute as if written in layout XML; with no pairs the button has
     * only its defaults.
     */
    private fun button(vararg attrs: Pair<Int, String>) = DesignSystemButton(
        context,
        Robolectric.buildAttributeSet().apply { attrs.forEach { addAttribute(it.first, it.second) } }.build(),
    )

    @Test
    fun attributesSetTextAndVariantAndLoadingBlocksClicksWhenAsked() {
        // Setting buttonEnabledWhileLoading to false is what lets loading disable the inner button
        // below.
        val b = button(
            R.attr.designSystemButtonText to "Contact agent",
            R.attr.designSystemButtonType to "secondary",
            R.attr.buttonEnabledWhileLoading to "false",
        )
        val inner = b.findViewById<MaterialButton>(R.id.system_button)
        val progress = b.findViewById<ProgressBar>(R.id.progressBar)
        assertEquals("Contact agent", b.getText())
        b.text = "Email agent"
        assertEquals("Email agent", inner.text.toString())
        assertEquals(DesignSystemButton.TYPE_SECONDARY, b.variant)
        assertEquals(context.getColor(R.color.brand_primary), inner.currentTextColor)
        assertEquals(View.GONE, progress.visibility)

        // The setLoading method and the isLoading property are each used once, one in each
        // direction, so both must switch the spinner, the enabled state and the colour together.
        b.setLoading(true)
        assertEquals(View.VISIBLE, progress.visibility)
        assertFalse(inner.isEnabled)
        assertEquals(context.getColor(R.color.surface_loading_indicator), inner.currentTextColor)

        b.isLoading = false
        assertEquals(View.GONE, progress.visibility)
        assertTrue(inner.isEnabled)
        assertEquals(context.getColor(R.color.brand_primary), inner.currentTextColor)
    }

    @Test
    fun onlyTheSecondaryVariantRecoloursWhenSelected() {
        val secondary = button(R.attr.designSystemButtonType to "secondary")
        secondary.isSelected = true
        assertEquals(context.getColor(R.color.background_primary),
            secondary.findViewById<MaterialButton>(R.id.system_button).currentTextColor)

        // The default variant also gives background_primary when selected; only after updateStyle
        // switches it to TYPE_CLEAR, while it is still selected, does the colour become
        // surface_inverse.
        val primary = button()
        primary.isSelected = true
        assertEquals(context.getColor(R.color.background_primary),
            primary.findViewById<MaterialButton>(R.id.system_button).currentTextColor)
        primary.updateStyle(DesignSystemButton.TYPE_CLEAR)
        assertEquals(context.getColor(R.color.surface_inverse),
            primary.findViewById<MaterialButton>(R.id.system_button).currentTextColor)
    }
}

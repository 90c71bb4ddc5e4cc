/*
 * Checks conversions from server models to Koios items. A building contact box CTA parsed from
 * JSON becomes a contact box item, and the string and alignment helpers toColor and toGravity
 * follow fixed rules.
 */
package com.galvedex.android.streeteasy.koios

import android.app.Application
import android.graphics.Color
import android.view.Gravity
import com.galvedex.android.streeteasy.koios.models.Alignment
import com.galvedex.android.streeteasy.koios.models.Axis
import com.galvedex.android.streeteasy.models.BBSContactBoxCTA
import com.galvedex.android.streeteasy.utils.extensions.toPx
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KoiosItemExtensionsTest {

    @Test
    fun buildingContactBoxCtaBecomesItsListItemWithTheMarginAsPadding() {
        val cta = BBSContactBoxCTA(
            JSONObject("""{"primaryButtonText":"Ask a question","secondaryButtonText":"Request a tour","appLayout":{"margin":{"top":8,"left":16}}}"""),
            null
        )
        // The CTA's id and both button texts carry over unchanged into the item.
        val item = cta.toContactBoxItem()
        assertEquals(listOf(cta.id, "Ask a question", "Request a tour"), listOf(item.id, item.primaryButtonText, item.secondaryButtonText))
        // no description: the header stays hidden
        assertFalse(item.title.isVisible)
        // The margin's top 8 and left 16 become padding converted with toPx. Right and bottom are
        // missing from the margin, so they are 0.
        assertEquals(Padding(left = 16.toPx().toInt(), top = 8.toPx().toInt(), right = 0, bottom = 0), item.padding)
        // without a margin there is no padding: the view keeps its own
        assertNull(BBSContactBoxCTA(JSONObject("""{"appLayout":{}}"""), null).toContactBoxItem().padding)
    }

    @Test
    fun colourTextAndAlignmentRules() {
        // An empty string gives no colour, while a #RRGGBB string gives its ARGB value.
        assertNull("".toColor())
        assertEquals(Color.RED, "#FF0000".toColor())
        // A malformed colour string throws IllegalArgumentException instead of returning null.
        assertEquals(runCatching { "red1".toColor() }.exceptionOrNull()?.javaClass, IllegalArgumentException::class.java)
        // a horizontal row centres only vertically
        assertEquals(listOf(Gravity.CENTER_VERTICAL, Gravity.CENTER), listOf(Axis.HORIZONTAL, Axis.VERTICAL).map { Alignment.CENTER.toGravity(it) })
    }
}

/*
 * Tests the mappers between the Koios API shapes and the app's form models, in both directions.
 * Reading works element by element: the type name picks the model, and the JSON config supplies
 * the label, style and flags. An unknown type or a missing config gives null rather than an error.
 * Writing turns a step's fields into one JSON object keyed by field name, makes an analytics label
 * per field, and maps an operation name to the step operation enum.
 */
package com.galvedex.android.streeteasy.models.mappers

import android.app.Application
import com.galvedex.android.streeteasy.federated.graphql.type.KoiosFieldType
import com.galvedex.android.streeteasy.models.InputField
import com.galvedex.android.streeteasy.models.InputFieldType
import com.galvedex.android.streeteasy.models.KoiosField
import com.galvedex.android.streeteasy.models.StyleName
import com.galvedex.android.streeteasy.models.Typography
import com.galvedex.android.streeteasy.repository.KoiosApi
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.LocalDate

/** A Koios form page: its elements read from their configs, its fields written as the step sends them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KoiosMappersTest {
    @Test
    fun elementsAreReadFromTheirConfigsAndUnknownOnesDropped() {
        val email = KoiosApi.Field("email", KoiosFieldType.STRING, "a@b.example")
        val input = KoiosApi.Element("EmailField", JSONObject("""{"label": "Email", "required": true}"""), email).toKoiosElement() as InputField
        // The EmailField type gives an input whose kind is EMAIL.
        assertEquals(InputFieldType.EMAIL, input.inputFieldType)
        assertEquals("Email" to true, input.label to input.isRequired)
        assertEquals(KoiosField("email", KoiosFieldType.STRING, "a@b.example"), input.field)

        val text = KoiosApi.Element("Typography", JSONObject("""{"value": "Hi", "styleName": "Nope"}"""), null).toKoiosElement() as Typography
        // A style name the enum lacks falls back to BODY. A config with no color leaves the color
        // null.
        assertEquals(StyleName.BODY, text.styleName)
        assertNull(text.color)

        assertNull(KoiosApi.Element("Carousel", JSONObject(), null).toKoiosElement())
        // A known input type still needs a config; without one, nothing is built.
        assertNull(KoiosApi.Element("TextField", null, email).toKoiosElement())
    }

    @Test
    fun fieldsAreWrittenAsTheStepSendsThem() {
        val fields = listOf(
            KoiosField("name", KoiosFieldType.STRING, "Jane"),
            KoiosField("moveIn", KoiosFieldType.DATE, LocalDate.of(2025, 3, 1)),
            KoiosField("beds", KoiosFieldType.LIST_INTEGER, setOf(1, 2)),
            KoiosField("odd", KoiosFieldType.UNKNOWN__, "x"),
        )
        val json = fields.toJson()
        assertEquals("Jane", json.getString("name"))
        // A date is written in ISO form, year-month-day.
        assertEquals("2025-03-01", json.getString("moveIn"))
        // A set of integers is written as one string, not as a JSON array.
        assertEquals("[1, 2]", json.getString("beds"))
        // A field of unknown type is left out of the JSON, and its analytics label is empty.
        assertFalse(json.has("odd"))
        assertEquals(listOf("name=Jane", "moveIn=2025-03-01", "beds=1,2", ""), fields.map { it.toAnalyticLabel() })
        // Matching is case sensitive: "Next" gives OPERATION_UNSPECIFIED, while "next" gives NEXT.
        assertEquals(listOf("PREVIOUS", "NEXT", "OPERATION_UNSPECIFIED"), listOf("previous", "next", "Next").map { it.toKoiosStepOperation().name })
    }
}

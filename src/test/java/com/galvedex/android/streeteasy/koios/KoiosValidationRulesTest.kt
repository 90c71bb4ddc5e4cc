/*
 * Runs each form-field rule's isValid over sample inputs and compares the ValidatorResult. The
 * result is either Success or an Error that carries the message the rule was built with.
 */
package com.galvedex.android.streeteasy.koios

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KoiosValidationRulesTest {

    private val ok = ValidatorResult.Success

    @Test
    fun formFieldsRefuseEmptyOrMalformedEmailAndPhoneWithTheirMessage() {
        val email = EmailRule("Enter a valid email", isRequired = true)
        val phone = PhoneRule("Enter a valid phone", isRequired = true)
        val bad = ValidatorResult.Error("Enter a valid email")
        // A null, a blank value and an address without a domain all fail; only the complete
        // address passes.
        assertEquals(listOf(bad, bad, bad, ok), listOf(null, " ", "jane.doe@", "jane.doe@example.com").map { email.isValid(it) })
        // For a required phone, an empty value and a number with a leading country code fail,
        // while the ten-digit form with the area code in parentheses passes.
        assertEquals(
            listOf(ValidatorResult.Error("Enter a valid phone"), ValidatorResult.Error("Enter a valid phone"), ok),
            listOf("", "1 (212) 555-0100", "(212) 555-0100").map { phone.isValid(it) }
        )
        // optional fields pass when absent or blank, but what is written must still be valid
        val optionalPhone = PhoneRule("Enter a valid phone", isRequired = false)
        assertEquals(listOf(ok, ok, ValidatorResult.Error("Enter a valid phone")), listOf(null, "", "555").map { optionalPhone.isValid(it) })
        // Two characters against a minimum of 3 fail.
        assertEquals(ValidatorResult.Error("Too short"), LengthRule("Too short", true, minValue = 3).isValid("ab"))
        // Whitespace alone counts as empty.
        assertEquals(ValidatorResult.Error("Required"), NonEmptyRule("Required", true).isValid("  "))
        val tcpa = TcpaCheckboxesRule("Agree to all", true)
        // Every checkbox in the map must be checked: an empty map fails, and so does a map with
        // one false value among true ones.
        assertEquals(listOf(ValidatorResult.Error("Agree to all"), ValidatorResult.Error("Agree to all"), ok),
            listOf(emptyMap(), mapOf("a" to true, "b" to false), mapOf("a" to true)).map { tcpa.isValid(it) })
    }
}

/*
 * Builds validation rules from a list of Koios elements, keyed by element id, and checks field
 * values against them, keeping the last failures. generateValidationRules must run before
 * validate, because validate only walks the stored rules. validate looks up each rule's element by
 * id and replaces the stored errors. clearValidationResult drops the error of one element.
 */
package com.galvedex.android.streeteasy.koios

import com.galvedex.android.streeteasy.models.InputField
import com.galvedex.android.streeteasy.models.InputFieldType
import com.galvedex.android.streeteasy.models.KoiosElement
import com.galvedex.android.streeteasy.koios.models.elements.TcpaCheckboxes
import com.galvedex.android.streeteasy.models.TextAreaField

class KoiosValidator {

    /**
     * Holds only the failures from the last validate call, minus any ids later removed by
     * clearValidationResult.
     */
    private var validationErrors: Map<Int, ValidatorResult.Error> = emptyMap()
    private var validationRules: Map<Int, KoiosValidateRule<Any>> = emptyMap()

    fun clearValidationResult(
        elementId: Int,
        onSuccess: () -> Unit
    ) {
        // onSuccess fires only when an error existed for the id; an unknown id does nothing.
        if (validationErrors.containsKey(elementId)) {
            validationErrors = validationErrors.filter { it.key != elementId }
            onSuccess()
        }
    }

    fun generateValidationRules(elements: List<KoiosElement>) {
        // Elements without an error message get no rule and are never validated. TextAreaField
        // uses its minLength with no upper bound. InputField types other than text, phone or email
        // are skipped.
        val generatedRules = elements.mapNotNull { element -> element.error?.let { element to it } }
            .mapNotNull { (element, error) ->
                when (element) {
                    is TextAreaField -> element.id to LengthRule(error, element.isRequired, element.minLength)
                    is InputField -> {
                        when (element.inputFieldType) {
                            InputFieldType.TEXT -> element.id to NonEmptyRule(error, element.isRequired)
                            InputFieldType.PHONE -> element.id to PhoneRule(error, element.isRequired)
                            InputFieldType.EMAIL -> element.id to EmailRule(error, element.isRequired)
                            else -> null
                        }
                    }
                    is TcpaCheckboxes -> element.id to TcpaCheckboxesRule(error, element.isRequired)
                    else -> null
                }
            }
        // The cast is unchecked, so each rule later receives element.field?.value as is, whatever
        // its runtime type.
        @Suppress("UNCHECKED_CAST")
        this.validationRules = generatedRules.map { it.first to it.second }.toMap() as Map<Int, KoiosValidateRule<Any>>
    }

    fun validate(
        elements: List<KoiosElement>,
        onSuccess: () -> Unit,
        onError: (List<Int>) -> Unit
    ) {
        // A rule whose id has no element in the given list yields null and counts as passing; the
        // whole map is rebuilt on each call.
        validationErrors = validationRules.mapNotNull { (key, rule) ->
            val isValid =
                elements.firstOrNull { element -> element.id == key }
                    ?.let { element ->
                        rule.isValid(element.field?.value)
                    }
            when (isValid) {
                is ValidatorResult.Error -> key to isValid
                ValidatorResult.Success, null -> null
            }
        }.toMap()

        // onError gets the failing ids: with rules for 3 and 7 where only 7 fails, it receives
        // [7].
        if (validationErrors.isEmpty()) {
            onSuccess()
        } else {
            onError(validationErrors.keys.toList())
        }
    }

    fun getValidationErrors() = validationErrors
}

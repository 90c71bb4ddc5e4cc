/*
 * Base for single-value validation rules: subclasses say what counts as non-empty and as valid,
 * and isValid turns the outcome into a ValidatorResult carrying the configured message.
 */
package com.galvedex.android.streeteasy.koios

abstract class KoiosValidateRule<Data : Any>(
    private val errorMessage: String,
    private val isRequired: Boolean
) {
    protected abstract fun isValidData(data: Data): Boolean

    protected abstract fun isNotEmpty(data: Data): Boolean

    /**
     * Null passes only when not required. A required value must be non-empty and valid. An
     * optional empty value passes without reaching isValidData.
     */
    private fun validate(data: Data?): Boolean =
        data?.let {
            when {
                isRequired -> isNotEmpty(it) && isValidData(it)
                isNotEmpty(it) -> isValidData(it)
                else -> true
            }
        } ?: (isRequired.not())

    fun isValid(data: Data?) =
        when {
            validate(data) -> ValidatorResult.Success
            else -> ValidatorResult.Error(
                textError = errorMessage
            )
        }
}

/*
 * The result of a validation: Success, or Error with the message to show.
 */
package com.galvedex.android.streeteasy.koios

sealed class ValidatorResult {
    data object Success : ValidatorResult()
    data class Error(val textError: String) : ValidatorResult()
}

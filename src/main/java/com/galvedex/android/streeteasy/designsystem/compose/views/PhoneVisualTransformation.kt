/*
 * Formats up to ten typed characters as a phone number, so 2125551234 shows as (212) 555-1234. It
 * also maps cursor offsets between the raw text and the shown text, so the cursor stays aligned
 * while the user edits.
 */
package com.galvedex.android.streeteasy.designsystem.compose.views

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

internal class PhoneVisualTransformation : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        val limit = 10
        val mask = '-'
        val maskBefore = '('
        val maskAfter = ") "

        // Only the first ten characters are shown, and any extra input is dropped from the
        // display.
        val trimmed = if (text.text.length >= limit) text.text.substring(0, limit) else text.text

        val numberBuilder = StringBuilder()
        // Separators go before the characters at indices 0, 3 and 6, adding one, two and one
        // characters, so ten characters become fourteen.
        trimmed.forEachIndexed { index, char ->
            when (index) {
                0 -> numberBuilder.append(maskBefore)
                3 -> numberBuilder.append(maskAfter)
                6 -> numberBuilder.append(mask)
                else -> {}
            }
            numberBuilder.append(char)
        }

        return TransformedText(
            text = AnnotatedString(numberBuilder.toString()),
            offsetMapping = object : OffsetMapping {
                // Each raw offset gains the separators already before it. Raw offset 4 ("2125")
                // follows "(" and ") ", so it maps to 4 + 3 = 7.
                override fun originalToTransformed(offset: Int): Int {
                    return when {
                        offset <= 0 -> 0
                        offset <= 3 -> offset + 1
                        offset <= 6 -> offset + 3
                        offset <= 10 -> offset + 4
                        else -> 14
                    }
                }

                // This maps in the reverse direction: shown offset 7 minus 3 gives raw offset 4.
                override fun transformedToOriginal(offset: Int): Int {
                    return when {
                        offset <= 1 -> 0
                        offset <= 5 -> offset - 1
                        offset <= 9 -> offset - 3
                        offset <= 14 -> offset - 4
                        else -> 10
                    }
                }
            }
        )
    }
}

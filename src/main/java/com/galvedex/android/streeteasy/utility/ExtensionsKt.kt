/*
 * Title-cases text by lowercasing it in the US locale and capitalizing each space-separated word.
 */
package com.galvedex.android.streeteasy.utility

import java.util.Locale

fun String.capitalizeWords(): String = lowercase(Locale.US).split(" ").joinToString(" ") { wordStr ->
        wordStr.replaceFirstChar { it.uppercase(Locale.US) }
    }

/*
 * Lists navigation button kinds with their string values; fromValue matches ignoring case and
 * returns null when none match.
 */
package com.galvedex.android.streeteasy.models

enum class AppNavButton(val value: String) {
    BACK("back"),
    CLOSE("close"),
    CANCEL("cancel"),
    FINISH("finish"),
    PREVIOUS("previous");

    companion object {
        fun fromValue(value: String): AppNavButton? =
            entries.firstOrNull { it.value.equals(value, true) }
    }
}

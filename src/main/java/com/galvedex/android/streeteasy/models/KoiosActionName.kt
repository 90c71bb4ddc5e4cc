/*
 * Maps each action name to its lowercase string value.
 */
package com.galvedex.android.streeteasy.models

enum class KoiosActionName(val value: String) {
    CANCEL("cancel"),
    CLOSE("close"),
    FINISH("finish"),
    NEXT("next"),
    PREVIOUS("previous"),
    START_PAGE_FLOW("startpageflow"),
    TRACK("track"),
    UPDATE("update");

    companion object {
        /**
         * Exact, case-sensitive match, so "Next" gives null while "next" gives NEXT.
         */
        fun fromValue(value: String) = entries.firstOrNull { it.value == value }
    }
}

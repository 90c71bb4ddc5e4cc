/*
 * Each control's key is its lowercased name, so HEART_TO_SAVE gives "heart_to_save", which
 * TriggerInfo writes as the trigger source.
 */
package com.galvedex.android.streeteasy.analytics.clickstream

/** The control that started a clickstream event. */
enum class TriggerSource {
    BUTTON_TO_COMPLETE_FORM,
    BUTTON_TO_FINISH_AUTH,
    BUTTON_TO_SAVE_BUILDING,
    BUTTON_TO_SAVE_COMPLEX,
    BUTTON_TO_UNSAVE_BUILDING,
    GOOGLE_AUTH,
    HEART_TO_SAVE,
    HEART_TO_UNSAVE;

    val key: String
        get() = name.lowercase()
}

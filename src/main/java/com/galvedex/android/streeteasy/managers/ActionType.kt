/*
 * Lists the save, discard and note actions, each with its string key.
 */
package com.galvedex.android.streeteasy.managers

enum class ActionType(val key: String) {
    SAVE("save"),
    DISCARD("discard"),
    NOTE("note")
}

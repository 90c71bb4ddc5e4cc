/*
 * Common parent of folder item kinds, each exposing a string id.
 */
package com.galvedex.android.streeteasy.models

sealed class FolderEntryItem {
    abstract val id: String
}

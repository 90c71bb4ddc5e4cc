/*
 * Wraps the list of folders to display as one immutable value.
 */
package com.galvedex.android.streeteasy.settings.notifications

import com.galvedex.android.streeteasy.util.api.Folder

data class FoldersDisplayModel(
    val folders: List<Folder>
)

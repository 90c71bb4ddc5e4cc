/*
 * Sends a note typed in the building note dialog to BuildingDetailsViewModel.addEditNote, using
 * the folder that already holds the saved building or else the user's selected folder; if neither
 * folder is found, the note is dropped.
 */
package com.galvedex.android.streeteasy.details

import com.galvedex.android.streeteasy.UserManager
import com.galvedex.android.streeteasy.ui.DetailsNoteDialog
import com.galvedex.android.streeteasy.util.api.Building
import com.galvedex.android.streeteasy.util.api.FolderManager

internal class DetailsNoteSaveListener(private val building: Building, private val model: BuildingDetailsViewModel) : DetailsNoteDialog.DetailsNoteDialogListener {
    override fun onDetailsNoteDialogListenerSaveClick(note: String?) {
        if (building.isSaved) {
            FolderManager.getInstance().findFolder(building.entry.folderId)?.also {
                model.addEditNote(it, note.orEmpty())
            }
        } else {
            UserManager.getSelectedFolder()?.also {
                model.addEditNote(it, note.orEmpty())
            }
        }
    }
}

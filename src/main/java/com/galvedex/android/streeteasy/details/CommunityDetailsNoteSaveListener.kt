/*
 * Handles the save click of a community's note dialog: it picks the target folder and passes the
 * note to the view model's addEditNote.
 */
package com.galvedex.android.streeteasy.details

import com.galvedex.android.streeteasy.UserManager
import com.galvedex.android.streeteasy.ui.DetailsNoteDialog
import com.galvedex.android.streeteasy.util.api.Community
import com.galvedex.android.streeteasy.util.api.FolderManager

internal class CommunityDetailsNoteSaveListener(
        private val community: Community,
        private val model: CommunityDetailsViewModel
) : DetailsNoteDialog.DetailsNoteDialogListener {

    override fun onDetailsNoteDialogListenerSaveClick(note: String?) {
        when {
            // A saved community uses the folder its entry points to, and an unsaved one uses the
            // selected folder. A null note becomes empty, and with no folder nothing is saved.
            community.isSaved -> FolderManager.getInstance().findFolder(community.entry.folderId)?.also {
                model.addEditNote(it, note ?: "")
            }
            else -> UserManager.getSelectedFolder()?.also {
                model.addEditNote(it, note ?: "")
            }
        }
    }

}

/*
 * Saves the note typed in the details note dialog. A saved listing's note goes to the listing's
 * own folder, and any other listing's note goes to the user's selected folder.
 */
package com.galvedex.android.streeteasy.details

import com.galvedex.android.streeteasy.UserManager
import com.galvedex.android.streeteasy.ui.DetailsNoteDialog
import com.galvedex.android.streeteasy.util.api.FolderManager
import com.galvedex.android.streeteasy.util.api.Listing

internal class NoteSaveListener(private val listing: Listing, private val model: ListingDetailsViewModel) : DetailsNoteDialog.DetailsNoteDialogListener {
    override fun onDetailsNoteDialogListenerSaveClick(note: String?) {
        if (listing.isSaved) {
            val folder = FolderManager.getInstance().findFolder(listing.entry.folderId)
            // If no folder is found, nothing is saved and the note is dropped without notice.
            if (folder != null) {
                // A null note is saved as an empty string.
                model.addEditNote(folder, note ?: "")
            }
        } else {
            val sFolder = UserManager.getSelectedFolder()
            if (sFolder != null) {
                model.addEditNote(sFolder, note ?: "")
            }
        }
    }

}

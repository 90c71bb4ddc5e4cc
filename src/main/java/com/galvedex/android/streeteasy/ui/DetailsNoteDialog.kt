/*
 * Builds and shows a Material alert dialog that edits a dwelling's note. showNoteInput supplies
 * the input view, the hint and the starting text, which is null when the dwelling has no entry.
 * Save hands the typed text to the listener and then hides the keyboard, and cancel only hides the
 * keyboard.
 */
package com.galvedex.android.streeteasy.ui

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.databinding.DetailsNoteDialogFragmentBinding
import com.galvedex.android.streeteasy.util.api.Dwelling
import com.galvedex.android.streeteasy.utils.KeyboardUtils
import com.galvedex.android.streeteasy.utils.extensions.noteInputText
import com.galvedex.android.streeteasy.utils.extensions.showNoteInput
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/** The dialog to write a note on an item: it starts from the item's note and hands the text to the listener on save. */
class DetailsNoteDialog(private val dwelling: Dwelling, private val listener: DetailsNoteDialogListener) {

    interface DetailsNoteDialogListener {
        fun onDetailsNoteDialogListenerSaveClick(note: String?)
    }

    fun show(activity: Activity) {
        MaterialAlertDialogBuilder(activity)
            .setTitle(R.string.note_header)
            .setPositiveButton(R.string.note_save) { dialog, _ ->
                listener.onDetailsNoteDialogListenerSaveClick(dialog.noteInputText())
                // The cast holds because the builder creates an AlertDialog; the keyboard is
                // hidden after the listener has run.
                KeyboardUtils.hideKeyboard(dialog as AlertDialog)
            }
            .setNegativeButton(android.R.string.cancel) { dialog, _ -> KeyboardUtils.hideKeyboard(dialog as AlertDialog) }
            .showNoteInput(DetailsNoteDialogFragmentBinding.inflate(activity.layoutInflater), activity.getString(R.string.note_hint), dwelling.entry?.note)
    }
}

package com.galvedex.android.streeteasy.utils.extensions

import android.app.Dialog
import android.content.DialogInterface
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.databinding.DetailsNoteDialogFragmentBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/** Shows the dialog with the note field of [dialogBinding], holding [prefill] under [hint]. */
fun MaterialAlertDialogBuilder.showNoteInput(dialogBinding: DetailsNoteDialogFragmentBinding, hint: String, prefill: String): AlertDialog {
    dialogBinding.noteInput.hint = hint
    dialogBinding.noteInput.setText(prefill)
    return setView(dialogBinding.root).show()
}

/** The text in the note field of a dialog shown with [showNoteInput]. */
fun DialogInterface.noteInputText(): String = (this as Dialog).findViewById<EditText>(R.id.noteInput)?.text?.toString().orEmpty()

/*
 * Shows a note dialog built from a binding and reads its text back; noteInputText finds the field
 * by R.id.noteInput, giving "" if it is absent or the interface is not a Dialog.
 */
package com.galvedex.android.streeteasy.utils.extensions

import android.app.Dialog
import android.content.DialogInterface
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.databinding.DetailsNoteDialogFragmentBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/** Shows the dialog with a note field, given its hint and the text to start from. */
fun MaterialAlertDialogBuilder.showNoteInput(binding: DetailsNoteDialogFragmentBinding, hint: String, prefill: String?): AlertDialog {
    binding.noteInput.hint = hint
    // A null prefill leaves the field empty.
    binding.noteInput.setText(prefill)
    // show() creates and displays the dialog in one step.
    return setView(binding.root).show()
}

/** The text of the note field of a dialog shown by showNoteInput. */
fun DialogInterface.noteInputText(): String =
    (this as? Dialog)?.findViewById<EditText>(R.id.noteInput)?.text?.toString().orEmpty()

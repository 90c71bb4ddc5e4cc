/*
 * Forces a bottom-sheet dialog fragment to open fully expanded at full screen height.
 */
package com.galvedex.android.streeteasy.utils.extensions

import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** Opens this bottom sheet at the full height of the screen; runs once the dialog exists (onStart). */
fun BottomSheetDialogFragment.expandFullScreen() {
    // Before the dialog exists, or for another dialog type, does nothing.
    val dialog = dialog as? BottomSheetDialog ?: return
    dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.let {
        it.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
    }
    // Dragging down then dismisses the sheet instead of stopping at the peek height.
    dialog.behavior.skipCollapsed = true
    dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
}

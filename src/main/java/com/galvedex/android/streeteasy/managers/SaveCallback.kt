package com.galvedex.android.streeteasy.managers

/**
 * Callback pair around a save; both methods default to no-ops, so implementers override only what
 * they need.
 */
interface SaveCallback {

    fun onPreSave() {
        // implementation optional (default implementation provided no-op)
    }

    fun onSaveFinished(success: Boolean, error: String = "") {
        // implementation optional (default implementation provided no-op)
    }
}

/*
 * A login completion callback that runs no code when invoked.
 */
package com.galvedex.android.streeteasy.views

object LoginCompletionAction : () -> Unit {
    override fun invoke() {
        // Do nothing
    }
}

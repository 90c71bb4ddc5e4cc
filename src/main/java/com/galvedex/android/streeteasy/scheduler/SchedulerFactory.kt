/*
 * Supplies ViewModelProvider with a SchedulerViewModel built from the optional Bundle and the
 * Application.
 */
package com.galvedex.android.streeteasy.scheduler

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class SchedulerFactory(
    private val args: Bundle?,
    private val application: Application
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The requested modelClass is ignored, so this must only be asked for SchedulerViewModel.
        return SchedulerViewModel(
            args,
            application
        ) as T
    }
}

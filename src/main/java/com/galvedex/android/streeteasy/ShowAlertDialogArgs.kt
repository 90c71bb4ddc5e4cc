package com.galvedex.android.streeteasy

import androidx.annotation.StringRes

/** An alert to show: its title and, when there is one, its message. */
data class ShowAlertDialogArgs(@StringRes val title: Int, val message: String?)

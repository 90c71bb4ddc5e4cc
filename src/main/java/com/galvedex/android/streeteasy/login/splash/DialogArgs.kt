/*
 * Holds the title and message text for one dialog.
 */
package com.galvedex.android.streeteasy.login.splash

import com.galvedex.android.streeteasy.utils.StringResource

data class DialogArgs(val title: StringResource, val message: StringResource)

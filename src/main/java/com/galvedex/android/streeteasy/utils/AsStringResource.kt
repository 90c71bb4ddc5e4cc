/*
 * Wraps a string resource id or a plain string as a StringResource.
 */
package com.galvedex.android.streeteasy.utils

import androidx.annotation.StringRes

fun @receiver:StringRes Int.asStringResource() = StringResource(this)

fun String.asStringResource() = StringResource(this)

package com.galvedex.android.streeteasy.utils

/** The resource, or an empty one (no id) in its place. */
fun StringResource?.orEmpty(): StringResource = this ?: StringResource()

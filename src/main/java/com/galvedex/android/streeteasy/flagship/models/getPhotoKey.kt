package com.galvedex.android.streeteasy.flagship.models

/**
 * The photo key in a photo URL made by federatedPhotoUrl, e.g. ".../fp/abc-se_large_800_400.jpg"
 * gives "abc".
 */
fun String.getPhotoKey(): String = substringAfterLast('/').substringBeforeLast('-')

package com.galvedex.android.streeteasy.base

import com.galvedex.android.streeteasy.utils.StringResource

/** The texts of a share chooser. */
data class ShareData(
    val chooserTitleResource: StringResource,
    val bodyResource: StringResource,
    val subjectResource: StringResource
)

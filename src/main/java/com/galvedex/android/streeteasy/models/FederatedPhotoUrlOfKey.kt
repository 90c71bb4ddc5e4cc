package com.galvedex.android.streeteasy.models

/** The photo URL of this photo key in the given treatment (see federatedPhotoUrl(key, treatment)). */
fun String.federatedPhotoUrl(treatment: PhotoTreatment): String = federatedPhotoUrl(this, treatment)

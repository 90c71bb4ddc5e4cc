/*
 * Callback that receives a user's photo string whenever it changes.
 */
package com.galvedex.android.streeteasy.profile.entities

interface OnUserPhotoChangedListener {
    fun onUserPhotoChanged(photo: String)
}

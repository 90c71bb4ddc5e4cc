/*
 * Wraps either a Bitmap or a Drawable in one sealed type, exposed untyped as resource.
 */
package com.galvedex.android.streeteasy.details.buildingpremiumpage

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

sealed class Image(val resource: Any?) {
    /**
     * Only this case can leave resource null.
     */
    data class BitmapImage(val bitmap: Bitmap?) :
        Image(bitmap)
    data class DrawableImage(val drawable: Drawable) :
        Image(drawable)
}

/*
 * Wraps a Drawable or a possibly null Bitmap behind one sealed type.
 */
package com.galvedex.android.streeteasy.details.buildingpage

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

sealed class Image(val resource: Any?) {
    data class DrawableImage(val drawable: Drawable) : Image(drawable)
    /**
     * A null bitmap makes resource null.
     */
    data class BitmapImage(val bitmap: Bitmap?) : Image(bitmap)
}

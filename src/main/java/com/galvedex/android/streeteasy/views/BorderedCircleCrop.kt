/*
 * Glide bitmap transformation: it circle-crops with Glide's helper, strokes a ring onto the
 * result, and keys its caches on border width and colour.
 */
package com.galvedex.android.streeteasy.views

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/**
 * Glide transformation that crops the image to a circle and draws a ring of [borderWidth] pixels
 * in [borderColor] along its edge.
 */
class BorderedCircleCrop(private val borderWidth: Int, private val borderColor: Int) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val circle = TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeWidth = borderWidth.toFloat()
            color = borderColor
        }
        val radius = minOf(circle.width, circle.height) / 2f
        // A stroke straddles its path, so shrinking the radius by half the width keeps the ring
        // inside: 100 px with width 4 gives radius 48, ring 46 to 50.
        Canvas(circle).drawCircle(circle.width / 2f, circle.height / 2f, radius - borderWidth / 2f, paint)
        return circle
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // Width and colour in the key keep differently bordered results apart in Glide's disk
        // cache.
        messageDigest.update("$ID$borderWidth/$borderColor".toByteArray(CHARSET))
    }

    /**
     * equals and hashCode use the same fields, so Glide's memory cache reuses matching
     * transformations.
     */
    override fun equals(other: Any?) =
        other is BorderedCircleCrop && other.borderWidth == borderWidth && other.borderColor == borderColor

    override fun hashCode() = ID.hashCode() + 31 * borderWidth + 961 * borderColor

    private companion object {
        const val ID = "com.galvedex.android.streeteasy.views.BorderedCircleCrop"
    }
}

/*
 * Picasso transformation that shrinks any bitmap over MAX_IMAGE_SIZE bytes, keeping its aspect
 * ratio, and stores the resulting size for key() to report.
 */
package com.zalnodex.sunflower.common.extension

import android.graphics.Bitmap

import com.squareup.picasso.Transformation

/**
 * Provide property [targetWidth] and [targetHeight] after calling [transform]
 */
class ScaleDownLargeBitmap : Transformation {
    companion object {
        const val MAX_IMAGE_SIZE = 1000 * 1024
    }

    var targetWidth = 0
    var targetHeight = 0
    override fun transform(source: Bitmap): Bitmap {
        if (source.byteCount > MAX_IMAGE_SIZE) {
            // Area scales with the square of the ratio, so a 1600x640 bitmap of 4,096,000 bytes
            // gets ratio 0.5 and becomes 800x320, at 1,024,000 bytes.
            val ratio = Math.sqrt(MAX_IMAGE_SIZE.toDouble() / source.byteCount)
            targetWidth = (source.width * ratio).toInt()
            targetHeight = (source.height * ratio).toInt()
            val result = Bitmap.createScaledBitmap(source, targetWidth, targetHeight, false)
            // createScaledBitmap can return the source itself, and recycling it then would break
            // the returned bitmap.
            if (result != source) {
                source.recycle()
            }
            return result
        } else {
            targetWidth = source.width
            targetHeight = source.height
        }
        return source
    }

    /**
     * Reflects the last transform call, or "0x0" before any.
     */
    override fun key(): String {
        return "${targetWidth}x$targetHeight"
    }
}

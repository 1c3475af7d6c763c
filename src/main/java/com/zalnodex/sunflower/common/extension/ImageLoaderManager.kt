/*
 * Loads images from a URL with Picasso, either straight into an ImageView or into bitmap
 * callbacks. The view variant shows a placeholder and scales large bitmaps down through
 * ScaleDownLargeBitmap. The callback variant wraps the callbacks in a Target and keeps it in a
 * file-level set until Picasso reports success or failure.
 */
package com.zalnodex.sunflower.common.extension

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView

import androidx.annotation.DrawableRes

import com.zalnodex.R
import com.zalnodex.manager.ImageLoaderManager
import com.squareup.picasso.Target

fun ImageLoaderManager.load(url: String, imageView: ImageView, @DrawableRes placeholderResId: Int = R.drawable.placeholder) {
    com.squareup.picasso.Picasso.get()
        .load(url)
        .placeholder(placeholderResId)
        .transform(ScaleDownLargeBitmap())
        .into(imageView)
}

/**
 * Shared across all calls; entries leave only in the two result callbacks, so a target whose load
 * never finishes stays here.
 */
private val pendingTargets = mutableSetOf<Target>()

fun ImageLoaderManager.load(url: String, onBitmapLoaded: ((bitmap: Bitmap?) -> Unit)? = null, onBitmapFailed: ((ex: Exception?) -> Unit)? = null) {
    // Picasso may hold the anonymous target weakly, so it is kept in pendingTargets
    // until one of its callbacks fires.
    com.squareup.picasso.Picasso.get().load(url).into(object: Target {
        init {
            pendingTargets.add(this)
        }

        override fun onBitmapLoaded(bitmap: Bitmap?, from: com.squareup.picasso.Picasso.LoadedFrom?) {
            pendingTargets.remove(this)
            onBitmapLoaded?.invoke(bitmap)
        }

        override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
            pendingTargets.remove(this)
            onBitmapFailed?.invoke(e)
        }

        override fun onPrepareLoad(placeHolderDrawable: Drawable?) {

        }
    })
}

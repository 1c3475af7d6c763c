package com.zalnodex.sunflower.common.extension

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView

import androidx.annotation.DrawableRes

import com.zalnodex.R
import com.zalnodex.manager.ImageLoaderManager
import com.squareup.picasso.Target

/**
 * Large images are scaled down before display; the placeholder shows until the load finishes.
 */
fun ImageLoaderManager.load(url: String, imageView: ImageView, @DrawableRes placeholderResId: Int = R.drawable.placeholder) {
    com.squareup.picasso.Picasso.get()
        .load(url)
        .placeholder(placeholderResId)
        .transform(ScaleDownLargeBitmap())
        .into(imageView)
}

/**
 * Both callbacks are optional; a null callback means that outcome is ignored.
 */
fun ImageLoaderManager.load(url: String, onBitmapLoaded: ((bitmap: Bitmap?) -> Unit)? = null, onBitmapFailed: ((ex: Exception?) -> Unit)? = null) {
    // The anonymous target is only referenced by Picasso, which may hold it weakly, so callbacks
    // can be lost if it is collected first.
    com.squareup.picasso.Picasso.get().load(url).into(object: Target {
        override fun onBitmapLoaded(bitmap: Bitmap?, from: com.squareup.picasso.Picasso.LoadedFrom?) {
            onBitmapLoaded?.invoke(bitmap)
        }

        override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
            onBitmapFailed?.invoke(e)
        }

        override fun onPrepareLoad(placeHolderDrawable: Drawable?) {

        }
    })
}

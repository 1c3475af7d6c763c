/*
 * Binds an Article taken from the data map to a list row that shows a right-hand image, title,
 * category label, time, video badge and bookmark icons, and reports every tap to the optional
 * listener. setData loads the first image-type media through the shared ImageLoader, sets the text
 * from the article and from settings, reads the bookmark state, and then assigns all click
 * handlers again on each call. recycled clears the title and time and returns the badge and
 * bookmark icons to their default visibility. Each click payload is a copy of the incoming map
 * with HIT_AREA and TARGET keys added.
 */
package com.zalnodex.sunflower.feature.prototype20298825.component.newslist.viewholder

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.zalnodex.R
import com.zalnodex.customview.AspectRatioImageView
import com.zalnodex.manager.BookmarkManager
import com.zalnodex.manager.ImageLoaderManager
import com.zalnodex.manager.SettingManager
import com.zalnodex.manager.TimerManager
import com.zalnodex.sunflower.common.extension.setOnClickListenerWithDebounce
import com.zalnodex.sunflower.feature.article.Article
import com.nostra13.universalimageloader.core.ImageLoader
import com.nostra13.universalimageloader.core.assist.FailReason
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener

class LeftTextRightImageWithCategory(parent: ViewGroup, var listener: NewsViewHolder.Listener? = null) : RecyclerView.ViewHolder(
    LayoutInflater.from(
        parent.context)
        .inflate(R.layout.sunflower_article_list_vh_left_text_right_image, parent, false)), NewsViewHolder {

    /**
     * One listener object serves every image request this holder makes. It acts only when the
     * target view is an AspectRatioImageView, and it shows the placeholder when a request is
     * cancelled or fails.
     */
    private val simpleImageLoadingListener = object : SimpleImageLoadingListener() {

        override fun onLoadingCancelled(imageUri: String?, view: View?) {
            (view as? AspectRatioImageView)?.setImageResource(R.drawable.placeholder)
        }

        override fun onLoadingComplete(imageUri: String?, view: View?, loadedImage: Bitmap?) {
            (view as? AspectRatioImageView)?.run {
                // A completed load with a null bitmap is handled the same way as a failure.
                if (loadedImage != null) setImageBitmap(loadedImage)
                else setImageResource(R.drawable.placeholder)
            }
        }

        override fun onLoadingFailed(imageUri: String?, view: View?, failReason: FailReason?) {
            (view as? AspectRatioImageView)?.setImageResource(R.drawable.placeholder)
        }
    }

    /**
     * Exactly one of the two icons is visible at a time. INVISIBLE keeps the hidden icon's space,
     * so the row layout does not shift when the state changes.
     */
    private fun checkIsBookmark(mlArticleId: String, arcId: String) {
        val isBookmarked = BookmarkManager.isBookmarked(mlArticleId, arcId)
        itemView.findViewById<ImageView>(R.id.bookmark).visibility = if (isBookmarked) View.INVISIBLE else View.VISIBLE
        itemView.findViewById<ImageView>(R.id.bookmarked).visibility = if (isBookmarked) View.VISIBLE else View.INVISIBLE
    }

    @SuppressLint("ResourceType")
    override fun recycled() {
        itemView.findViewById<TextView>(R.id.title).text = ""
        itemView.findViewById<TextView>(R.id.time).text = ""
        itemView.findViewById<CardView>(R.id.video_icon).visibility = View.GONE
        itemView.findViewById<ImageView>(R.id.bookmark).visibility = View.VISIBLE
        itemView.findViewById<ImageView>(R.id.bookmarked).visibility = View.GONE
    }

    override fun setData(data: Map<String, Any>) {
        // The cast throws if the VIEWHOLDER_DATA key is missing or does not hold an Article.
        val article = (data["VIEWHOLDER_DATA"] as Article).apply {
            checkIsVideoItem()
        }

        // Only the first image-type media entry is used. When there is none, any pending request is
        // cancelled and the placeholder is shown.
        if (article.mediaGroupFilterByImageType.isNotEmpty()) {
            val mediaContent = article.mediaGroupFilterByImageType[0]
            ImageLoader.getInstance().displayImage(mediaContent.largePath,
                itemView.findViewById<AspectRatioImageView>(R.id.image),
                ImageLoaderManager.getInstance().getImageLoaderDisplayOptions(),
                simpleImageLoadingListener)
        } else {
            val imageView = itemView.findViewById<AspectRatioImageView>(R.id.image)
            // A reused view may still have a pending request from an earlier article. If that
            // request were not cancelled, it could finish later and, through the listener, replace
            // the placeholder with the wrong image.
            ImageLoader.getInstance().cancelDisplayTask(imageView)
            imageView.setImageResource(R.drawable.placeholder)
        }

        itemView.findViewById<TextView>(R.id.title).text = Html.fromHtml(article.title)
        // The single-argument setTextSize reads the value as sp.
        itemView.findViewById<TextView>(R.id.title).setTextSize(SettingManager.getInstance().getPreferenceTitleFontSize())

        itemView.findViewById<TextView>(R.id.category).text = article.label
        // The label text is still set when the view is hidden, so only the visibility depends on
        // the English setting.
        itemView.findViewById<TextView>(R.id.category).visibility =
            if (SettingManager.getInstance().isEngVersion) View.GONE else View.VISIBLE

        // Any exception while formatting leaves the time blank instead of breaking the bind.
        itemView.findViewById<TextView>(R.id.time).text =
            try { TimerManager.convertTimeStampForListingPage(false, article.displayTime) } catch (e: Exception) { "" }
        itemView.findViewById<CardView>(R.id.video_icon).visibility = if (article.isVideo) View.VISIBLE else View.GONE
        //檢查是不是已收藏
        checkIsBookmark(article.mlArticleId, article.arcId)

        //點文字
        itemView.setOnClickListener {
            listener?.run {
                // toMutableMap copies the map, so the caller's map is unchanged. For example, a
                // text tap sends the original entries plus HIT_AREA="text" and TARGET=article.
                onClickedListItem(data.toMutableMap().apply {
                    put("HIT_AREA", "text")
                    put("TARGET", article)
                })
            }
        }
        //點圖片
        itemView.findViewById<AspectRatioImageView>(R.id.image).setOnClickListener {
            listener?.run {
                onClickedListItem(data.toMutableMap().apply {
                    put("HIT_AREA", "image")
                    put("TARGET", article)
                })
            }
        }
        //點分享
        itemView.findViewById<ImageView>(R.id.share).setOnClickListenerWithDebounce(View.OnClickListener {
            // Share is the only tap routed through the debounce extension, and it is called with
            // 1000.
            listener?.run {
                onClickedListItem(data.toMutableMap().apply {
                    put("HIT_AREA", "share")
                    put("TARGET", article)
                })
            }
        }, 1000)
        //點收藏，切換為已收藏圖示
        itemView.findViewById<ImageView>(R.id.bookmark).setOnClickListener {
            listener?.run {
                onClickedListItem(data.toMutableMap().apply {
                    put("HIT_AREA", "bookmark")
                    put("TARGET", article)
                })
            }
            // The icons swap immediately, after the listener is told. This code does not change
            // BookmarkManager, so the next setData shows whatever state BookmarkManager reports.
            it.visibility = View.INVISIBLE
            itemView.findViewById<ImageView>(R.id.bookmarked).visibility = View.VISIBLE
        }
        //點已收藏，切換為收藏圖示
        itemView.findViewById<ImageView>(R.id.bookmarked).setOnClickListener {
            listener?.run {
                onClickedListItem(data.toMutableMap().apply {
                    put("HIT_AREA", "bookmarked")
                    put("TARGET", article)
                })
            }
            it.visibility = View.INVISIBLE
            itemView.findViewById<ImageView>(R.id.bookmark).visibility = View.VISIBLE
        }
    }
}

// Kotlin Android Extensions stand-in: the synthetic view properties of layout sunflower_article_list_vh_left_text_right_image, looked up with findViewById.
package kotlinx.android.synthetic.main.sunflower_article_list_vh_left_text_right_image.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.zalnodex.R

/**
 * Each read searches the receiver's subtree again, so a bind method that reads one property twice
 * searches twice; a missing id throws through `!!`.
 */
val View.bookmark: View get() = findViewById<View>(R.id.bookmark)!!
val View.bookmarked: View get() = findViewById<View>(R.id.bookmarked)!!
val View.share: View get() = findViewById<View>(R.id.share)!!
/**
 * Several packages declare View.title for R.id.title; the import decides which one a file uses,
 * and importing two makes the name ambiguous.
 */
val View.title: TextView get() = findViewById<TextView>(R.id.title)!!
val View.time: TextView get() = findViewById<TextView>(R.id.time)!!
val View.category: TextView get() = findViewById<TextView>(R.id.category)!!
val View.video_icon: View get() = findViewById<View>(R.id.video_icon)!!
val View.image: ImageView get() = findViewById<ImageView>(R.id.image)!!

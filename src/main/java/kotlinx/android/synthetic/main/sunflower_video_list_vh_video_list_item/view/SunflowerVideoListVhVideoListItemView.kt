// Kotlin Android Extensions stand-in: the synthetic view properties of layout sunflower_video_list_vh_video_list_item, looked up with findViewById.
package kotlinx.android.synthetic.main.sunflower_video_list_vh_video_list_item.view

import android.view.View
import android.widget.TextView
import com.zalnodex.customview.AspectRatioImageView
import com.zalnodex.R

/**
 * Every read repeats the search under the row view, so binding code that reads these often does
 * the lookup each time.
 */
val View.image: AspectRatioImageView get() = findViewById<AspectRatioImageView>(R.id.image)!!
/**
 * playing is typed only as View, so callers get its visibility and other View calls but no
 * narrower API.
 */
val View.playing: View get() = findViewById<View>(R.id.playing)!!
val View.title: TextView get() = findViewById<TextView>(R.id.title)!!
val View.option: View get() = findViewById<View>(R.id.option)!!
val View.video_icon: View get() = findViewById<View>(R.id.video_icon)!!

// Kotlin Android Extensions stand-in: the synthetic view properties of layout sunflower_video_list_vh_video_fixed_banner, looked up with findViewById.
package kotlinx.android.synthetic.main.sunflower_video_list_vh_video_fixed_banner.view

import android.view.View
import android.widget.TextView
import com.zalnodex.customview.AspectRatioImageView
import com.zalnodex.R

/**
 * image must be an AspectRatioImageView in the layout, or the read throws ClassCastException; a
 * missing id throws through `!!`.
 */
val View.image: AspectRatioImageView get() = findViewById<AspectRatioImageView>(R.id.image)!!
val View.title: TextView get() = findViewById<TextView>(R.id.title)!!

// Kotlin Android Extensions stand-in: the synthetic view properties of layout sunflower_member_vh_image_with_overlay_text, looked up with findViewById.
package kotlinx.android.synthetic.main.sunflower_member_vh_image_with_overlay_text.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.zalnodex.R

/**
 * Looked up under the row view on each read; `!!` throws NullPointerException if the row has no
 * title.
 */
val View.title: TextView get() = findViewById<TextView>(R.id.title)!!
val View.image: ImageView get() = findViewById<ImageView>(R.id.image)!!

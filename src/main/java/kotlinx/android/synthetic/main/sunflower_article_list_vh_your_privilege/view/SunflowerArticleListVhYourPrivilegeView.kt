// Kotlin Android Extensions stand-in: the synthetic view properties of layout sunflower_article_list_vh_your_privilege, looked up with findViewById.
package kotlinx.android.synthetic.main.sunflower_article_list_vh_your_privilege.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.zalnodex.customview.AspectRatioImageView
import com.zalnodex.R

/**
 * Typed as AspectRatioImageView, unlike the ImageView called image in other layouts; a plain
 * ImageView with this id makes the read throw ClassCastException.
 */
val View.image: AspectRatioImageView get() = findViewById<AspectRatioImageView>(R.id.image)!!
val View.title: TextView get() = findViewById<TextView>(R.id.title)!!
/**
 * Every read repeats the lookup, and `!!` throws if the row has no such id.
 */
val View.price_text: TextView get() = findViewById<TextView>(R.id.price_text)!!
val View.logo: ImageView get() = findViewById<ImageView>(R.id.logo)!!

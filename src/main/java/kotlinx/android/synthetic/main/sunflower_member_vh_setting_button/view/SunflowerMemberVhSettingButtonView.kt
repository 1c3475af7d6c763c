// Kotlin Android Extensions stand-in: the synthetic view properties of layout sunflower_member_vh_setting_button, looked up with findViewById.
package kotlinx.android.synthetic.main.sunflower_member_vh_setting_button.view

import android.view.View
import android.widget.TextView
import com.zalnodex.R

/**
 * A missing id throws through `!!`; a view with this id that is not a TextView throws
 * ClassCastException.
 */
val View.title: TextView get() = findViewById<TextView>(R.id.title)!!

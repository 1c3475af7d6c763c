// Kotlin Android Extensions stand-in: the synthetic view properties of layout view_shortcut_menu, looked up with findViewById.
package kotlinx.android.synthetic.main.view_shortcut_menu.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zalnodex.R

/**
 * Uses `as` instead of `!!`: a missing id fails the cast to a non-null RecyclerView, and a view of
 * another class throws ClassCastException.
 */
val View.shortcut_menu_recycler_view: RecyclerView get() = findViewById<View>(R.id.shortcut_menu_recycler_view) as RecyclerView

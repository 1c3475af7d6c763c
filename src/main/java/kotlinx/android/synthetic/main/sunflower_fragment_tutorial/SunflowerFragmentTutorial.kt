// Kotlin Android Extensions stand-in: the synthetic view properties of layout sunflower_fragment_tutorial, looked up with findViewById.
package kotlinx.android.synthetic.main.sunflower_fragment_tutorial

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.zalnodex.R

/**
 * All five go through the fragment's view, so they work only from the return of onCreateView until
 * onDestroyView; outside that window `view!!` throws NullPointerException. Each read repeats the
 * lookup.
 */
val Fragment.view_pager: ViewPager2 get() = view!!.findViewById<ViewPager2>(R.id.view_pager)!!
val Fragment.button_start: View get() = view!!.findViewById<View>(R.id.button_start)!!
val Fragment.tab_layout: TabLayout get() = view!!.findViewById<TabLayout>(R.id.tab_layout)!!
val Fragment.prev: View get() = view!!.findViewById<View>(R.id.prev)!!
val Fragment.next: View get() = view!!.findViewById<View>(R.id.next)!!

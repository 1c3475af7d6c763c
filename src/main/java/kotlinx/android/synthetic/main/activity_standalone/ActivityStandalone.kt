// Kotlin Android Extensions stand-in: the synthetic view properties of layout activity_standalone, looked up with findViewById.
package kotlinx.android.synthetic.main.activity_standalone

import android.app.Activity
import android.view.View
import com.zalnodex.R

/**
 * Each read repeats the lookup in the activity's content and nothing is cached; `!!` throws
 * NullPointerException if no view has that id, for example before setContentView.
 */
val Activity.topbar: View get() = findViewById<View>(R.id.topbar)!!
val Activity.bookmark: View get() = findViewById<View>(R.id.bookmark)!!
val Activity.share: View get() = findViewById<View>(R.id.share)!!
val Activity.option: View get() = findViewById<View>(R.id.option)!!
val Activity.back: View get() = findViewById<View>(R.id.back)!!
val Activity.search_bar: View get() = findViewById<View>(R.id.search_bar)!!

// Kotlin Android Extensions stand-in: the synthetic view properties of layout fragment_billing, looked up with findViewById.
package kotlinx.android.synthetic.main.fragment_billing.view

import android.view.View
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.zalnodex.R

/**
 * Searched under the receiver view on every read; if the view with this id is of another class,
 * the read throws ClassCastException.
 */
val View.recyclerView: RecyclerView get() = findViewById<RecyclerView>(R.id.recyclerView)!!
val View.progressBar: ProgressBar get() = findViewById<ProgressBar>(R.id.progressBar)!!

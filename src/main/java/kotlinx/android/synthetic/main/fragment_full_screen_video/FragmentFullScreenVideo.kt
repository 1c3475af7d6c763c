// Kotlin Android Extensions stand-in: the synthetic view properties of layout fragment_full_screen_video, looked up with findViewById.
package kotlinx.android.synthetic.main.fragment_full_screen_video

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zalnodex.R

/**
 * `view!!` throws while the fragment has no view, that is, before onCreateView returns or after
 * onDestroyView.
 */
val Fragment.video_container_layout: ViewGroup get() = view!!.findViewById<ViewGroup>(R.id.video_container_layout)!!

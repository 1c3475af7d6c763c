/*
 * Builds a developer screen entirely in code: a scrolling column of buttons, each running one
 * action such as login, billing, API switching, theme toggles sent to SunflowerActivity, a WebView
 * height setting, a bottom sheet, or ScreenOrientationHelper calls. Each view is a lazy property,
 * and buttonList gathers them so onCreate can build them all in one pass. Orientation handling is
 * shared through the attached flag and the callback: the attach and detach buttons set the flag,
 * onPause detaches on every pause, and onResume attaches again only while the flag is true.
 */
package com.zalnodex.sunflower.feature.landing

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.InputType
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalnodex.manager.OmoManager
import com.zalnodex.manager.SettingManager
import com.zalnodex.manager.StartUpV3Repository
import com.zalnodex.sunflower.SunflowerActivity
import com.zalnodex.sunflower.common.utility.ScreenOrientationHelper
import com.zalnodex.sunflower.feature.BaseActivity
import com.zalnodex.sunflower.feature.billing.ui.SubscriptionActivity
import omo.redsteedstudios.sdk.callback.OMOAuthActionHandler
import omo.redsteedstudios.sdk.internal.OMOAuthActionResult
import omo.redsteedstudios.sdk.internal.OmoUserManager

class LandingActivity : BaseActivity() {

    /**
     * The insertion order is the top-to-bottom order on screen. Reading this list forces every
     * lazy view below to be created with this activity as context. It is first read in onCreate,
     * after super.onCreate.
     */
    private val buttonList: List<View> by lazy {
        mutableListOf<View>().apply {
            add(buttonOmoProfile)
            add(buttonBilling)
            add(buttonSwitchArcMotherLode)
            add(buttonToggleDarkTheme)
            add(buttonToggleSunflower)
            add(setDefaultWebViewHeight)
            add(buttonShowBottomSheetDialog)
            add(buttonScreenOrientationHelperAttach)
            add(buttonScreenOrientationHelperDetach)
            add(buttonScreenOrientationHelperEnterFullscreen)
            add(buttonScreenOrientationHelperExitFullscreen)
        }
    }

    private val buttonOmoProfile: ActionButton by lazy {
        ActionButton(this, "OMO Profile") {
            OmoManager.loginActivity(this)
        }
    }

    private val buttonBilling: ActionButton by lazy {
        ActionButton(this, "Billing") {
            toBilling()
        }
    }

    /**
     * With an active account it opens the subscription screen straight away. Otherwise it starts
     * login, and a successful result calls this method again, so hasActiveAccount is checked a
     * second time before SubscriptionActivity starts.
     */
    private fun toBilling() {
        if (OmoUserManager.hasActiveAccount()) {
            startActivity(Intent(this, SubscriptionActivity::class.java))
        } else {
            OmoManager.loginActivity(this, object : OMOAuthActionHandler {
                override fun onSuccess(omoAuthActionResult: OMOAuthActionResult?) {
                    // Every link from result to account must be non-null. A null anywhere in that
                    // chain counts as not logged in and only shows a toast.
                    if (omoAuthActionResult != null && omoAuthActionResult.omoLoginResult != null && omoAuthActionResult.omoLoginResult.account != null) {
                        toBilling()
                    } else {
                        Toast.makeText(this@LandingActivity, "Please login", Toast.LENGTH_SHORT).show()
                    }
                }

                // A login error ends the flow with no message and no retry.
                override fun onError(ex: Throwable?) {
                }
            })
        }
    }

    private val buttonSwitchArcMotherLode: ActionButton by lazy {
        ActionButton(this, "Switch Arc/Motherlode API") {
            // isForceEnableUseArcArticle is a Pair. The assignment sets the first element to true
            // and flips the second, so (false, false) becomes (true, true), and pressing again
            // gives (true, false).
            StartUpV3Repository.run {
                isForceEnableUseArcArticle = true to !isForceEnableUseArcArticle.second
            }
            // The stored value is read back after the write, so the toast reports the new state.
            val message = if (StartUpV3Repository.isForceEnableUseArcArticle.second) {
                "switched to use Arc"
            } else {
                "switched to use Motherlode"
            }
            Toast.makeText(this@LandingActivity, message, Toast.LENGTH_SHORT).show()
        }
    }

    private val buttonToggleDarkTheme: ActionButton by lazy {
        ActionButton(this, "Toggle Dark Theme") {
            // The action string tells SunflowerActivity what to toggle. FLAG_ACTIVITY_CLEAR_TOP
            // closes any activities above an existing SunflowerActivity in the task, this screen
            // included.
            startActivity(
                Intent(
                    "toggleDarkTheme",
                    null,
                    this,
                    SunflowerActivity::class.java
                ).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            )
        }
    }

    private val buttonToggleSunflower: ActionButton by lazy {
        ActionButton(this, "Toggle Sunflower") {
            startActivity(
                Intent(
                    "toggleSunflower",
                    null,
                    this,
                    SunflowerActivity::class.java
                ).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            )
        }
    }

    /**
     * This row pairs a plain Button with a number field and is not an ActionButton, which is why
     * buttonList holds View rather than ActionButton.
     */
    private val setDefaultWebViewHeight: LinearLayout by lazy {
        val setHeightButton = Button(this).apply {
            text = "Set Default WebView Height"
            textSize = 16F
            setTextColor(ContextCompat.getColor(context, android.R.color.black))
            setBackgroundColor(ContextCompat.getColor(context, android.R.color.holo_blue_dark))
            val padding = 20
            setPadding(padding, 0, padding, 0)
        }

        val etSetHeight = EditText(this).apply {
            // The signed flag lets a minus sign be typed, so negative numbers reach the click
            // handler, which rejects them.
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED
            textSize = 16F
            // The field starts with the currently stored height, so pressing the button without
            // editing saves the same value again.
            setText(SettingManager.getInstance().defaultWebViewHeight.toString())
        }

        setHeightButton.setOnClickListener {
            try {
                // toInt throws on empty text, on overflowing text such as "99999999999", and on a
                // lone "-". All of these fall into the catch below, along with negatives, and show
                // the same "Invalid Height" toast. Zero is accepted.
                val height = etSetHeight.text.toString().toInt()
                if (height < 0) {
                    throw Exception("Invalid Height")
                }
                SettingManager.getInstance().defaultWebViewHeight = height
                Toast.makeText(this, "Default WebView Height = $height", Toast.LENGTH_SHORT).show()
            } catch (e: Exception) {
                Toast.makeText(this, "Invalid Height", Toast.LENGTH_SHORT).show()
            }
        }

        LinearLayout(this).apply {
            orientation = LinearLayout.HORIZONTAL
            addView(setHeightButton)
            addView(etSetHeight)
        }
    }

    private val buttonShowBottomSheetDialog: ActionButton by lazy {
        ActionButton(this, "Show BottomSheetDialog") {
            // Each press shows a new fragment with no tag.
            CustomBottomSheetDialogFragment().show(supportFragmentManager, null)
        }
    }

    /**
     * Records whether the user asked to attach, so the attachment can be restored after onPause
     * detaches it.
     */
    private var attached = false

    /**
     * Both portrait variants are collapsed to plain portrait, so reverse portrait is never
     * requested. Every other value, such as SCREEN_ORIENTATION_LANDSCAPE, is passed through
     * unchanged.
     */
    private val callback = object : ScreenOrientationHelper.Callback {
        override fun onOrientationChanged(orientation: Int) {
            if (orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                || orientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT) {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            } else {
                requestedOrientation = orientation
            }
        }
    }

    private val buttonScreenOrientationHelperAttach: ActionButton by lazy {
        ActionButton(this, "ScreenOrientationHelper.attach()") {
            // The flag is set before attach so that a pause and resume right after keep the helper
            // attached.
            attached = true
            ScreenOrientationHelper.attach(this, callback)
            Toast.makeText(this, "ScreenOrientationHelper.attach()", Toast.LENGTH_SHORT).show()
        }
    }

    private val buttonScreenOrientationHelperDetach: ActionButton by lazy {
        ActionButton(this, "ScreenOrientationHelper.detach()") {
            // Clearing the flag stops onResume from attaching again.
            attached = false
            ScreenOrientationHelper.detach()
            Toast.makeText(this, "ScreenOrientationHelper.detach()", Toast.LENGTH_SHORT).show()
        }
    }

    private val buttonScreenOrientationHelperEnterFullscreen: ActionButton by lazy {
        ActionButton(this, "ScreenOrientationHelper.enterFullscreen()") {
            ScreenOrientationHelper.enterFullscreen(this)
            Toast.makeText(this, "ScreenOrientationHelper.enterFullscreen()", Toast.LENGTH_SHORT).show()
        }
    }

    private val buttonScreenOrientationHelperExitFullscreen: ActionButton by lazy {
        ActionButton(this, "ScreenOrientationHelper.exitFullscreen()") {
            ScreenOrientationHelper.exitFullscreen(this)
            Toast.makeText(this, "ScreenOrientationHelper.exitFullscreen()", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // These margins are raw pixels, not dp. The same params object is reused for every child.
        val dimen10 = 10
        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        params.gravity = Gravity.CENTER
        params.setMargins(dimen10, dimen10, dimen10, dimen10)

        val linearLayout = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            buttonList.forEach { addView(it, params) }
        }

        // The scroll view is added to the android.R.id.content frame instead of being passed to
        // setContentView. Both the frame and the scroll view are painted white.
        NestedScrollView(this).apply {
            setBackgroundColor(ContextCompat.getColor(context, android.R.color.white))
            addView(linearLayout)
        }.also {
            findViewById<ViewGroup>(android.R.id.content).apply {
                setBackgroundColor(ContextCompat.getColor(context, android.R.color.white))
                addView(it)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Detaches on every pause, whether or not attach was ever pressed. The attached flag is
        // left as it is so onResume can restore the helper.
        ScreenOrientationHelper.detach()
    }

    override fun onResume() {
        super.onResume()
        // Attaches again only if the user last pressed attach, using the same callback instance.
        if (attached) {
            ScreenOrientationHelper.attach(this, callback)
        }
    }

    /**
     * Shows a sheet holding two ActionButtons. They are built without a listener, so pressing them
     * does nothing.
     */
    class CustomBottomSheetDialogFragment : BottomSheetDialogFragment() {

        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View? {
            // The match-parent RelativeLayout is the root view that is returned. The vertical
            // LinearLayout holding the buttons fills it.
            val fullscreenView = RelativeLayout(requireContext()).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
            LinearLayout(requireContext()).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                orientation = LinearLayout.VERTICAL
                addView(ActionButton(requireContext(), "Action 1"))
                addView(ActionButton(requireContext(), "Action 2"))
            }.let {
                fullscreenView.addView(it)
            }
            return fullscreenView
        }

        override fun onDestroyView() {
            super.onDestroyView()
        }
    }

    /**
     * The base style for most buttons on this screen: 16sp black text on holo blue. The height
     * button copies this styling by hand. When onClickListener is left as null, the button does
     * nothing when pressed.
     */
    class ActionButton(context: Context, title: String, onClickListener: View.OnClickListener? = null) : AppCompatButton(context) {
        init {
            text = title
            textSize = 16F
            setTextColor(ContextCompat.getColor(context, android.R.color.black))
            setBackgroundColor(ContextCompat.getColor(context, android.R.color.holo_blue_dark))
            setOnClickListener(onClickListener)
        }
    }
}

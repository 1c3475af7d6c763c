/*
 * Settings screen. It inflates the layout and gives each settings row a debounced click that
 * onClick routes to the matching SettingViewModel action. It shows the view model's news-US switch
 * state, app version and advertising inquiry text through LiveData observers tied to the view
 * lifecycle. The view model is taken from the parent fragment's scope, so it is shared with that
 * fragment and lives as long as the parent does. Hidden tap counters on some views open debug
 * screens or flip the forced IAP flag, and every binding is made in onViewCreated because each one
 * needs requireView.
 */
package com.zalnodex.sunflower.feature.prototype20298825.setting

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.switchmaterial.SwitchMaterial
import com.zalnodex.R
import com.zalnodex.activity.ConfigPreferenceActivity
import com.zalnodex.activity.MMPreferenceActivity
import com.zalnodex.manager.StartUpV3Repository
import com.zalnodex.sunflower.common.extension.getDaggerPrototype20298825Component
import com.zalnodex.sunflower.common.extension.setOnClickListenerWithDebounce
import com.zalnodex.utils.Utils

class SettingFragment : Fragment(), View.OnClickListener {
    /**
     * Lazy, so the parent fragment and the Dagger factory are looked up on first use, once the
     * fragment is attached. requireParentFragment throws if this fragment is not nested in another
     * fragment.
     */
    private val viewModel: SettingViewModel by lazy {
        ViewModelProviders.of(
            requireParentFragment(),
            this.getDaggerPrototype20298825Component().settingViewModelFactory()
        )
            .get(SettingViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.sunflower_fragment_setting, container, false)
    }

    // Easter egg 暗門
    var deviceInfoClickCount = 0
    /**
     * The counters are plain fields. They last only as long as this fragment instance, never
     * expire between taps, and each resets to zero when its threshold is reached.
     */
    var debugConfigClickCount = 0
    var mmConfigClickCount = 0
    var forceEnableIapClickCount = 0

    /**
     * setting_application_version gets both a long-click handler for IAP and a click handler for
     * device info, so short taps and long presses are counted separately.
     */
    private fun bindHiddenView() {
        bindHiddenViewToShowDeviceInfo()
        bindHiddenViewToForceEnableIap()
        bindHiddenViewToShowDebugConfig()
        bindHiddenViewToShowMMConfig()
    }

    /**
     * Five long presses flip the second value of isForceEnableIap and set the first to true. For
     * example, (false, false) becomes (true, true) on the fifth press, and five more make it
     * (true, false).
     */
    private fun bindHiddenViewToForceEnableIap() {
        requireView().findViewById<TextView>(R.id.setting_application_version).apply {
            setOnLongClickListener {
                forceEnableIapClickCount++
                if (forceEnableIapClickCount >= 5) {
                    forceEnableIapClickCount = 0
                    val newFlag = !StartUpV3Repository.isForceEnableIap.second
                    StartUpV3Repository.isForceEnableIap = true to newFlag
                    Toast.makeText(
                        requireContext(),
                        "IAP enable = $newFlag, turned ${if (newFlag) "ON" else "OFF"}",
                        Toast.LENGTH_LONG
                    ).show()
                }
                // Returning true consumes the long press, so it is not also delivered as a click
                // to the device-info counter.
                return@setOnLongClickListener true
            }
        }
    }

    /**
     * Twenty taps on config_hidden_view open ConfigPreferenceActivity. Because the counter resets,
     * forty taps open it twice.
     */
    private fun bindHiddenViewToShowDebugConfig() {
        requireView().findViewById<View>(R.id.config_hidden_view).apply {
            setOnClickListener {
                debugConfigClickCount++
                if (debugConfigClickCount >= 20) {
                    debugConfigClickCount = 0
                    startActivity(Intent(requireActivity(), ConfigPreferenceActivity::class.java))
                }

            }
        }
    }

    /**
     * Twenty short taps on the version text show the device info dialog through Utils.
     */
    private fun bindHiddenViewToShowDeviceInfo() {
        requireView().findViewById<TextView>(R.id.setting_application_version).apply {
            setOnClickListener {
                deviceInfoClickCount++
                if (deviceInfoClickCount >= 20) {
                    deviceInfoClickCount = 0
                    Utils.showDeviceInfo(requireActivity())
                }

            }
        }
    }

    /**
     * Same twenty-tap pattern as the config view, opening MMPreferenceActivity from
     * mm_hidden_view.
     */
    private fun bindHiddenViewToShowMMConfig() {
        requireView().findViewById<View>(R.id.mm_hidden_view).apply {
            setOnClickListener {
                mmConfigClickCount++
                if (mmConfigClickCount >= 20) {
                    mmConfigClickCount = 0
                    startActivity(Intent(requireActivity(), MMPreferenceActivity::class.java))
                }

            }
        }
    }

    /**
     * The bindings live here rather than in onCreateView because requireView only works once
     * onCreateView has returned the view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindHiddenView()

        // Each row registers this fragment as its debounced listener, so every tap ends up in
        // onClick below.
        requireView().findViewById<TextView>(R.id.setting_personalization_autoplay).apply {
            setOnClickListenerWithDebounce(this@SettingFragment)
        }
        requireView().findViewById<TextView>(R.id.setting_personalization_font).apply {
            setOnClickListenerWithDebounce(this@SettingFragment)
        }
        requireView().findViewById<TextView>(R.id.setting_personalization_notification).apply {
            setOnClickListenerWithDebounce(this@SettingFragment)
        }
        requireView().findViewById<TextView>(R.id.setting_personalization_news_us).apply {
            setOnClickListenerWithDebounce(this@SettingFragment)
        }
        requireView().findViewById<TextView>(R.id.setting_application_cache_clear).apply {
            setOnClickListenerWithDebounce(this@SettingFragment)
        }
        requireView().findViewById<ConstraintLayout>(R.id.setting_application_developer_mode).apply {
            setOnClickListenerWithDebounce(this@SettingFragment)
        }
        requireView().findViewById<TextView>(R.id.setting_other_tutorial).apply {
            setOnClickListenerWithDebounce(this@SettingFragment)
        }
        requireView().findViewById<TextView>(R.id.setting_other_terms).apply {
            setOnClickListenerWithDebounce(this@SettingFragment)
        }

        // viewLifecycleOwner removes these observers when the view is destroyed, so a recreated
        // view does not get duplicate callbacks. Each callback looks up its target view by id
        // again.
        viewModel.isCheckedNewsUS.observe(viewLifecycleOwner, Observer { checked ->
            requireView().findViewById<SwitchMaterial>(R.id.setting_personalization_news_us_switch).apply {
                isChecked = checked
            }
        })

        viewModel.appVersion.observe(viewLifecycleOwner, Observer { version ->
            requireView().findViewById<TextView>(R.id.setting_application_version_value).apply {
                text = version
            }
        })

        viewModel.advertisingInquiry.observe(viewLifecycleOwner, Observer { advertisingInquiry ->
            requireView().findViewById<TextView>(R.id.setting_other_inquire_value).apply {
                text = advertisingInquiry
            }
        })
    }

    /**
     * Dispatches on view id, and a null view or an id not listed here does nothing. A new row
     * needs both a listener above and a branch here.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.setting_personalization_autoplay -> {
                viewModel.onClickedAutoPlay()
            }
            R.id.setting_personalization_font -> {
                viewModel.onClickedFont()
            }
            R.id.setting_personalization_notification -> {
                viewModel.onClickedNotification()
            }
            R.id.setting_personalization_news_us -> {
                viewModel.onClickedNewsUS()
            }
            R.id.setting_application_cache_clear -> {
                viewModel.onClickedClearCache()
            }
            R.id.setting_application_developer_mode -> {
                viewModel.onClickedDeveloperMode()
            }
            R.id.setting_other_tutorial -> {
                viewModel.onClickedTutorial()
            }
            R.id.setting_other_terms -> {
                viewModel.onClickedTerms()
            }
        }
    }
}

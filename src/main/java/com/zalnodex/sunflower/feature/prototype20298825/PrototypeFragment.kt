/*
 * Hosts a navigation graph in a fragment whose behaviour is driven by a view model built from a
 * lazily created Dagger subcomponent. Back presses and deep-link intents go to the view model's
 * navigator. The view model is given two callbacks, one for a consent overlay and one for the
 * message center. Loading starts in onViewCreated with the fragment arguments.
 */
package com.zalnodex.sunflower.feature.prototype20298825

import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.NavHostFragment
import com.zalnodex.R
import com.zalnodex.manager.SettingManager
import com.zalnodex.sunflower.SunflowerActivity
import com.zalnodex.sunflower.common.dependency.dagger2.DaggerPrototype20298825ComponentProvider
import com.zalnodex.sunflower.common.dependency.dagger2.component.Prototype20298825Component
import com.zalnodex.sunflower.common.dependency.dagger2.module.Prototype20298825Module
import com.zalnodex.sunflower.common.extension.getDaggerActivityComponent
import com.zalnodex.sunflower.feature.messagecenter.MessageCenterManager

class PrototypeFragment : Fragment(),
    SunflowerActivity.DeepLinkSupport,
    DaggerPrototype20298825ComponentProvider {

    /**
     * Built on first access from the activity's component, with a module bound to this fragment;
     * the view model factory comes from it.
     */
    override val daggerPrototype20298825Component by lazy {
        getDaggerActivityComponent(this).plusPrototype20298825Component(Prototype20298825Module(this))
    }

    /**
     * Finds the child NavHostFragment by id in the inflated layout, so it can only be read once
     * the view exists.
     */
    private val navController by lazy {
        (childFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
    }

    private val viewModel by lazy {
        val factory = daggerPrototype20298825Component.prototypeViewModelFactory()
        ViewModelProviders.of(this, factory).get(PrototypeViewModel::class.java)
    }

    /**
     * Enabled from construction, so while the view lifecycle is active every back press goes to
     * the navigator instead of the activity's default handling.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            viewModel.navigator.handleOnBackPressed()
        }
    }

    /**
     * Shows the overlay only if agreement is not yet stored. Tapping agree stores it and hides the
     * overlay, so later calls do nothing.
     */
    private fun showDdpr() {
        val instance = SettingManager.getInstance()
        if (!instance.isGdprAgreed()) {
            view!!.findViewById<ConstraintLayout>(R.id.layout_gdpr).visibility =
                View.VISIBLE
            view!!.findViewById<ConstraintLayout>(R.id.layout_gdpr)
                .findViewById<TextView>(R.id.gdpr_content_tv).movementMethod =
                LinkMovementMethod.getInstance()
            view!!.findViewById<ConstraintLayout>(R.id.layout_gdpr)
                .findViewById<TextView>(R.id.btnGdprAgree).setOnClickListener {
                    SettingManager.getInstance()
                        .setPreferenceGdprAgreed(true)
                    view!!.findViewById<ConstraintLayout>(R.id.layout_gdpr).visibility =
                            View.GONE
                }
        }
    }

    private fun showMessageCenter() {
        // The flag is set before showing, so this runs once while the flag stays true, even across
        // new instances of this fragment.
        if (!MessageCenterManager.isShownOnLaunch) {
            MessageCenterManager.isShownOnLaunch = true
            MessageCenterManager.showIfHasUnreadMessage(requireActivity())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.sunflower_fragment_prototype_20298825, container, false)

    override fun onDestroy() {
        // Clears the stored view models, calling onCleared on each, before the fragment is
        // destroyed.
        viewModelStore.clear()
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent?) {
        // let the navigator handle the new intent
        intent?.let { viewModel.navigator.handleIntent(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Register the back pressed callback for the view's lifecycle
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)
        // Begin loading with the fragment arguments.
        viewModel.load(arguments)
        // These are assigned after load is called, so they are only in place for work the view
        // model does after load returns.
        viewModel.showMessageCenter = this::showMessageCenter
        viewModel.showGdpr = this::showDdpr
    }
}

/*
 * Shows the subscription plan list, handles each tap on it, and turns billing outcomes into alert
 * dialogs. The fragment-scoped BillingViewModel is built lazily and given two callbacks,
 * showAlertDialog and showOmoLoginPage, so it can raise dialogs and the login screen.
 * onViewCreated then binds the RecyclerView to PlanListAdapter, observes the plan list and two
 * loading flags, and requests the list. Taps are routed by item subtype to an external link, a
 * restore, an in-app web page or a billing flow. Failure dialogs also record a non-fatal
 * Crashlytics report with account, code and entitlement keys.
 */
package com.zalnodex.sunflower.feature.billing.ui

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zalnodex.R
import com.zalnodex.activity.MainActivity
import com.zalnodex.activity.base.BaseNavigationFragmentActivity
import com.zalnodex.logging.provider.GoogleAnalyticsManager
import com.zalnodex.manager.AppRestartManager
import com.zalnodex.manager.OmoManager
import com.zalnodex.manager.SettingManager
import com.zalnodex.manager.contentblock.UserEntitlementManager
import com.zalnodex.sunflower.common.extension.getDaggerActivityComponent
import com.zalnodex.sunflower.common.extension.toPlanListItems
import com.zalnodex.sunflower.feature.billing.PlanListItem
import com.zalnodex.sunflower.feature.billing.domain.PlanList
import com.zalnodex.sunflower.feature.billing.domain.ProductPlanListItem
import com.zalnodex.sunflower.feature.billing.domain.RestorePlanListItem
import com.zalnodex.sunflower.feature.billing.domain.StatusPlanListItem
import com.zalnodex.sunflower.feature.billing.domain.WebUrlPlanListItem
import com.zalnodex.sunflower.feature.prototype20298825.Navigator
import com.zalnodex.sunflower.feature.web.WebActivity
import kotlinx.android.synthetic.main.fragment_billing.view.*
import omo.redsteedstudios.sdk.callback.OMOAuthActionHandler
import omo.redsteedstudios.sdk.internal.OMOAuthActionResult
import omo.redsteedstudios.sdk.internal.OmoUserManager

class PlanListFragment : Fragment() {

    private var activityOnActionBarItemClickListener: BaseNavigationFragmentActivity.OnActionBarItemClickListener? =
        null
    private var activityOnHardwareBackPressListener: BaseNavigationFragmentActivity.OnHardwareBackPressListener? =
        null

    /**
     * Created on first use, so the activity must be attached by then. Back presses and outside
     * touches cannot dismiss it, which leaves the isLoadingSubscribeApi observer as the only code
     * that closes it.
     */
    private val progressDialog by lazy {
        ProgressDialog(activity).apply {
            setMessage(getString(R.string.iap_dialog_please_wait))
            setProgressStyle(ProgressDialog.STYLE_SPINNER)
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
    }

    /**
     * Scoped to this fragment through the Dagger-provided factory. It is lazy so that the
     * showAlertDialog and showOmoLoginPage properties, declared further down, already exist when
     * they are handed to the view model.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(
            this,
            getDaggerActivityComponent().billingViewModelFactory()
        ).get(BillingViewModel::class.java).also { viewModel ->
            viewModel.showAlertDialog = showAlertDialog
            viewModel.showOmoLoginPage = showOmoLoginPage
        }
    }

    /**
     * Built when onViewCreated first reads it. The listener dispatches on the concrete
     * PlanListItem subtype, and any subtype not listed falls to the empty else.
     */
    private val planListAdapter by lazy {
        PlanListAdapter(
            itemClickListener = object : PlanListItem.ItemClickListener {
                override fun onClickPlanListItem(planListItem: PlanListItem) {
                    when (planListItem) {
                        is StatusPlanListItem -> {
                            // Opens the item's link in whatever app handles ACTION_VIEW for that
                            // URI.
                            startActivity(Intent(Intent.ACTION_VIEW).apply {
                                data = Uri.parse(planListItem.link)
                            })
                        }
                        is RestorePlanListItem -> {
                            // Restore is delegated to the view model, which holds this fragment's
                            // showAlertDialog callback.
                            viewModel.restore()
                        }
                        is WebUrlPlanListItem -> {
                            startActivity(
                                Intent(
                                    activity, WebActivity::class.java
                                ).apply {
                                    putExtra(
                                        "arg_url", planListItem.url
                                    )
                                    putExtra(
                                        "arg_title", planListItem.title
                                    )
                                })
                            // The web page opens first. Each of the four known web link types then
                            // sends its own analytics event plus a GTM log with a fixed label, and
                            // any other type only opens the page.
                            when (planListItem.type) {
                                PlanListItem.Type.WEB_TNC -> {
                                    GoogleAnalyticsManager.trackerIAPClickWebTnc()
                                    viewModel.doGTMLogging("服務條款及條件")
                                }
                                PlanListItem.Type.WEB_PRIVACY -> {
                                    GoogleAnalyticsManager.trackerIAPClickWebPrivacy()
                                    viewModel.doGTMLogging("私隱政策")
                                }
                                PlanListItem.Type.WEB_DISCLAIMER -> {
                                    GoogleAnalyticsManager.trackerIAPClickWebDisclaimer()
                                    viewModel.doGTMLogging("免責聲明")
                                }
                                PlanListItem.Type.WEB_FAQ -> {
                                    GoogleAnalyticsManager.trackerIAPClickWebFaqHk()
                                    viewModel.doGTMLogging("常見問題")
                                }
                                else -> {}
                            }
                        }
                        is ProductPlanListItem -> {
                            //google sku id
                            activity?.let { activity ->
                                planListItem.skuDetail?.let { skuDetails ->
                                    viewModel.launchBillingFlow(skuDetails, activity)
                                    // Reached only when both activity and skuDetail are non-null,
                                    // and only after the billing flow has been launched with that
                                    // sku.
                                    GoogleAnalyticsManager.trackerIAPSelectPlan(skuDetails.title)
                                }
                                ?: showAlertDialog(DialogType.Error())
                                // Logged on every product tap while the fragment is attached,
                                // whether the billing flow started or a null skuDetail fell
                                // through to the generic Error dialog.
                                viewModel.doGTMLoggingForClickSubscribe()
                            }
                        }
                        else -> {
                        }
                    }
                }
            }
        )
    }

    /**
     * Opens the OmoManager login only while the fragment is attached. The plan list is reloaded
     * only after a success whose result carries an account; a null result or an error leaves the
     * screen unchanged.
     */
    private val showOmoLoginPage: () -> Unit = {
        activity?.let { activity ->
            OmoManager.loginActivity(activity, object : OMOAuthActionHandler {
                override fun onSuccess(result: OMOAuthActionResult?) {
                    result?.let {
                        if (result.omoLoginResult?.account != null) {
                            viewModel.getPlanList()
                        }
                    }
                }

                override fun onError(throwable: Throwable?) {}

            })
        }
    }

    /**
     * Silences lint's check that format arguments match the placeholders in the string resources
     * formatted below with errorCode and sku.
     */
    @SuppressLint("StringFormatMatches")
    private val showAlertDialog: (dialogType: DialogType) -> Unit = { dialogType ->
        activity?.let { activity ->
            var title: String? = null
            // Each branch fills only the parts it needs, and a null title or message is skipped
            // later. Whether actionButtonTitle and positiveAction are both set decides between a
            // one-button and a two-button dialog.
            var message: String? = null
            var actionButtonTitle: String? = null
            var positiveAction: ((dialog: DialogInterface, which: Int) -> Unit)? = null
            var negativeAction: ((dialog: DialogInterface, which: Int) -> Unit)? = null
            val alertDialogBuilder = AlertDialog.Builder(activity)
            when (dialogType) {
                is DialogType.Timeout -> {
                    title = getString(R.string.iap_dialog_cannot_finish_subscription)
                    message =
                        getString(R.string.iap_dialog_error_timeout_with_error_code, dialogType.errorCode)
                }
                is DialogType.CancelPayment -> {
                    message = getString(
                        R.string.iap_dialog_error_cancel_payment_with_error_code,
                        dialogType.errorCode
                    )
                }
                is DialogType.SubscribeSuccess -> {
                    message = getString(R.string.iap_dialog_subscribe_success)
                    // SubscribeSuccess sets no button title, so this action runs from the single
                    // confirm button. The flag is set before restartApp is called.
                    positiveAction = { _, _ ->
                        SettingManager.getInstance().isJustSubscribeSuccess = true
                        AppRestartManager.getInstance().restartApp(activity)
                    }
                }
                is DialogType.SubscribeFailure -> {
                    title = getString(R.string.iap_dialog_cannot_finish_subscription)
                    message = getString(
                        R.string.iap_dialog_error_happen_with_error_code,
                        dialogType.errorCode
                    )
                    // With the link button set, this dialog gets two buttons. The link button
                    // opens the contact page, while the confirm button on the negative side only
                    // dismisses, since negativeAction stays null.
                    actionButtonTitle = getString(R.string.iap_dialog_link_button)
                    positiveAction = { _, _ ->
                        activity.startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(getString(R.string.iap_dialog_contact_us_link))
                            )
                        )
                    }
                }
                is DialogType.Retry -> {
                    // Retry example: the message, button title and both actions are all set. It
                    // therefore gets a retry button that calls retryAction and a cancel button
                    // that closes the fragment.
                    message = getString(R.string.iap_dialog_retry_message)
                    actionButtonTitle = getString(R.string.iap_dialog_retry_button)
                    positiveAction = { _, _ ->
                        dialogType.retryAction?.invoke()
                    }
                    // Only a MainActivity host removes the fragment; with any other host the
                    // button just dismisses.
                    negativeAction = { _, _ ->
                        (activity as? MainActivity)?.removeFragment()
                    }
                }
                is DialogType.ContactUsLink -> {
                    // Gives the same title, message and contact-link button as SubscribeFailure.
                    title = getString(R.string.iap_dialog_cannot_finish_subscription)
                    message = getString(
                        R.string.iap_dialog_error_happen_with_error_code,
                        dialogType.errorCode
                    )
                    actionButtonTitle = getString(R.string.iap_dialog_link_button)
                    positiveAction = { _, _ ->
                        activity.startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(getString(R.string.iap_dialog_contact_us_link))
                            )
                        )
                    }
                }
                is DialogType.GooglePlayFailure -> {
                    // No title is set here, so this dialog is shown only because this message is
                    // non-empty.
                    message = getString(
                        R.string.iap_dialog_error_google_play_failure_with_error_code,
                        dialogType.errorCode
                    )
                    actionButtonTitle = getString(R.string.iap_dialog_link_button)
                    positiveAction = { _, _ ->
                        activity.startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(getString(R.string.iap_dialog_contact_us_link))
                            )
                        )
                    }
                }
                is DialogType.Error -> {
                    // Two lines: the generic unknown-error text, then the formatted error code.
                    // With no positive action, the dialog gets a lone confirm button that only
                    // dismisses.
                    message =
                        "${getString(R.string.iap_dialog_unknown_error)}${"\n"}${getString(
                            R.string.iap_dialog_errorcode,
                            dialogType.errorCode
                        )}"
                }
                is DialogType.RestoreSuccess -> {
                    // Formatted with the restored sku rather than an error code.
                    message =
                        getString(R.string.iap_dialog_restore_success, dialogType.sku)
                }
                is DialogType.RestoreFailure -> {
                    title = getString(R.string.ipa_dialog_restore_failure)
                    message = getString(
                        R.string.iap_dialog_errorcode,
                        dialogType.errorCode
                    )
                }
                is DialogType.NoReceipt -> {
                    message = getString(R.string.iap_dialog_no_receipt)
                }
                is DialogType.RestartApp -> {
                    message = getString(R.string.entitlement_changed)
                    // Like SubscribeSuccess, RestartApp has no button title, so the restart runs
                    // from the single confirm button.
                    positiveAction = { _, _ ->
                        AppRestartManager.getInstance().restartApp(activity)
                    }
                }
            }
            // isNullOrEmpty().not() keeps both null and empty strings out of the builder.
            if (title.isNullOrEmpty().not()) alertDialogBuilder.setTitle(title)
            if (message.isNullOrEmpty().not()) alertDialogBuilder.setMessage(message)
            // Two-button layout when a custom label and an action both exist. The negative label
            // is cancel for Retry and confirm for every other type.
            if (actionButtonTitle.isNullOrEmpty().not() && positiveAction != null) {
                // Each button dismisses the dialog first, then runs its action if one was set.
                alertDialogBuilder.setPositiveButton(actionButtonTitle) { dialog, which ->
                    dialog.dismiss()
                    positiveAction?.invoke(dialog, which)
                }
                alertDialogBuilder.setNegativeButton(
                    if (dialogType is DialogType.Retry) {
                        getString(R.string.iap_dialog_cancel_button)
                    } else {
                        getString(R.string.iap_dialog_confirm_button)
                    }
                ) { dialog, which ->
                    dialog.dismiss()
                    negativeAction?.invoke(dialog, which)
                }
            } else {
                // No custom label: a single confirm button that runs positiveAction when one is
                // set (SubscribeSuccess, RestartApp) and otherwise only dismisses.
                if (positiveAction != null) {
                    alertDialogBuilder.setPositiveButton(getString(R.string.iap_dialog_confirm_button)) { dialog, which ->
                        dialog.dismiss()
                        positiveAction?.invoke(dialog, which)
                    }
                } else {
                    alertDialogBuilder.setPositiveButton(getString(R.string.iap_dialog_confirm_button)) { dialog, _ -> dialog.dismiss() }
                }
            }
            // A dialog is shown when it has a title, or else a non-empty message; with neither,
            // nothing appears. Every shown dialog is non-cancelable, so it closes only through its
            // buttons. sendNonFatalLog runs after this block even when activity is null and no
            // dialog is built.
            if (title.isNullOrEmpty()) {
                if (message.isNullOrEmpty().not()) alertDialogBuilder.setCancelable(false).show()
            } else {
                alertDialogBuilder.setCancelable(false).show()
            }
        }
        sendNonFatalLog(dialogType)
    }

    /**
     * Inflated with no parent, so the fragment manager attaches the returned view itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return View.inflate(activity, R.layout.fragment_billing, null)
    }

    override fun onResume() {
        super.onResume()
        // Forwards every resume to the view model.
        viewModel.onResume()
    }

    override fun onStop() {
        super.onStop()
        // Hands the host activity the listeners stored in this fragment once the fragment stops.
        resetActivityListeners()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.screenName = Navigator.screenNameForSubscription + "/我要訂閱"

        // The adapter is created here, on first access of the lazy property.
        requireView().recyclerView.layoutManager = LinearLayoutManager(activity)
        requireView().recyclerView.adapter = planListAdapter
        // These observers are tied to viewLifecycleOwner, so they detach when the view is
        // destroyed and are added again on the next onViewCreated. A null plan list shows a short
        // toast and keeps the old items.
        viewModel.planListLiveData.observe(viewLifecycleOwner, Observer<PlanList> { it ->
            if (it == null) {
                Toast.makeText(
                    activity,
                    "No content",
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                // The whole list is replaced and redrawn with notifyDataSetChanged, and
                // view.context is used to convert the items.
                planListAdapter.planListItems = it.toPlanListItems(view.context)
                planListAdapter.notifyDataSetChanged()
            }
        })
        // Requested after the observer is registered, and again on every view creation.
        viewModel.getPlanList()

        viewModel.isLoadingSubscribeApi.observe(viewLifecycleOwner, Observer {
            // A null flag counts as false, so the dialog is dismissed.
            if (it != null && it) {
                progressDialog.show()
            } else {
                progressDialog.dismiss()
            }
        })

        viewModel.isLoadingPlanListApi.observe(viewLifecycleOwner, Observer {
            if (it != null && it) {
                // The same null-as-false rule drives the inline progress bar shown while the plan
                // list loads.
                requireView().progressBar.visibility = View.VISIBLE
            } else {
                requireView().progressBar.visibility = View.GONE
            }
        })
    }

    // reset listener
    private fun resetActivityListeners() {
        (activity as? BaseNavigationFragmentActivity)?.apply {
            // A host that is not a BaseNavigationFragmentActivity is left untouched.
            this.setOnActionBarItemClickListener(activityOnActionBarItemClickListener)
            this.setOnHardwareBackPressListener(activityOnHardwareBackPressListener)
        }
    }

    private fun sendNonFatalLog(dialogType: DialogType) {
        // Only these eight failure types are reported. SubscribeSuccess, RestoreSuccess, NoReceipt
        // and RestartApp pass through without logging.
        if (dialogType is DialogType.Timeout ||
            dialogType is DialogType.GooglePlayFailure ||
            dialogType is DialogType.ContactUsLink ||
            dialogType is DialogType.Retry ||
            dialogType is DialogType.Error ||
            dialogType is DialogType.SubscribeFailure ||
            dialogType is DialogType.RestoreFailure ||
            dialogType is DialogType.CancelPayment
        ) {
            // The custom keys are set before recordException so the report carries them. A null
            // account id, code or message becomes an empty string.
            FirebaseCrashlytics.getInstance().setCustomKey(
                "OmoAccountId",
                OmoUserManager.getAccount()?.accountId ?: ""
            )
            FirebaseCrashlytics.getInstance().setCustomKey("ErrorCode", dialogType.code ?: "")
            FirebaseCrashlytics.getInstance().setCustomKey("ErrorMessage", dialogType.message ?: "")
            FirebaseCrashlytics.getInstance()
                .setCustomKey("isUserEntitled", UserEntitlementManager.isUserEntitled)
            // Records a non-fatal exception wrapping a Throwable whose message is
            // dialogType.toString(), so the app keeps running.
            FirebaseCrashlytics.getInstance().recordException(Exception(Throwable(dialogType.toString())))
            // The debug log builds a second exception with the same text only for its string form.
            Log.d(
                "sendNonFatalLog", "sendNonFatalLog errorCode:" +
                        "${dialogType.code} errorMessage:${dialogType.message} " +
                        "e: ${Exception(Throwable(dialogType.toString()))}"
            )
        }
    }
}

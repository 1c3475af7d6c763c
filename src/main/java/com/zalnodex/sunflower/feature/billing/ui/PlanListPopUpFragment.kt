/*
 * A dialog fragment for the plan list that adds nothing to the DialogFragment defaults.
 */
package com.zalnodex.sunflower.feature.billing.ui

import androidx.fragment.app.DialogFragment

class PlanListPopUpFragment : DialogFragment() {


}

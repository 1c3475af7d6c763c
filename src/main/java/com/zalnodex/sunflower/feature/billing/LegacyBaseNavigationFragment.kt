/*
 * Open navigation fragment base with fixed defaults that subclasses can override. It uses the
 * transparent layout and shows the action bar shadow and back arrow. It offers no back-to-top
 * listener and does nothing on network refresh or view creation.
 */
package com.zalnodex.sunflower.feature.billing

import android.view.View
import com.zalnodex.R
import com.zalnodex.fragment.base.BaseNavigationFragment

open class LegacyBaseNavigationFragment: BaseNavigationFragment() {

    override fun getLayoutResID(): Int {
        return R.layout.transparent
    }

    override fun isShowActionbarShadow(): Boolean {
        return true
    }

    override fun isShowActionbarBackArrow(): Boolean {
        return true
    }

    override fun backToTopButtonListener(): View.OnClickListener? {
        return null
    }

    override fun updateDataByNetwork() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(createdView: View?) {
    }

}

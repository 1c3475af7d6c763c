/*
 * Shows the terms and conditions as HTML text from a string resource, under the branded action bar
 * set in onAttach. HKML builds make links in the text clickable, and TWML builds widen the line
 * spacing.
 */
package com.zalnodex.fragment.page.setting;

import android.app.Activity;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.zalnodex.R;
import com.zalnodex.fragment.base.BaseNavigationFragment;
import com.zalnodex.manager.BrandManager;
import com.zalnodex.utils.Utils;

public class TandCFragment extends BaseNavigationFragment {

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        setHasOptionsMenu(true);
        BrandManager.getInstance().setActionBarBrandColor(getActivity(), "1");
    }


    @Override
    public void onViewCreated(final View view) {
        setFragmentTitle(getString(R.string.setting_tc));
        TextView textView = view.findViewById(R.id.tv);
        // Html.fromHtml turns the resource's markup into styled text; links in it respond to taps
        // only where a link movement method is set.
        textView.setText(Html.fromHtml(getString(R.string.setting_t_and_c)));
        if (Utils.isHKML()) {
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        } else if (Utils.isTWML()) {
            // 1.5倍
            textView.setLineSpacing(0.0f, 1.5f);
        }
    }

    @Override
    public View.OnClickListener backToTopButtonListener() {
        return null;
    }

    @Override
    public void updateDataByNetwork() {
    }

    @Override
    public int getLayoutResID() {
        return R.layout.fragment_t_and_c;
    }

    @Override
    public boolean isShowActionbarBackArrow() {
        return true;
    }

    @Override
    public boolean isShowActionbarShadow() {
        return true;
    }

}

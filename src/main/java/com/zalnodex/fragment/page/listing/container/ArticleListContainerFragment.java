/*
 * A minimal deprecated container that takes only its category id from the arguments, under the
 * side-menu id key, and returns "" when there are none; every other getter returns null or false.
 */
package com.zalnodex.fragment.page.listing.container;

import com.zalnodex.fragment.base.BaseContainerFragment;

@Deprecated
public class ArticleListContainerFragment extends BaseContainerFragment {

    @Override
    public String getCatId() {
        if(getArguments() != null) return getArguments().getString("arg_side_menu_id");
        return "";
    }

    @Override
    public String getIssueId() {
        return null;
    }

    @Override
    public String getPageTitle() {
        return null;
    }

    @Override
    public String getSource() {
        return null;
    }

    @Override
    public String getSelectedDate() {
        return null;
    }

    @Override
    public boolean getShowActionbarBackArrow() {
        return false;
    }

    @Override
    public boolean isShowActionbarShadow() {
        return false;
    }
}

/*
 * Supplies the settings that an archive article listing container reads from its arguments bundle:
 * category id, issue id, selected date and source, each under a fixed key. The category id falls
 * back to a fixed id when the argument is empty, and the action button shows only when a positive
 * video count was passed. Before logging, the side-menu model gets the issue id or the selected
 * date, depending on its archive side-menu id. The back arrow depends on the current brand, while
 * the shadow, the sorting bar and the back-to-top listener are all turned off.
 */
package com.zalnodex.fragment.page.listing.container;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.zalnodex.R;
import com.zalnodex.fragment.base.BaseContainerFragment;
import com.zalnodex.manager.BrandManager;
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel;

public class ArchiveArticleListContainerFragment extends BaseContainerFragment{

    public String archiveId;

    @Override
    public String getCatId() {
        // Caches the value in archiveId as a side effect, so with no arguments the last cached
        // value is kept.
        if (getArguments() != null) archiveId = getArguments().getString("arg_archive_id");
        // A null or empty id falls back to the fixed category "10003".
        return TextUtils.isEmpty(archiveId) ? "10003" : archiveId;
    }

    @Override
    public String getIssueId() {
        // If the bundle exists but lacks the key, Bundle.getString returns null rather than "".
        if (getArguments() != null) return getArguments().getString("arg_archive_issueId");
        return "";
    }

    @Override
    public String getPageTitle() {
        return getActivity().getResources().getString(R.string.archive_title);
    }

    @Override
    public String getSelectedDate() {
        if (getArguments() != null) return getArguments().getString("arg_selected_date");
        return "";
    }

    @Override
    public boolean getShowActionbarBackArrow() {
        // TextUtils.equals treats a null brand as unequal, so the arrow shows for a null brand and
        // for every brand id except "1".
        return !TextUtils.equals(BrandManager.getInstance().getCurrentBrand(), "1");
    }

    @Override
    public SideMenuModel getSideMenuLoggingModel(SideMenuModel model) {
        // The base class builds the model first, and the switch only overwrites its issue id.
        model = super.getSideMenuLoggingModel(model);
        if (!TextUtils.isEmpty(model.getArchiveSideMenuId())) {
            // Four ids take the issue id, "10045" puts the selected date into the issue-id slot,
            // and any other id leaves the model unchanged.
            switch (model.getArchiveSideMenuId()) {

                case "20045":
                    model.setIssueId(getIssueId());
                    break;
                case "30045":
                    model.setIssueId(getIssueId());
                    break;
                case "60045":
                    model.setIssueId(getIssueId());
                    break;
                case "50045":
                    model.setIssueId(getIssueId());
                    break;
                case "10045":
                    model.setIssueId(getSelectedDate());
                    break;
            }
        }
        return model;
    }

    @Override
    public String getSource() {
        if (getArguments() != null) return getArguments().getString("arg_archive_source");
        return "";
    }

    @Override
    public boolean isShowActionButton() {
        if (getArguments() == null) return false;
        // Also stores the count in the inherited mVideoCount; a missing key gives 0, so the button
        // is hidden, while for example 3 shows it.
        mVideoCount = getArguments().getInt("arg_archive_videoCount", 0);
        return mVideoCount > 0;
    }

    @Override
    public boolean isShowActionbarShadow() {
        return false;
    }

    @Override
    public boolean isIsHideSortingBar() {
        return true;
    }

    @Override
    public View.OnClickListener backToTopButtonListener() {
        return null;
    }
}

/*
 * Shows Message Center inbox messages as an article list. The extras of each message are mapped to
 * an ArticleListModel, and the whole list is rebuilt on resume, on updateDataByNetwork and on each
 * inbox update callback. The fragment listens to the inbox only between onResume and onPause. When
 * messages exist, the action bar offers a delete-all action that asks for confirmation first.
 * Server article responses are ignored.
 */
package com.zalnodex.fragment.page.listing;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalnodex.R;
import com.zalnodex.fragment.base.BaseArticleListFragment;
import com.zalnodex.manager.BrandManager;
import com.zalnodex.manager.DeepLinkManager;
import com.zalnodex.network.model.motherlode.article.ArticleListModel;
import com.zalnodex.network.model.motherlode.article.ArticleListResponseModel;
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuActionModel;
import com.zalnodex.utils.LogUtil;
import com.urbanairship.messagecenter.Inbox;
import com.urbanairship.messagecenter.InboxListener;
import com.urbanairship.messagecenter.Message;
import com.urbanairship.messagecenter.MessageCenter;

import java.util.ArrayList;
import java.util.List;

public class InboxArticleListFragment extends BaseArticleListFragment implements InboxListener {

	@Override
	public View.OnClickListener backToTopButtonListener() {
		return null;
	}

	@Override
	public boolean isShowActionbarShadow() {
		return true;
	}

	@Override
	public boolean isShowActionbarBackArrow() {
		return !BrandManager.getInstance().isCurrentDefaultBrand();
	}

	@Override
	public void onViewCreated(View view) {
        super.onViewCreated(view);
        BrandManager.getInstance().setActionBarBrandColor(getActivity(), "1");
        setFragmentTitle(getActivity().getResources().getString(R.string.notification_page_title));
	}

	@Override
	public void onResume() {
		super.onResume();
		// The action bar menu and the list are refreshed before the inbox listener is registered.
		refreshActionBarMenu();
		refreshInboxList();
        getInbox().addListener(this);
	}

    @Override
    public void onPause() {
        super.onPause();
        // Stops inbox callbacks while paused; they resume with the next onResume.
        getInbox().removeListener(this);
    }

	@Override
	public void onDetach() {
		super.onDetach();
	    BrandManager.getInstance().resetBrandTheme(getActivity());
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		setHasOptionsMenu(true);
	}

    /**
     * Fetched from the shared MessageCenter on each call instead of being cached.
     */
    public final Inbox getInbox(){
        return MessageCenter.shared().getInbox();
    }

	public final void refreshInboxList(){
	    pgLoading.setVisibility(View.GONE);
	    // An empty inbox shows the empty view; otherwise the list is rebuilt with layout "inbox".
	    if(getInbox().getMessages().size() == 0){
	        showEmptyView();
	    }else{
	        vgError.setVisibility(View.GONE);
            ArrayList<ArticleListModel> articles = getArticleListModels(getInbox().getMessages());
            mSideMenuModel.setLayout("inbox");

            Bundle bundle = new Bundle();
            bundle.putString("arg_title", mSideMenuModel.getDisplayName());

            buildArticleListing(articles, getDefaultListOnItemClickListener(bundle), mSideMenuModel);
        }
    }

    /**
     * Messages that fail to convert are dropped, and the order of the rest is kept.
     */
    public ArrayList<ArticleListModel> getArticleListModels(List<Message> inboxList) {
        ArrayList<ArticleListModel> list = new ArrayList<>();
        for (int i = 0; i < inboxList.size(); i++) {
            ArticleListModel item = getArticleListModel(inboxList.get(i));
            if(item != null) {
                list.add(item);
            }
        }
        return list;
    }
    public ArticleListModel getArticleListModel(Message inboxListModel) {
        try {
            // Extras keys: "b" is the brand (default "1"), "a" the article id, "art" the brand
            // article id and "issue" the issue. The sent time goes from milliseconds to seconds,
            // so 90,500 becomes "90".
            Bundle bundle = inboxListModel.getExtras();
            ArticleListModel item = new ArticleListModel();
            item.setBrandId(bundle.getString("b", "1"));
            item.setMlArticleId(bundle.getString("a"));
            item.setBrandArticleId(bundle.getString("art"));
            item.setIssueId(bundle.getString("issue"));
            item.setDisplayTime(String.valueOf(inboxListModel.getSentDate().getTime() / 1000 ));  // Convert to Second from Milisecond
            item.setTitle(inboxListModel.getTitle());

            // A message whose "sa" extra is "webview" is typed as a web view that opens its "link"
            // extra.
            if(TextUtils.equals(bundle.getString("sa"),"webview")){
                item.setType(ArticleListModel.TYPE_WEBVIEW);
                item.setDeeepLinkUrl(bundle.getString("link"));
            }
            return item;
        }catch (Exception exception){
        }
        // Any exception during mapping, such as from missing extras, is swallowed and gives null.
        return null;
    }

    @Override
    public void updateDataByNetwork() {
        refreshInboxList();
    }
    @Override
    public void onRequestSuccess(ArticleListResponseModel model) {
    }

    @Override
    public void onInboxUpdated() {
        // Errors during a callback-driven refresh are printed rather than passed on to the inbox.
        try{
            refreshInboxList();
        }catch (Exception exception){
            exception.printStackTrace();
        }
    }

    public void refreshActionBarMenu(){
        // Shown only when the action bar layout exists and the inbox has messages; any previous
        // action views are replaced.
        if( getActionBarMenuLayout() != null && getInbox().getMessages().size() > 0) {
            SideMenuActionModel actionModel = new SideMenuActionModel();
            actionModel.setDisplayImage("motherlode://localimage?i=DELETE");
            actionModel.setDisplayName(getString(R.string.notification_page_delete_all));
            View view = DeepLinkManager.getInstance().getLocalMenuActionView(getActivity(), actionModel);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setTitle(R.string.notification_page_confirm_delete_all);
                    builder.setPositiveButton(R.string.button_confirm, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // Deletes only after the positive button is pressed; cancel just
                            // closes the dialog.
                            onDeleteAll();
                            dialogInterface.dismiss();
                        }
                    });
                    builder.setNegativeButton(R.string.button_cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    });
                    builder.create().show();
                }
            });
            getActionBarMenuLayout().removeAllViews();
            getActionBarMenuLayout().addView(view);
        }
    }
    public void onDeleteAll(){
        try{
            LogUtil.INFO(TAG, "onDeleteAll");
            Inbox inbox = getInbox();
            // Deletes every message id the inbox currently holds, then shows the empty view
            // directly.
            inbox.deleteMessages(inbox.getMessageIds());
            showEmptyView();

        }catch (Exception exception){
            exception.printStackTrace();
        }
    }

    @Override
    public void showEmptyView() {
        if(getActivity() != null && getView() !=null && vgError != null) {
            vRootContainer.setVisibility(View.GONE);
            pgLoading.setVisibility(View.GONE);

            vgError.setVisibility(View.VISIBLE);
            // Reuses the error layout as the empty state: the icon and retry button are hidden and
            // the no-message text is shown.
            ImageView ivEmptyIcon = (ImageView) vgError.findViewById(R.id.ivError);
            TextView tvEmptyLabel = (TextView) vgError.findViewById(R.id.tvError);
            View vRetry = vgError.findViewById(R.id.btnRetry);

            ivEmptyIcon.setVisibility(View.GONE);

            tvEmptyLabel.setText(R.string.notify_no_message_desc);

            vRetry.setVisibility(View.GONE);
        }
    }
}

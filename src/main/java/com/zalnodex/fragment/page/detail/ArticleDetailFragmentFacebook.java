/*
 * Opens the Facebook comment page for the current article in a WebViewFragment. The constructor
 * copies the model, the side menu id, the category id and the category list from the clone.
 * onComment logs the event and builds the comment URL from the configured prefix and the article's
 * Facebook comment id. It records the video position on the container parent, then replaces the
 * activity's container with the web view and pushes a back-stack entry named after the side menu
 * item or the news category.
 */
package com.zalnodex.fragment.page.detail;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.zalnodex.R;
import com.zalnodex.adapter.category.NewCategory;
import com.zalnodex.config.Constants;
import com.zalnodex.fragment.page.web.WebViewFragment;
import com.zalnodex.logging.LoggingCentralTracker;
import com.zalnodex.manager.SideMenuManager;
import com.zalnodex.network.model.motherlode.articledetail.ArticleDetailModel;
import com.zalnodex.retrofit.repo.NewsCategoryRepository;

import java.util.ArrayList;

/**
 * This {@literal ArticleDetailFragmentFacebook} class controls the FACEBOOK comment logic of the article detail page
 * in relation to execution of the following methods:
 * <p>
 * 1) {@literal onComment}
 */
public class ArticleDetailFragmentFacebook {
    /**
     * These fields are read from the clone once, at construction; later reassignments of the
     * clone's fields are not seen here.
     */
    public final ArticleDetailFragmentClone clone;
    public final ArticleDetailModel model;
    public final String sideMenuId;
    public final String newCategoryId;
    public final ArrayList<NewCategory> categories;

    public ArticleDetailFragmentFacebook(ArticleDetailFragmentClone clone) {
        this.clone = clone;
        model = clone.articleDetailModel;
        sideMenuId = clone.sideMenuId;
        newCategoryId = clone.newsCategoryId;
        categories = clone.newCategories;
    }

    /**
     * On Facebook Comment.
     */

    public void onComment() {
        // Without a model, nothing is logged and no page is opened.
        if (model == null) {
            return;
        }

        // Logging Facebook Comment
        LoggingCentralTracker.getInstance().logArticleCommentEvent(model);

        Fragment fragment;
        Bundle bundle = new Bundle();
        // The comment id is appended straight to the configured URL prefix.
        String url = Constants.getFacebookPostCommentUrl() + model.getSocial().getFacebookCommentId();
        bundle.putString("arg_url", url);

        String title = clone.getContext().getString(R.string.article_title_back);
        bundle.putString("arg_title", title);
        fragment = WebViewFragment.getStartInstance(false);

        Bundle arg;

        // Arguments already set by getStartInstance are kept; putAll overwrites only arg_url and
        // arg_title with the values built above.
        if (fragment.getArguments() != null) {
            arg = fragment.getArguments();
        } else {
            arg = new Bundle();
        }

        arg.putAll(bundle);
        fragment.setArguments(arg);

        // The current player position is saved on the container fragment before the detail page is
        // replaced; this needs clone.video.videoView to be non-null.
        Fragment f = clone.getParentFragment();
        if (f != null && f instanceof ArticleDetailContainerFragment) {
            ((ArticleDetailContainerFragment) f).setVideoLastPos(clone.video.videoView.getCurrentPosition());
        }

        String tag;
        // The back-stack entry name is the side menu item's display name when a side menu id is
        // set, and otherwise the name of the news category matching newCategoryId.
        if (!TextUtils.isEmpty(sideMenuId)) {
            tag = SideMenuManager.getInstance().getMenuItem(sideMenuId).getDisplayName();
        } else {
            NewCategory category = NewsCategoryRepository.INSTANCE.getNewCategoryObject(categories, newCategoryId);
            tag = category.getName();
        }

        // Because the replacement is added to the back stack, going back returns to the detail
        // page.
        clone.getActivity().getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.container, fragment)
                .addToBackStack(tag)
                .commit();
    }
}

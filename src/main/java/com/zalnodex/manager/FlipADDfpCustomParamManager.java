/*
 * Holds the latest article list model and side menu model in one lazily created singleton, so
 * other code can read them through the getters. Both stay null until set, and each setter replaces
 * the earlier value.
 */
package com.zalnodex.manager;

import com.zalnodex.network.model.motherlode.article.ArticleListModel;
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel;

public class FlipADDfpCustomParamManager {
    public static FlipADDfpCustomParamManager instance;
    public ArticleListModel articleListModel;
    public SideMenuModel sideMenuModel;

    public static FlipADDfpCustomParamManager getInstance() {
        if (instance == null) {
            synchronized (FlipADDfpCustomParamManager.class) {
                if (instance == null)
                    instance = new FlipADDfpCustomParamManager();
            }
        }
        return instance;
    }

    public ArticleListModel getArticleListModel() {
        return articleListModel;
    }

    public SideMenuModel getSideMenuModel() {
        return sideMenuModel;
    }

    public void setArticleListModel(ArticleListModel articleListModel) {
        this.articleListModel = articleListModel;
    }

    public void setSideMenuModel(SideMenuModel sideMenuModel) {
        this.sideMenuModel = sideMenuModel;
    }
}

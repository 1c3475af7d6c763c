/*
 * Handles the Article side of the observer's Either by passing the loaded article to the owning
 * observer's fragment.
 */
package ui.listeners.article;

import com.zalnodex.fragment.page.detail.ArticleDetailFragment;
import com.zalnodex.sunflower.feature.article.Article;

import kotlin.jvm.functions.Function1;

public class ArticleLoadHandler implements Function1<Article, Object> {
    public final ArticleDetailObserver owner;

    public ArticleLoadHandler(ArticleDetailObserver owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke(Article article) {
        this.owner.fragment.onArticleDetailLoaded(article);
        // No value is produced, so null is returned after the fragment is updated.
        return null;
    }
}

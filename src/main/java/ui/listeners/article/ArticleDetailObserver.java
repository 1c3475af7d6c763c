/*
 * Receives an Either of Failure or Article from a stream and sends each side to the detail
 * fragment: a Failure goes to FailureHandler and an Article goes to ArticleLoadHandler.
 */
package ui.listeners.article;

import com.zalnodex.fragment.page.detail.ArticleDetailFragment;
import com.zalnodex.sunflower.common.exception.Failure;
import com.zalnodex.sunflower.common.functional.Either;
import com.zalnodex.sunflower.common.interactor.EmptyObserver;
import com.zalnodex.sunflower.feature.article.Article;

public class ArticleDetailObserver extends EmptyObserver {
    public final ArticleDetailFragment fragment;

    public ArticleDetailObserver(ArticleDetailFragment fragment, String contentURL) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onNext(Object o) {
        ((Either<Failure, Article>)o).either(
                new FailureHandler( this),
                new ArticleLoadHandler( this));
    }

    /**
     * Stream errors are dropped here, so only Failure values that arrive through onNext reach the
     * fragment's error view.
     */
    @Override
    public void onError(Throwable e) {
    }

}

/*
 * Handles the Failure side of the observer's Either: any Failure makes the owning fragment show
 * its error-and-retry view, and null is returned.
 */
package ui.listeners.article;

import com.zalnodex.sunflower.common.exception.Failure;

import kotlin.jvm.functions.Function1;

public class FailureHandler implements Function1<Failure, Object> {
    public final ArticleDetailObserver owner;

    public FailureHandler(ArticleDetailObserver owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke(Failure failure) {
        this.owner.fragment.showErrorRetryView();
        return null;
    }
}

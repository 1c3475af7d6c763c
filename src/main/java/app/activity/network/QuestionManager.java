/*
 * A flatMap step on a fetched question stream. When signed in, it loads the account through
 * ModelConverter.loadAccountCached with the poi's access-token key and the poi. It then maps the
 * stream through QuestionStreamMapper, which receives this manager and the stream. When signed
 * out, the stream is emitted unchanged.
 */
package app.activity.network;

import io.reactivex.Single;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import omo.redsteedstudios.sdk.request_model.QuestionStreamRequestModel;
import omo.redsteedstudios.sdk.response_model.QuestionStreamModel;

/**
 * Handles a fetched question stream: for a signed-in user the stream's likes are marked from the
 * user's interactions for the poi; otherwise the stream passes through.
 */
public final class QuestionManager implements Function<QuestionStreamModel, Single<QuestionStreamModel>> {
    public final QuestionStreamRequestModel request;

    public QuestionManager(QuestionStreamRequestModel request) {
        this.request = request;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Single<QuestionStreamModel> apply(@NonNull QuestionStreamModel streamModel) throws Exception {
        if (AccountManager.getInstance().isLoggedIn()) {
            return ModelConverter.loadAccountCached(AccountManager.accessTokenKey(request.getPoi()), request.getPoi(), false)
                    .map(new QuestionStreamMapper(this, streamModel));
        }
        return Single.just(streamModel);
    }
}

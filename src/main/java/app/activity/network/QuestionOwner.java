/*
 * Function for a flatMap on a question. When logged in, it loads cached account data for the poi
 * through ModelConverter.loadAccountCached, with the cache allowed, and maps the question through
 * QuestionInteractionFunction; when logged out, it emits the question unchanged.
 */
package app.activity.network;

import io.reactivex.Single;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import omo.redsteedstudios.sdk.response_model.QuestionModel;

public final class QuestionOwner implements Function<QuestionModel, Single<QuestionModel>> {

    public final String poi;

    public QuestionOwner(String poi) {
        this.poi = poi;
    }

    @Override public Single<QuestionModel> apply(@NonNull QuestionModel questionModel) throws Exception {

        if (AccountManager.getInstance().isLoggedIn()) {
            return ModelConverter.loadAccountCached(AccountManager.accessTokenKey(poi), poi, false).map(new QuestionInteractionFunction(this, questionModel));
        }
        else {
            return Single.just(questionModel);
        }
    }
}

/*
 * Flat-map step that, for a signed-in user, loads the cached account for the request's poi and
 * maps the answers through CommentMapper; otherwise it wraps the list unchanged in a Single.
 */
package app.activity.network;

import io.reactivex.Single;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.List;

import omo.redsteedstudios.sdk.request_model.AnswerListRequestModel;
import omo.redsteedstudios.sdk.response_model.AnswerModel;

public final class AnswerListMapper implements Function {
    public final AnswerListRequestModel requestModel;

    public AnswerListMapper(AnswerListRequestModel requestModel) {
        this.requestModel = requestModel;
    }

    @Override
    public Object apply(@NonNull Object t) throws Exception {
        List<AnswerModel> list = (List<AnswerModel>)t;
        // Login state is read when each list arrives, not at construction, so a sign-in between
        // request and response changes the branch taken.
        if (AccountManager.getInstance().isLoggedIn()) {
            return ModelConverter.loadAccountCached(AccountManager.accessTokenKey(requestModel.getPoi()), requestModel.getPoi(), false).map(new CommentMapper(this, list));
        }
        return Single.just(list);
    }
}

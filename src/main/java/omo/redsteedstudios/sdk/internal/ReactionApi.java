/*
 * Wraps the reaction endpoints as lazy RxJava Completables and Singles. Create, delete and
 * stream-listing calls send a bearer token built from AccountManager's access token, while
 * showReactionType sends none. Each callable runs the Retrofit call synchronously on subscription,
 * passes the response to handleResponseError and handleProtoError, and the Singles convert the
 * result with ReactionResponseConverter; each chain is wrapped with RetryWhenHandler(2). One
 * lazily built instance shares a single Retrofit proxy.
 */
package omo.redsteedstudios.sdk.internal;

import app.activity.network.AccountManager;
import app.activity.network.AuthUrls;
import app.activity.network.BaseRepository;
import app.activity.network.RetrofitProvider;
import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.concurrent.Callable;

import omo.redsteedstudios.sdk.request_model.CommentReactionRequestModel;
import omo.redsteedstudios.sdk.response_model.CommentStreamReactionsResponseModel;

import retrofit2.Response;

public final class ReactionApi extends BaseRepository{

    private final ActivityRestInterface request;

    /**
     * volatile lets the unsynchronized first read in getInstance see only a fully constructed
     * instance.
     */
    private volatile static ReactionApi instance;

    private ReactionApi(){
        request = RetrofitProvider.getAuthRetrofit().create(ActivityRestInterface.class);
    }

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner check stops two threads that both saw null from each creating one. Unlike RatingApi,
     * no SDK-initialized check is made.
     */
    public static ReactionApi getInstance() {
        if (instance == null) {
            synchronized (ReactionApi.class) {
                if (instance == null) {
                    instance = new ReactionApi();
                }
            }
        }
        return instance;
    }

    public Completable createCommentReaction(final CommentReactionRequestModel commentReactionRequestModel) {
        // Completable.fromCallable ignores the returned value, so call returns null; only a thrown
        // exception marks failure.
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // The comment id goes into the URL and the converted request model into the body.
                Response<ReactionProtos.ReactionCreateResponse> response = request.createCommentReaction(ActivityUrlConstants.getCreateReactionUrl(commentReactionRequestModel.getCommentId()),
                        AuthUrls.toBearerToken(AccountManager.getInstance().getAccessToken()),
                        CommentRequestConverter.reactionCreateRequestConverter(commentReactionRequestModel)).execute();
                handleResponseError(response);
                // The error body is parsed only for unsuccessful responses; a successful response
                // takes the else branch and its body's error field is checked.
                if(!response.isSuccessful() && response.errorBody() != null){
                    handleProtoError(ReactionProtos.ReactionCreateResponse.parseFrom(response.errorBody().bytes()).getError());
                }else {
                    handleProtoError(response.body().getError());
                }
                return null;
            }
        }).retryWhen(new RetryWhenHandler(2));
    }

    public Completable deleteCommentReaction(final CommentReactionRequestModel commentReactionRequestModel) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // Deletion uses its own URL and converter but the same header and error flow as
                // createCommentReaction.
                Response<ReactionProtos.ReactionDeleteResponse> response = request.deleteCommentReaction(ActivityUrlConstants.getDeleteReactionUrl(commentReactionRequestModel.getCommentId()),
                        AuthUrls.toBearerToken(AccountManager.getInstance().getAccessToken()),
                        CommentRequestConverter.reactionDeleteRequestConverter(commentReactionRequestModel)).execute();
                handleResponseError(response);
                if(!response.isSuccessful() && response.errorBody() != null){
                    handleProtoError(ReactionProtos.ReactionDeleteResponse.parseFrom(response.errorBody().bytes()).getError());
                }else {
                    handleProtoError(response.body().getError());
                }
                return null;
            }
        }).retryWhen(new RetryWhenHandler(2));
    }

    public Single<CommentStreamReactionsResponseModel> commentStreamReactions(final String commentStreamId) {
        return Single.fromCallable(new Callable<CommentStreamReactionsResponseModel>() {
            @Override
            public CommentStreamReactionsResponseModel call() throws Exception {
                // The URL is built from the comment stream id; there is no body.
                Response<ReactionProtos.CommentStreamReactionsResponse> response = request.commentStreamReaction(ActivityUrlConstants.getCommentStreamReactionForProfile(commentStreamId),
                        AuthUrls.toBearerToken(AccountManager.getInstance().getAccessToken())).execute();
                handleResponseError(response);
                if(!response.isSuccessful() && response.errorBody() != null){
                    handleProtoError(ReactionProtos.CommentStreamReactionsResponse.parseFrom(response.errorBody().bytes()).getError());
                }else {
                    handleProtoError(response.body().getError());
                }
                // The result's repeated key-value entries become a map in the response model.
                return ReactionResponseConverter.commentStreamReactionsResponseModelConverter(response.body().getResult());
            }
        }).retryWhen(new RetryWhenHandler(2));
    }

    public Single<ReactionTypeModel> showReactionType(final String reactionTypeId) {
        return Single.fromCallable(new Callable<ReactionTypeModel>() {
            @Override
            public ReactionTypeModel call() throws Exception {
                Response<ReactionTypeProtos.ReactionTypeResponse> response = request.showReactionType(ActivityUrlConstants.getShowReactionTypeUrl(reactionTypeId)).execute();
                handleResponseError(response);
                // Here the error body is parsed whenever present, without the isSuccessful test
                // used by the other three calls.
                if(response.errorBody() != null){
                    handleProtoError(ReactionTypeProtos.ReactionTypeResponse.parseFrom(response.errorBody().bytes()).getError());
                }else {
                    handleProtoError(response.body().getError());
                }
                return ReactionResponseConverter.reactionTypeModelConverter(response.body().getResult());
            }
        }).retryWhen(new RetryWhenHandler(2));
    }

}

/*
 * Reaction requests against the server. Create and delete first check for a logged-in account and
 * turn a missing login into an error on the same path a failed request takes. Each asynchronous
 * method runs its request on the io scheduler and reports on the main thread through an
 * OmoResultCallback, with every error passed to ErrorUtil.parseError. Stream reactions and
 * reaction types are fetched without a login check, and getReactionById builds a model locally
 * with no request.
 */
package omo.redsteedstudios.sdk.internal;

import app.activity.network.ModelConverter;
import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.activity.network.AccountStorage;

import omo.redsteedstudios.sdk.R;
import omo.redsteedstudios.sdk.callback.OMOErrorType;
import omo.redsteedstudios.sdk.callback.OmoResultCallback;
import omo.redsteedstudios.sdk.exception.OmoBusinessException;
import omo.redsteedstudios.sdk.request_model.CommentReactionRequestModel;
import omo.redsteedstudios.sdk.request_model.OmoCommentStreamReactionsRequestModel;
import omo.redsteedstudios.sdk.response_model.CommentStreamReactionsResponseModel;

public class OmoReactionManager {
    public static void createCommentReaction(CommentReactionRequestModel commentReactionRequestModel, final OmoResultCallback<Void> callback) {

        // A missing login is not thrown to the caller: it becomes a Completable that fails at once
        // with an OMOAuthenticationRequired business error, so no request is made and the callback
        // sees it through onError like any network failure.
        Completable req = AccountStorage.isLoggedIn() ? ReactionApi.getInstance().createCommentReaction(commentReactionRequestModel) : Completable.error(new OmoBusinessException(LocationManager.getInstance().getStringByResource(R.string.no_logged_in_account), OMOErrorType.OMOAuthenticationRequired.getValue()));

        // subscribeOn(io) moves the request off the calling thread whatever its place in the
        // chain, while observeOn(mainThread) makes onComplete and onError run on the main thread.
        // The Disposable is not kept, so nothing here cancels a request once it has started.
        req.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new CompletableObserver() {
            @Override
            public void onSubscribe(@io.reactivex.annotations.NonNull io.reactivex.disposables.Disposable d) {

            }

            @Override
            public void onComplete() {
                // A Completable carries no value, so success is reported as null for the Void
                // result type.
                callback.onSuccess(null);
            }

            @Override
            public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                ErrorUtil.parseError(e, callback);
            }
        });
    }

    public static void deleteCommentReaction(CommentReactionRequestModel commentReactionRequestModel, final OmoResultCallback<Void> callback) {
        // Same login gate and error path as createCommentReaction; only the API call differs.
        Completable req = AccountStorage.isLoggedIn() ? ReactionApi.getInstance().deleteCommentReaction(commentReactionRequestModel) : Completable.error(new OmoBusinessException(LocationManager.getInstance().getStringByResource(R.string.no_logged_in_account), OMOErrorType.OMOAuthenticationRequired.getValue()));

        req.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new CompletableObserver() {
            @Override
            public void onSubscribe(@io.reactivex.annotations.NonNull io.reactivex.disposables.Disposable d) {

            }

            @Override
            public void onComplete() {
                callback.onSuccess(null);
            }

            @Override
            public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                ErrorUtil.parseError(e, callback);
            }
        });
    }

    /**
     * This works without a login check; the result is delivered on the main thread.
     */
    public static void getCommentStreamReactions(OmoCommentStreamReactionsRequestModel commentStreamReactionsRequestModel, final OmoResultCallback<CommentStreamReactionsResponseModel> callback) {
        // Only the comment stream id is read from the request model; the response model is handed
        // to the callback unchanged.
        ReactionApi.getInstance().commentStreamReactions(commentStreamReactionsRequestModel.getCommentStreamId()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new SingleObserver<CommentStreamReactionsResponseModel>() {

            @Override
            public void onSubscribe(@io.reactivex.annotations.NonNull io.reactivex.disposables.Disposable d) {

            }

            @Override
            public void onSuccess(@io.reactivex.annotations.NonNull CommentStreamReactionsResponseModel commentStreamReactionsResponseModel) {
                callback.onSuccess(commentStreamReactionsResponseModel);
            }

            @Override
            public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                ErrorUtil.parseError(e, callback);
            }
        });

    }

    /**
     * Builds the model in memory with no request; the icon and name come from ModelConverter
     * lookups by id.
     */
    public static OmoReactionModel getReactionById(String reactionId)

    {
        // Runs synchronously on the calling thread; an id that ModelConverter does not know gives
        // whatever its lookups return for that id.
        return OmoReactionModel.newBuilder().reactionId( reactionId ).icon( ModelConverter.getReactionDrawable( reactionId ) ).localizedName( ModelConverter.getReactionLabel( reactionId ) ).build();
    }

    /**
     * Takes the reaction type id from the request model, then makes the same showReactionType call
     * as the String overload below.
     */
    public static void getReactionTypeById(CommentReactionRequestModel commentReactionRequestModel, final OmoResultCallback<ReactionTypeModel> callback) {

        // No login check here, unlike create and delete; the main-thread delivery and ErrorUtil
        // error handling are the same.
        ReactionApi.getInstance().showReactionType( commentReactionRequestModel.getReactionTypeId() ).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new SingleObserver<ReactionTypeModel>() {
            @Override
            public void onSubscribe(@io.reactivex.annotations.NonNull io.reactivex.disposables.Disposable d) {

            }

            @Override
            public void onSuccess(@io.reactivex.annotations.NonNull ReactionTypeModel reactionTypeModel) {
                callback.onSuccess(reactionTypeModel);
            }

            @Override
            public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                ErrorUtil.parseError(e, callback);
            }
        });
    }

    /**
     * Takes the reaction type id as a plain String; otherwise it behaves like getReactionTypeById.
     */
    public static void showReactionType(String reactionId, final OmoResultCallback<ReactionTypeModel> callback) {
        ReactionApi.getInstance().showReactionType( reactionId ).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new SingleObserver<ReactionTypeModel>() {
            @Override
            public void onSubscribe(@io.reactivex.annotations.NonNull io.reactivex.disposables.Disposable d) {

            }

            @Override
            public void onSuccess(@io.reactivex.annotations.NonNull ReactionTypeModel reactionTypeModel) {
                callback.onSuccess(reactionTypeModel);
            }

            @Override
            public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                ErrorUtil.parseError(e, callback);
            }
        });
    }

}

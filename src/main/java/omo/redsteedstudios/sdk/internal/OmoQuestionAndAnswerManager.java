/*
 * Exposes the question and answer calls as static methods that each build one RxJava chain on the
 * QuestionRepository singleton and hand the outcome to an OmoCallback. Each Single method runs the
 * repository request and passes the result through a doOnSuccess consumer; most also have map or
 * flatMap steps that turn the reply into the public model. The whole chain is wrapped in
 * UtilityHelpers.retryWhenSingle with 2, while the two delete calls are Completables retried
 * through FlatMapFunction(2). Work is subscribed on the io scheduler and results arrive on the
 * Android main thread. The class keeps no state, and since no Disposable is kept, the caller gets
 * no handle to cancel a call.
 */
package omo.redsteedstudios.sdk.internal;

import app.util.helpers.UtilityHelpers;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import app.activity.network.QuestionCreateConsumer;
import app.activity.network.QuestionRepository;
import app.activity.network.RemoveQuestionFromCacheAction;
import app.activity.network.QuestionInteractionConsumer;
import app.activity.network.QuestionLikeMapper;
import app.activity.network.QuestionUnlikeTokenMapper;
import app.activity.network.QuestionLikeTokenMapper;
import app.activity.network.QuestionUpdateConsumer;
import app.activity.network.QuestionRevokeLikesConsumer;
import app.activity.network.QuestionByIdConsumer;
import app.activity.network.QuestionUnlikeMapper;
import app.activity.network.ModelConverter;
import app.activity.network.AnswerRemoveAction;
import app.activity.network.AnswerSelectConsumer;
import app.activity.network.LikeAnswerFunction;
import app.activity.network.TokenMapper;
import app.activity.network.AnswerInteractionConsumer;
import app.activity.network.AnswerUnlikeFunction;
import app.activity.network.AnswerUnlikeTokenMapper;
import app.activity.network.QuestionManager;
import app.activity.network.AnswerListMapper;
import app.activity.network.AnswerListConsumer;
import app.activity.network.AnswerConsumer;
import app.activity.network.AnswerUpdateFunction;
import app.activity.network.AnswerSaveConsumer;
import app.activity.network.FlatMapFunction;
import app.activity.network.QuestionStreamConsumer;

import omo.redsteedstudios.sdk.callback.OmoCallback;
import omo.redsteedstudios.sdk.request_model.AnswerInteractionRequestModel;
import omo.redsteedstudios.sdk.request_model.AnswerListRequestModel;
import omo.redsteedstudios.sdk.request_model.CreateAnswerRequestModel;
import omo.redsteedstudios.sdk.request_model.CreateQuestionRequestModel;
import omo.redsteedstudios.sdk.request_model.QuestionInteractionRequestModel;
import omo.redsteedstudios.sdk.request_model.QuestionStreamRequestModel;
import omo.redsteedstudios.sdk.request_model.UpdateAnswerRequestModel;
import omo.redsteedstudios.sdk.request_model.UpdateQuestionRequestModel;
import omo.redsteedstudios.sdk.response_model.AnswerModel;
import omo.redsteedstudios.sdk.response_model.QuestionModel;
import omo.redsteedstudios.sdk.response_model.QuestionStreamModel;

public class OmoQuestionAndAnswerManager {

    /**
     * Fetches a question stream. QuestionStreamConsumer sees the raw repository result first, and
     * only then does QuestionManager, built from the same streamRequest, flatMap it into the
     * QuestionStreamModel given to the callback. Because the consumer runs before the flatMap, it
     * never sees the converted model, and an exception it throws ends the chain in onError before
     * QuestionManager is reached.
     */
    public static void questionStream(final QuestionStreamRequestModel streamRequest, final OmoCallback<QuestionStreamModel> callback) {
        // subscribeOn and observeOn are applied to the Single returned by retryWhenSingle, so
        // subscription to the wrapped request happens on an io thread and the observer below runs
        // on the main thread.
        UtilityHelpers.retryWhenSingle(2, QuestionRepository.getInstance().fetchQuestionStream(streamRequest)
                .doOnSuccess(new QuestionStreamConsumer())
                .flatMap(new QuestionManager(streamRequest)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<QuestionStreamModel>() {
                    // The Disposable is dropped here, so nothing can dispose the chain; it runs
                    // until it succeeds or fails.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(QuestionStreamModel questionStreamModel) {
                        callback.onSuccess(questionStreamModel);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Any error the wrapped chain ends with, whether from the repository call,
                        // the consumer or QuestionManager, is handed to
                        // ModelConverter.deliverError together with the callback.
                        ModelConverter.deliverError(t, callback);
                    }
                });
    }

    /**
     * Fetches one question. QuestionByIdConsumer sees the raw result, then the function from
     * ModelConverter.createQuestionFetcher turns it into a QuestionModel. requestModel.getPoi() is
     * read once, when this method builds the chain, not again on each retry.
     */
    public static void questionById(final QuestionInteractionRequestModel requestModel, final OmoCallback<QuestionModel> callback) {

        UtilityHelpers.retryWhenSingle(2, QuestionRepository.getInstance().fetchQuestion(requestModel)
                .doOnSuccess(new QuestionByIdConsumer())
                .flatMap(ModelConverter.createQuestionFetcher(requestModel.getPoi())))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new SingleObserver<QuestionModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(QuestionModel questionModel) {
                        callback.onSuccess(questionModel);
                    }

                    @Override
                    public void onError(Throwable t) {
                        ModelConverter.deliverError(t, callback);
                    }
                });
    }

    /**
     * Creates a question and returns the repository's QuestionModel unchanged, because there is no
     * transform step. QuestionCreateConsumer only observes the value on its way, so the callback
     * receives the same object the consumer saw.
     */
    public static void createQuestion(final CreateQuestionRequestModel questionRequest, final OmoCallback<QuestionModel> callback) {
        UtilityHelpers.retryWhenSingle(2, QuestionRepository
                .getInstance()
                .createQuestion(questionRequest)
                .doOnSuccess(new QuestionCreateConsumer()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<QuestionModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(QuestionModel question) {
                        callback.onSuccess(question);
                    }

                    @Override
                    public void onError(Throwable t) {
                        ModelConverter.deliverError(t, callback);
                    }
                });
    }

    /**
     * Sends the update and lets QuestionUpdateConsumer see the server's reply. It then builds the
     * QuestionModel through the fetcher created for question.getPoi(), the same conversion that
     * questionById uses.
     */
    public static void updateQuestion(final UpdateQuestionRequestModel question, final OmoCallback<QuestionModel> callback) {
        UtilityHelpers.retryWhenSingle(2, QuestionRepository
                .getInstance()
                .updateQuestion(question)
                .doOnSuccess(new QuestionUpdateConsumer())
                .flatMap(ModelConverter.createQuestionFetcher(question.getPoi())))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new SingleObserver<QuestionModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(QuestionModel questionEntity) {
                        callback.onSuccess(questionEntity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ModelConverter.deliverError(e, callback);
                    }
                });
    }

    /**
     * Deletes a question. This is a Completable chain, so it uses retryWhen(FlatMapFunction(2))
     * directly instead of withRetry. doOnComplete runs RemoveQuestionFromCacheAction only after
     * the server reports success, so a failed delete leaves the cache as it was.
     */
    public static void deleteQuestion(final QuestionInteractionRequestModel question, final OmoCallback<Void> callback) {
        // doOnComplete sits before retryWhen, so RemoveQuestionFromCacheAction runs only for the
        // attempt that completes, never once per failed attempt.
        QuestionRepository
                .getInstance()
                .deleteQuestion(question)
                .doOnComplete(new RemoveQuestionFromCacheAction(question))
                .retryWhen(new FlatMapFunction(2))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action() {
                    @Override
                    public void run() throws Exception {
                        // The callback type is Void, so null is the only value that can be passed
                        // on success.
                        callback.onSuccess(null);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                        // An exception thrown by RemoveQuestionFromCacheAction becomes an error of
                        // the chain, so it passes through the retryWhen handler before it can
                        // arrive here.
                        ModelConverter.deliverError(throwable, callback);
                    }
                });
    }

    /**
     * Likes a question. The reply is mapped first by QuestionLikeTokenMapper and then by
     * QuestionLikeMapper into a QuestionModel, and only that final model reaches
     * QuestionInteractionConsumer, which was also given the original request. This is the reverse
     * of the fetch calls, where the consumer sees the raw reply before conversion.
     */
    public static void likeQuestion(final QuestionInteractionRequestModel question, final OmoCallback<QuestionModel> callback) {
        UtilityHelpers.retryWhenSingle(2, QuestionRepository.getInstance().likeQuestion(question)
                .map(new QuestionLikeTokenMapper())
                .map(new QuestionLikeMapper())
                .doOnSuccess(new QuestionInteractionConsumer(question)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<QuestionModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(QuestionModel questionEntity) {
                        callback.onSuccess(questionEntity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ModelConverter.deliverError(e, callback);
                    }
                });
    }

    /**
     * Removes a like, mirroring likeQuestion. QuestionUnlikeTokenMapper and QuestionUnlikeMapper
     * build the QuestionModel, then QuestionRevokeLikesConsumer, constructed with requestModel,
     * sees that result before the callback does.
     */
    public static void revokeQuestionLike(final QuestionInteractionRequestModel requestModel, final OmoCallback<QuestionModel> callback) {
        UtilityHelpers.retryWhenSingle(2, QuestionRepository.getInstance().revokeLikeQuestion(requestModel)
                .map(new QuestionUnlikeTokenMapper())
                .map(new QuestionUnlikeMapper())
                .doOnSuccess(new QuestionRevokeLikesConsumer(requestModel)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new SingleObserver<QuestionModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(QuestionModel questionEntity) {
                        callback.onSuccess(questionEntity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ModelConverter.deliverError(e, callback);
                    }
                });
    }

    /**
     * Fetches answers. AnswerListConsumer sees the raw reply, and AnswerListMapper, given the same
     * request, flatMaps it into the List<AnswerModel> that the callback receives.
     */
    public static void answerList(final AnswerListRequestModel request, final OmoCallback<List<AnswerModel>> callback) {
        UtilityHelpers.retryWhenSingle(2, QuestionRepository
                .getInstance()
                .fetchAnswerList(request)
                .doOnSuccess(new AnswerListConsumer())
                .flatMap(new AnswerListMapper(request)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new SingleObserver<List<AnswerModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(List<AnswerModel> list) {
                        callback.onSuccess(list);
                    }

                    @Override
                    public void onError(Throwable t) {
                        ModelConverter.deliverError(t, callback);
                    }
                });
    }

    /**
     * Like createQuestion, this returns the repository's AnswerModel as it is after AnswerConsumer
     * observes it; no conversion step follows.
     */
    public static void createAnswer(final CreateAnswerRequestModel answer, final OmoCallback<AnswerModel> callback) {
        UtilityHelpers.retryWhenSingle(2, QuestionRepository
                .getInstance()
                .createAnswer(answer)
                .doOnSuccess(new AnswerConsumer()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new SingleObserver<AnswerModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(AnswerModel answerEntity) {
                        callback.onSuccess(answerEntity);
                    }

                    @Override
                    public void onError(Throwable t) {
                        ModelConverter.deliverError(t, callback);
                    }
                });
    }

    /**
     * AnswerSaveConsumer sees the server reply, then AnswerUpdateFunction, built from the update
     * request, flatMaps it into the returned AnswerModel. The request is captured when the chain
     * is built, so every retry works with the same request object.
     */
    public static void updateAnswer(final UpdateAnswerRequestModel answer, final OmoCallback<AnswerModel> callback) {
        UtilityHelpers.retryWhenSingle(2, QuestionRepository
                .getInstance()
                .updateAnswer(answer)
                .doOnSuccess(new AnswerSaveConsumer())
                .flatMap(new AnswerUpdateFunction(answer)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new SingleObserver<AnswerModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(AnswerModel answerEntity) {
                        callback.onSuccess(answerEntity);
                    }

                    @Override
                    public void onError(Throwable t) {
                        ModelConverter.deliverError(t, callback);
                    }
                });
    }

    /**
     * Deletes an answer. AnswerRemoveAction runs only on successful completion, and the error
     * consumer receives whatever is left once FlatMapFunction gives up.
     */
    public static void deleteAnswer(final AnswerInteractionRequestModel answer, final OmoCallback<Void> callback) {
        // Same shape as deleteQuestion, with observeOn placed before subscribeOn. A single
        // subscribeOn applies to the upstream wherever it sits, so both deletes run on the same
        // threads.
        QuestionRepository
                .getInstance()
                .deleteAnswer(answer)
                .doOnComplete(new AnswerRemoveAction(answer))
                .retryWhen(new FlatMapFunction(2))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Reached only after the deletion completed and AnswerRemoveAction ran
                        // without throwing.
                        callback.onSuccess(null);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        ModelConverter.deliverError(throwable, callback);
                    }
                });
    }

    /**
     * TokenMapper and then LikeAnswerFunction turn the reply into an AnswerModel.
     * AnswerSelectConsumer, constructed with the request, runs on that model before it is
     * delivered.
     */
    public static void likeAnswer(final AnswerInteractionRequestModel answer, final OmoCallback<AnswerModel> callback) {
        UtilityHelpers.retryWhenSingle(2, QuestionRepository.getInstance().likeAnswer(answer)
                .map(new TokenMapper())
                .map(new LikeAnswerFunction())
                .doOnSuccess(new AnswerSelectConsumer(answer)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new SingleObserver<AnswerModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(AnswerModel answerEntity) {
                        callback.onSuccess(answerEntity);
                    }

                    @Override
                    public void onError(Throwable t) {
                        ModelConverter.deliverError(t, callback);
                    }
                });
    }

    /**
     * Counterpart to likeAnswer. AnswerUnlikeTokenMapper and AnswerUnlikeFunction convert the
     * reply, and the success side effect comes from AnswerInteractionConsumer, constructed with
     * the request.
     */
    public static void revokeLikeAnswer(final AnswerInteractionRequestModel answer, final OmoCallback<AnswerModel> callback) {
        UtilityHelpers.retryWhenSingle(2, QuestionRepository
                .getInstance()
                .revokeLikeAnswer(answer)
                .map(new AnswerUnlikeTokenMapper())
                .map(new AnswerUnlikeFunction())
                .doOnSuccess(new AnswerInteractionConsumer(answer)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new SingleObserver<AnswerModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(AnswerModel answerEntity) {
                        callback.onSuccess(answerEntity);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Every method in this class reports failures through
                        // ModelConverter.deliverError rather than calling callback.onError
                        // directly, so all calls report errors the same way.
                        ModelConverter.deliverError(t, callback);
                    }
                });
    }

}

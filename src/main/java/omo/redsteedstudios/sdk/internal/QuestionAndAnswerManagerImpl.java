/*
 * Runs question-and-answer operations as RxJava chains. Each chain calls QuestionAndAnswerApi,
 * writes the result into QuestionAndAnswerCache, and, when an account is active, merges in the
 * user's interaction data through QuestionAndAnswerHandler. That data comes from
 * questionInteraction, which returns a per-uuid InteractionCache entry or fetches one and stores
 * it with an expiry time. Like and unlike calls emit an id, read the model for that id from the
 * item cache, and adjust its count. They then patch both the interaction entry and the item cache.
 * Every chain ends in retryWhen with RetryWhenHandler(2), so any retry resubscribes the whole
 * upstream chain, including the API call and the caching side effects.
 */
package omo.redsteedstudios.sdk.internal;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.Date;
import java.util.List;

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

class QuestionAndAnswerManagerImpl {

    /**
     * Milliseconds added to the current time to form a cached interaction entry's absolute expiry,
     * which is one minute ahead.
     */
    private static final long INTERACTION_EXPIRE_TIME = 60000;

    /**
     * Order matters: the raw questions are cached first, the stream is then merged with
     * interaction data, and retries wrap both steps.
     */
    public static Single<QuestionStreamModel> questionStream(final QuestionStreamRequestModel questionStreamRequestModel) {
        return QuestionAndAnswerApi.getInstance().questionStream(questionStreamRequestModel)
                .doOnSuccess(new Consumer<QuestionStreamModel>() {
                    @Override
                    public void accept(@NonNull QuestionStreamModel questionStreamModel) throws Exception {
                        // Runs before the flatMap, so the cache call receives the questions before
                        // any liked or commented flags are applied.
                        QuestionAndAnswerCache.getInstance().cacheQuestionList(questionStreamModel.getQuestions());
                    }
                })
                .flatMap(new Function<QuestionStreamModel, SingleSource<? extends QuestionStreamModel>>() {
                    @Override
                    public SingleSource<? extends QuestionStreamModel> apply(@NonNull final QuestionStreamModel questionStreamModel) throws Exception {
                        // Without an active account there is no per-user data, so the stream is
                        // emitted as converted.
                        if (UserManagerImpl.getInstance().hasActiveAccount()) {
                             // ignoreCache is false, so an existing interaction entry for this
                             // poi's cache uuid is reused instead of calling the API.
                             return questionInteraction(UserManagerImpl.getCacheUUID(questionStreamRequestModel.getPoi()), questionStreamRequestModel.getPoi(), false)
                                    .map(new Function<QuestionAndAnswerInteractionModel, QuestionStreamModel>() {
                                         @Override
                                         public QuestionStreamModel apply(@NonNull QuestionAndAnswerInteractionModel questionAndAnswerInteractionModel) throws Exception {
                                             return QuestionAndAnswerHandler.handleQuestionStreamModel(questionStreamModel, questionAndAnswerInteractionModel);
                                         }
                                    });
                        } else {
                             return Single.just(questionStreamModel);
                        }
                    }
                }).retryWhen(new RetryWhenHandler(2));
    }

    /**
     * The created question is cached but not merged with interaction data, unlike updateQuestion
     * and questionById.
     */
    public static Single<QuestionModel> createQuestion(CreateQuestionRequestModel createQuestionRequestModel) {
        return QuestionAndAnswerApi.getInstance().createQuestion(createQuestionRequestModel)
                .doOnSuccess(new Consumer<QuestionModel>() {
                    @Override
                    public void accept(@NonNull QuestionModel questionModel) throws Exception {
                        QuestionAndAnswerCache.getInstance().cacheQuestionItem(questionModel);
                    }
                }).retryWhen(new RetryWhenHandler(2));
    }

    /**
     * The cached question is removed only after the delete completes, so a failed delete leaves
     * the cache untouched.
     */
    public static Completable deleteQuestion(final QuestionInteractionRequestModel questionInteractionRequestModel) {
        return QuestionAndAnswerApi.getInstance().deleteQuestion(questionInteractionRequestModel)
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        QuestionAndAnswerCache.getInstance().removeQuestionItemById(questionInteractionRequestModel.getQuestionId());
                    }
                }).retryWhen(new RetryWhenHandler(2));
    }

    /**
     * The API emits a String that is used as the question-cache key, so the liked model is rebuilt
     * from the cached copy rather than from the response. For example, a cached count of 4 yields
     * a model with count 5 and liked true.
     */
    public static Single<QuestionModel> likeQuestion(final QuestionInteractionRequestModel qirm) {
        return QuestionAndAnswerApi.getInstance().likeQuestion(qirm)
                .map(new Function<String, QuestionModel>() {
                    @Override
                    public QuestionModel apply(@NonNull String string) throws Exception {
                        return QuestionAndAnswerCache.getInstance().getQuestion(string);
                    }
                })
                .map(new Function<QuestionModel, QuestionModel>() {
                    @Override
                    public QuestionModel apply(@NonNull QuestionModel questionModel) throws Exception {
                        return QuestionAndAnswerHandler.handleQuestionLike(questionModel);
                    }
                })
                .doOnSuccess(new Consumer<QuestionModel>() {
                    @Override
                    public void accept(@NonNull QuestionModel questionModel) throws Exception {
                        // The interaction entry is keyed by the request's poi and is updated with
                        // the request's question id, not with the emitted string.
                        handleQuestionAndAnswerLike(qirm.getPoi(), qirm.getQuestionId());
                        // Writes the adjusted model back so that later cache reads see the new
                        // count and flag.
                        QuestionAndAnswerCache.getInstance().cacheQuestionItem(questionModel);
                    }
                })
                .retryWhen(new RetryWhenHandler(2));
    }

    /**
     * Mirrors likeQuestion: it reads the cached question, decrements the count without going below
     * zero, removes the id from the interaction entry, and re-caches the model.
     */
    public static Single<QuestionModel> revokeQuestionLike(final QuestionInteractionRequestModel qirm) {
        return QuestionAndAnswerApi.getInstance().revokeQuestionLike(qirm)
                .map(new Function<String, QuestionModel>() {
                    @Override
                    public QuestionModel apply(@NonNull String string) throws Exception {
                        return QuestionAndAnswerCache.getInstance().getQuestion(string);
                    }
                })
                .map(new Function<QuestionModel, QuestionModel>() {
                    @Override
                    public QuestionModel apply(@NonNull QuestionModel questionModel) throws Exception {
                        return QuestionAndAnswerHandler.handleQuestionRevokeLike(questionModel);
                     }
                })
                .doOnSuccess(new Consumer<QuestionModel>() {
                    @Override
                    public void accept(@NonNull QuestionModel questionModel) throws Exception {
                        handleQuestionAndAnswerRevokeLike(qirm.getPoi(), qirm.getQuestionId());
                        QuestionAndAnswerCache.getInstance().cacheQuestionItem(questionModel);
                    }
                })
                .retryWhen(new RetryWhenHandler(2));
    }


    /**
     * Caches the server's updated question, then applies the liked flag through the shared merge
     * function.
     */
    public static Single<QuestionModel> updateQuestion(final UpdateQuestionRequestModel updateQuestionRequestModel) {
        return QuestionAndAnswerApi.getInstance().updateQuestion(updateQuestionRequestModel)
                .doOnSuccess(new Consumer<QuestionModel>() {
                    @Override
                    public void accept(@NonNull QuestionModel questionModel) throws Exception {
                        QuestionAndAnswerCache.getInstance().cacheQuestionItem(questionModel);
                    }
                })
                 .flatMap(handleQuestionItemInteractionMerge(updateQuestionRequestModel.getPoi()))
                 .retryWhen(new RetryWhenHandler(2));
    }

    /**
     * Same cache-then-merge sequence as updateQuestion, applied to a single fetched question.
     */
    public static Single<QuestionModel> questionById(final QuestionInteractionRequestModel questionInteractionRequestModel) {
        return QuestionAndAnswerApi.getInstance().questionById(questionInteractionRequestModel)
                .doOnSuccess(new Consumer<QuestionModel>() {
                    @Override
                    public void accept(@NonNull QuestionModel questionModel) throws Exception {
                        QuestionAndAnswerCache.getInstance().cacheQuestionItem(questionModel);
                    }
                })
                .flatMap(handleQuestionItemInteractionMerge(questionInteractionRequestModel.getPoi()))
                .retryWhen(new RetryWhenHandler(2));
    }

    /**
     * The answer is dropped from the cache only once the delete completes.
     */
    public static Completable deleteAnswer(final AnswerInteractionRequestModel answerInteractionRequestModel) {
        return QuestionAndAnswerApi.getInstance().deleteAnswer(answerInteractionRequestModel)
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        QuestionAndAnswerCache.getInstance().removeAnswerItemById(answerInteractionRequestModel.getAnswerId());
                    }
                }).retryWhen(new RetryWhenHandler(2));
    }

    /**
     * Same flow as likeQuestion, but for answers: the emitted string keys the answer cache, the
     * count rises by one, and the request's answer id is added to the interaction entry.
     */
    public static Single<AnswerModel> likeAnswer(final AnswerInteractionRequestModel answerInteractionRequestModel) {
        return QuestionAndAnswerApi.getInstance().likeAnswer(answerInteractionRequestModel)
                .map(new Function<String, AnswerModel>() {
                    @Override
                    public AnswerModel apply(@NonNull String string) throws Exception {
                        return QuestionAndAnswerCache.getInstance().getAnswer(string);
                    }
                })
                .map(new Function<AnswerModel, AnswerModel>() {
                    @Override
                    public AnswerModel apply(@NonNull AnswerModel answerModel) throws Exception {
                        return QuestionAndAnswerHandler.handleAnswerLike(answerModel);
                    }
                })
                .doOnSuccess(new Consumer<AnswerModel>() {
                    @Override
                    public void accept(@NonNull AnswerModel answerModel) throws Exception {
                        handleQuestionAndAnswerLike(answerInteractionRequestModel.getPoi(), answerInteractionRequestModel.getAnswerId());
                        QuestionAndAnswerCache.getInstance().cacheAnswerItem(answerModel);
                    }
                }).retryWhen(new RetryWhenHandler(2));
    }

    /**
     * Reverse of likeAnswer: the count drops by one with a floor of zero, and the answer id leaves
     * the interaction entry.
     */
    public static Single<AnswerModel> revokeLikeAnswer(final AnswerInteractionRequestModel answerInteractionRequestModel) {
        return QuestionAndAnswerApi.getInstance().revokeLikeAnswer(answerInteractionRequestModel)
                .map(new Function<String, AnswerModel>() {
                    @Override
                    public AnswerModel apply(@NonNull String string) throws Exception {
                        return QuestionAndAnswerCache.getInstance().getAnswer(string);
                    }
                })
                .map(new Function<AnswerModel, AnswerModel>() {
                    @Override
                    public AnswerModel apply(@NonNull AnswerModel answerModel) throws Exception {
                        return QuestionAndAnswerHandler.handleAnswerRevokeLike(answerModel);
                    }
                })
                .doOnSuccess(new Consumer<AnswerModel>() {
                    @Override
                    public void accept(@NonNull AnswerModel answerModel) throws Exception {
                        handleQuestionAndAnswerRevokeLike(answerInteractionRequestModel.getPoi(), answerInteractionRequestModel.getAnswerId());
                        QuestionAndAnswerCache.getInstance().cacheAnswerItem(answerModel);
                    }
                })
                .retryWhen(new RetryWhenHandler(2));
    }

    /**
     * Caches the answers, then, for an active account, marks liked answers. The marking overwrites
     * entries in the same list that was handed to the cache call.
     */
    public static Single<List<AnswerModel>> answerList(final AnswerListRequestModel answerListRequestModel) {
        return QuestionAndAnswerApi.getInstance().answerList(answerListRequestModel)
                .doOnSuccess(new Consumer<List<AnswerModel>>() {
                    @Override
                    public void accept(@NonNull List<AnswerModel> answerModels) throws Exception {
                        QuestionAndAnswerCache.getInstance().cacheAnswerList(answerModels);
                    }
                })
                .flatMap(new Function<List<AnswerModel>, SingleSource<? extends List<AnswerModel>>>() {
                    @Override
                    public SingleSource<? extends List<AnswerModel>> apply(@NonNull final List<AnswerModel> answerModels) throws Exception {
                        if (UserManagerImpl.getInstance().hasActiveAccount()) {
                            return questionInteraction(UserManagerImpl.getCacheUUID(answerListRequestModel.getPoi())
                                    , answerListRequestModel.getPoi(), false)
                                    .map(new Function<QuestionAndAnswerInteractionModel, List<AnswerModel>>() {
                                @Override
                                public List<AnswerModel> apply(@NonNull QuestionAndAnswerInteractionModel questionAndAnswerInteractionModel) throws Exception {
                                    return QuestionAndAnswerHandler.handleAnswerListModel(answerModels, questionAndAnswerInteractionModel);
                                }
                            });
                        } else {
                            return Single.just(answerModels);
                        }
                    }
                }).retryWhen(new RetryWhenHandler(2));
    }

    /**
     * A new answer is cached as returned, with no interaction merge.
     */
    public static Single<AnswerModel> createAnswer(CreateAnswerRequestModel createAnswerRequestModel) {
        return QuestionAndAnswerApi.getInstance().createAnswer(createAnswerRequestModel)
                .doOnSuccess(new Consumer<AnswerModel>() {
                    @Override
                    public void accept(@NonNull AnswerModel answerModel) throws Exception {
                        QuestionAndAnswerCache.getInstance().cacheAnswerItem(answerModel);
                    }
                })
                .retryWhen(new RetryWhenHandler(2));
    }

    /**
     * After caching, the answer's liked flag is set from the interaction data. The question-level
     * interaction lookup is used for answers too, since both share one liked-id list.
     */
    public static Single<AnswerModel> updateAnswer(final UpdateAnswerRequestModel updateAnswerRequestModel) {
        return QuestionAndAnswerApi.getInstance().updateAnswer(updateAnswerRequestModel)
                .doOnSuccess(new Consumer<AnswerModel>() {
                    @Override
                    public void accept(@NonNull AnswerModel answerModel) throws Exception {
                        QuestionAndAnswerCache.getInstance().cacheAnswerItem(answerModel);
                    }
                })
                .flatMap(new Function<AnswerModel, SingleSource<? extends AnswerModel>>() {
                    @Override
                    public SingleSource<? extends AnswerModel> apply(@NonNull final AnswerModel answerModel) throws Exception {
                        if (UserManagerImpl.getInstance().hasActiveAccount()) {
                                return questionInteraction(UserManagerImpl.getCacheUUID(updateAnswerRequestModel.getPoi()), updateAnswerRequestModel.getPoi(), false)
                                        .map(new Function<QuestionAndAnswerInteractionModel, AnswerModel>() {
                                            @Override
                                            public AnswerModel apply(@NonNull QuestionAndAnswerInteractionModel questionAndAnswerInteractionModel) throws Exception {
                                                return QuestionAndAnswerHandler.handleAnswerModel(answerModel, questionAndAnswerInteractionModel);
                                            }
                                        });

                        } else {
                            return Single.just(answerModel);
                        }
                    }
                }).retryWhen(new RetryWhenHandler(2));
    }

    /**
     * The lookup uses the uuid argument, while the store keys on
     * UserManagerImpl.getCacheUUID(poi). Every caller here passes that same value as uuid, so both
     * refer to one entry. With ignoreCache true, the lookup is skipped and nothing is stored, but
     * all callers in this class pass false.
     */
    private static Single<QuestionAndAnswerInteractionModel> questionInteraction(final String uuid, final String poi, final boolean ignoreCache) {
        if (!ignoreCache && InteractionCache.hasQuestionInteractionCache(uuid)) {
            return Single.just(InteractionCache.getQuestionInteractionItem(uuid).getQuestionAndAnswerInteractionModel());
        } else {
            return QuestionAndAnswerApi.getInstance().questionStreamInteraction(poi)
                    .doOnSuccess(new Consumer<QuestionAndAnswerInteractionModel>() {
                        @Override
                        public void accept(@NonNull QuestionAndAnswerInteractionModel questionAndAnswerInteractionModel) throws Exception {
                            if (!ignoreCache) {
                                // The expiry is now plus 60000 ms. For example, a current time of
                                // 1,000,000 gives 1,060,000. The Date round trip returns that same
                                // number.
                                InteractionCache.cache(UserManagerImpl.getCacheUUID(poi), new QuestionInteractionCacheItem(new Date(System.currentTimeMillis() + INTERACTION_EXPIRE_TIME).
                                        getTime(), questionAndAnswerInteractionModel));
                            }
                        }
                    });
        }
    }

    /**
     * Builds the merge step shared by updateQuestion and questionById. It captures poi so the
     * interaction lookup uses the request's poi.
     */
    @androidx.annotation.NonNull
    private static Function<QuestionModel, SingleSource<? extends QuestionModel>> handleQuestionItemInteractionMerge(final String poi) {
        return new Function<QuestionModel, SingleSource<? extends QuestionModel>>() {
            @Override
            public SingleSource<? extends QuestionModel> apply(@NonNull final QuestionModel questionModel) throws Exception {
                if (UserManagerImpl.getInstance().hasActiveAccount()) {
                    return questionInteraction(UserManagerImpl.getCacheUUID(poi), poi, false)
                            .map(new Function<QuestionAndAnswerInteractionModel, QuestionModel>() {
                                @Override
                                public QuestionModel apply(@NonNull QuestionAndAnswerInteractionModel questionAndAnswerInteractionModel) throws Exception {
                                    return QuestionAndAnswerHandler.handleQuestionModel(questionModel, questionAndAnswerInteractionModel);
                                }
                            });
                } else {
                    return Single.just(questionModel);
                }
            }
        };
    }

    /**
     * When no interaction entry exists for this poi, nothing is changed, and the next
     * questionInteraction call fetches fresh data from the API.
     */
    private static void handleQuestionAndAnswerRevokeLike(String poi , String commentId) {
        if (InteractionCache.hasQuestionInteractionCache(UserManagerImpl.getCacheUUID(poi))) {
            InteractionCache.getQuestionInteractionItem(UserManagerImpl.getCacheUUID(poi)).updateRevokeLike(commentId);
        }
    }

    /**
     * Adds the id only to an existing entry. This keeps cached interaction data consistent with a
     * like until the entry is replaced.
     */
    private static void handleQuestionAndAnswerLike(String poi, String commentId) {
        if (InteractionCache.hasQuestionInteractionCache(UserManagerImpl.getCacheUUID(poi))) {
            InteractionCache.getQuestionInteractionItem(UserManagerImpl.getCacheUUID(poi)).updateLike(commentId);
        }
    }
}

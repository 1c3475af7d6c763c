/*
 * Wraps the question-and-answer REST calls into lazy RxJava Single and Completable values for one
 * shared singleton. Each method builds its URL from the request model's poi and ids and, where
 * needed, a token and a converted request body, then runs the Retrofit call synchronously. The raw
 * response goes through handleResponseError and then handleProtoError, fed either from the parsed
 * error body or from the body's own error field. The result is then converted into a response
 * model. Every value is wrapped with RetryWhenHandler(2), and getInstance refuses to work until
 * OmoSdk.initialized is set.
 */
package omo.redsteedstudios.sdk.internal;

import app.activity.network.BaseRepository;
import app.activity.network.RetrofitProvider;
import app.activity.network.OmoSdk;
import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;
import java.util.concurrent.Callable;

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

import retrofit2.Response;

/**
 * Crud operations for questions and answers
 */

class QuestionAndAnswerApi extends BaseRepository {
    //singleton
    private static QuestionAndAnswerApi instance = null;
    //rest
    private final ActivityRestInterface request;

    /**
     * Creates the Retrofit service once from the authenticated Retrofit instance. Every method
     * below sends its call through this one request field.
     */
    public QuestionAndAnswerApi() {
        this.request = RetrofitProvider.getAuthRetrofit().create(ActivityRestInterface.class);
    }

    /**
     * Synchronized so that two threads that both see a null instance cannot each build one. The
     * initialization check comes first, so no service is created before the SDK is set up. After
     * the first successful call, the same instance is always returned.
     */
    public static synchronized QuestionAndAnswerApi getInstance() {
        if (!OmoSdk.initialized) {
            throw new RuntimeException("You must call OmoMainModule.init method first, otherwise you won't be able to use sdk's methods.");
        }
        if (instance == null) {
            instance = new QuestionAndAnswerApi();
        }
        return instance;
    }

    /**
     * @param queryModel the stream query, its poi selects the stream
     * @return QuestionStreamModel of the given poi
     */
    public Single<QuestionStreamModel> questionStream(final QuestionStreamRequestModel queryModel) {
        // fromCallable defers the request until subscription, so nothing is sent when the method
        // returns. The synchronous execute() blocks whatever thread the Single is subscribed on.
        // Every resubscription, including a retry, builds and sends the whole request again.
        return Single.fromCallable(new Callable<QuestionStreamModel>() {
            @Override
            public QuestionStreamModel call() throws Exception {
                // Sends no token, unlike the write calls. The poi picks the stream URL, and the
                // whole query model is converted into the request argument.
                Response<QuestionStreamProtos.QuestionStreamResponse> response = request.questionStream(
                        ActivityUrlConstants.getQuestionStreamUrl(queryModel.getPoi()),
                        QuestionAndAnswerConverter.questionStreamRequestConverter(queryModel)).execute();
                // Runs on the raw Retrofit response before any proto error is read. This keeps the
                // same order as every other method here.
                handleResponseError(response);
                // An unsuccessful reply with an error body carries its proto there, so the bytes
                // are parsed as the same response type to reach its error field. In every other
                // case, the error field of the parsed body is used.
                if (!response.isSuccessful() && response.errorBody() != null) {
                    // If the error body is not a valid proto, parseFrom throws. That exception
                    // leaves call() and fails the Single, which then goes through the retry
                    // handler.
                    handleProtoError(QuestionStreamProtos.QuestionStreamResponse.parseFrom(response.errorBody().bytes()).getError());
                } else {
                    handleProtoError(response.body().getError());
                }
                // The result is converted together with the poi from the request, so the returned
                // stream model carries the poi it was asked for.
                return QuestionAndAnswerConverter.questionStreamModelConverter(
                        response.body().getResult(),
                        queryModel.getPoi());
            }
        }).retryWhen(new RetryWhenHandler(2));
    }

    /**
     * @param questionModel the new question with its poi
     * @return QuestionModel of the created question
     */
    public Single<QuestionModel> createQuestion(final CreateQuestionRequestModel questionModel) {
        return Single.fromCallable(new Callable<QuestionModel>() {
            @Override
            public QuestionModel call() throws Exception {
                // The token is read from UserManagerImpl inside call(), so each attempt, retries
                // included, uses the token current at that moment, passed through
                // AuthUrlConstants.createToken.
                Response<QuestionProtos.NewQuestionResponse> response = request.createQuestion(
                        ActivityUrlConstants.getCreateQuestionUrl(questionModel.getPoi()),
                        AuthUrlConstants.createToken(UserManagerImpl.getInstance().getToken()),
                        QuestionAndAnswerConverter.newQuestionRequestConverter(questionModel)).execute();
                handleResponseError(response);
                if (!response.isSuccessful() && response.errorBody() != null) {
                    handleProtoError(QuestionProtos.NewQuestionResponse.parseFrom(response.errorBody().bytes()).getError());
                } else {
                    handleProtoError(response.body().getError());
                }
                // The created question is built from the server's result, with the poi taken from
                // the request model.
                return QuestionAndAnswerConverter.questionModelConverter(
                        response.body().getResult(),
                        questionModel.getPoi());
            }
        }).retryWhen(new RetryWhenHandler(2));
    }

    /**
     * @param questionInteractionModel the poi name as a String and Question id as a String
     */
    public Completable deleteQuestion(final QuestionInteractionRequestModel questionInteractionModel) {
        // A Completable discards the callable's return value and signals only completion or error.
        // Returning null from call() is therefore enough.
        return Completable.fromCallable(new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                // The delete URL is built from both the poi and the question id. The token is sent
                // with it.
                Response<QuestionProtos.QuestionDeleteResponse> response = request.destroyQuestion(
                        ActivityUrlConstants.getDestroyQuestionUrl(questionInteractionModel.getPoi(), questionInteractionModel.getQuestionId()),
                        AuthUrlConstants.createToken(UserManagerImpl.getInstance().getToken())).execute();
                handleResponseError(response);
                if (!response.isSuccessful() && response.errorBody() != null) {
                    handleProtoError(QuestionProtos.QuestionDeleteResponse.parseFrom(response.errorBody().bytes()).getError());
                } else {
                    handleProtoError(response.body().getError());
                }
                // Reaching this point means neither error handler ended the call, so the
                // Completable completes.
                return null;
            }
        }).retryWhen(new RetryWhenHandler(2));
    }


    /**
     * @param questionInteractionModel the poi as String and the question id as String
     * @return the id of the liked question
     */
    public Single<String> likeQuestion(final QuestionInteractionRequestModel questionInteractionModel) {
        return Single.fromCallable(new Callable<String>() {
            @Override
            public String call() throws Exception {
                // Authenticated like call addressed by poi and question id. The reply is read only
                // for errors.
                Response<QuestionProtos.LikeQuestionResponse> response = request.likeQuestion(
                        ActivityUrlConstants.getLikeQuestionUrl(questionInteractionModel.getPoi(), questionInteractionModel.getQuestionId()),
                        AuthUrlConstants.createToken(UserManagerImpl.getInstance().getToken())).execute();
                handleResponseError(response);
                if (!response.isSuccessful() && response.errorBody() != null) {
                    handleProtoError(QuestionProtos.LikeQuestionResponse.parseFrom(response.errorBody().bytes()).getError());
                } else {
                    handleProtoError(response.body().getError());
                }
                // The emitted id comes from the request, not the response. For example, liking
                // question "q1" emits "q1" once the error checks pass.
                return questionInteractionModel.getQuestionId();
            }
        }).retryWhen(new RetryWhenHandler(2));
    }

    /**
     * @param questionInteractionModel the poi as String and the question id as String
     * @return the id of the question
     */
    public Single<String> revokeQuestionLike(final QuestionInteractionRequestModel questionInteractionModel) {
        return Single.fromCallable(new Callable<String>() {
            @Override
            public String call() throws Exception {
                // Mirrors likeQuestion against the revoke-like URL. It also emits the request's
                // question id on success.
                Response<QuestionProtos.RevokeLikeQuestionResponse> response = request.revokeLikeQuestion(
                        ActivityUrlConstants.getRevokeLikeQuestionUrl(questionInteractionModel.getPoi(), questionInteractionModel.getQuestionId()),
                        AuthUrlConstants.createToken(UserManagerImpl.getInstance().getToken())).execute();
                handleResponseError(response);
                if (!response.isSuccessful() && response.errorBody() != null) {
                    handleProtoError(QuestionProtos.RevokeLikeQuestionResponse.parseFrom(response.errorBody().bytes()).getError());
                } else {
                    handleProtoError(response.body().getError());
                }
                return questionInteractionModel.getQuestionId();
            }
        }).retryWhen(new RetryWhenHandler(2));
    }

    /**
     * @param updateQuestionRequestModel the poi, the question id and the updated question
     * @return QuestionModel of the updated question
     */
    public Single<QuestionModel> updateQuestion(final UpdateQuestionRequestModel updateQuestionRequestModel) {
        return Single.fromCallable(new Callable<QuestionModel>() {
            @Override
            public QuestionModel call() throws Exception {
                // The URL names the question through poi and question id. The converted update
                // model goes as the request body.
                Response<QuestionProtos.QuestionUpdateResponse> response = request.updateQuestion(
                        ActivityUrlConstants.getUpdateQuestionUrl(updateQuestionRequestModel.getPoi(), updateQuestionRequestModel.getQuestionId()),
                        AuthUrlConstants.createToken(UserManagerImpl.getInstance().getToken()),
                        QuestionAndAnswerConverter.updateQuestionRequestConverter(updateQuestionRequestModel)).execute();
                handleResponseError(response);
                if (!response.isSuccessful() && response.errorBody() != null) {
                    handleProtoError(QuestionProtos.QuestionUpdateResponse.parseFrom(response.errorBody().bytes()).getError());
                } else {
                    handleProtoError(response.body().getError());
                }
                // The updated question comes from the server result, tagged with the request's
                // poi.
                return QuestionAndAnswerConverter.questionModelConverter(
                        response.body().getResult(),
                        updateQuestionRequestModel.getPoi());

            }
        }).retryWhen(new RetryWhenHandler(2));
    }

    /**
     * @param poi the poi name as a String
     * @return QuestionAndAnswerInteractionModel of the current user for the given poi
     */
    public Single<QuestionAndAnswerInteractionModel> questionStreamInteraction(final String poi) {
        return Single.fromCallable(new Callable<QuestionAndAnswerInteractionModel>() {
            @Override
            public QuestionAndAnswerInteractionModel call() throws Exception {
                // Authenticated because the interactions belong to the current user. Only the poi
                // selects the URL.
                Response<QuestionStreamProtos.QuestionStreamInteractionsResponse> response = request.questionStreamInteraction(
                        ActivityUrlConstants.getQuestionStreamInteractionUrl(poi),
                        AuthUrlConstants.createToken(UserManagerImpl.getInstance().getToken())).execute();
                handleResponseError(response);
                if (!response.isSuccessful() && response.errorBody() != null) {
                    handleProtoError(QuestionStreamProtos.QuestionStreamInteractionsResponse.parseFrom(response.errorBody().bytes()).getError());
                } else {
                    handleProtoError(response.body().getError());
                }
                // Unlike the question converters, this one receives only the result and no poi.
                return QuestionAndAnswerConverter.questionStreamInteractionModelConverter(response.body().getResult());
            }
        }).retryWhen(new RetryWhenHandler(2));
    }

    /**
     * @param questionInteractionModel the poi as String and the question id as String
     * @return QuestionModel which contains information about the question with given id.
     */
    public Single<QuestionModel> questionById(final QuestionInteractionRequestModel questionInteractionModel) {
        return Single.fromCallable(new Callable<QuestionModel>() {
            @Override
            public QuestionModel call() throws Exception {
                // Fetches a single question without a token. Poi and question id together form the
                // URL.
                Response<QuestionProtos.QuestionResponse> response = request.questionById(
                        ActivityUrlConstants.getQuestionByIdUrl(questionInteractionModel.getPoi(), questionInteractionModel.getQuestionId())).execute();
                handleResponseError(response);
                if (!response.isSuccessful() && response.errorBody() != null) {
                    handleProtoError(QuestionProtos.QuestionResponse.parseFrom(response.errorBody().bytes()).getError());
                } else {
                    handleProtoError(response.body().getError());
                }
                // The server result is converted with the request's poi, the same way
                // createQuestion and updateQuestion do it.
                return QuestionAndAnswerConverter.questionModelConverter(response.body().getResult(), questionInteractionModel.getPoi());
            }
        }).retryWhen(new RetryWhenHandler(2));
    }

    /**
     * @param answerInteractionModel the answerid, poi name and the question id as String
     */
    public Completable deleteAnswer(final AnswerInteractionRequestModel answerInteractionModel) {
        // Uses Callable<Void>. As with deleteQuestion, the null return is ignored by the
        // Completable.
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // An answer is addressed by poi, question id and answer id together, and all three
                // go into the destroy URL.
                Response<AnswerProtos.AnswerDeleteResponse> response = request.destroyAnswer(
                        ActivityUrlConstants.getDestroyAnswerUrl(answerInteractionModel.getPoi(), answerInteractionModel.getQuestionId(), answerInteractionModel.getAnswerId()),
                        AuthUrlConstants.createToken(UserManagerImpl.getInstance().getToken())).execute();
                handleResponseError(response);
                if (!response.isSuccessful() && response.errorBody() != null) {
                    handleProtoError(AnswerProtos.AnswerDeleteResponse.parseFrom(response.errorBody().bytes()).getError());
                } else {
                    handleProtoError(response.body().getError());
                }
                return null;
            }
        }).retryWhen(new RetryWhenHandler(2));
    }

    /**
     * @param answerInteractionModel the poi name, question id and answer id as a String
     * @return the id of the liked answer
     */
    public Single<String> likeAnswer(final AnswerInteractionRequestModel answerInteractionModel) {
        return Single.fromCallable(new Callable<String>() {
            @Override
            public String call() throws Exception {
                // Authenticated like call on the answer URL built from poi, question id and answer
                // id.
                Response<AnswerProtos.LikeAnswerResponse> response = request.likeAnswer(
                        ActivityUrlConstants.getAnswerLikeUrl(answerInteractionModel.getPoi(), answerInteractionModel.getQuestionId(), answerInteractionModel.getAnswerId()),
                        AuthUrlConstants.createToken(UserManagerImpl.getInstance().getToken())).execute();
                handleResponseError(response);
                if (!response.isSuccessful() && response.errorBody() != null) {
                    handleProtoError(AnswerProtos.LikeAnswerResponse.parseFrom(response.errorBody().bytes()).getError());
                } else {
                    handleProtoError(response.body().getError());
                }
                // Emits the answer id from the request model once the error checks pass. The
                // response body supplies nothing else.
                return answerInteractionModel.getAnswerId();
            }
        }).retryWhen(new RetryWhenHandler(2));
    }

    /**
     * @param answerInteractionModel the poi name, question id and answer id as a String
     * @return the id of the answer
     */
    public Single<String> revokeLikeAnswer(final AnswerInteractionRequestModel answerInteractionModel) {
        return Single.fromCallable(new Callable<String>() {
            @Override
            public String call() throws Exception {
                // Mirrors likeAnswer against the revoke-like URL. It also emits the request's
                // answer id.
                Response<AnswerProtos.RevokeLikeAnswerResponse> response = request.revokeLikeAnswer(
                        ActivityUrlConstants.getAnswerRevokeLikeUrl(answerInteractionModel.getPoi(), answerInteractionModel.getQuestionId(), answerInteractionModel.getAnswerId()),
                        AuthUrlConstants.createToken(UserManagerImpl.getInstance().getToken())).execute();
                handleResponseError(response);
                if (!response.isSuccessful() && response.errorBody() != null) {
                    handleProtoError(AnswerProtos.RevokeLikeAnswerResponse.parseFrom(response.errorBody().bytes()).getError());
                } else {
                    handleProtoError(response.body().getError());
                }
                return answerInteractionModel.getAnswerId();
            }
        }).retryWhen(new RetryWhenHandler(2));
    }

    /**
     * @param queryModel the question id as a String and the poi as a String
     * @return <AnswerModel> answers list.
     */
    public Single<List<AnswerModel>> answerList(final AnswerListRequestModel queryModel) {
        return Single.fromCallable(new Callable<List<AnswerModel>>() {
            @Override
            public List<AnswerModel> call() throws Exception {
                // Sent without a token. Poi and question id form the URL, and the query model is
                // converted into the request argument, as in questionStream.
                Response<AnswerProtos.AnswerListResponse> response = request.answerList(
                        ActivityUrlConstants.getAnswerListUrl(queryModel.getPoi(), queryModel.getQuestionId()),
                        QuestionAndAnswerConverter.answerListRequestConverter(queryModel)).execute();
                handleResponseError(response);
                if (!response.isSuccessful() && response.errorBody() != null) {
                    handleProtoError(AnswerProtos.AnswerListResponse.parseFrom(response.errorBody().bytes()).getError());
                } else {
                    handleProtoError(response.body().getError());
                }
                // Reads the repeated result field as a list. Poi and question id from the request
                // are handed to the converter with it.
                return QuestionAndAnswerConverter.answerListConverter(queryModel.getPoi(), queryModel.getQuestionId(), response.body().getResultList());
            }
        }).retryWhen(new RetryWhenHandler(2));
    }

    /**
     * @param answerModel the question id as a String, poi name as a String and the answer
     * @return AnswerModel of the created answer
     */
    public Single<AnswerModel> createAnswer(final CreateAnswerRequestModel answerModel) {
        return Single.fromCallable(new Callable<AnswerModel>() {
            @Override
            public AnswerModel call() throws Exception {
                // The answer URL needs both the poi and the question it answers. The token is read
                // fresh on each attempt.
                Response<AnswerProtos.NewAnswerResponse> response = request.createAnswer(
                        ActivityUrlConstants.getCreateAnswerUrl(answerModel.getPoi(), answerModel.getQuestionId()),
                        AuthUrlConstants.createToken(UserManagerImpl.getInstance().getToken()),
                        QuestionAndAnswerConverter.newAnswerRequestProtoConverter(answerModel)).execute();
                handleResponseError(response);
                if (!response.isSuccessful() && response.errorBody() != null) {
                    handleProtoError(AnswerProtos.NewAnswerResponse.parseFrom(response.errorBody().bytes()).getError());
                } else {
                    handleProtoError(response.body().getError());
                }
                // The created answer is built from the server result and tagged with the request's
                // poi and question id.
                return QuestionAndAnswerConverter.answerModelConverter(answerModel.getPoi(), answerModel.getQuestionId(), response.body().getResult());
            }
        }).retryWhen(new RetryWhenHandler(2));
    }

    /**
     * @param updateAnswerModel the answer id, question id, poi name and the updated answer
     * @return AnswerModel of the updated answer
     */
    public Single<AnswerModel> updateAnswer(final UpdateAnswerRequestModel updateAnswerModel) {
        return Single.fromCallable(new Callable<AnswerModel>() {
            @Override
            public AnswerModel call() throws Exception {
                // The update URL is addressed by poi, question id and answer id. The converted
                // update model goes as the request body.
                Response<AnswerProtos.AnswerUpdateResponse> response = request.updateAnswer(
                        ActivityUrlConstants.getAnswerUpdateUrl(updateAnswerModel.getPoi(), updateAnswerModel.getQuestionId(), updateAnswerModel.getAnswerId()),
                        AuthUrlConstants.createToken(UserManagerImpl.getInstance().getToken()),
                        QuestionAndAnswerConverter.updateAnswerRequestProtoConverter(updateAnswerModel)).execute();
                handleResponseError(response);
                if (!response.isSuccessful() && response.errorBody() != null) {
                    handleProtoError(AnswerProtos.AnswerUpdateResponse.parseFrom(response.errorBody().bytes()).getError());
                } else {
                    handleProtoError(response.body().getError());
                }
                // Converts the server's updated answer the same way createAnswer does, using the
                // request's poi and question id.
                return QuestionAndAnswerConverter.answerModelConverter(updateAnswerModel.getPoi(), updateAnswerModel.getQuestionId(), response.body().getResult());
            }
        }).retryWhen(new RetryWhenHandler(2));
    }

}

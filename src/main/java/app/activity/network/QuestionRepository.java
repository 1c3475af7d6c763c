/*
 * Wraps the question and answer endpoints of the activity REST service in RxJava Singles and
 * Completables; because they use fromCallable, no request is sent until something subscribes. Each
 * request method takes the same path. It builds the endpoint URL from the SDK app id and a
 * percent-encoded path segment, adds a bearer token and a protobuf body where the endpoint needs
 * them, and runs the Retrofit call synchronously inside the callable. It then passes the response
 * through the two inherited error checks and converts the protobuf result, or returns an id from
 * the request. getInstance requires OmoSdk to be initialized, and every pipeline ends in
 * retryWhen, which reruns the whole callable.
 */
package app.activity.network;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import omo.redsteedstudios.sdk.internal.ActivityRestInterface;
import omo.redsteedstudios.sdk.internal.AnswerProtos;
import omo.redsteedstudios.sdk.internal.OmoUtil;
import omo.redsteedstudios.sdk.internal.QuestionAndAnswerInteractionModel;
import omo.redsteedstudios.sdk.internal.QuestionProtos;
import omo.redsteedstudios.sdk.internal.QuestionStreamProtos;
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
 * Extends BaseRepository, which supplies handleResponseError and handleProtoError; every request
 * method below calls the two in the same order.
 */
public class QuestionRepository extends BaseRepository {
    /**
     * Lazily created singleton, assigned only inside the synchronized getInstance in this class.
     */
    public static QuestionRepository instance;
    /**
     * Built when the repository is constructed, from the authenticated Retrofit instance, so every
     * call made through the getInstance singleton shares one service.
     */
    public final ActivityRestInterface activityService = RetrofitProvider.getAuthRetrofit().create(ActivityRestInterface.class);

    /**
     * Synchronized so two threads making the first call cannot create two instances. The
     * initialized check runs before the null check on every call, so use before SDK init throws a
     * RuntimeException even when an instance already exists.
     */
    public static synchronized QuestionRepository getInstance() {
        if (!OmoSdk.initialized) {
            throw new RuntimeException("You must call OmoMainModule.init method first, otherwise you won't be able to use sdk's methods.");
        }
        if (instance == null) {
            instance = new QuestionRepository();
        }
        return instance;
    }

    /**
     * Fetches one page of questions for a poi without an authorization header; each subscription
     * sends a new request.
     */
    public Single<QuestionStreamModel> fetchQuestionStream(final QuestionStreamRequestModel request) {
        // retryWhen resubscribes to this callable whenever the FlatMapFunction handler's publisher
        // emits, so a retried attempt rebuilds the URL and sends the whole request again.
        return Single.fromCallable(new Callable<QuestionStreamModel>() {
            @Override
            public QuestionStreamModel call() throws Exception {
                // The poi is form-encoded because it becomes a path segment. For example "a b/c"
                // becomes "a+b%2Fc", so a slash inside a poi cannot add a path level. The app id
                // is read from OmoSdk each time the callable runs.
                String url = new StringBuilder("https://api.service.example/api/v1/apps/")
                        .append(OmoSdk.getInstance().appId)
                        .append("/questions/")
                        .append(URLEncoder.encode(request.getPoi(), "UTF-8"))
                        .toString();
                // Paging goes in the query map as strings: limit 20 and skip 40 become "20" and
                // "40". A HashMap keeps the parameters in no fixed order.
                Map<String, String> query = new HashMap<>();
                query.put("limit", String.valueOf(request.getLimit()));
                query.put("skip", String.valueOf(request.getSkip()));
                // execute() blocks whichever thread runs the callable, which is the subscribing
                // thread unless the caller applies a scheduler.
                Response<QuestionStreamProtos.QuestionStreamResponse> response = activityService.questionStream(
                        url,
                        query).execute();

                // The general response check runs first. For a failed status that has an error
                // body, that body is parsed as the same protobuf response type so its error field
                // reaches handleProtoError; otherwise the error field of the parsed success body
                // is checked. The same two-step check is repeated in every method below.
                handleResponseError(response);
                if (!response.isSuccessful() && response.errorBody() != null)
                    handleProtoError(QuestionStreamProtos.QuestionStreamResponse.parseFrom(response.errorBody().bytes()).getError());
                else
                    handleProtoError(response.body().getError());


                // The result is read only after both checks have run. questionCount and
                // answerCount come from the server's fields, not from the size of the returned
                // page.
                QuestionStreamProtos.QuestionStreamProto protoModel = response.body().getResult();
                String poi = request.getPoi();

                QuestionStreamModel.Builder builder = new QuestionStreamModel.Builder()
                        .questionCount(protoModel.getQuestionCount())
                        .answerCount(protoModel.getAnswerCount());

                // Each question proto is converted together with the request's poi. An empty
                // question list still gives the builder a non-null, empty list.
                List<QuestionModel> questions = new ArrayList<>();
                for (QuestionProtos.QuestionProto proto : protoModel.getQuestionsList()) {
                    questions.add(ModelConverter.toQuestionModel(proto, poi));
                }
                builder.questions(questions);

                return builder.build();
            }
        }).retryWhen(new FlatMapFunction(2));
    }

    /**
     * Loads one question by poi and question id. The id is appended without encoding after the
     * encoded poi, so it must already be valid as a path segment.
     */
    public Single<QuestionModel> fetchQuestion(final QuestionInteractionRequestModel request) {
        return Single.fromCallable(new Callable<QuestionModel>() {
            @Override
            public QuestionModel call() throws Exception {
                Response<QuestionProtos.QuestionResponse> response = activityService.questionById(
                        new StringBuilder("https://api.service.example/api/v1/apps/")
                                .append(OmoSdk.getInstance().appId)
                                .append("/questions/")
                                .append(URLEncoder.encode(request.getPoi(), "UTF-8"))
                                .append("/")
                                .append(request.getQuestionId())
                                .toString()).execute();

                handleResponseError(response);
                if (!response.isSuccessful() && response.errorBody() != null)
                    handleProtoError(QuestionProtos.QuestionResponse.parseFrom(response.errorBody().bytes()).getError());
                else
                    handleProtoError(response.body().getError());


                QuestionProtos.QuestionProto questionProto = response.body().getResult();
                // The poi attached to the converted model comes from the request, the same value
                // used to build the URL.
                return ModelConverter.toQuestionModel(questionProto, request.getPoi());
            }
        }).retryWhen(new FlatMapFunction(2));
    }

    /**
     * Fetches interaction state for the account whose access token is sent. This method takes a
     * bare id string, and it is that id, encoded, that fills the segment after questions, followed
     * by interactions.
     */
    public Single<QuestionAndAnswerInteractionModel> fetchQuestionAndAnswerInteractions(final String questionId) {
        return Single.fromCallable(new Callable<QuestionAndAnswerInteractionModel>() {
            @Override
            public QuestionAndAnswerInteractionModel call() throws Exception {
                // The access token is read inside the callable, so each attempt, including a
                // retry, uses the token that is current at that moment.
                Response<QuestionStreamProtos.QuestionStreamInteractionsResponse> response = activityService.questionStreamInteraction(
                        new StringBuilder("https://api.service.example/api/v1/apps/")
                                .append(OmoSdk.getInstance().appId)
                                .append("/questions/")
                                .append(URLEncoder.encode(questionId, "UTF-8"))
                                .append("/interactions")
                                .toString(),
                        AuthUrls.toBearerToken(AccountManager.getInstance().getAccessToken())).execute();

                handleResponseError(response);
                if (!response.isSuccessful() && response.errorBody() != null)
                    handleProtoError(QuestionStreamProtos.QuestionStreamInteractionsResponse.parseFrom(response.errorBody().bytes()).getError());
                else
                    handleProtoError(response.body().getError());

                QuestionStreamProtos.QuestionStreamInteractionsProto interactions = response.body().getResult();

                // likedComments is turned from the protobuf repeated field into a list through
                // OmoUtil.toList; isCommented is passed through unchanged.
                QuestionAndAnswerInteractionModel interactionModel = new QuestionAndAnswerInteractionModel.Builder()
                        .likedComments(OmoUtil.toList(interactions.getLikedCommentsList()))
                        .isCommented(interactions.getIsCommented())
                        .build();
                return interactionModel;
            }
        }).retryWhen(new FlatMapFunction(2));
    }

    /**
     * On success the Single emits the request's own question id, not server data, so a subscriber
     * can match the completion to the item that was liked.
     */
    public Single<String> likeQuestion(final QuestionInteractionRequestModel request) {
        return Single.fromCallable(new Callable<String>() {
            @Override
            public String call() throws Exception {
                Response<QuestionProtos.LikeQuestionResponse> response = activityService.likeQuestion(
                        new StringBuilder("https://api.service.example/api/v1/apps/")
                                .append(OmoSdk.getInstance().appId)
                                .append("/questions/")
                                .append(URLEncoder.encode(request.getPoi(), "UTF-8"))
                                .append("/")
                                .append(request.getQuestionId())
                                .append("/like")
                                .toString(),
                        AuthUrls.toBearerToken(AccountManager.getInstance().getAccessToken())).execute();

                handleResponseError(response);
                if (!response.isSuccessful() && response.errorBody() != null)
                    handleProtoError(QuestionProtos.LikeQuestionResponse.parseFrom(response.errorBody().bytes()).getError());
                else
                    handleProtoError(response.body().getError());


                return request.getQuestionId();
            }
        }).retryWhen(new FlatMapFunction(2));
    }

    /**
     * Follows the same steps as likeQuestion against the revokeLike path and emits the request's
     * question id.
     */
    public Single<String> revokeLikeQuestion(final QuestionInteractionRequestModel request) {
        return Single.fromCallable(new Callable<String>() {
            @Override
            public String call() throws Exception {
                Response<QuestionProtos.RevokeLikeQuestionResponse> response = activityService.revokeLikeQuestion(
                        new StringBuilder("https://api.service.example/api/v1/apps/")
                                .append(OmoSdk.getInstance().appId)
                                .append("/questions/")
                                .append(URLEncoder.encode(request.getPoi(), "UTF-8"))
                                .append("/")
                                .append(request.getQuestionId())
                                .append("/revokeLike")
                                .toString(),
                        AuthUrls.toBearerToken(AccountManager.getInstance().getAccessToken())).execute();

                handleResponseError(response);
                if (!response.isSuccessful() && response.errorBody() != null)
                    handleProtoError(QuestionProtos.RevokeLikeQuestionResponse.parseFrom(response.errorBody().bytes()).getError());
                else
                    handleProtoError(response.body().getError());

                return request.getQuestionId();
            }
        }).retryWhen(new FlatMapFunction(2));
    }

    /**
     * Posts a new question under the encoded poi with bearer authorization and returns the created
     * question with the request poi attached.
     */
    public Single<QuestionModel> createQuestion(final CreateQuestionRequestModel request) {
        return Single.fromCallable(new Callable<QuestionModel>() {
            @Override
            public QuestionModel call() throws Exception {
                String url = new StringBuilder("https://api.service.example/api/v1/apps/")
                        .append(OmoSdk.getInstance().appId)
                        .append("/questions/")
                        .append(URLEncoder.encode(request.getPoi(), "UTF-8"))
                        .toString();
                String authorization = AuthUrls.toBearerToken(AccountManager.getInstance().getAccessToken());
                // Generated protobuf string setters throw NullPointerException on null. A null
                // title or text therefore fails here, before any call, and reaches the subscriber
                // through the retry pipeline as an error.
                QuestionProtos.NewQuestionRequest body = QuestionProtos.NewQuestionRequest.newBuilder()
                        .setText(request.getText())
                        .setTitle(request.getTitle())
                        .setIsAnonymous(request.isAnonymous())
                        .build();

                Response<QuestionProtos.NewQuestionResponse> response = activityService.createQuestion(
                        url,
                        authorization,
                        body).execute();

                handleResponseError(response);
                if (!response.isSuccessful() && response.errorBody() != null)
                    handleProtoError(QuestionProtos.NewQuestionResponse.parseFrom(response.errorBody().bytes()).getError());
                else
                    handleProtoError(response.body().getError());

                return ModelConverter.toQuestionModel(response.body().getResult(), request.getPoi());
            }
        }).retryWhen(new FlatMapFunction(2));
    }

    /**
     * Completable.fromCallable ignores the callable's return value, so returning null only signals
     * completion; any exception thrown inside becomes onError.
     */
    public Completable deleteQuestion(final QuestionInteractionRequestModel request) {
        return Completable.fromCallable(new Callable<Object>() {
            @Override
            public Object call() throws Exception {

                // Deletion goes through a destroy path under the question id and carries bearer
                // authorization.
                Response<QuestionProtos.QuestionDeleteResponse> response = activityService.destroyQuestion(
                        new StringBuilder("https://api.service.example/api/v1/apps/")
                                .append(OmoSdk.getInstance().appId)
                                .append("/questions/")
                                .append(URLEncoder.encode(request.getPoi(), "UTF-8"))
                                .append("/")
                                .append(request.getQuestionId())
                                .append("/destroy")
                                .toString(),
                        AuthUrls.toBearerToken(AccountManager.getInstance().getAccessToken())).execute();

                handleResponseError(response);
                if (!response.isSuccessful() && response.errorBody() != null)
                    handleProtoError(QuestionProtos.QuestionDeleteResponse.parseFrom(response.errorBody().bytes()).getError());
                else
                    handleProtoError(response.body().getError());


                return null;
            }
        }).retryWhen(new FlatMapFunction(2));
    }

    /**
     * Sends title, text and the anonymity flag for the question at poi and question id. As in
     * createQuestion, a null title or text throws while the body is built.
     */
    public Single<QuestionModel> updateQuestion(final UpdateQuestionRequestModel request) {
        return Single.fromCallable(new Callable<QuestionModel>() {
            @Override
            public QuestionModel call() throws Exception {
                String url = new StringBuilder("https://api.service.example/api/v1/apps/")
                        .append(OmoSdk.getInstance().appId)
                        .append("/questions/")
                        .append(URLEncoder.encode(request.getPoi(), "UTF-8"))
                        .append("/")
                        .append(request.getQuestionId())
                        .toString();
                String authorization = AuthUrls.toBearerToken(AccountManager.getInstance().getAccessToken());
                QuestionProtos.QuestionUpdateRequest body = QuestionProtos.QuestionUpdateRequest.newBuilder()
                        .setIsAnonymous(request.isAnonymous())
                        .setTitle(request.getTitle())
                        .setText(request.getText())
                        .build();

                Response<QuestionProtos.QuestionUpdateResponse> response = activityService.updateQuestion(
                        url,
                        authorization,
                        body).execute();

                handleResponseError(response);
                if (!response.isSuccessful() && response.errorBody() != null)
                    handleProtoError(QuestionProtos.QuestionUpdateResponse.parseFrom(response.errorBody().bytes()).getError());
                else
                    handleProtoError(response.body().getError());

                // Returns the server's updated question, converted with the request poi.
                return ModelConverter.toQuestionModel(response.body().getResult(), request.getPoi());
            }
        }).retryWhen(new FlatMapFunction(2));
    }

    /* Answers */

    public Single<List<AnswerModel>> fetchAnswerList(final AnswerListRequestModel request) {
        // Fetches a page of answers to one question without authorization. The query carries
        // limit, skip and the sort value.
        return Single.fromCallable(new Callable<List<AnswerModel>>() {
            @Override
            public List<AnswerModel> call() throws Exception {
                String url = new StringBuilder("https://api.service.example/api/v1/apps/")
                        .append(OmoSdk.getInstance().appId)
                        .append("/questions/")
                        .append(URLEncoder.encode(request.getPoi(), "UTF-8"))
                        .append("/")
                        .append(request.getQuestionId())
                        .append("/answers")
                        .toString();
                Map<String, String> query = new HashMap<>();
                query.put("limit", String.valueOf(request.getLimit()));
                query.put("skip", String.valueOf(request.getSkip()));
                // getValue is called directly on the sort enum, so a request whose enum is null
                // throws here, before the call. The returned string is sent unchanged as the sort
                // parameter.
                query.put("sort", request.getAnswerListSortEnum().getValue());
                Response<AnswerProtos.AnswerListResponse> response = activityService.answerList(
                        url,
                        query).execute();

                handleResponseError(response);
                if (!response.isSuccessful() && response.errorBody() != null)
                    handleProtoError(AnswerProtos.AnswerListResponse.parseFrom(response.errorBody().bytes()).getError());
                else
                    handleProtoError(response.body().getError());

                // The converter receives the request's poi and question id, the same pair used in
                // the URL, along with the repeated result list.
                return ModelConverter.toAnswerModels(request.getPoi(), request.getQuestionId(), response.body().getResultList());
            }
        }).retryWhen(new FlatMapFunction(2));
    }

    /**
     * Posts answer text under one question with bearer authorization; text is the only field set
     * in the body.
     */
    public Single<AnswerModel> createAnswer(final CreateAnswerRequestModel request) {
        return Single.fromCallable(new Callable<AnswerModel>() {
            @Override
            public AnswerModel call() throws Exception {
                String url = new StringBuilder("https://api.service.example/api/v1/apps/")
                        .append(OmoSdk.getInstance().appId)
                        .append("/questions/")
                        .append(URLEncoder.encode(request.getPoi(), "UTF-8"))
                        .append("/")
                        .append(request.getQuestionId())
                        .append("/answers")
                        .toString();
                String authorization = AuthUrls.toBearerToken(AccountManager.getInstance().getAccessToken());
                AnswerProtos.NewAnswerRequest body = AnswerProtos.NewAnswerRequest.newBuilder()
                        .setText(request.getText())
                        .build();

                Response<AnswerProtos.NewAnswerResponse> response = activityService.createAnswer(
                        url,
                        authorization,
                        body).execute();

                handleResponseError(response);
                if (!response.isSuccessful() && response.errorBody() != null)
                    handleProtoError(AnswerProtos.NewAnswerResponse.parseFrom(response.errorBody().bytes()).getError());
                else
                    handleProtoError(response.body().getError());

                // The created answer is converted with the poi and question id from the request
                // rather than values read back from the response.
                return ModelConverter.toAnswerModel(request.getPoi(), request.getQuestionId(), response.body().getResult());
            }
        }).retryWhen(new FlatMapFunction(2));
    }

    /**
     * Targets one answer by poi, question id and answer id. Only the poi is encoded; both ids are
     * appended as they are.
     */
    public Single<AnswerModel> updateAnswer(final UpdateAnswerRequestModel request) {
        return Single.fromCallable(new Callable<AnswerModel>() {
            @Override
            public AnswerModel call() throws Exception {
                String url = new StringBuilder("https://api.service.example/api/v1/apps/")
                        .append(OmoSdk.getInstance().appId)
                        .append("/questions/")
                        .append(URLEncoder.encode(request.getPoi(), "UTF-8"))
                        .append("/")
                        .append(request.getQuestionId())
                        .append("/answers/")
                        .append(request.getAnswerId())
                        .toString();
                String authorization = AuthUrls.toBearerToken(AccountManager.getInstance().getAccessToken());
                // Only the text field is set on the update body.
                AnswerProtos.AnswerUpdateRequest body = AnswerProtos.AnswerUpdateRequest.newBuilder()
                        .setText(request.getText())
                        .build();


                Response<AnswerProtos.AnswerUpdateResponse> response = activityService.updateAnswer(
                        url,
                        authorization,
                        body).execute();

                handleResponseError(response);
                if (!response.isSuccessful() && response.errorBody() != null)
                    handleProtoError(AnswerProtos.AnswerUpdateResponse.parseFrom(response.errorBody().bytes()).getError());
                else
                    handleProtoError(response.body().getError());


                return ModelConverter.toAnswerModel(request.getPoi(), request.getQuestionId(), response.body().getResult());
            }
        }).retryWhen(new FlatMapFunction(2));
    }

    /**
     * Works like deleteQuestion: a Completable whose callable returns null once both checks have
     * run, here against a destroy path under the answer id.
     */
    public Completable deleteAnswer(final AnswerInteractionRequestModel request) {
        return Completable.fromCallable(new Callable<Object>() {
            @Override
            public Object call() throws Exception {

                Response<AnswerProtos.AnswerDeleteResponse> response = activityService.destroyAnswer(
                        new StringBuilder("https://api.service.example/api/v1/apps/")
                                .append(OmoSdk.getInstance().appId)
                                .append("/questions/")
                                .append(URLEncoder.encode(request.getPoi(), "UTF-8"))
                                .append("/")
                                .append(request.getQuestionId())
                                .append("/answers/")
                                .append(request.getAnswerId())
                                .append("/destroy")
                                .toString(),
                        AuthUrls.toBearerToken(AccountManager.getInstance().getAccessToken())).execute();

                handleResponseError(response);
                if (!response.isSuccessful() && response.errorBody() != null)
                    handleProtoError(AnswerProtos.AnswerDeleteResponse.parseFrom(response.errorBody().bytes()).getError());
                else
                    handleProtoError(response.body().getError());


                return null;
            }
        }).retryWhen(new FlatMapFunction(2));
    }

    /**
     * On success emits the request's answer id, not the question id.
     */
    public Single<String> likeAnswer(final AnswerInteractionRequestModel request) {
        return Single.fromCallable(new Callable<String>() {
            @Override
            public String call() throws Exception {

                Response<AnswerProtos.LikeAnswerResponse> response = activityService.likeAnswer(
                        new StringBuilder("https://api.service.example/api/v1/apps/")
                                .append(OmoSdk.getInstance().appId)
                                .append("/questions/")
                                .append(URLEncoder.encode(request.getPoi(), "UTF-8"))
                                .append("/")
                                .append(request.getQuestionId())
                                .append("/answers/")
                                .append(request.getAnswerId())
                                .append("/like")
                                .toString(),
                        AuthUrls.toBearerToken(AccountManager.getInstance().getAccessToken())).execute();

                handleResponseError(response);
                if (!response.isSuccessful() && response.errorBody() != null)
                    handleProtoError(AnswerProtos.LikeAnswerResponse.parseFrom(response.errorBody().bytes()).getError());
                else
                    handleProtoError(response.body().getError());


                return request.getAnswerId();
            }
        }).retryWhen(new FlatMapFunction(2));
    }

    /**
     * Follows the same steps as likeAnswer against the revokeLike path and emits the request's
     * answer id.
     */
    public Single<String> revokeLikeAnswer(final AnswerInteractionRequestModel request) {
        return Single.fromCallable(new Callable<String>() {
            @Override
            public String call() throws Exception {

                Response<AnswerProtos.RevokeLikeAnswerResponse> response = activityService.revokeLikeAnswer(
                        new StringBuilder("https://api.service.example/api/v1/apps/")
                                .append(OmoSdk.getInstance().appId)
                                .append("/questions/")
                                .append(URLEncoder.encode(request.getPoi(), "UTF-8"))
                                .append("/")
                                .append(request.getQuestionId())
                                .append("/answers/")
                                .append(request.getAnswerId())
                                .append("/revokeLike")
                                .toString(),
                        AuthUrls.toBearerToken(AccountManager.getInstance().getAccessToken())).execute();

                handleResponseError(response);
                if (!response.isSuccessful() && response.errorBody() != null)
                    handleProtoError(AnswerProtos.RevokeLikeAnswerResponse.parseFrom(response.errorBody().bytes()).getError());
                else
                    handleProtoError(response.body().getError());


                return request.getAnswerId();
            }
        }).retryWhen(new FlatMapFunction(2));
    }

}

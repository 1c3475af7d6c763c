package app.activity.network;

import static omo.redsteedstudios.sdk.internal.OmoSignInTest.idle;
import static omo.redsteedstudios.sdk.internal.OmoSignInTest.initSdk;
import static omo.redsteedstudios.sdk.internal.OmoSignInTest.loginWithEmail;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zalnodex.start.AppRunner;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import static org.junit.Assert.assertFalse;

import omo.redsteedstudios.sdk.callback.OmoCallback;
import omo.redsteedstudios.sdk.callback.OmoResultCallback;
import omo.redsteedstudios.sdk.internal.CriticStreamModel;
import omo.redsteedstudios.sdk.internal.OmoCriticsManager;
import omo.redsteedstudios.sdk.internal.OmoMediaListResponse;
import omo.redsteedstudios.sdk.internal.OmoMediaManager;
import omo.redsteedstudios.sdk.internal.OmoMediaUploadModel;
import omo.redsteedstudios.sdk.request_model.OmoCreateMediaListRequestModel;
import omo.redsteedstudios.sdk.request_model.OmoMediaListRequestModel;
import omo.redsteedstudios.sdk.internal.OmoRatingManager;
import omo.redsteedstudios.sdk.internal.OmoReactionManager;
import omo.redsteedstudios.sdk.publish_model.CreateCriticRequestModel;
import omo.redsteedstudios.sdk.publish_model.CriticInteractionRequestModel;
import omo.redsteedstudios.sdk.publish_model.CriticListRequestModel;
import omo.redsteedstudios.sdk.publish_model.CriticModel;
import omo.redsteedstudios.sdk.request_model.CommentReactionRequestModel;
import omo.redsteedstudios.sdk.request_model.CreateRatingRequestModel;
import omo.redsteedstudios.sdk.request_model.IsRatedModel;
import omo.redsteedstudios.sdk.request_model.IsRatedPoiRequestModel;
import omo.redsteedstudios.sdk.request_model.OmoCommentStreamReactionsRequestModel;
import omo.redsteedstudios.sdk.request_model.RatingValueModel;
import omo.redsteedstudios.sdk.response_model.RatingModel;
import omo.redsteedstudios.sdk.response_model.CommentStreamReactionsResponseModel;
import omo.redsteedstudios.sdk.exception.OmoException;
import omo.redsteedstudios.sdk.internal.OmoCommentManager;
import omo.redsteedstudios.sdk.internal.OmoQuestionAndAnswerManager;
import omo.redsteedstudios.sdk.request_model.AnswerListRequestModel;
import omo.redsteedstudios.sdk.request_model.CommentInteractionRequestModel;
import omo.redsteedstudios.sdk.request_model.CommentListRequestModel;
import omo.redsteedstudios.sdk.request_model.CreateAnswerRequestModel;
import omo.redsteedstudios.sdk.request_model.CreateCommentRequestModel;
import omo.redsteedstudios.sdk.request_model.CreateQuestionRequestModel;
import omo.redsteedstudios.sdk.request_model.QuestionInteractionRequestModel;
import omo.redsteedstudios.sdk.request_model.QuestionStreamRequestModel;
import omo.redsteedstudios.sdk.request_model.ReplyListRequestModel;
import omo.redsteedstudios.sdk.request_model.UpdateCommentRequestModel;
import omo.redsteedstudios.sdk.response_model.AnswerModel;
import omo.redsteedstudios.sdk.response_model.CommentModel;
import omo.redsteedstudios.sdk.response_model.CommentStreamModel;
import omo.redsteedstudios.sdk.response_model.QuestionModel;
import omo.redsteedstudios.sdk.response_model.QuestionStreamModel;
import omo.redsteedstudios.sdk.response_model.ReplyStreamModel;
import omoserver.OmoServer;

/** Comments, Q&A, ratings, critics and media of the membership SDK, through its public managers, against stubs/omoserver. */
@RunWith(RobolectricTestRunner.class)
public class OmoCommentsTest {

    static OmoServer server;

    @BeforeClass
    public static void startServers() throws Exception {
        server = AppRunner.omoServer();
    }

    /** Calls a manager method with a callback and waits for its answer; fails on an error. */
    static <T> T call(Consumer<OmoCallback<T>> method) {
        AtomicReference<Object> outcome = new AtomicReference<>();
        method.accept(new OmoCallback<T>() {
            @Override
            public void onSuccess(T result) {
                outcome.set(result == null ? "null" : result);
            }

            @Override
            public void onError(OmoException exception) {
                outcome.set(exception);
            }
        });
        for (long end = System.currentTimeMillis() + 20_000; outcome.get() == null && System.currentTimeMillis() < end; ) idle();
        if (outcome.get() instanceof OmoException) throw new AssertionError((OmoException) outcome.get());
        @SuppressWarnings("unchecked") T result = "null".equals(outcome.get()) ? null : (T) outcome.get();
        return result;
    }

    static CommentModel create(String poi, String parentId, String text) {
        return call(cb -> OmoCommentManager.createComment(new CreateCommentRequestModel.Builder()
                .poi(poi).commentId(parentId).text(text).build(), cb));
    }

    static CommentInteractionRequestModel on(String poi, CommentModel comment) {
        return new CommentInteractionRequestModel.Builder().poi(poi).commentId(comment.getCommentId()).build();
    }

    @Test
    public void commentsAndRepliesAreCreatedAndListed() {
        initSdk();
        loginWithEmail("commenter@mail.example", "secret1");
        String poi = "article-20001";
        CommentModel first = create(poi, "", "First!");
        CommentModel sticker = call(cb -> OmoCommentManager.createComment(new CreateCommentRequestModel.Builder()
                .poi(poi).text("").stickerPackageId("pack-1").stickerId("sticker-3").build(), cb));
        create(poi, first.getCommentId(), "A reply");

        CommentStreamModel stream = call(cb -> OmoCommentManager.getCommentListFromStream(new CommentListRequestModel.Builder()
                .poi(poi).limit(10).build(), cb));
        assertEquals(2, stream.getRootCommentCount());
        assertEquals(sticker.getCommentId(), stream.getCommentModels().get(0).getCommentId());
        assertEquals(1, stream.getCommentModels().get(1).getReplyCount());

        ReplyStreamModel replies = call(cb -> OmoCommentManager.getReplyList(new ReplyListRequestModel.Builder()
                .poi(poi).parentCommentId(first.getCommentId()).limit(10).build(), cb));
        assertEquals("A reply", replies.getReplies().get(0).getText());
    }

    @Test
    public void commentIsUpdatedVotedReportedAndDeleted() {
        initSdk();
        loginWithEmail("editor@mail.example", "secret1");
        String poi = "article-20002";
        CommentModel comment = create(poi, "", "Typo hree");

        CommentModel updated = call(cb -> OmoCommentManager.updateComment(new UpdateCommentRequestModel.Builder()
                .poi(poi).commendId(comment.getCommentId()).text("Typo here").build(), cb));
        assertEquals("Typo here", updated.getText());
        assertEquals(1, OmoCommentsTest.<CommentModel>call(cb -> OmoCommentManager.upVoteComment(on(poi, comment), cb)).getUpVoteCount());
        CommentModel down = call(cb -> OmoCommentManager.downVoteComment(on(poi, comment), cb));
        assertEquals(0, down.getUpVoteCount());
        assertEquals(1, down.getDownVoteCount());
        OmoCommentsTest.<CommentModel>call(cb -> OmoCommentManager.reportComment(on(poi, comment), cb));

        OmoCommentsTest.<Void>call(cb -> OmoCommentManager.deleteComment(on(poi, comment), cb));
        CommentStreamModel stream = call(cb -> OmoCommentManager.getCommentListFromStream(new CommentListRequestModel.Builder()
                .poi(poi).limit(10).build(), cb));
        assertEquals(0, stream.getCommentModels().size());
    }

    @Test
    public void questionsAreAskedAnsweredAndLiked() {
        initSdk();
        loginWithEmail("asker@mail.example", "secret1");
        String poi = "article-20003";
        QuestionModel question = call(cb -> OmoQuestionAndAnswerManager.createQuestion(new CreateQuestionRequestModel.Builder()
                .poi(poi).title("Opening hours").text("When does it open?").build(), cb));
        AnswerModel answer = call(cb -> OmoQuestionAndAnswerManager.createAnswer(new CreateAnswerRequestModel.Builder()
                .poi(poi).questionId(question.getQuestionId()).text("At nine.").build(), cb));
        QuestionModel liked = call(cb -> OmoQuestionAndAnswerManager.likeQuestion(new QuestionInteractionRequestModel.Builder()
                .poi(poi).questionId(question.getQuestionId()).build(), cb));
        assertEquals(1, liked.getLikeCount());

        QuestionStreamModel stream = call(cb -> OmoQuestionAndAnswerManager.questionStream(new QuestionStreamRequestModel.Builder()
                .poi(poi).limit(10).build(), cb));
        assertEquals(1, stream.getQuestionCount());
        assertEquals(1, stream.getQuestions().get(0).getAnswerCount());
        assertTrue(stream.isCommented());
        List<AnswerModel> answers = call(cb -> OmoQuestionAndAnswerManager.answerList(new AnswerListRequestModel.Builder()
                .poi(poi).questionId(question.getQuestionId()).limit(10).build(), cb));
        assertEquals(answer.getAnswerId(), answers.get(0).getAnswerId());
        assertEquals("At nine.", answers.get(0).getText());
    }

    @Test
    public void commentWithImagesGetsTheUploadedAndResizedImages() throws Exception {
        initSdk();
        loginWithEmail("photographer@mail.example", "secret1");
        String poi = "article-20004";
        java.io.File photo = java.io.File.createTempFile("photo", ".jpg");
        java.nio.file.Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        OmoCommentsTest.<CommentModel>call(cb -> OmoCommentManager.createComment(new CreateCommentRequestModel.Builder()
                .poi(poi).text("Look at this").hasImage(true).images(List.of(photo)).build(), (OmoResultCallback<CommentModel>) cb));

        CommentStreamModel stream = call(cb -> OmoCommentManager.getCommentListFromStream(new CommentListRequestModel.Builder()
                .poi(poi).limit(10).build(), cb));
        CommentModel shown = stream.getCommentModels().get(0);
        assertEquals(1, shown.getMediaList().size());
        assertTrue(shown.getMediaList().get(0).getKey().startsWith("identity-"));
    }

    @Test
    public void reactionsAreAddedAndTakenBack() {
        initSdk();
        loginWithEmail("reactor@mail.example", "secret1");
        String poi = "article-20005";
        CommentModel comment = create(poi, "", "So good");
        OmoCommentsTest.<Void>call(cb -> OmoReactionManager.createCommentReaction(new CommentReactionRequestModel.Builder()
                .commentStreamId(poi).commentId(comment.getCommentId()).reactionTypeId("default").reaction("love").build(), cb));
        CommentStreamReactionsResponseModel mine = call(cb -> OmoReactionManager.getCommentStreamReactions(
                OmoCommentStreamReactionsRequestModel.newBuilder().commentStreamId(poi).build(), cb));
        assertEquals("love", mine.getReactions().get(comment.getCommentId()));

        OmoCommentsTest.<Void>call(cb -> OmoReactionManager.deleteCommentReaction(new CommentReactionRequestModel.Builder()
                .commentStreamId(poi).commentId(comment.getCommentId()).reactionTypeId("default").reaction("love").build(), cb));
        mine = call(cb -> OmoReactionManager.getCommentStreamReactions(OmoCommentStreamReactionsRequestModel.newBuilder().commentStreamId(poi).build(), cb));
        assertTrue(mine.getReactions().isEmpty());

        // the reaction type keeps its reactions through a Parcel, as between screens
        omo.redsteedstudios.sdk.internal.ReactionTypeModel type = ModelConverter.fetchReactionType("default").blockingGet();
        android.os.Parcel parcel = android.os.Parcel.obtain();
        type.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        assertEquals("LOVE", omo.redsteedstudios.sdk.internal.ReactionTypeModel.CREATOR.createFromParcel(parcel).getReactions().get(1).getReactionId());
    }

    @Test
    public void poiIsRatedOnce() {
        initSdk();
        loginWithEmail("rater@mail.example", "secret1");
        String poi = "restaurant-7";
        assertFalse(OmoCommentsTest.<IsRatedModel>call(cb -> OmoRatingManager.isPoiRated(new IsRatedPoiRequestModel.Builder().poi(poi).build(),
                (OmoResultCallback<IsRatedModel>) cb)).isRated());
        RatingModel rating = OmoCommentsTest.<RatingModel>call(cb -> OmoRatingManager.createRating(new CreateRatingRequestModel.Builder()
                .poi(poi).ratingTypeId("food").ratingValueModels(List.of(new RatingValueModel.Builder().key("taste").value(4).build(),
                        new RatingValueModel.Builder().key("service").value(5).build())).build(),
                (OmoResultCallback<RatingModel>) cb));
        assertEquals("food", rating.getRatingTypeId());
        // the rating row's arrow opens it: both columns insert the second value's row
        omo.redsteedstudios.sdk.internal.OmoRatingViewModel row = new omo.redsteedstudios.sdk.internal.OmoRatingViewModel(rating);
        List<Integer> inserted = new java.util.ArrayList<>();
        androidx.recyclerview.widget.RecyclerView.AdapterDataObserver rows = new androidx.recyclerview.widget.RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                inserted.add(positionStart);
            }
        };
        row.ratingAdapterKey.registerAdapterDataObserver(rows);
        row.ratingAdapterValue.registerAdapterDataObserver(rows);
        row.ratingAdapterValue.getData().get(0).onArrowClick();
        assertEquals(List.of(1, 1), inserted);
        assertTrue(OmoCommentsTest.<IsRatedModel>call(cb -> OmoRatingManager.isPoiRated(new IsRatedPoiRequestModel.Builder().poi(poi).build(),
                (OmoResultCallback<IsRatedModel>) cb)).isRated());
    }

    @Test
    public void criticsArePostedListedAndDeleted() {
        initSdk();
        loginWithEmail("critic@mail.example", "secret1");
        String poi = "film-3";
        CriticModel critic = call(cb -> OmoCriticsManager.createCritic(new CreateCriticRequestModel.Builder().poi(poi).text("A slow start, a great end.").build(), cb));
        CriticStreamModel stream = call(cb -> OmoCriticsManager.criticList(new CriticListRequestModel.Builder().poi(poi).limit(10).build(), cb));
        assertEquals(1, stream.getCriticCount());
        assertEquals("A slow start, a great end.", stream.getCriticModels().get(0).getText());

        OmoCommentsTest.<String>call(cb -> OmoCriticsManager.deleteCritic(new CriticInteractionRequestModel.Builder().poi(poi).criticId(critic.getCriticId()).build(), cb));
        assertEquals(0, OmoCommentsTest.<CriticStreamModel>call(cb -> OmoCriticsManager.criticList(new CriticListRequestModel.Builder().poi(poi).limit(10).build(), cb)).getCriticCount());
    }

    @Test
    public void mediaStreamGetsTheUploadedPictures() throws Exception {
        initSdk();
        loginWithEmail("gallery@mail.example", "secret1");
        String poi = "gallery-1";
        java.io.File photo = java.io.File.createTempFile("street", ".jpg");
        java.nio.file.Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        OmoCommentsTest.<OmoMediaListResponse>call(cb -> OmoMediaManager.createMediaList(new OmoCreateMediaListRequestModel.Builder().poi(poi)
                .media(List.of(new OmoMediaUploadModel(photo, "Night market", List.of("street")))).build(), cb));

        OmoMediaListResponse stream = call(cb -> OmoMediaManager.getMediaList(new OmoMediaListRequestModel.Builder().poi(poi).build(), cb));
        assertEquals(1, stream.getMediaList().size());
        assertTrue(stream.getMediaList().get(0).getKey().startsWith("identity-"));
    }
}

/*
 * Declares the Retrofit endpoints the SDK uses to read and write comment streams, comments,
 * replies, reactions, ratings, critics, questions, answers, and sticker and image catalogs, each
 * returning a protobuf response wrapped in a Retrofit Call. No annotation carries a path: the
 * caller passes the address through @Url, which Retrofit resolves against the base URL of the
 * Retrofit instance that creates this interface. Writes and per-user lookups take an Authorization
 * header value, while public reads take only a URL or a query map. Nothing is sent until the
 * returned Call is executed or enqueued, and a Call runs only once, so a retry needs clone().
 */
package omo.redsteedstudios.sdk.internal;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * A REST interface for omo activities in omo
 */
public interface ActivityRestInterface
{
	/////////////////////////////////////////////////////////////////////////////
	// COMMENT STREAM
	/////////////////////////////////////////////////////////////////////////////

	@GET
	Call<CommentStreamProtos.CommentStreamListResponse>
	commentStreamsByProfile(@Url String url, @QueryMap Map<String, String> queryParams);

	/**
	 * The signature matches commentStreamsByProfile exactly, so which streams come back depends
	 * only on the URL and query map the caller builds.
	 */
	@GET
	Call<CommentStreamProtos.CommentStreamListResponse>
	commentStreamsByCategory(@Url String url, @QueryMap Map<String, String> queryParams);

	/**
	 * Retrofit adds each map entry as an encoded query parameter, and a null key or value in the
	 * map makes Retrofit throw when the request is built.
	 */
	@GET
	Call<CommentStreamProtos.CommentStreamResponse>
	commentList(@Url String url, @QueryMap Map<String, String> queryParams);

	@GET
	Call<CommentStreamProtos.CommentStreamMediasResponse>
	commentMediasByStream(@Url String url, @QueryMap Map<String, String> queryParams);

	/**
	 * There is no query map here, so any paging or filter values must already be in the URL
	 * string. Retrofit leaves out a header whose value is null, so a null token sends the request
	 * without authorization.
	 */
	@GET
	Call<CommentStreamProtos.CommentStreamInteractionsResponse>
	commentInteractions(@Url String url, @Header("Authorization") String authorization);

	/////////////////////////////////////////////////////////////////////////////
	// COMMENT
	/////////////////////////////////////////////////////////////////////////////

	@GET
	Call<CommentProtos.CommentListResponse>
	commentListByProfile(@Url String url, @QueryMap Map<String, String> queryParams);

	@GET
	Call<CommentProtos.CommentContextResponse>
	commentAndNeighbors(@Url String url, @QueryMap Map<String, String> queryParams);

	/**
	 * This takes only the URL, so every parameter of the request has to be encoded in that string.
	 */
	@GET
	Call<MediaStreamProtos.MediaStreamProtoResponse>
	getMediaList(@Url String url);

	@GET
	Call<CommentProtos.CommentListResponse>
	getCommentsByPoi(@Url String url, @QueryMap Map<String, String> queryParams);

	@GET
	Call<MediaCommentStreamProtos.MediaCommentStreamResponse>
	getMediaCommentStream(@Url String url, @QueryMap Map<String, String> queryMap);

	/**
	 * The body is written by the converter registered on the Retrofit instance, so that converter
	 * must handle these protobuf request messages.
	 */
	@POST
	Call<CommentProtos.NewCommentResponse>
	createComment(@Url String uri, @Header("Authorization") String authorization, @Body CommentProtos.NewCommentRequest body);

	@POST
	Call<MediaCommentProtos.NewMediaCommentResponse>
	createMediaComment(@Url String url, @Header("Authorization") String authorization, @Body MediaCommentProtos.NewMediaCommentRequest body);

	@POST
	Call<ReactionProtos.ReactionCreateResponse>
	createCommentReaction(@Url String url, @Header("Authorization") String authorization, @Body ReactionProtos.ReactionCreateRequest body);

	/**
	 * The removal is sent as a POST with a request body, not as an HTTP DELETE, so the route named
	 * by the URL determines the effect.
	 */
	@POST
	Call<ReactionProtos.ReactionDeleteResponse>
	deleteCommentReaction(@Url String url, @Header("Authorization") String authorization, @Body ReactionProtos.ReactionDeleteRequest body);

	@POST
	Call<MediaProtos.MediaListResponse>
	createMedia(@Url String url, @Header("Authorization") String authorization, @Body MediaProtos.NewMediaRequest body);

	@POST
	Call<CommentProtos.CommentUpdateResponse>
	updateComment(@Url String uri, @Header("Authorization") String authorization, @Body CommentProtos.CommentUpdateRequest body);

	/**
	 * There is no body, so the URL alone identifies the comment, and the Authorization header is
	 * the only other input.
	 */
	@POST
	Call<CommentProtos.CommentDeleteResponse>
	destroyComment(@Url String url, @Header("Authorization") String authorization);

	@POST
	Call<CommentProtos.CommentVoteResponse>
	voteComment(@Url String url, @Header("Authorization") String authorization, @Body CommentProtos.CommentVoteRequest body);

	@POST
	Call<CommentProtos.CommentReportResponse>
	reportComment(@Url String url, @Header("Authorization") String authorization, @Body CommentProtos.CommentReportRequest body);

	@POST
	Call<CommentProtos.CommentRevokeReportResponse>
	revokeCommentReport(@Url String url, @Header("Authorization") String authorization, @Body CommentProtos.CommentRevokeReportRequest body);

	@POST
	Call<CommentProtos.FinalizeCommentResponse>
	finalizeComment(@Url String url, @Header("Authorization") String authorization, @Body CommentProtos.FinalizeCommentRequest body);
	/////////////////////////////////////////////////////////////////////////////
	// REPLY
	/////////////////////////////////////////////////////////////////////////////

	@GET
	Call<CommentProtos.RepliesResponse>
	replyList(@Url String url, @QueryMap Map<String, String> queryMap);

	/////////////////////////////////////////////////////////////////////////////
	// REACTION
	/////////////////////////////////////////////////////////////////////////////

	@GET
	Call<ReactionTypeProtos.ReactionTypeResponse>
	showReactionType(@Url String url);

	/**
	 * Unlike showReactionType above, this read sends the Authorization header along with the URL.
	 */
	@GET
	Call<ReactionProtos.CommentStreamReactionsResponse>
	commentStreamReaction(@Url String url, @Header("Authorization") String authorization);


	/////////////////////////////////////////////////////////////////////////////
	// Rating
	/////////////////////////////////////////////////////////////////////////////
	@GET
	Call<RatingTypeProtos.RatingTypeResponse>
	showRatingType(@Url String url);

	@POST
	Call<RatingProtos.AddRatingResponse>
	createRating(@Url String url, @Header("Authorization") String authorization, @Body RatingProtos.AddRatingRequest body);

	@POST
	Call<RatingProtos.UpdateRatingResponse>
	updateRating(@Url String url, @Header("Authorization") String authorization, @Body RatingProtos.UpdateRatingRequest body);

	/**
	 * This is a bodiless GET, so the URL alone names the target whose rating status is returned.
	 */
	@GET
	Call<RatingProtos.IsRatedResponse>
	isPoiRated(@Url String url, @Header("Authorization") String authorization);

	/////////////////////////////////////////////////////////////////////////////
	// Critics
	/////////////////////////////////////////////////////////////////////////////
	@GET
	Call<CriticStreamProtos.CriticStreamResponse>
	criticList(@Url String url, @QueryMap Map<String, String> queryMap);

	@POST
	Call<CriticProtos.NewCriticResponse>
	createCritic(@Url String url, @Header("Authorization") String authorization, @Body CriticProtos.NewCriticRequest body);

	/**
	 * This overloads the name of the method above. Java picks this one when the body argument is a
	 * CriticUpdateRequest, and the reply is then parsed as CriticUpdateResponse rather than
	 * NewCriticResponse.
	 */
	@POST
	Call<CriticProtos.CriticUpdateResponse>
	createCritic(@Url String url, @Header("Authorization") String authorization, @Body CriticProtos.CriticUpdateRequest body);

	/**
	 * Like destroyComment, this is a bodiless POST whose target is given only by the URL.
	 */
	@POST
	Call<CriticProtos.CriticDestroyResponse>
	deleteCritic(@Url String url, @Header("Authorization") String authorization);

	/////////////////////////////////////////////////////////////////////////////
	// Question
	/////////////////////////////////////////////////////////////////////////////

	@GET
	Call<QuestionStreamProtos.QuestionStreamResponse>
	questionStream(@Url String uri, @QueryMap Map<String, String> queryMap);

	@GET
	Call<QuestionProtos.QuestionResponse>
	questionById(@Url String uri);

	@GET
	Call<QuestionStreamProtos.QuestionStreamInteractionsResponse>
	questionStreamInteraction(@Url String url, @Header("Authorization") String authorization);

	/**
	 * Liking and revoking a like are separate bodiless POSTs. Nothing here tracks whether the
	 * question is already liked, so a caller that toggles must choose which of the two methods to
	 * call.
	 */
	@POST
	Call<QuestionProtos.LikeQuestionResponse>
	likeQuestion(@Url String uri, @Header("Authorization") String authorization);

	@POST
	Call<QuestionProtos.RevokeLikeQuestionResponse>
	revokeLikeQuestion(@Url String uri, @Header("Authorization") String authorization);

	@POST
	Call<QuestionProtos.NewQuestionResponse>
	createQuestion(@Url String uri, @Header("Authorization") String authorization, @Body QuestionProtos.NewQuestionRequest body);

	@POST
	Call<QuestionProtos.QuestionUpdateResponse>
	updateQuestion(@Url String uri, @Header("Authorization") String authorization, @Body QuestionProtos.QuestionUpdateRequest body);

	@POST
	Call<QuestionProtos.QuestionDeleteResponse>
	destroyQuestion(@Url String uri, @Header("Authorization") String authorization);

	/////////////////////////////////////////////////////////////////////////////
	// Answer
	/////////////////////////////////////////////////////////////////////////////

	@GET
	Call<AnswerProtos.AnswerListResponse>
	answerList(@Url String uri, @QueryMap Map<String, String> queryMap);

	/**
	 * This follows the question like and revoke pair above, applied to answers.
	 */
	@POST
	Call<AnswerProtos.LikeAnswerResponse>
	likeAnswer(@Url String uri, @Header("Authorization") String authorization);

	@POST
	Call<AnswerProtos.RevokeLikeAnswerResponse>
	revokeLikeAnswer(@Url String uri, @Header("Authorization") String authorization);

	@POST
	Call<AnswerProtos.NewAnswerResponse>
	createAnswer(@Url String uri, @Header("Authorization") String authorization, @Body AnswerProtos.NewAnswerRequest body);

	@POST
	Call<AnswerProtos.AnswerUpdateResponse>
	updateAnswer(@Url String uri, @Header("Authorization") String authorization, @Body AnswerProtos.AnswerUpdateRequest body);

	@POST
	Call<AnswerProtos.AnswerDeleteResponse>
	destroyAnswer(@Url String uri, @Header("Authorization") String authorization);
	/////////////////////////////////////////////////////////////////////////////
	// STICKER
	/////////////////////////////////////////////////////////////////////////////

	@GET
	Call<StickerPackageProtos.StickerPackageListResponse>
	stickerPackageList(@Url String url, @QueryMap Map<String, String> queryParams);

	/**
	 * This is a public catalog read like stickerPackageList, so no Authorization header is sent.
	 */
	@GET
	Call<ImageCategoryProtos.ImageCategoryListResponse>
	imageCategoryList(@Url String url, @QueryMap Map<String, String> queryParams);

}

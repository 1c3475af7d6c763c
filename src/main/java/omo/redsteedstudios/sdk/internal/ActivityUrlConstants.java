/*
 * Each method joins a fixed host, an API version segment, the current application id and a
 * resource path into an endpoint string, and does no network work itself. Most stream-id arguments
 * are percent-encoded as UTF-8 form components. The reaction and commentStreamReactions stream
 * ids, and every profile, comment, question, answer, critic, POI and rating-type argument, are
 * inserted exactly as passed. Comment create and update use the v2 segment, and every other path
 * uses v1. Several pairs of methods return identical strings for the same arguments.
 */
package omo.redsteedstudios.sdk.internal;

import app.activity.network.OmoSdk;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Builds endpoint URLs under the application id. The id is read from OmoSdk on each call, so
 * URLs always use the current id.
 */
class ActivityUrlConstants {

    /**
     * Charset name passed to URLEncoder.encode; that overload is what declares
     * UnsupportedEncodingException, though every Java platform must support UTF-8.
     */
    private static final String URL_ENCODER_FORMAT = "UTF-8";

    /**
     * create comment
     */
    public static String getCreateCommentUrl(String commentStreamId) throws UnsupportedEncodingException {
        // Encoding example: a stream id "a b/c" becomes "a+b%2Fc", so spaces and slashes in the id
        // cannot add path segments.
        return "https://api.sdk-host.example/api/v2/apps/" + OmoSdk.getInstance().appId + "/commentStream/" + URLEncoder.encode(commentStreamId, URL_ENCODER_FORMAT) + "/create";
    }

    /**
     * update comment
     */
    public static String getUpdateCommentUrl(String commentStreamId) throws UnsupportedEncodingException {
        // Same path as the create URL except for the final action segment; both sit under v2.
        return "https://api.sdk-host.example/api/v2/apps/" + OmoSdk.getInstance().appId + "/commentStream/" + URLEncoder.encode(commentStreamId, URL_ENCODER_FORMAT) + "/update";
    }

    /**
     * delete comment
     */
    public static String getDestroyCommentUrl(String commentStreamId, String commentId) throws UnsupportedEncodingException {
        // Only the stream id is encoded; commentId goes in verbatim, so it must already be valid
        // as a path segment.
        return "https://api.sdk-host.example/api/v1/apps/" + OmoSdk.getInstance().appId + "/commentStream/" + URLEncoder.encode(commentStreamId, URL_ENCODER_FORMAT) + "/comment/" + commentId + "/destroy";
    }

    /**
     * replies of a comment stream
     */
    public static String getReplyListUrl(String commentStreamId) throws UnsupportedEncodingException {
        // Replies, list, neighbours and interactions share the same encoded stream prefix and
        // differ only in the last segment.
        return "https://api.sdk-host.example/api/v1/apps/" + OmoSdk.getInstance().appId + "/commentStream/" + URLEncoder.encode(commentStreamId, URL_ENCODER_FORMAT) + "/replies";
    }

    /**
     * get comment list
     */
    public static String getCommentListUrl(String commentStreamId) throws UnsupportedEncodingException {
        return "https://api.sdk-host.example/api/v1/apps/" + OmoSdk.getInstance().appId + "/commentStream/" + URLEncoder.encode(commentStreamId, URL_ENCODER_FORMAT) + "/list";
    }

    /**
     * get comment list with neighbours
     */
    public static String getCommentAndNeighborsUrl(String commentStreamId) throws UnsupportedEncodingException {
        return "https://api.sdk-host.example/api/v1/apps/" + OmoSdk.getInstance().appId + "/commentStream/" + URLEncoder.encode(commentStreamId, URL_ENCODER_FORMAT) + "/getCommentAndNeighbors";
    }

    /**
     * interactions of a comment stream
     */
    public static String getCommentInteractionsUrl(String commentStreamId) throws UnsupportedEncodingException {
        return "https://api.sdk-host.example/api/v1/apps/" + OmoSdk.getInstance().appId + "/commentStream/" + URLEncoder.encode(commentStreamId, URL_ENCODER_FORMAT) + "/interactions";
    }

    /**
     * report comment
     */
    public static String getReportCommentUrl(String commentStreamId) throws UnsupportedEncodingException {
        // Report and revokeReport share one stream path and differ only in the action segment.
        return "https://api.sdk-host.example/api/v1/apps/" + OmoSdk.getInstance().appId + "/commentStream/" + URLEncoder.encode(commentStreamId, URL_ENCODER_FORMAT) + "/report";
    }

    /**
     * revoke comment report
     */
    public static String getRevokeReportUrl(String commentStreamId) throws UnsupportedEncodingException {
        return "https://api.sdk-host.example/api/v1/apps/" + OmoSdk.getInstance().appId + "/commentStream/" + URLEncoder.encode(commentStreamId, URL_ENCODER_FORMAT) + "/revokeReport";
    }

    /**
     * finalize comment
     */
    public static String getFinalizeCommentUrl(String commentStreamId) throws UnsupportedEncodingException {
        return "https://api.sdk-host.example/api/v1/apps/" + OmoSdk.getInstance().appId + "/commentStream/" + URLEncoder.encode(commentStreamId, URL_ENCODER_FORMAT) + "/finalizeComment";
    }

    /**
     * comments by POIs
     */
    static String getCommentListByPoi() throws UnsupportedEncodingException {
        // Takes no stream id and ends with a slash, unlike the profile overload further down,
        // which has no trailing slash.
        return "https://api.sdk-host.example/api/v1/apps/" + OmoSdk.getInstance().appId + "/commentsByPois/";
    }

    /**
     * vote base url, the vote action is appended
     */
    public static String getVote(String commentStreamId) throws UnsupportedEncodingException {
        // The trailing slash lets a caller append UP_VOTE, REVOKE_VOTE or DOWN_VOTE; appending
        // UP_VOTE gives a path ending in the encoded stream id followed by "/upVote".
        return "https://api.sdk-host.example/api/v1/apps/" + OmoSdk.getInstance().appId + "/commentStream/" + URLEncoder.encode(commentStreamId, URL_ENCODER_FORMAT) + "/";
    }

    /**
     * Action segments to append to the result of getVote; they are package-private, so only this
     * package can read them.
     */
    static final String UP_VOTE = "upVote";
    static final String REVOKE_VOTE = "revokeVote";
    static final String DOWN_VOTE = "downVote";

    /**
     * get commentStream by profile id
     */
    public static String getCommentStreamsByProfile(String profileId){
        // profileId is inserted without encoding and the result has no trailing slash.
        return"https://api.sdk-host.example/api/v1/apps/" + OmoSdk.getInstance().appId + "/profile/" + profileId + "/commentStreams";
    }

    /**
     * comments by POIs of a profile
     */
    public static String getCommentListByPoi(String profileId) throws UnsupportedEncodingException {
        // Profile-scoped form of the POI comment list; profileId is not encoded.
        return "https://api.sdk-host.example/api/v1/apps/" + OmoSdk.getInstance().appId + "/profile/" + profileId + "/commentsByPois";
    }

    public static String getCommentStreamsByCategoryUrl(){
        // The path depends only on the app id; no category value is part of it.
        return "https://api.sdk-host.example/api/v1/apps/" + OmoSdk.getInstance().appId + "/commentStreamsByCategory";
    }

    public static String getCommentMediasByStream(String commentStreamId) throws UnsupportedEncodingException {
        // Returns the stream's "/images" path, with the stream id encoded.
        return "https://api.sdk-host.example/api/v1/apps/" + OmoSdk.getInstance().appId + "/commentStream/" + URLEncoder.encode(commentStreamId, URL_ENCODER_FORMAT) + "/images";
    }

    public static String getCommentsByProfileUrl(String profileId){
        return "https://api.sdk-host.example/api/v1/apps/" + OmoSdk.getInstance().appId + "/profile/" + profileId + "/comments";
    }

    /**
     * get Questions Stream Url
     */
    public static String getQuestionStreamUrl(String questionStreamId) throws UnsupportedEncodingException {
        // Base path for a question stream; the create URL is exactly this string, and the by-id,
        // update and answer URLs extend it.
        return "https://api.sdk-host.example/api/v1/apps/" + OmoSdk.getInstance().appId + "/questions/" + URLEncoder.encode(questionStreamId, URL_ENCODER_FORMAT);
    }

    public static String getQuestionStreamInteractionUrl(String questionStreamId) throws UnsupportedEncodingException {
        return "https://api.sdk-host.example/api/v1/apps/" + OmoSdk.getInstance().appId + "/questions/" + URLEncoder.encode(questionStreamId, URL_ENCODER_FORMAT) + "/interactions";
    }

    public static String getQuestionByIdUrl(String questionStreamId, String questionId) throws UnsupportedEncodingException {
        // Returns the same string as getUpdateQuestionUrl for the same arguments; questionId is
        // not encoded.
        return "https://api.sdk-host.example/api/v1/apps/" + OmoSdk.getInstance().appId + "/questions/" + URLEncoder.encode(questionStreamId, URL_ENCODER_FORMAT) + "/" + questionId;
    }

    public static String getCreateQuestionUrl(String questionStreamId) throws UnsupportedEncodingException {
        // Identical to getQuestionStreamUrl for the same stream id.
        return "https://api.sdk-host.example/api/v1/apps/" + OmoSdk.getInstance().appId + "/questions/" + URLEncoder.encode(questionStreamId, URL_ENCODER_FORMAT) ;
    }

    public static String getUpdateQuestionUrl(String questionStreamId, String questionId) throws UnsupportedEncodingException {
        return "https://api.sdk-host.example/api/v1/apps/" + OmoSdk.getInstance().appId + "/questions/" + URLEncoder.encode(questionStreamId, URL_ENCODER_FORMAT) + "/" + questionId ;
    }

    public static String getDestroyQuestionUrl(String questionStreamId, String questionId) throws UnsupportedEncodingException {
        // Adds "/destroy" after the raw questionId.
        return "https://api.sdk-host.example/api/v1/apps/" + OmoSdk.getInstance().appId + "/questions/" + URLEncoder.encode(questionStreamId, URL_ENCODER_FORMAT) + "/" + questionId+ "/destroy";
    }

    public static String getCreateAnswerUrl(String questionStreamId, String questionId) throws UnsupportedEncodingException {
        // Returns the same string as getAnswerListUrl for the same arguments.
        return "https://api.sdk-host.example/api/v1/apps/" + OmoSdk.getInstance().appId + "/questions/" + URLEncoder.encode(questionStreamId, URL_ENCODER_FORMAT) + "/" + questionId+ "/answers";
    }

    public static String getDestroyAnswerUrl(String questionStreamId, String questionId, String answerId) throws UnsupportedEncodingException {
        // Both questionId and answerId are inserted without encoding; only the stream id is
        // encoded.
        return "https://api.sdk-host.example/api/v1/apps/" + OmoSdk.getInstance().appId + "/questions/" + URLEncoder.encode(questionStreamId, URL_ENCODER_FORMAT) + "/" + questionId+ "/answers/" + answerId +"/destroy";
    }

    public static String getLikeQuestionUrl(String questionStreamId, String questionId) throws UnsupportedEncodingException {
        // Like and revokeLike differ only in the last segment, and the same holds for the
        // answer-level pair.
        return "https://api.sdk-host.example/api/v1/apps/" + OmoSdk.getInstance().appId + "/questions/" + URLEncoder.encode(questionStreamId, URL_ENCODER_FORMAT) + "/" + questionId+ "/like";
    }

    public static String getAnswerLikeUrl(String questionStreamId, String questionId, String answerId) throws UnsupportedEncodingException {
        return "https://api.sdk-host.example/api/v1/apps/" + OmoSdk.getInstance().appId + "/questions/" + URLEncoder.encode(questionStreamId, URL_ENCODER_FORMAT) + "/" + questionId+ "/answers/" + answerId +"/like";
    }

    public static String getRevokeLikeQuestionUrl(String questionStreamId, String questionId) throws UnsupportedEncodingException {
        return "https://api.sdk-host.example/api/v1/apps/" + OmoSdk.getInstance().appId + "/questions/" + URLEncoder.encode(questionStreamId, URL_ENCODER_FORMAT) + "/" + questionId+ "/revokeLike";
    }

    public static String getAnswerRevokeLikeUrl(String questionStreamId, String questionId, String answerId) throws UnsupportedEncodingException {
        return "https://api.sdk-host.example/api/v1/apps/" + OmoSdk.getInstance().appId + "/questions/" + URLEncoder.encode(questionStreamId, URL_ENCODER_FORMAT) + "/" + questionId+ "/answers/" + answerId +"/revokeLike";
    }

    public static String getAnswerListUrl(String questionStreamId, String questionId) throws UnsupportedEncodingException {
        return "https://api.sdk-host.example/api/v1/apps/" + OmoSdk.getInstance().appId + "/questions/" + URLEncoder.encode(questionStreamId, URL_ENCODER_FORMAT) + "/" + questionId + "/answers";
    }

    public static String getAnswerUpdateUrl(String questionStreamId, String questionId, String answerId) throws UnsupportedEncodingException {
        // The answer path with no action suffix, unlike the destroy, like and revokeLike variants.
        return "https://api.sdk-host.example/api/v1/apps/" + OmoSdk.getInstance().appId + "/questions/" +  URLEncoder.encode(questionStreamId, URL_ENCODER_FORMAT) + "/" + questionId + "/answers/" + answerId;
    }

    /**
     * get CriticStream Url
     */
    public static String getCriticStreamUrl(String criticStreamId) throws UnsupportedEncodingException {
        // Returns the same string as getCreateCriticUrl for the same stream id.
        return "https://api.sdk-host.example/api/v1/apps/" + OmoSdk.getInstance().appId + "/critics/" + URLEncoder.encode(criticStreamId, URL_ENCODER_FORMAT);
    }

    /**
     * create Critic Url
     */
    public static String getCreateCriticUrl(String criticStreamId) throws UnsupportedEncodingException {
        return "https://api.sdk-host.example/api/v1/apps/" + OmoSdk.getInstance().appId + "/critics/" + URLEncoder.encode(criticStreamId, URL_ENCODER_FORMAT);
    }

    /**
     * update Critic Url
     */
    public static String getUpdateCriticUrl(String criticStreamId, String criticId) throws UnsupportedEncodingException {
        // criticId is raw; destroy appends "/destroy" to this same path.
        return "https://api.sdk-host.example/api/v1/apps/" + OmoSdk.getInstance().appId + "/critics/" + URLEncoder.encode(criticStreamId, URL_ENCODER_FORMAT) + "/" + criticId;
    }

    /**
     * destroy Critic Url
     */
    public static String getDestroyCriticUrl(String criticStreamId, String criticId) throws UnsupportedEncodingException {
        return "https://api.sdk-host.example/api/v1/apps/" + OmoSdk.getInstance().appId + "/critics/" + URLEncoder.encode(criticStreamId, URL_ENCODER_FORMAT) + "/" + criticId + "/destroy";
    }

    /**
     *  whether a POI is rated
     */
    public static String getIsRatedUrl(String poiId) {
        // poiId is inserted without encoding.
        return "https://api.sdk-host.example/api/v1/apps/" + OmoSdk.getInstance().appId + "/poi/" + poiId + "/isRated";
    }

    /**
     *  get showRatingType Url
     */
    public static String getShowRatingTypeUrl(String ratingTypeId) {
        // Shares the ratingTypes base with the create and update rating URLs; ratingTypeId is not
        // encoded.
        return "https://api.sdk-host.example/api/v1/apps/" + OmoSdk.getInstance().appId + "/ratingTypes/" + ratingTypeId;
    }

    /**
     *  get getStickerPackagesUrl
     */
    public static String getStickerPackagesUrl() {
        // Depends only on the app id.
        return "https://api.sdk-host.example/api/v1/apps/" + OmoSdk.getInstance().appId + "/stickerPackages";
    }

    /**
     * update Rating Url
     */
    public static String getUpdateRatingUrl(String ratingTypeId, String ratingId) {
        // Both ratingTypeId and ratingId are inserted without encoding.
        return "https://api.sdk-host.example/api/v1/apps/" + OmoSdk.getInstance().appId + "/ratingTypes/" + ratingTypeId + "/ratings/" + ratingId;
    }

    /**
     * create Rating Url
     */
    public static String getCreateRatingUrl(String ratingTypeId) {
        return "https://api.sdk-host.example/api/v1/apps/" + OmoSdk.getInstance().appId + "/ratingTypes/" + ratingTypeId + "/ratings";
    }

    /**
     * Create Reaction Url
     */
    public static String getCreateReactionUrl(String commentStreamId) {
        // commentStreamId is inserted without encoding here, so it must already be valid as a path
        // segment; delete differs only in its final segment.
        return "https://api.sdk-host.example/api/v1/apps/" + OmoSdk.getInstance().appId + "/reactions/" + commentStreamId + "/create";
    }

    public static String getDeleteReactionUrl(String commentStreamId) {
        return "https://api.sdk-host.example/api/v1/apps/" + OmoSdk.getInstance().appId + "/reactions/" + commentStreamId + "/delete";
    }

    /**
     * Get a list of Reaction for a particular commentStream
     */
    public static String getCommentStreamReactionForProfile(String commentStreamId) {
        // Uses the commentStreamReactions collection, not reactions, and the id is not encoded.
        return "https://api.sdk-host.example/api/v1/apps/" + OmoSdk.getInstance().appId + "/commentStreamReactions/" + commentStreamId;
    }

    /**
     *  get showReactionType Url
     */
    public static String getShowReactionTypeUrl(String reactionTypeId) {
        // reactionTypeId is inserted without encoding.
        return "https://api.sdk-host.example/api/v1/apps/" + OmoSdk.getInstance().appId + "/reactionTypes/" + reactionTypeId;
    }

    public static String getImageCategoryList(){
        // Ends with a trailing slash.
        return "https://api.sdk-host.example/api/v1/apps/" + OmoSdk.getInstance().appId + "/imageCategories/";
    }

    public static String getCreateMediaCommentUrl(String mediaCommentStreamId) throws UnsupportedEncodingException {
        // The media-comment stream path plus "/create"; the id is encoded.
        return "https://api.sdk-host.example/api/v1/apps/" + OmoSdk.getInstance().appId + "/mediaComment/" + URLEncoder.encode(mediaCommentStreamId, URL_ENCODER_FORMAT) + "/create";
    }

    public static String getMediaCommentStreamUrl(String mediaCommentStreamId) throws UnsupportedEncodingException {
        return "https://api.sdk-host.example/api/v1/apps/" + OmoSdk.getInstance().appId + "/mediaComment/" + URLEncoder.encode(mediaCommentStreamId, URL_ENCODER_FORMAT);
    }

    public static String getCreateMediaUrl(String mediaStreamId) throws UnsupportedEncodingException {
        // Returns the same string as getMediaListUrl for the same stream id.
        return "https://api.sdk-host.example/api/v1/apps/" + OmoSdk.getInstance().appId + "/mediaStream/" + URLEncoder.encode(mediaStreamId, URL_ENCODER_FORMAT);
    }


    public static String getMediaListUrl(String mediaStreamId) throws UnsupportedEncodingException {
        return "https://api.sdk-host.example/api/v1/apps/" + OmoSdk.getInstance().appId + "/mediaStream/" + URLEncoder.encode(mediaStreamId, URL_ENCODER_FORMAT);
    }

}

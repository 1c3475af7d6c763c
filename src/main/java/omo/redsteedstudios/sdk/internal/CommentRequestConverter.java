/*
 * Turns the SDK's request models into what the comment endpoints take: string query-parameter maps
 * for list and lookup calls, and protobuf messages for creating, updating, finalizing, reporting,
 * voting and reacting. Numbers become strings through String.valueOf, and direction models
 * contribute their numeric getValue. Optional parts of new and finalized comments are set only
 * when present, because protobuf setters reject null. Private helpers convert tag and rating-value
 * lists, keeping their order.
 */
package omo.redsteedstudios.sdk.internal;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import omo.redsteedstudios.sdk.request_model.CommentAndNeighborsRequestModel;
import omo.redsteedstudios.sdk.request_model.CommentInteractionRequestModel;
import omo.redsteedstudios.sdk.request_model.CommentListRequestModel;
import omo.redsteedstudios.sdk.request_model.CommentMediaListForStreamRequestModel;
import omo.redsteedstudios.sdk.request_model.CommentReactionRequestModel;
import omo.redsteedstudios.sdk.request_model.CommentStreamsByCategoryRequestModel;
import omo.redsteedstudios.sdk.request_model.CommentsByPoisRequestModel;
import omo.redsteedstudios.sdk.request_model.CommentsForProfileRequestModel;
import omo.redsteedstudios.sdk.request_model.CommentsStreamsForProfileRequestModel;
import omo.redsteedstudios.sdk.request_model.CreateCommentRequestModel;
import omo.redsteedstudios.sdk.request_model.FinalizeCommentRequestModel;
import omo.redsteedstudios.sdk.request_model.ImageCategoryRequestModel;
import omo.redsteedstudios.sdk.request_model.OmoCreateMediaCommentRequestModel;
import omo.redsteedstudios.sdk.request_model.OmoMediaCommentListRequestModel;
import omo.redsteedstudios.sdk.request_model.RatingValueModel;
import omo.redsteedstudios.sdk.request_model.ReplyListRequestModel;
import omo.redsteedstudios.sdk.request_model.TagModel;
import omo.redsteedstudios.sdk.request_model.UpdateCommentRequestModel;
import omo.redsteedstudios.sdk.response_model.MediaModel;

final class CommentRequestConverter {
    /**
     * The direction goes out as the direction model's getValue turned into a string, not as an
     * enum name.
     */
    public static Map<String, String> commentListRequestConverter(CommentListRequestModel request) {
        Map<String, String> queryParams = new HashMap<>();
        // The offset id is stored as returned, even when null, since HashMap accepts null values.
        queryParams.put("offsetCommentId", request.getOffsetCommentId());
        queryParams.put("direction", String.valueOf(request.getDirectionModel().getValue()));
        queryParams.put("limit", String.valueOf(request.getLimit()));
        return queryParams;
    }

    /**
     * Paging here uses skip and limit rather than an offset comment id and a direction.
     */
    public static Map<String, String> commentStreamsByCategoryRequestConverter(CommentStreamsByCategoryRequestModel request) {
        Map<String, String> queryParams = new HashMap<>();
        queryParams.put("category", request.getCategory());
        queryParams.put("limit", String.valueOf(request.getLimit()));
        queryParams.put("skip", String.valueOf(request.getSkip()));
        return queryParams;
    }

    /**
     * Profile comments and stream media use the same skip and limit paging, keyed by profile id or
     * by poi.
     */
    public static Map<String, String> commentForProfileRequestQuery(CommentsForProfileRequestModel request) {
        Map<String, String> queryParams = new HashMap<>();
        queryParams.put("profileId", request.getProfileId());
        queryParams.put("skip", String.valueOf(request.getSkip()));
        queryParams.put("limit", String.valueOf(request.getLimit()));
        return queryParams;
    }

    public static Map<String, String> commentMediaListForStreamQuery(CommentMediaListForStreamRequestModel request) {
        Map<String, String> queryParams = new HashMap<>();
        queryParams.put("poi", request.getPoi());
        queryParams.put("skip", String.valueOf(request.getSkip()));
        queryParams.put("limit", String.valueOf(request.getLimit()));
        return queryParams;
    }

    /**
     * Single-entry map holding only the comment id.
     */
    public static Map<String, String> commentAndNeighborsRequestConverter(CommentAndNeighborsRequestModel request) {
        Map<String, String> queryParams = new HashMap<>();
        queryParams.put("commentId", request.getCommentId());
        return queryParams;
    }

    /**
     * setCommentId is fed the parent comment id; text, anonymity, tags, image flag and sticker
     * fields pass through unchecked, so none of them may be null.
     */
    public static CommentProtos.NewCommentRequest newCommentRequestConverter(CreateCommentRequestModel request) {
        CommentProtos.NewCommentRequest.Builder builder = CommentProtos.NewCommentRequest.newBuilder()
                .setCommentId(request.getParentCommentId())
                .setText(request.getText())
                .setIsAnonymous(request.isAnonymous())
                .addAllInlineTags(convertTagProtos(request.getTags()))
                .setHasImage(request.hasImage())
                .setStickerPackageId(request.getStickerPackageId())
                .setStickerId(request.getStickerId());
        // The auto-share message is always attached to the request, even when every one of its
        // fields stays unset.
        CommentProtos.NewCommentRequest.AutoShareTo.Builder autoShareBuilder = CommentProtos.NewCommentRequest.AutoShareTo.newBuilder();
        // Each share target is set only when its token is non-empty; the page-token list is
        // checked for null before isEmpty, so null or empty adds nothing.
        if (!TextUtils.isEmpty(request.getDeepLinkUrl())) {
            autoShareBuilder.setDeepLinkUrl(request.getDeepLinkUrl());
        }
        if (!TextUtils.isEmpty(request.getFacebookAccessToken())) {
            autoShareBuilder.setFacebook(request.getFacebookAccessToken());
        }
        if (request.getFacebookPagesAccessTokens() != null && !request.getFacebookPagesAccessTokens().isEmpty()) {
            autoShareBuilder.addAllFacebookPageTokens(request.getFacebookPagesAccessTokens());
        }
        // Twitter needs both the access token and the secret; one without the other leaves the
        // Twitter field unset.
        if (!TextUtils.isEmpty(request.getTwitterAccessToken()) && !TextUtils.isEmpty(request.getTwitterSecretToken())) {
            autoShareBuilder.setTwitter(CommentProtos.NewCommentRequest.AutoShareTo.TwitterTokenPair.newBuilder()
                    .setAccessToken(request.getTwitterAccessToken())
                    .setSecret(request.getTwitterSecretToken())
                    .build());
        }
        // Rating is optional: with no rating model the field stays unset, otherwise its type and
        // each key and value pair are copied.
        if (request.getRatingForCommentModel() != null) {
            builder.setRating(CommentProtos.RatingForComment.newBuilder()
                            .setRatingType(request.getRatingForCommentModel().getRatingType())
                            .addAllValues(convertRatingValueModelList(request.getRatingForCommentModel().getRatingValueModels())));
        }

        // Built only here, after every share field is filled in, because build copies the
        // builder's state at that moment.
        builder.setAutoShareTo(autoShareBuilder.build());
        return builder.build();
    }

    /**
     * Report and revoke-report requests carry only the comment id; the action is given by the
     * message type.
     */
    public static CommentProtos.CommentReportRequest commentReportRequestConverter(CommentInteractionRequestModel request) {
        return CommentProtos.CommentReportRequest.newBuilder()
                .setCommentId(request.getCommentId())
                .build();
    }

    public static CommentProtos.CommentRevokeReportRequest commentRevokeReportRequestConverter(CommentInteractionRequestModel request) {
        return CommentProtos.CommentRevokeReportRequest.newBuilder()
                .setCommentId(request.getCommentId())
                .build();
    }

    public static CommentProtos.CommentUpdateRequest commentUpdateRequestConverter(UpdateCommentRequestModel request) {
        // Builds one upload entry per media model, copying categories, caption and key.
        List<CommentMediaProtos.MediaUploadProto> uploadProtos = new ArrayList<>();
        // getMediaModels must be non-null, and each model's caption and key go to the proto
        // setters without a check.
        for (MediaModel model : request.getMediaModels()) {
            uploadProtos.add(CommentMediaProtos.MediaUploadProto.newBuilder()
                    .addAllCategories(model.getCategories())
                    .setCaption(model.getCaption())
                    .setKey(model.getKey())
                    .build());
        }
        // hasNewImage is true when either new media files or image upload models exist. Example:
        // no files and one upload model gives true; both lists empty gives false. The ids from
        // getMediaIdsToKeep are added as they are.
        CommentProtos.CommentUpdateRequest.Builder builder = CommentProtos.CommentUpdateRequest.newBuilder()
                .setCommentId(request.getCommentId())
                .setText(request.getText())
                .setIsAnonymous(request.isAnonymous())
                .addAllInlineTags(convertTagProtos(request.getTags()))
                .setHasNewImage(!request.getMediaFileList().isEmpty() || !request.getImageUploadModels().isEmpty())
                .addAllMedia(uploadProtos)
                .addAllMediaIds(request.getMediaIdsToKeep());
        if (request.getRatingForCommentModel() != null) {
            builder.setRating(CommentProtos.RatingForComment.newBuilder()
                    .setRatingType(request.getRatingForCommentModel().getRatingType())
                    .addAllValues(convertRatingValueModelList(request.getRatingForCommentModel().getRatingValueModels())));
        }
        return builder.build();
    }

    /**
     * Same paging keys as the comment list, plus the parent comment id.
     */
    public static Map<String, String> replyListRequestConverter(ReplyListRequestModel request) {
        Map<String, String> queryParams = new HashMap<>();
        queryParams.put("parentCommentId", request.getParentCommentId());
        queryParams.put("offsetCommentId", request.getOffsetCommentId());
        queryParams.put("direction", String.valueOf(request.getDirectionModel().getValue()));
        queryParams.put("limit", String.valueOf(request.getLimit()));
        return queryParams;
    }

    /**
     * Vote requests also carry only the comment id, so no vote direction is in this message.
     */
    public static CommentProtos.CommentVoteRequest commentVoteRequestConverter(CommentInteractionRequestModel request) {
        return CommentProtos.CommentVoteRequest.newBuilder().setCommentId(request.getCommentId()).build();
    }

    public static CommentProtos.FinalizeCommentRequest finalizeCommentRequestConverter(FinalizeCommentRequestModel request) {
        List<CommentMediaProtos.MediaUploadProto> imageUploadProtos = new ArrayList<>();

        // Unlike the update converter, each entry here sets key, caption and categories only when
        // non-empty, so missing values stay at the protobuf defaults.
        for (OmoMediaModel data : request.getImageUploadModels()) {
            CommentMediaProtos.MediaUploadProto.Builder builder = CommentMediaProtos.MediaUploadProto.newBuilder();
            if (!TextUtils.isEmpty(data.getKey())) {
                builder.setKey(data.getKey());
            }
            if (!TextUtils.isEmpty(data.getCaption())) {
                builder.setCaption(data.getCaption());
            }
            if (data.getCategories() != null && !data.getCategories().isEmpty()) {
                builder.addAllCategories(data.getCategories());
            }
            // An entry is added even when all three fields were empty, giving an empty upload
            // entry.
            imageUploadProtos.add(builder.build());
        }

        return CommentProtos.FinalizeCommentRequest.newBuilder()
                .setValidationCode(request.getValidationCode())
                .addAllUploadMedia(imageUploadProtos)
                .build();
    }

    static Map<String, String> convertCommentsByPoisQueryParams(CommentsByPoisRequestModel request) {
        Map<String, String> queryParams = new HashMap<>();
        queryParams.put("limit", String.valueOf(request.getLimit()));
        queryParams.put("direction", String.valueOf(request.getDirectionModel().getValue()));
        queryParams.put("offsetCommentId", request.getOffsetCommentID());
        // Joins the pois with commas and no trailing comma: [a, b, c] gives a,b,c, one poi gives
        // just that poi, and no pois give an empty value.
        String valuesString = "";
        for (int i = 0; i < request.getPois().size(); i++) {
            if (i == request.getPois().size() - 1) {
                valuesString = valuesString + request.getPois().get(i);
            } else {
                valuesString = valuesString + request.getPois().get(i) + ",";
            }
        }
        queryParams.put("pois", valuesString);
        return queryParams;
    }

    /**
     * Create and delete requests carry the same three fields; only the message type differs.
     */
    public static ReactionProtos.ReactionCreateRequest reactionCreateRequestConverter(CommentReactionRequestModel request) {
        return ReactionProtos.ReactionCreateRequest.newBuilder()
                .setReactionTypeId(request.getReactionTypeId())
                .setCommentStreamId(request.getCommentStreamId())
                .setReaction(request.getReaction())
                .build();
    }

    public static ReactionProtos.ReactionDeleteRequest reactionDeleteRequestConverter(CommentReactionRequestModel request) {
        return ReactionProtos.ReactionDeleteRequest.newBuilder()
                .setReactionTypeId(request.getReactionTypeId())
                .setCommentStreamId(request.getCommentStreamId())
                .setReaction(request.getReaction())
                .build();
    }

    // converters
    private static List<RatingProtos.RatingValue> convertRatingValueModelList(List<RatingValueModel> ratingValueModels) {
        List<RatingProtos.RatingValue> ratingValues = new ArrayList<>();
        // Copies each value's int value and key in list order.
        for (int i = 0; i < ratingValueModels.size(); i++) {
            ratingValues.add(RatingProtos.RatingValue.newBuilder()
                    .setIntValue(ratingValueModels.get(i).getValue())
                    .setKey(ratingValueModels.get(i).getKey())
                    .build());
        }
        return ratingValues;
    }

    private static List<TagProtos.TagProto> convertTagProtos(List<TagModel> list) {
        List<TagProtos.TagProto> tagProtoList = new ArrayList<>();
        // The tag list must be non-null; an empty list yields no inline tags.
        for (TagModel model : list) {
            // TagType.forNumber returns null for a number the enum does not define, so each tag's
            // type value must match a defined tag type; the range is copied as start plus length.
            tagProtoList.add(
                    TagProtos.TagProto.newBuilder()
                            .setType(TagProtos.TagType.forNumber(model.getType().getValue()))
                            .setRange(TagProtos.TagProto.Range.newBuilder()
                                    .setStart(model.getRange().getStart())
                                    .setLength(model.getRange().getLength())
                                    .build())
                            .setReferenceId(model.getReferenceId()).build());
        }
        return tagProtoList;
    }

    public static Map<String, String> commentStreamsRequestQuery(CommentsStreamsForProfileRequestModel request) {
        Map<String, String> queryParams = new HashMap<>();
        // A null request yields an empty map, so the call goes out with no paging parameters.
        if (request != null) {
            queryParams.put("skip", String.valueOf(request.getSkip()));
            queryParams.put("limit", String.valueOf(request.getLimit()));
        }

        return queryParams;
    }

    public static Map<String, String> ImageCategoryRequestQuery(ImageCategoryRequestModel request) {
        Map<String, String> queryParams = new HashMap<>();
        if (request != null) {
            // The query key is left out when the text is empty; getQuery must not return null.
            if (!request.getQuery().isEmpty()) {
                queryParams.put("query", request.getQuery());
            }
            // Skip and limit are always sent for a non-null request, even when the query is empty.
            queryParams.put("skip", String.valueOf(request.getSkip()));
            queryParams.put("limit", String.valueOf(request.getLimit()));
        }

        return queryParams;
    }

    /**
     * Always marks the comment as having an image and always sets Facebook and both Twitter
     * values, so none of those tokens may be null; there is no emptiness check like the one in
     * newCommentRequestConverter.
     */
    public static MediaCommentProtos.NewMediaCommentRequest mediaCommentRequestConverter(OmoCreateMediaCommentRequestModel request) {
        return MediaCommentProtos.NewMediaCommentRequest.newBuilder()
                .setIsAnonymous(request.isAnonymous())
                .setAutoShareTo(MediaCommentProtos.NewMediaCommentRequest.AutoShareTo.newBuilder()
                        .setFacebook(request.getFacebookToken())
                        .setTwitter(MediaCommentProtos.NewMediaCommentRequest.AutoShareTo.TwitterTokenPair.newBuilder()
                                .setAccessToken(request.getTwitterAccessToken())
                                .setSecret(request.getTwitterSecret())
                                .build())
                        .build())
                .setHasImage(true)
                .build();
    }

    /**
     * Same three keys as commentListRequestConverter, with the direction read from getDirection.
     */
    public static Map<String, String> mediaCommentStreamRequestConverter(OmoMediaCommentListRequestModel request) {
        Map<String, String> queryParams = new HashMap<>();
        queryParams.put("offsetCommentId", request.getOffsetCommentId());
        queryParams.put("direction", String.valueOf(request.getDirection().getValue()));
        queryParams.put("limit", String.valueOf(request.getLimit()));
        return queryParams;
    }
}

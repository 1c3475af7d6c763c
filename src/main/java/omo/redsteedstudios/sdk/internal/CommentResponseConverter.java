/*
 * Turns protobuf comment responses into the SDK's comment, stream, reply and media model objects.
 * Every comment conversion funnels into replyModelConverter, which copies the flat fields of one
 * CommentProto. commentModelConverter adds one level of converted replies, and the stream, context
 * and reply-stream converters apply it to each comment through getCommentModels.
 * updatedCommentModelConverter instead takes the replies from CommentCache, so that comment must
 * already be cached. The JWT exceptions declared here propagate from replyModelConverter up
 * through every method that converts comments.
 */
package omo.redsteedstudios.sdk.internal;

import java.util.ArrayList;
import java.util.List;

import omo.redsteedstudios.sdk.request_model.TagModel;
import omo.redsteedstudios.sdk.response_model.CommentContextModel;
import omo.redsteedstudios.sdk.response_model.CommentMediaUrlModel;
import omo.redsteedstudios.sdk.response_model.CommentModel;
import omo.redsteedstudios.sdk.response_model.CommentStreamModel;
import omo.redsteedstudios.sdk.response_model.CommentStreamsByCategoryModel;
import omo.redsteedstudios.sdk.response_model.MediaModel;
import omo.redsteedstudios.sdk.response_model.ReplyStreamModel;

import org.jose4j.jwt.MalformedClaimException;
import org.jose4j.jwt.consumer.InvalidJwtException;

/**
 * Static, stateless converters; the only shared state they read is CommentCache in
 * updatedCommentModelConverter.
 */
final class CommentResponseConverter {
    /**
     * Copies the up-voted, down-voted and reported comment id lists into an internal interaction
     * model, together with the commented flag. OmoUtil converts each protobuf string list first.
     */
    public static CommentStreamInteractionModelInternal commentStreamInteractionModelConverter(
            CommentStreamProtos.CommentStreamInteractionsProto proto) {
        return new CommentStreamInteractionModelInternal.Builder()
                .upVotedComments(OmoUtil.convertProtocolStringList(proto.getUpVotedCommentsList()))
                .downVotedComments(OmoUtil.convertProtocolStringList(proto.getDownVotedCommentsList()))
                .reportedComments(OmoUtil.convertProtocolStringList(proto.getReportedCommentsList()))
                .isCommented(proto.getIsCommented())
                .build();
    }

    /**
     * Converts each stream in full, including its comments and their first-level replies, in the
     * order the response lists them. An empty result gives a model with an empty list.
     */
    public static CommentStreamsByCategoryModel commentStreamListModelConverter(
            CommentStreamProtos.CommentStreamListResponse commentStreamListResponse)
            throws MalformedClaimException, InvalidJwtException {
        List<CommentStreamModel> commentStreamModels = new ArrayList<>();
        for (CommentStreamProtos.CommentStreamProto protoContext : commentStreamListResponse.getResultList()) {
            commentStreamModels.add(commentStreamModelConverter(protoContext));
        }

        return new CommentStreamsByCategoryModel.Builder()
                .commentStreamModels(commentStreamModels)
                .build();
    }

    /**
     * The parent comment also goes through commentModelConverter, so it carries its own
     * first-level replies alongside the list of context comments.
     */
    public static CommentContextModel commentContextModelConverter(CommentProtos.CommentContextProto commentContextProto)
            throws MalformedClaimException, InvalidJwtException {
        List<CommentModel> commentModels = getCommentModels(commentContextProto.getCommentsList());

        return new CommentContextModel.Builder()
                .parentComment(commentModelConverter(commentContextProto.getParentComment()))
                .commentCount(commentContextProto.getCommentCount())
                .rootCommentCount(commentContextProto.getRootCommentCount())
                .commentModels(commentModels)
                .build();
    }

    /**
     * Unlike getCommentStreams, converts the stream's comments as well as its counts, id and poi.
     */
    public static CommentStreamModel commentStreamModelConverter(CommentStreamProtos.CommentStreamProto protoContext)
            throws MalformedClaimException, InvalidJwtException {
        List<CommentModel> commentModels = getCommentModels(protoContext.getCommentsList());

        return new CommentStreamModel.Builder()
                .commentCount(protoContext.getCommentCount())
                .rootCommentCount(protoContext.getRootCommentCount())
                .commentModels(commentModels)
                .commentStreamId(protoContext.getCommentStreamId())
                .poi(protoContext.getPoi())
                .build();
    }

    /**
     * replyCount is taken from the response's commentCount, and the parent comment is converted
     * with its replies.
     */
    public static ReplyStreamModel replyStreamModelConverter(CommentProtos.RepliesResponseProto repliesResponse)
            throws MalformedClaimException, InvalidJwtException {
        List<CommentModel> replies = getCommentModels(repliesResponse.getCommentsList());

        return new ReplyStreamModel.Builder()
                .replyCount(repliesResponse.getCommentCount())
                .replyModels(replies)
                .parentComment(commentModelConverter(repliesResponse.getParentComment()))
                .build();
    }

    /**
     * Builds the flat fields with replyModelConverter, then rebuilds through toBuilder to attach
     * replies. Replies are converted with replyModelConverter only, so their own replies are not
     * set: a comment with two replies that each have one reply yields two reply models without
     * replies.
     */
    public static CommentModel commentModelConverter(CommentProtos.CommentProto commentProto)
            throws MalformedClaimException, InvalidJwtException {
        List<CommentModel> replies = new ArrayList<>();
        for (int i = 0; i < commentProto.getRepliesList().size(); i++) {
            replies.add(replyModelConverter(commentProto.getRepliesList().get(i)));
        }

        return replyModelConverter(commentProto).toBuilder()
                .replies(replies)
                .commentMediaModels(commentMediaModelsConverter(commentProto.getMediaList()))
                .build();
    }

    /**
     * Fields come from the proto, but replies are copied from the CommentModel that CommentCache
     * holds under the same comment id. The proto's replies are ignored, and the cache must already
     * hold that comment.
     */
    public static CommentModel updatedCommentModelConverter(CommentProtos.CommentProto commentProto)
            throws MalformedClaimException, InvalidJwtException {
        return replyModelConverter(commentProto).toBuilder()
                .replies(CommentCache.getInstance().getCommentModel(commentProto.getCommentId()).getReplies())
                .build();
    }

    /**
     * Copies every scalar field and converts media, inline tags, rating, sticker and reactions
     * through the other converters. Reactions are converted even when the proto has none, so
     * hasReactions records whether the reactions message was actually present.
     */
    public static CommentModel replyModelConverter(CommentProtos.CommentProto commentProto)
            throws MalformedClaimException, InvalidJwtException {
        CommentModel.Builder commentModelBuilder = new CommentModel.Builder()
                .commentId(commentProto.getCommentId())
                .text(commentProto.getText())
                .replyCount(commentProto.getReplyCount())
                .upVoteCount(commentProto.getUpVoteCount())
                .downVoteCount(commentProto.getDownVoteCount())
                .parentCommentId(commentProto.getParentCommentId())
                .isAnonymous(commentProto.getIsAnonymous())
                .commentMediaModels(commentMediaModelsConverter(commentProto.getMediaList()))
                .poi(commentProto.getPoi())
                .validationCode(commentProto.getValidationCode())
                .tags(tagModelsConverter(commentProto.getInlineTagsList()))
                .maskedAsDeleted(commentProto.getIsMaskedAsDeleted())
                .ratingModel(RatingResponseConverter.ratingModelConverter(commentProto.getRating()))
                .createdAt(commentProto.getCreatedAt())
                .stickerModel(StickerConverter.convertStickerFromProto(commentProto.getSticker()))
                .commentStreamId(commentProto.getCommentStreamId())
                .commentReactionsModel(ReactionResponseConverter.commentReactionsModelConverter(commentProto.getReactions()))
                .hasReactions(commentProto.hasReactions())
                .commentMediaModels(commentMediaModelsConverter(commentProto.getMediaList()));

        // The owner profile is set only when the proto has one; otherwise the builder's profile
        // stays unset instead of being converted from an empty default message.
        if (commentProto.hasOwnerProfile()) {
            commentModelBuilder.ownerProfile(
                    AuthResponseProtoConverter.commentProfileModelConverter(commentProto.getOwnerProfile())
            );
        }
        return commentModelBuilder.build();
    }

    /**
     * Maps each media proto in order. The type goes through its numeric wire value, so
     * MediaModel.OMOMediaType.forNumber picks the model enum. The small and medium URLs are
     * wrapped in a CommentMediaUrlModel. An empty input gives an empty list.
     */
    public static List<MediaModel> commentMediaModelsConverter(List<CommentMediaProtos.CommentMediaProto> mediaProtos) {
        List<MediaModel> mediaList = new ArrayList<>();

        for (CommentMediaProtos.CommentMediaProto mediaProto : mediaProtos) {
            MediaModel model = new MediaModel.Builder()
                    .commentMediaId(mediaProto.getCommentMediaId())
                    .commentMediaType(MediaModel.OMOMediaType.forNumber(mediaProto.getTypeValue()))
                    .commentStreamId(mediaProto.getCommentStreamId())
                    .omoCommentMediaUrlModel(new CommentMediaUrlModel.Builder()
                            .small(mediaProto.getUrls().getSmall())
                            .medium(mediaProto.getUrls().getMedium())
                            .build())
                    .key(mediaProto.getKey())
                    .caption(mediaProto.getCaption())
                    .categories(mediaProto.getCategoriesList())
                    .build();
            mediaList.add(model);
        }

        return mediaList;
    }

    /**
     * Applies commentModelConverter to each comment in order, so each result includes its
     * first-level replies.
     */
    public static List<CommentModel> getCommentModels(List<CommentProtos.CommentProto> comments)
            throws MalformedClaimException, InvalidJwtException {
        List<CommentModel> commentModels = new ArrayList<>();
        for (int i = 0; i < comments.size(); i++) {
            commentModels.add(commentModelConverter(comments.get(i)));
        }
        return commentModels;
    }

    /**
     * Each tag keeps its range as start and length: a proto range with start 5 and length 3
     * becomes TagRange.create(5, 3). The type is mapped through the proto enum's number.
     */
    private static List<TagModel> tagModelsConverter(List<TagProtos.TagProto> tagProtos) {
        List<TagModel> tagModels = new ArrayList<>();
        for (TagProtos.TagProto tagProto : tagProtos) {

            tagModels.add(new TagModel.Builder()
                    .range(TagModel.TagRange.create(tagProto.getRange().getStart(), tagProto.getRange().getLength()))
                    .type(TagModel.Type.forNumber(tagProto.getType().getNumber()))
                    .referenceId(tagProto.getReferenceId())
                    .build());

        }
        return tagModels;
    }

    /**
     * Copies only the counts, stream id and poi; comments inside the protos are not converted, so
     * these models carry no comment list.
     */
    public static List<CommentStreamModel> getCommentStreams(List<CommentStreamProtos.CommentStreamProto> results) {
        List<CommentStreamModel> commentStreams = new ArrayList<>();

        for (CommentStreamProtos.CommentStreamProto proto : results) {
            CommentStreamModel commentStream = new CommentStreamModel.Builder()
                    .commentCount(proto.getCommentCount())
                    .commentStreamId(proto.getCommentStreamId())
                    .poi(proto.getPoi())
                    .rootCommentCount(proto.getRootCommentCount())
                    .build();
            commentStreams.add(commentStream);
        }
        return commentStreams;
    }

    /**
     * Builds a CommentModel holding only the id, stream id, creation time, anonymity, validation
     * code and owner profile of a media comment; text, votes, replies and media stay unset. The
     * profile goes through profileModelConverter, not the commentProfileModelConverter used for
     * regular comments.
     */
    public static CommentModel mediaCommentModelConverter(MediaCommentProtos.MediaCommentProto mediaCommentProto) {
        return new CommentModel.Builder()
                .commentId(mediaCommentProto.getCommentId())
                .commentStreamId(mediaCommentProto.getCommentStreamId())
                .createdAt(mediaCommentProto.getCreatedAt())
                .isAnonymous(mediaCommentProto.getIsAnonymous())
                .validationCode(mediaCommentProto.getValidationCode())
                .ownerProfile(AuthResponseProtoConverter.profileModelConverter(mediaCommentProto.getOwnerProfile()))
                .build();
    }


    /**
     * The stream's comments become OmoMediaCommentModel entries through
     * mediaCommentModelsConverter.
     */
    public static MediaCommentStreamModel mediaCommentStreamModelConverter(MediaCommentStreamProtos.MediaCommentStreamProto proto) {
        return MediaCommentStreamModel.newBuilder()
                .commentCount(proto.getCommentCount())
                .commentStreamId(proto.getCommentStreamId())
                .mediaCommentModels(mediaCommentModelsConverter(proto.getCommentsList()))
                .poi(proto.getPoi())
                .build();
    }



    /**
     * Each media comment keeps its media list and reactions, converted by the same converters used
     * for regular comments, and results stay in response order.
     */
    public static List<OmoMediaCommentModel> mediaCommentModelsConverter(List<MediaCommentProtos.MediaCommentProto> mediaCommentProtos) {
        List<OmoMediaCommentModel> commentModels = new ArrayList<>();

        for (MediaCommentProtos.MediaCommentProto mediaCommentProto : mediaCommentProtos) {
            OmoMediaCommentModel mediaCommentModel = OmoMediaCommentModel.newBuilder()
                    .commentId(mediaCommentProto.getCommentId())
                    .isAnonymous(mediaCommentProto.getIsAnonymous())
                    .ownerProfile(AuthResponseProtoConverter.commentProfileModelConverter(mediaCommentProto.getOwnerProfile()))
                    .createdAt(mediaCommentProto.getCreatedAt())
                    .commentStreamId(mediaCommentProto.getCommentStreamId())
                    .mediaList(commentMediaModelsConverter(mediaCommentProto.getMediaList()))
                    .commentReactionsModel(ReactionResponseConverter.commentReactionsModelConverter(mediaCommentProto.getReactions()))
                    .poi(mediaCommentProto.getPoi())
                    .build();

            commentModels.add(mediaCommentModel);
        }

        return commentModels;
    }
}

/*
 * Translates between the SDK's newer model packages (response_model, publish_model) and this
 * package's model classes or request_model types, in both directions. Methods ending in
 * ConverterToDeprecated build this package's or request_model objects from response_model or
 * publish_model input. The plain Converter methods near the end go back from this package's
 * comment, profile, media and rating types to response_model. Each converter copies fields one by
 * one through a Builder, nested objects go through sibling methods, and list helpers walk the
 * source in order into a new ArrayList. Enums are bridged by numeric value through forNumber, so
 * paired enum types must share the same numbers.
 */
package omo.redsteedstudios.sdk.internal;

import java.util.ArrayList;
import java.util.List;

import omo.redsteedstudios.sdk.publish_model.CommentMediaListForStreamModel;
import omo.redsteedstudios.sdk.request_model.CommentAndNeighborsRequestModel;
import omo.redsteedstudios.sdk.request_model.CommentInteractionRequestModel;
import omo.redsteedstudios.sdk.request_model.CommentListRequestModel;
import omo.redsteedstudios.sdk.request_model.CommentMediaListForStreamRequestModel;
import omo.redsteedstudios.sdk.request_model.CommentVoteState;
import omo.redsteedstudios.sdk.request_model.CommentsForProfileRequestModel;
import omo.redsteedstudios.sdk.request_model.CreateProfileRequestModel;
import omo.redsteedstudios.sdk.request_model.MergeCommentModelListRequestModel;
import omo.redsteedstudios.sdk.request_model.OmoGender;
import omo.redsteedstudios.sdk.request_model.RatingForCommentModel;
import omo.redsteedstudios.sdk.request_model.RatingValueModel;
import omo.redsteedstudios.sdk.request_model.ReplyListRequestModel;
import omo.redsteedstudios.sdk.request_model.UpdateCommentRequestModel;
import omo.redsteedstudios.sdk.response_model.CommentMediaUrlModel;
import omo.redsteedstudios.sdk.response_model.MediaModel;
import omo.redsteedstudios.sdk.response_model.TokenModel;

/**
 * Has no fields, so each static method builds its result from its argument alone.
 */
final class DeprecationConverter {
    /**
     * The access token is rebuilt as a new TokenModel from its timestamp and token, so the source
     * must carry a non-null access token or the chained getters throw NullPointerException.
     * imageUrl is written into image. The profile state is mapped by number: a source state whose
     * getValue() is 2 becomes ProfileModel.OMOProfileState.forNumber(2).
     */
    public static ProfileModel profileModelConverterToDeprecated(omo.redsteedstudios.sdk.response_model.ProfileModel profileModel) {
        return new ProfileModel.Builder()
                .accessToken(new TokenModel.Builder()
                        .timestamp(profileModel.getAccessToken().getTimestamp())
                        .token(profileModel.getAccessToken().getToken())
                        .build())
                .accountId(profileModel.getAccountId())
                .appId(profileModel.getAppId())
                .blockedAt(profileModel.getBlockedAt())
                .image(profileModel.getImageUrl())
                .displayName(profileModel.getDisplayName())
                .profileId(profileModel.getProfileId())
                .profileStatus(ProfileModel.OMOProfileState.forNumber(profileModel.getOmoProfileState().getValue()))
                .canNotComment(profileModel.isCanNotComment())
                .isPublic(profileModel.isPublic())
                .bio(profileModel.getBio())
                .build();
    }

    /**
     * The refresh token is rebuilt the same way as the access token in
     * profileModelConverterToDeprecated, and gender and account state are mapped by number. Each
     * profile goes through profileModelConverterToDeprecated. profileCount is copied from the
     * source as is and is not computed from the converted list.
     */
    public static AccountModel accountModelConverterToDeprecated(omo.redsteedstudios.sdk.response_model.AccountModel accountModel) {
        return new AccountModel.Builder()
                .accountId(accountModel.getAccountId())
                .birthday(accountModel.getBirthday())
                .blockedAt(accountModel.getBlockedAt())
                .email(accountModel.getEmail())
                .firstName(accountModel.getFirstName())
                .omoAccountGender(OmoGender.forNumber(accountModel.getOmoAccountGender().getValue()))
                .advAccepted(accountModel.isAdvAccepted())
                .emailVerified(accountModel.isEmailVerified())
                .tncAccepted(accountModel.isTncAccepted())
                .lastName(accountModel.getLastName())
                .refreshToken(new TokenModel.Builder()
                        .token(accountModel.getRefreshToken().getToken())
                        .timestamp(accountModel.getRefreshToken().getTimestamp())
                        .build())
                .profiles(profileModelListConverterToDeprecated(accountModel.getProfiles()))
                .profileCount(accountModel.getProfileCount())
                .omoAccountState(AccountModel.OMOAccountState.forNumber(accountModel.getOmoAccountState().getValue()))
                .activeProfileId(accountModel.getActiveProfileId())
                .createdAt(accountModel.getCreatedAt())
                .build();
    }

    /**
     * An empty input yields an empty list, and a null list throws NullPointerException at the
     * for-each loop. accountModelConverterToDeprecated uses this for the account's profiles.
     */
    public static List<ProfileModel> profileModelListConverterToDeprecated(List<omo.redsteedstudios.sdk.response_model.ProfileModel> profileModelList) {
        // A fresh list is made on every call, so changing the result never touches the source
        // list.
        List<ProfileModel> profileModelListResult = new ArrayList<>();
        for(omo.redsteedstudios.sdk.response_model.ProfileModel model: profileModelList){
            profileModelListResult.add(profileModelConverterToDeprecated(model));
        }
        return profileModelListResult;
    }

    /**
     * Only the display name carries over into the request_model CreateProfileRequestModel.
     */
    public static CreateProfileRequestModel createProfileRequestModelConverterToDeprecated(omo.redsteedstudios.sdk.publish_model.CreateProfileRequestModel createProfileRequestModel) {
        return new CreateProfileRequestModel.Builder()
                .displayName(createProfileRequestModel.getDisplayName())
                .build();
    }

    /**
     * ratingId is copied in this direction, as in ratingModelConverter.
     */
    public static RatingModel ratingModelConverterToDeprecated(omo.redsteedstudios.sdk.response_model.RatingModel ratingModel) {
        // The rating values change package type here: the response_model list holds request_model
        // RatingValueModel items, and ratingValueModelsConverterToDeprecated turns them into
        // publish_model items.
        return new RatingModel.Builder()
                .ratingId(ratingModel.getRatingId())
                .poi(ratingModel.getPoi())
                .appId(ratingModel.getAppId())
                .profileId(ratingModel.getProfileId())
                .ratingValues(ratingValueModelsConverterToDeprecated(ratingModel.getRatingValues()))
                .ratingTypeId(ratingModel.getRatingTypeId())
                .build();
    }

    /**
     * Rebuilds each request_model key/value pair as a publish_model RatingValueModel and keeps the
     * order, so entries with keys a then b give a two-item list a, b.
     * ratingModelsConverterToDeprecated performs the opposite mapping.
     */
    public static List<omo.redsteedstudios.sdk.publish_model.RatingValueModel> ratingValueModelsConverterToDeprecated(List<RatingValueModel> ratingValueModels) {
        List<omo.redsteedstudios.sdk.publish_model.RatingValueModel> ratingValueModelList = new ArrayList<>();
        for(RatingValueModel model: ratingValueModels){
            ratingValueModelList.add(new omo.redsteedstudios.sdk.publish_model.RatingValueModel.Builder()
                    .key(model.getKey())
                    .value(model.getValue())
                    .build());
        }
        return ratingValueModelList;
    }

    /**
     * Copies the profile id and the skip/limit paging pair unchanged, so skip 20 with limit 10
     * asks for the same page as in the source.
     */
    public static CommentsForProfileRequestModel commentsForProfileRequestModelConverterToDeprecated(omo.redsteedstudios.sdk.publish_model.CommentsForProfileRequestModel commentsForProfileRequestModel) {
        return new CommentsForProfileRequestModel.Builder()
                .profileId(commentsForProfileRequestModel.getProfileId())
                .skip(commentsForProfileRequestModel.getSkip())
                .limit(commentsForProfileRequestModel.getLimit())
                .build();
    }

    /**
     * Converts the comment and, through commentModelsConverterToDeprecated on its replies, every
     * nested reply recursively. A comment with one reply that itself has two replies builds four
     * CommentModel objects. Owner profile, rating model, media list and reply list are converted
     * without null checks, so each must be non-null here. Vote state is mapped by number, and tags
     * and sticker model pass through unconverted.
     */
    public static CommentModel commentModelConverterToDeprecated(omo.redsteedstudios.sdk.response_model.CommentModel commentModel) {
        return new CommentModel.Builder()
                .commentId(commentModel.getCommentId())
                .text(commentModel.getText())
                .replies(commentModelsConverterToDeprecated(commentModel.getReplies()))
                .replyCount(commentModel.getReplyCount())
                .upVoteCount(commentModel.getUpVoteCount())
                .downVoteCount(commentModel.getDownVoteCount())
                .parentCommentId(commentModel.getParentCommentId())
                .isAnonymous(commentModel.isAnonymous())
                .ownerProfile(profileModelConverterToDeprecated(commentModel.getOwnerProfile()))
                .createdAt(commentModel.getCreatedAt())
                .reported(commentModel.isReported())
                .voteState(CommentVoteState.forNumber(commentModel.getVoteState().getValue()))
                .commentMediaModels(commentMediaModelsConverterToDeprecated(commentModel.getMediaList()))
                .ratingModel(ratingModelConverterToDeprecated(commentModel.getRatingModel()))
                .poi(commentModel.getPoi())
                .maskedAsDeleted(commentModel.isMaskedAsDeleted())
                .tags(commentModel.getTags())
                .stickerModel(commentModel.getStickerModel())
                .build();
    }

    /**
     * Together with commentModelConverterToDeprecated this forms the recursion over reply trees,
     * which ends at comments whose reply list is empty.
     */
    public static List<CommentModel> commentModelsConverterToDeprecated(List<omo.redsteedstudios.sdk.response_model.CommentModel> commentModels) {
        List<CommentModel> commentModelList = new ArrayList<>();
        for(omo.redsteedstudios.sdk.response_model.CommentModel model: commentModels){
            commentModelList.add(commentModelConverterToDeprecated(model));
        }
        return commentModelList;
    }

    /**
     * Keeps the source order, and each item goes through commentMediaModelConverterToDeprecated.
     */
    public static List<CommentMediaModel> commentMediaModelsConverterToDeprecated(List<omo.redsteedstudios.sdk.response_model.MediaModel> mediaModels) {
        List<CommentMediaModel> commentMediaModelList = new ArrayList<>();
        for(omo.redsteedstudios.sdk.response_model.MediaModel model: mediaModels){
            commentMediaModelList.add(commentMediaModelConverterToDeprecated(model));
        }
        return commentMediaModelList;
    }

    /**
     * The URL model is rebuilt inline with only its small and medium values, so the source URL
     * model must be non-null. The media type is mapped by number into
     * CommentMediaModel.OMOMediaType.
     */
    public static CommentMediaModel commentMediaModelConverterToDeprecated(MediaModel mediaModel) {
        return new CommentMediaModel.Builder()
                .commentMediaId(mediaModel.getCommentMediaId())
                .type(mediaModel.getType())
                .commentStreamId(mediaModel.getCommentStreamId())
                .commentMediaType(CommentMediaModel.OMOMediaType.forNumber(mediaModel.getOmoMediaType().getValue()))
                .omoCommentMediaUrlModel(new OmoCommentMediaUrlModel.Builder()
                        .small(mediaModel.getOmoCommentMediaUrlModel().getSmall())
                        .medium(mediaModel.getOmoCommentMediaUrlModel().getMedium())
                        .build())
                .key(mediaModel.getKey())
                .build();
    }

    /**
     * Turns the publish_model media-list query into a request_model one, copying poi and the
     * skip/limit paging values.
     */
    public static CommentMediaListForStreamRequestModel commentMediaListForStreamRequestModelConverterToDeprecated(CommentMediaListForStreamModel commentMediaListForStreamModel) {
        return new CommentMediaListForStreamRequestModel.Builder()
                .poi(commentMediaListForStreamModel.getPoi())
                .skip(commentMediaListForStreamModel.getSkip())
                .limit(commentMediaListForStreamModel.getLimit())
                .build();
    }

    /**
     * Copies cursor-style paging. offsetCommentId marks where to start, and directionModel, mapped
     * by number into response_model.DirectionModel, gives the reading direction. Limit, poi,
     * withUserData and ignoreCache are copied as is.
     */
    public static CommentListRequestModel commentListRequestModelConverterToDeprecated(omo.redsteedstudios.sdk.publish_model.CommentListRequestModel commentListRequestModel) {
        return new CommentListRequestModel.Builder()
                .offsetCommentId(commentListRequestModel.getOffsetCommentId())
                .directionModel(omo.redsteedstudios.sdk.response_model.DirectionModel.forNumber(commentListRequestModel.getDirectionModel().getValue()))
                .limit(commentListRequestModel.getLimit())
                .poi(commentListRequestModel.getPoi())
                .withUserData(commentListRequestModel.isWithUserData())
                .ignoreCache(commentListRequestModel.isIgnoreCache())
                .build();
    }

    /**
     * The commentCount and rootCommentCount values are copied as given. Every root comment is
     * converted together with its whole reply tree by commentModelsConverterToDeprecated.
     */
    public static CommentStreamModel commentStreamModelConverterToDeprecated(omo.redsteedstudios.sdk.response_model.CommentStreamModel commentStreamModel) {
        return new CommentStreamModel.Builder()
                .commentCount(commentStreamModel.getCommentCount())
                .rootCommentCount(commentStreamModel.getRootCommentCount())
                .commentModels(commentModelsConverterToDeprecated(commentStreamModel.getCommentModels()))
                .commented(commentStreamModel.isCommented())
                .build();
    }

    /**
     * Uses the same paging conversion as commentListRequestModelConverterToDeprecated, plus the
     * parent comment whose replies are requested.
     */
    public static ReplyListRequestModel replyListRequestModelConverterToDeprecated(omo.redsteedstudios.sdk.publish_model.ReplyListRequestModel replyListRequestModel) {
        return new ReplyListRequestModel.Builder()
                .parentCommentId(replyListRequestModel.getParentCommentId())
                .offsetCommentId(replyListRequestModel.getOffsetCommentId())
                .directionModel(omo.redsteedstudios.sdk.response_model.DirectionModel.forNumber(replyListRequestModel.getDirectionModel().getValue()))
                .limit(replyListRequestModel.getLimit())
                .poi(replyListRequestModel.getPoi())
                .withUserData(replyListRequestModel.isWithUserData())
                .ignoreCache(replyListRequestModel.isIgnoreCache())
                .build();
    }

    /**
     * The parent comment and the reply list are converted separately. Any replies held inside the
     * parent are therefore converted again by commentModelConverterToDeprecated. The parent must
     * be non-null.
     */
    public static ReplyStreamModel replyStreamModelConverterToDeprecated(omo.redsteedstudios.sdk.response_model.ReplyStreamModel replyStreamModel) {
        return new ReplyStreamModel.Builder()
                .replyCount(replyStreamModel.getReplyCount())
                .replyModels(commentModelsConverterToDeprecated(replyStreamModel.getReplies()))
                .parentComment(commentModelConverterToDeprecated(replyStreamModel.getParentComment()))
                .commented(replyStreamModel.isCommented())
                .build();
    }

    /**
     * Copies the comment id, poi and the withUserData and ignoreCache flags. This request has no
     * paging fields.
     */
    public static CommentAndNeighborsRequestModel commentAndNeighborsRequestModelConverterToDeprecated(omo.redsteedstudios.sdk.publish_model.CommentAndNeighborsRequestModel commentAndNeighborsRequestModel) {
        return new CommentAndNeighborsRequestModel.Builder()
                .ignoreCache(commentAndNeighborsRequestModel.isIgnoreCache())
                .commentId(commentAndNeighborsRequestModel.getCommentId())
                .poi(commentAndNeighborsRequestModel.getPoi())
                .withUserData(commentAndNeighborsRequestModel.isWithUserData())
                .build();
    }

    /**
     * Works like commentStreamModelConverterToDeprecated but also converts the parent comment,
     * which therefore must be non-null.
     */
    public static CommentContextModel commentContextModelConverterToDeprecated(omo.redsteedstudios.sdk.response_model.CommentContextModel commentContextModel) {
        return new CommentContextModel.Builder()
                .commented(commentContextModel.isCommented())
                .rootCommentCount(commentContextModel.getRootCommentCount())
                .commentCount(commentContextModel.getCommentCount())
                .parentComment(commentModelConverterToDeprecated(commentContextModel.getParentComment()))
                .commentModels(commentModelsConverterToDeprecated(commentContextModel.getCommentModels()))
                .build();
    }

    /**
     * Carries poi, comment id and ignoreCache into the request_model interaction request.
     */
    public static CommentInteractionRequestModel commentInteractionRequestModelConverterToDeprecated(omo.redsteedstudios.sdk.publish_model.CommentInteractionRequestModel commentInteractionRequestModel) {
        return new CommentInteractionRequestModel.Builder()
                .poi(commentInteractionRequestModel.getPoi())
                .commentId(commentInteractionRequestModel.getCommentId())
                .ignoreCache(commentInteractionRequestModel.isIgnoreCache())
                .build();
    }

    /**
     * Builds the request in two steps so the optional rating can be left out: all other fields are
     * set first, then the rating is added only when present. The media ids to keep go into
     * mediaIdList, and new uploads go into newUploadMedias.
     */
    public static UpdateCommentRequestModel updateCommentRequestModelConverterToDeprecated(omo.redsteedstudios.sdk.publish_model.UpdateCommentRequestModel updateCommentRequestModel) {
        UpdateCommentRequestModel.Builder updateRequestModelBuilder = new UpdateCommentRequestModel.Builder()
                .commendId(updateCommentRequestModel.getCommentId())
                .poi(updateCommentRequestModel.getPoi())
                .text(updateCommentRequestModel.getText())
                .anonymous(updateCommentRequestModel.isAnonymous())
                .mediaIdList(updateCommentRequestModel.getMediaIdsToKeep())
                .newUploadMedias(updateCommentRequestModel.getMediaListForComment())
                .ignoreCache(updateCommentRequestModel.isIgnoreCache())
                .stickerPackageId(updateCommentRequestModel.getStickerPackageId())
                .stickerId(updateCommentRequestModel.getStickerId())
                .tags(updateCommentRequestModel.getTags());
        // Checking for null first keeps ratingForCommentModelConverterToDeprecated from
        // dereferencing a missing rating. When there is no rating, the builder's rating setter is
        // never called.
        if(updateCommentRequestModel.getRatingForCommentModel() != null){
            updateRequestModelBuilder.ratingForCommentModel(ratingForCommentModelConverterToDeprecated(updateCommentRequestModel.getRatingForCommentModel()));
        }
        return updateRequestModelBuilder.build();
    }

    /**
     * Copies the rating type and converts each key/value through ratingModelsConverterToDeprecated
     * into request_model RatingValueModel items.
     */
    public static RatingForCommentModel ratingForCommentModelConverterToDeprecated(omo.redsteedstudios.sdk.publish_model.RatingForCommentModel ratingForCommentModel) {
        return new RatingForCommentModel.Builder()
                .ratingType(ratingForCommentModel.getRatingType())
                .ratingValueModels(ratingModelsConverterToDeprecated(ratingForCommentModel.getRatingValueModels()))
                .build();
    }

    /**
     * Copies publish_model key/value pairs into request_model items in order.
     * ratingValueModelsConverter gives the same result by delegating each item to
     * ratingValueModelConverter.
     */
    public static List<RatingValueModel> ratingModelsConverterToDeprecated(List<omo.redsteedstudios.sdk.publish_model.RatingValueModel> ratingValueModels) {
        List<RatingValueModel> ratingValueModelList = new ArrayList<>();
        for(omo.redsteedstudios.sdk.publish_model.RatingValueModel model: ratingValueModels){
            ratingValueModelList.add(new RatingValueModel.Builder()
                    .key(model.getKey())
                    .value(model.getValue())
                    .build());
        }
        return ratingValueModelList;
    }

    /**
     * Builds a request_model create request from this package's CreateCommentRequestModel. The
     * parent comment id goes into the builder's commentId, and the media list goes into images.
     * The Facebook and Twitter tokens pass through unchanged.
     */
    public static omo.redsteedstudios.sdk.request_model.CreateCommentRequestModel createCommentRequestModelConverterToDeprecated(CreateCommentRequestModel createCommentRequestModel) {
        omo.redsteedstudios.sdk.request_model.CreateCommentRequestModel.Builder commentRequestModelBuilder = new omo.redsteedstudios.sdk.request_model.CreateCommentRequestModel.Builder()
                .commentId(createCommentRequestModel.getParentCommentId())
                .poi(createCommentRequestModel.getPoi())
                .text(createCommentRequestModel.getText())
                .anonymous(createCommentRequestModel.isAnonymous())
                .images(createCommentRequestModel.getMediaList())
                .facebookAccessToken(createCommentRequestModel.getFacebookAccessToken())
                .twitterAccessToken(createCommentRequestModel.getTwitterAccessToken())
                .twitterSecretToken(createCommentRequestModel.getTwitterSecretToken())
                .stickerPackageId(createCommentRequestModel.getStickerPackageId())
                .stickerId(createCommentRequestModel.getStickerId())
                .tags(createCommentRequestModel.getTags());
        // Uses the same null guard as updateCommentRequestModelConverterToDeprecated, so a comment
        // without a rating still converts.
        if(createCommentRequestModel.getRatingForCommentModel() != null){
            commentRequestModelBuilder.ratingForCommentModel(ratingForCommentModelConverterToDeprecated(createCommentRequestModel.getRatingForCommentModel()));
        }
        return commentRequestModelBuilder.build();
    }

    /**
     * The comment list goes the other way: the merge request holds response_model comments, so
     * this package's comments are converted back through commentModelsConverter, replies included.
     */
    public static MergeCommentModelListRequestModel mergeCommentModelListRequestModelConverterToDeprecated(omo.redsteedstudios.sdk.publish_model.MergeCommentModelListRequestModel mergeCommentModelListRequestModel) {
        return new MergeCommentModelListRequestModel.Builder()
                .poi(mergeCommentModelListRequestModel.getPoi())
                .ignoreCache(mergeCommentModelListRequestModel.isIgnoreCache())
                .commentModels(commentModelsConverter(mergeCommentModelListRequestModel.getCommentModels()))
                .build();
    }

    /**
     * Mirrors commentModelConverterToDeprecated with the same eighteen fields. Replies, owner
     * profile, media and rating go through the matching back-converters, so reply trees are
     * rebuilt recursively and the same non-null requirements apply.
     */
    public static omo.redsteedstudios.sdk.response_model.CommentModel commentModelConverter(CommentModel commentModel) {
        return new omo.redsteedstudios.sdk.response_model.CommentModel.Builder()
                .commentId(commentModel.getCommentId())
                .text(commentModel.getText())
                .replies(commentModelsConverter(commentModel.getReplies()))
                .replyCount(commentModel.getReplyCount())
                .upVoteCount(commentModel.getUpVoteCount())
                .downVoteCount(commentModel.getDownVoteCount())
                .parentCommentId(commentModel.getParentCommentId())
                .isAnonymous(commentModel.isAnonymous())
                .ownerProfile(profileModelConverter(commentModel.getOwnerProfile()))
                .createdAt(commentModel.getCreatedAt())
                .reported(commentModel.isReported())
                .voteState(CommentVoteState.forNumber(commentModel.getVoteState().getValue()))
                .commentMediaModels(mediaModelsConverter(commentModel.getMediaList()))
                .ratingModel(ratingModelConverter(commentModel.getRatingModel()))
                .poi(commentModel.getPoi())
                .maskedAsDeleted(commentModel.isMaskedAsDeleted())
                .tags(commentModel.getTags())
                .stickerModel(commentModel.getStickerModel())
                .build();
    }

    /**
     * Keeps the order. Together with commentModelConverter it recurses through replies until a
     * comment's reply list is empty, and a null list throws NullPointerException.
     */
    public static List<omo.redsteedstudios.sdk.response_model.CommentModel> commentModelsConverter(List<CommentModel> commentModels) {
        List<omo.redsteedstudios.sdk.response_model.CommentModel> commentModelList = new ArrayList<>();
        for(CommentModel model: commentModels){
            commentModelList.add(commentModelConverter(model));
        }
        return commentModelList;

    }
    /**
     * Mirrors profileModelConverterToDeprecated with the same fields. The access token is again
     * rebuilt as a fresh TokenModel, so the source token must be non-null.
     */
    public static omo.redsteedstudios.sdk.response_model.ProfileModel profileModelConverter(ProfileModel profileModel) {
        return new omo.redsteedstudios.sdk.response_model.ProfileModel.Builder()
                .accessToken(new TokenModel.Builder()
                        .token(profileModel.getAccessToken().getToken())
                        .timestamp(profileModel.getAccessToken().getTimestamp())
                        .build())
                .accountId(profileModel.getAccountId())
                .appId(profileModel.getAppId())
                .blockedAt(profileModel.getBlockedAt())
                .image(profileModel.getImageUrl())
                .displayName(profileModel.getDisplayName())
                .profileId(profileModel.getProfileId())
                .profileStatus(omo.redsteedstudios.sdk.response_model.ProfileModel.OMOProfileState.forNumber(profileModel.getOmoProfileState().getValue()))
                .canNotComment(profileModel.isCanNotComment())
                .isPublic(profileModel.isPublic())
                .bio(profileModel.getBio())
                .build();
    }

    /**
     * Copies only the medium and small URLs.
     */
    public static CommentMediaUrlModel commentMediaUrlModelConverter(OmoCommentMediaUrlModel commentMediaUrlModel) {
        return new CommentMediaUrlModel.Builder()
                .medium(commentMediaUrlModel.getMedium())
                .small(commentMediaUrlModel.getSmall())
                .build();
    }
    /**
     * The media type is mapped by number into MediaModel.OMOMediaType. The URL model goes through
     * commentMediaUrlModelConverter, which dereferences it, so it must be non-null.
     */
    public static MediaModel mediaModelConverter(CommentMediaModel commentMediaModel) {
        return new MediaModel.Builder()
                .commentMediaId(commentMediaModel.getCommentMediaId())
                .commentMediaType(MediaModel.OMOMediaType.forNumber(commentMediaModel.getOmoMediaType().getValue()))
                .commentStreamId(commentMediaModel.getCommentStreamId())
                .key(commentMediaModel.getKey())
                .omoCommentMediaUrlModel(commentMediaUrlModelConverter(commentMediaModel.getOmoCommentMediaUrlModel()))
                .type(commentMediaModel.getType())
                .build();
    }
    /**
     * commentModelConverter calls this for each comment's media list, and the order is kept.
     */
    public static List<MediaModel> mediaModelsConverter(List<CommentMediaModel> commentMediaModels) {
        List<MediaModel> mediaModelList = new ArrayList<>();
        for(CommentMediaModel model: commentMediaModels){
            mediaModelList.add(mediaModelConverter(model));
        }
        return mediaModelList;
    }

    /**
     * Like the opposite direction, this copies ratingId.
     */
    public static omo.redsteedstudios.sdk.response_model.RatingModel ratingModelConverter(RatingModel ratingModel) {
        // The rating values here are publish_model items, which ratingValueModelsConverter turns
        // into request_model items for the response_model RatingModel.
        return new omo.redsteedstudios.sdk.response_model.RatingModel.Builder()
                .ratingId(ratingModel.getRatingId())
                .poi(ratingModel.getPoi())
                .appId(ratingModel.getAppId())
                .profileId(ratingModel.getProfileId())
                .ratingValues(ratingValueModelsConverter(ratingModel.getRatingValues()))
                .ratingTypeId(ratingModel.getRatingTypeId())
                .build();
    }

    /**
     * Converts in order, so a list with pairs keyed a and b becomes a two-item request_model list
     * with the same pairs.
     */
    public static List<RatingValueModel> ratingValueModelsConverter(List<omo.redsteedstudios.sdk.publish_model.RatingValueModel> ratingValueModels) {
        List<RatingValueModel> ratingValueModelList = new ArrayList<>();
        for(omo.redsteedstudios.sdk.publish_model.RatingValueModel model: ratingValueModels){
            ratingValueModelList.add(ratingValueModelConverter(model));
        }
        return ratingValueModelList;
    }
    /**
     * Copies key and value unchanged.
     */
    public static RatingValueModel ratingValueModelConverter(omo.redsteedstudios.sdk.publish_model.RatingValueModel ratingValueModel) {
        return new RatingValueModel.Builder()
                .key(ratingValueModel.getKey())
                .value(ratingValueModel.getValue())
                .build();
    }
}

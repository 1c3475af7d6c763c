/*
 * Converts data between three model layers of the SDK: protobuf messages from the server, the
 * public response_model and request_model types, and the internal types. It also holds static
 * helpers that sit beside those conversions. Server data enters through toCommentStreamModel,
 * toQuestionModel, toCriticModel or toAccountModel, which fan out to smaller list and field
 * converters; the fromInternal and toInternal methods then move comments, profiles, ratings and
 * media between the public and internal forms. applyInteraction and the mark*Liked methods lay
 * per-user votes, reports and likes over models that are already converted, and the local-store
 * methods edit liked ids kept in TimedCache. The class keeps no state of its own but reads
 * singletons such as AccountManager, ResourceManager, LocationManager and ReactionApi; the AES
 * helpers only round-trip when both sides use a key from deriveSecretKey and the same ivKey.
 */
package app.activity.network;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import app.util.helpers.UtilityHelpers;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.io.UnsupportedEncodingException;
import java.net.UnknownHostException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.InvalidParameterSpecException;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import omo.redsteedstudios.sdk.R;
import omo.redsteedstudios.sdk.callback.OMOErrorType;
import omo.redsteedstudios.sdk.callback.OMOServerErrorType;
import omo.redsteedstudios.sdk.callback.OmoResultCallback;
import omo.redsteedstudios.sdk.exception.OmoBusinessException;
import omo.redsteedstudios.sdk.exception.OmoException;
import omo.redsteedstudios.sdk.exception.OmoNetworkException;
import omo.redsteedstudios.sdk.exception.OmoStatusException;
import omo.redsteedstudios.sdk.internal.ReactionApi;
import omo.redsteedstudios.sdk.internal.AccountProtos;
import omo.redsteedstudios.sdk.internal.AnswerProtos;
import omo.redsteedstudios.sdk.internal.CommentCountModel;
import omo.redsteedstudios.sdk.internal.CommentGuiModel;
import omo.redsteedstudios.sdk.internal.CommentMediaModel;
import omo.redsteedstudios.sdk.internal.CommentMediaProtos;
import omo.redsteedstudios.sdk.internal.CommentProtos;
import omo.redsteedstudios.sdk.internal.CommentReactionsModel;
import omo.redsteedstudios.sdk.internal.CommentStreamInteractionModelInternal;
import omo.redsteedstudios.sdk.internal.CommentStreamProtos;
import omo.redsteedstudios.sdk.internal.CriticProtos;
import omo.redsteedstudios.sdk.internal.LocationManager;
import omo.redsteedstudios.sdk.internal.LogEvents;
import omo.redsteedstudios.sdk.internal.OMOLoggingManager;
import omo.redsteedstudios.sdk.internal.OMOLoginResult;
import omo.redsteedstudios.sdk.internal.OMOSocialProviderModel;
import omo.redsteedstudios.sdk.internal.OmoAccountShareToken;
import omo.redsteedstudios.sdk.internal.OmoCommentMediaUrlModel;
import omo.redsteedstudios.sdk.internal.OmoCreateCommentActivity;
import omo.redsteedstudios.sdk.internal.OmoEmailCheckActivity;
import omo.redsteedstudios.sdk.internal.OmoFacebookPage;
import omo.redsteedstudios.sdk.internal.OmoForgotPasswordActivity;
import omo.redsteedstudios.sdk.internal.OmoGeography;
import omo.redsteedstudios.sdk.internal.OmoRegistrationPrivacyPolicyActivity;
import omo.redsteedstudios.sdk.internal.OmoRegistrationTncActivity;
import omo.redsteedstudios.sdk.internal.OmoZuora;
import omo.redsteedstudios.sdk.internal.ProfileProtos;
import omo.redsteedstudios.sdk.internal.QuestionAndAnswerInteractionModel;
import omo.redsteedstudios.sdk.internal.QuestionProtos;
import omo.redsteedstudios.sdk.internal.RatingForCriticResponseModel;
import omo.redsteedstudios.sdk.internal.RatingProtos;
import omo.redsteedstudios.sdk.internal.ReactionTypeModel;
import omo.redsteedstudios.sdk.internal.SettingsModel;
import omo.redsteedstudios.sdk.internal.SnsLinkProtos;
import omo.redsteedstudios.sdk.internal.SubscriptionProtos;
import omo.redsteedstudios.sdk.internal.TagProtos;
import omo.redsteedstudios.sdk.internal.UtmProtos;
import omo.redsteedstudios.sdk.publish_model.CriticModel;
import omo.redsteedstudios.sdk.publish_model.RatingForCriticRequestModel;
import omo.redsteedstudios.sdk.request_model.CommentInteractionRequestModel;
import omo.redsteedstudios.sdk.request_model.CommentVoteState;
import omo.redsteedstudios.sdk.request_model.OmoGender;
import omo.redsteedstudios.sdk.request_model.RatingForCommentModel;
import omo.redsteedstudios.sdk.request_model.RatingValueModel;
import omo.redsteedstudios.sdk.request_model.TagModel;
import omo.redsteedstudios.sdk.response_model.AnswerModel;
import omo.redsteedstudios.sdk.response_model.CommentMediaUrlModel;
import omo.redsteedstudios.sdk.response_model.CommentModel;
import omo.redsteedstudios.sdk.response_model.CommentStreamModel;
import omo.redsteedstudios.sdk.response_model.CommentStreamReactionsResponseModel;
import omo.redsteedstudios.sdk.response_model.MediaModel;
import omo.redsteedstudios.sdk.response_model.OMOSubscriptionProduct;
import omo.redsteedstudios.sdk.response_model.OMOSubscriptionRatePlan;
import omo.redsteedstudios.sdk.response_model.OMOUtmParameters;
import omo.redsteedstudios.sdk.response_model.ProfileModel;
import omo.redsteedstudios.sdk.response_model.QuestionModel;
import omo.redsteedstudios.sdk.response_model.RatingModel;
import omo.redsteedstudios.sdk.response_model.StickerModel;
import omo.redsteedstudios.sdk.response_model.TokenModel;

import org.jose4j.jwt.MalformedClaimException;
import org.jose4j.jwt.consumer.InvalidJwtException;
import org.jose4j.jwt.consumer.JwtConsumer;
import org.jose4j.jwt.consumer.JwtConsumerBuilder;

/**
 * All members are static and the class is final, so it is used directly without instances or
 * subclasses.
 */
public final class ModelConverter {

    @NonNull
    public static OmoException toOmoException(Throwable throwable) {

        OmoException omoException = null;
        if (throwable instanceof OmoNetworkException) {
            OmoNetworkException e = (OmoNetworkException) throwable;
            omoException = new OmoNetworkException(e.getMessage(), e.getStatus());

        } else if (throwable instanceof OmoBusinessException) {
            OmoBusinessException e = (OmoBusinessException) throwable;
            omoException = new OmoBusinessException(e.getMessage(), e.getStatus());

        } else if (throwable instanceof OmoStatusException) {
            OmoStatusException e = (OmoStatusException) throwable;
            omoException = new OmoStatusException(e.getMessage(), e.getStatus());

        } else {
            omoException = new OmoException(throwable);
        }
        return omoException;
    }

    /**
     * Wraps the id in a new QuestionOwner and hands it out as an RxJava Function from a
     * QuestionModel to a Single; each call creates a fresh instance.
     */
    @NonNull
    public static Function<QuestionModel, Single<QuestionModel>> createQuestionFetcher(String questionId) {

        return new QuestionOwner(questionId);
    }

    /**
     * Emits the cached interaction model at once when no refresh is forced and TimedCache has an
     * entry for cacheKey; otherwise it asks QuestionRepository for the interactions of accountId.
     * The return type is a raw Single, so callers cast what it emits. On a successful fetch,
     * QuestionScheduleConsumer runs with forceRefresh and accountId before the value reaches the
     * subscriber; a failed fetch skips it.
     */
    public static Single loadAccountCached(final String cacheKey, final String accountId, final boolean forceRefresh) {
        if (!forceRefresh && TimedCache.hasProfile(cacheKey)) {
            final QuestionInteractionHolder holder = TimedCache.getProfile(cacheKey);
            // Single.just emits the interaction object it is given; no copy is made here.
            return Single.just(holder.interaction);
        }
        return QuestionRepository.getInstance().fetchQuestionAndAnswerInteractions(accountId).doOnSuccess(new QuestionScheduleConsumer(forceRefresh, accountId));
    }

    /**
     * Marks reactionId as liked in the cached interaction for the profile, found under the key
     * built by AccountManager.accessTokenKey. When no entry is cached for that key the call does
     * nothing. The contains check stops duplicates: two calls with the same id still leave one
     * entry.
     */
    public static void addToLocalStore(String profileId, String reactionId) {
        String key = AccountManager.accessTokenKey(profileId);
        if (TimedCache.hasProfile(key)) {
            QuestionInteractionHolder holder = TimedCache.getProfile(key);
            if (!holder.interaction.likedComments.contains(reactionId)) {
                holder.interaction.likedComments.add(reactionId);
            }
        }
    }

    /**
     * Counterpart of addToLocalStore. With a cached entry for the profile's key the id is taken
     * out of likedComments; with no entry, or an id that was never liked, nothing changes. Both
     * methods build the key with AccountManager.accessTokenKey, so for the same profile they edit
     * the same entry.
     */
    public static void removeFromLocalStore(String profileId, String reactionId) {
        String key = AccountManager.accessTokenKey(profileId);

        if (TimedCache.hasProfile(key)) {
            QuestionInteractionHolder holder = TimedCache.getProfile(key);
            if (holder.interaction.likedComments.contains(reactionId)) {
                // reactionId is a String, so this is remove(Object): it drops the matching element
                // and does not treat the argument as an index.
                holder.interaction.likedComments.remove(reactionId);
            }
        }
    }

    /**
     * Gets the resource id from getReactionDrawableRes and loads it with the context held by
     * ResourceManager. An id with no known icon gives 0 there and null here, so callers must
     * handle a null drawable.
     */
    public static Drawable getReactionDrawable(String reactionTypeId) {

        int drawableRes = getReactionDrawableRes(reactionTypeId);
        if (drawableRes == 0) {
            return null;
        }
        return ContextCompat.getDrawable(ResourceManager.getInstance().context, drawableRes);
    }

    /**
     * Maps the seven known reaction type ids to their icons. Matching is exact and case sensitive,
     * so "like" falls through to 0; 0 is never a valid resource id and serves as the no-icon
     * result that getReactionDrawable checks. A null id throws NullPointerException, because a
     * switch on a String calls hashCode on it.
     */
    public static int getReactionDrawableRes(String reactionTypeId) {
        switch (reactionTypeId) {
            case "LIKE":
                return R.drawable.ic_reaction_like;

            case "LOVE":
                return R.drawable.ic_reaction_love;

            case "WOW":
                return R.drawable.ic_reaction_wow;

            case "HAHA":
                return R.drawable.ic_reaction_haha;

            case "ANGRY":
                return R.drawable.ic_reaction_angry;

            case "SAD":
                return R.drawable.ic_reaction_sad;

            case "DISLIKE":
                return R.drawable.ic_reaction_dislike;
        }

        return 0;
    }

    /**
     * Uses the same seven ids as getReactionDrawableRes but returns localized labels from
     * LocationManager, so adding a reaction type means adding a case to both switches. An unknown
     * id gives an empty label rather than null. A null id throws NullPointerException, as in the
     * drawable lookup.
     */
    public static String getReactionLabel(String reactionTypeId) {
        switch (reactionTypeId) {
            case "LIKE":
                return LocationManager.getInstance().getStringByResource(R.string.reaction_like);

            case "LOVE":
                return LocationManager.getInstance().getStringByResource(R.string.reaction_love);

            case "WOW":
                return LocationManager.getInstance().getStringByResource(R.string.reaction_wow);

            case "HAHA":
                return LocationManager.getInstance().getStringByResource(R.string.reaction_haha);

            case "ANGRY":
                return LocationManager.getInstance().getStringByResource(R.string.reaction_angry);

            case "SAD":
                return LocationManager.getInstance().getStringByResource(R.string.reaction_sad);

            case "DISLIKE":
                return LocationManager.getInstance().getStringByResource(R.string.reaction_dislike);


        }

        return "";
    }

    /**
     * Only ever turns liked on. If the question id is in likedComments, a copy with liked set is
     * returned; otherwise the same instance comes back unchanged. Question ids and answer ids are
     * looked up in the one likedComments collection.
     */
    public static QuestionModel markQuestionLiked(QuestionModel question, QuestionAndAnswerInteractionModel interaction) {
        if (interaction.likedComments.contains(question.getQuestionId())) {
            return question.toBuilder().liked(true).build();
        }
        return question;
    }

    /**
     * Answer counterpart of markQuestionLiked, keyed by the answer id. The input is not modified;
     * the liked version is a copy made through toBuilder.
     */
    public static AnswerModel markAnswerLiked(AnswerModel answerModel, QuestionAndAnswerInteractionModel interaction) {
        if (interaction.likedComments.contains(answerModel.getAnswerId())) {
            return answerModel.toBuilder().liked(true).build();
        }

        return answerModel;
    }

    /**
     * Replaces each element in place with its updated copy and returns the same list object. The
     * list must therefore be mutable, or set throws UnsupportedOperationException. An empty list
     * comes back untouched.
     */
    public static List<CommentModel> applyInteractions(List<CommentModel> comments, CommentStreamInteractionModelInternal interaction) {
        for (int i = 0; i < comments.size(); i++) {
            comments.set(i, applyInteraction(comments.get(i), interaction));
        }
        return comments;
    }

    /**
     * Lays the user's reports and votes over one comment and, by recursion, over its replies at
     * every depth. The reported flag is only ever set, never cleared, while the vote state is
     * always rewritten. For example, a comment whose id is in both downVotedComments and
     * upVotedComments ends up DOWN_VOTED because that check comes first. A comment in neither set
     * becomes NONE, even if it arrived UP_VOTED.
     */
    public static CommentModel applyInteraction(CommentModel comment, CommentStreamInteractionModelInternal interaction) {
        CommentModel.Builder builder = comment.toBuilder();
        if (interaction.reportedComments.contains(comment.getCommentId())) {
            builder.reported(true);
        }
        // The reported change is built first and a new builder is taken from that result, so the
        // vote step starts from a comment that already has the reported flag.
        comment = builder.build();
        builder = comment.toBuilder();

        if (interaction.downVotedComments.contains(comment.getCommentId())) {
            builder.voteState(CommentVoteState.DOWN_VOTED);
        } else if (interaction.upVotedComments.contains(comment.getCommentId())) {
            builder.voteState(CommentVoteState.UP_VOTED);
        } else {
            builder.voteState(CommentVoteState.NONE);
        }
        comment = builder.build();

        // Replies are updated with set on the list returned by getReplies of the newly built
        // comment, so that list has to be mutable. Each reply goes through this same method, which
        // covers deeper replies as well.
        if (comment.getReplies().size() > 0) {
            for (int i = 0; i < comment.getReplies().size(); i++) {
                comment.getReplies().set(i, applyInteraction(comment.getReplies().get(i), interaction));
            }
        }

        return comment;
    }

    /**
     * Runs PBKDF2 with HMAC-SHA1 over the password, with the device's ANDROID_ID bytes as salt,
     * 10000 iterations and a 128-bit output; the result is a 16-byte AES-128 key. The same
     * password gives the same key only where ANDROID_ID reads the same, so data encrypted under
     * one value cannot be decrypted with a key derived under another. The salt bytes come from
     * String.getBytes with the platform default charset.
     */
    public static SecretKey deriveSecretKey(ContentResolver cr, String password) throws NoSuchAlgorithmException, InvalidKeySpecException {
        String android_id = Settings.Secure.getString(cr,
                Settings.Secure.ANDROID_ID);
        // Changing the algorithm name, salt, iteration count or key length changes every derived
        // key, and ciphertext stored earlier with encryptAes would no longer decrypt.
        byte[] raw = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
                .generateSecret(new PBEKeySpec(password.toCharArray(), android_id.getBytes(), 10000, 128)).getEncoded();
        SecretKey skeySpec = new SecretKeySpec(raw, "AES");

        return skeySpec;
    }

    /**
     * Reverses encryptAes with AES in CBC mode and PKCS5 padding. The IV comes from ivKey,
     * stretched or cut to 16 characters by padKey. The key and ivKey must be the ones used for
     * encryption. A wrong key or altered ciphertext usually fails the padding check with
     * BadPaddingException, and ciphertext whose length is not a multiple of 16 throws
     * IllegalBlockSizeException. The plaintext bytes are decoded as UTF-8, the same charset
     * encryptAes uses to encode them.
     */
    public static String decryptAes(byte[] cryptotext, SecretKey secretKey, String ivKey) throws NoSuchPaddingException, NoSuchAlgorithmException, InvalidParameterSpecException, InvalidAlgorithmParameterException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException, UnsupportedEncodingException {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // AES in CBC mode needs an IV of exactly 16 bytes. padKey gives 16 characters, but
        // getBytes uses the default charset, so an ivKey with characters that encode to more than
        // one byte makes the IV longer and init throws InvalidAlgorithmParameterException.
        cipher.init(Cipher.DECRYPT_MODE, secretKey, new IvParameterSpec(ModelConverter.padKey(ivKey, 16, false).getBytes()));
        byte[] plainText = cipher.doFinal(cryptotext);
        return new String(plainText, "UTF-8");
    }

    /**
     * Encodes the text as UTF-8 and encrypts it with AES/CBC/PKCS5Padding. Padding always adds 1
     * to 16 bytes, so the output length is the next multiple of 16 above the input length: 20
     * input bytes give 32, and exactly 16 bytes also give 32. The IV is built from ivKey the same
     * way as in decryptAes, so equal plaintexts under the same key and ivKey give equal
     * ciphertexts.
     */
    public static byte[] encryptAes(String plaintext, SecretKey secretKey, String ivKey) throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, InvalidParameterSpecException, IllegalBlockSizeException, BadPaddingException, UnsupportedEncodingException, InvalidAlgorithmParameterException {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, secretKey, new IvParameterSpec(ModelConverter.padKey(ivKey, 16, false).getBytes()));
        byte[] cryptoText = cipher.doFinal(plaintext.getBytes("UTF-8"));
        return cryptoText;
    }

    // Repeats the key until it is long enough, then cuts it (optionally reversed) to the given length
    public static String padKey(String key, int length, boolean revert) {
        // Each pass doubles the string. For example, "abc" with length 16 grows from 3 to 6 to 12
        // to 24 characters and is then cut to "abcabcabcabcabca". With revert, the 24-character
        // string is reversed first, giving "cbacbacbacbacbac". A key that is already at least
        // length characters long skips the loop and is only cut.
        while (key.length() < length) {
            key = UtilityHelpers.concatTwoStrings(key, key);
        }
        // revert reverses the whole stretched string before cutting, so the result is taken from
        // its tail rather than its head.
        return revert ? new StringBuilder(key).reverse().substring(0, length) : key.substring(0, length);
    }

    /**
     * Passes the request to the ReactionApi singleton; unlike fetchReactions, it does not check
     * for a login first.
     */
    public static Single<ReactionTypeModel> fetchReactionType(String ratingId) {
        ReactionApi repository = ReactionApi.getInstance();
        return repository.showReactionType(ratingId);
    }

    /**
     * Calls ReactionApi only when AccountStorage reports a logged-in account. Otherwise no request
     * is made, and the failure arrives through the Single as an OmoBusinessException with a
     * localized message and the OMOAuthenticationRequired code. Subscribers therefore see it in
     * onError, not as a thrown exception.
     */
    public static Single<CommentStreamReactionsResponseModel> fetchReactions(String commentStreamId) {
        if (AccountStorage.isLoggedIn()) {
            ReactionApi repository = ReactionApi.getInstance();
            return repository.commentStreamReactions(commentStreamId);
        }
        return Single.error(new OmoBusinessException(LocationManager.getInstance().getStringByResource(R.string.no_logged_in_account), OMOErrorType.OMOAuthenticationRequired.getValue()));
    }

    /**
     * Picks a user-facing message in a fixed order. Null gives the unknown-error text. An
     * OmoStatusException is mapped by its status, and its own message is never used.
     * UnknownHostException gives the no-connection text. Any other throwable returns its own
     * message when that is non-empty, and the unknown-error text otherwise. For example, an
     * IOException with message "timeout" returns "timeout", while one with an empty message
     * returns the unknown-error string.
     */
    public static String getErrorMessage(Throwable e) {
        if (e != null) {
            if (e instanceof OmoStatusException) {

                OmoStatusException omoStatusException = (OmoStatusException) e;

                // The two verification statuses share one localized message; every other status is
                // looked up by number through ResourceManager.
                if (omoStatusException.getStatus() == OMOServerErrorType.OMOServerErrorTypeVerificationMissingParams.getValue() ||
                        omoStatusException.getStatus() == OMOServerErrorType.OMOServerErrorTypeVerificationInvalidAccountId.getValue()) {

                    return LocationManager.getInstance().getStringByResource(R.string.omo_error_status_2401);
                }

                return ResourceManager.getInstance().getErrorString(omoStatusException.getStatus());
            }
            if (e instanceof UnknownHostException) {
                return LocationManager.getInstance().getStringByResource(R.string.no_internet_connection_error);

            } else if (!TextUtils.isEmpty(e.getMessage())) {
                return e.getMessage();

            } else {
                return LocationManager.getInstance().getStringByResource(R.string.unknown_error);

            }
        } else {
            return LocationManager.getInstance().getStringByResource(R.string.unknown_error);
        }
    }


    /**
     * Does nothing when either argument is null. Otherwise the callback receives the result of
     * toOmoException, so it always gets a newly built SDK exception, not the throwable that was
     * passed in.
     */
    public static void deliverError(Throwable error, OmoResultCallback callback) {
        if (callback != null && error != null) {
            callback.onError(toOmoException(error));
        }
    }


    /**
     * Scans every input field in the settings held by AccountManager and returns the last one
     * whose name matches, because the loop never stops early; with two GENDER entries, the second
     * wins. Returns null when nothing matches, and each getter below passes that null on.
     */
    @Nullable
    public static InputFieldModel findInputField(SettingsModel.InputName name) {
        InputFieldModel target = null;
        for (InputFieldModel inputField : AccountManager.getInstance().settings.inputFieldModels) {
            if (inputField.inputName == name) {
                target = inputField;
            }
        }
        return target;
    }

    /**
     * These getters differ only in the name they pass to findInputField, so any of them returns
     * null when the settings lack that field.
     */
    public static InputFieldModel getAgeGroupField() {
        return findInputField(SettingsModel.InputName.AGE_GROUP);
    }

    public static InputFieldModel getBirthdayField() {
        return findInputField(SettingsModel.InputName.BIRTH_DAY);
    }

    public static InputFieldModel getDisplayNameField() {
        return findInputField(SettingsModel.InputName.DISPLAY_NAME);
    }

    public static InputFieldModel getFirstNameField() {
        return findInputField(SettingsModel.InputName.FIRST_NAME);
    }

    public static InputFieldModel getGenderField() {
        return findInputField(SettingsModel.InputName.GENDER);
    }

    public static InputFieldModel getLastNameField() {
        return findInputField(SettingsModel.InputName.LAST_NAME);
    }

    public static InputFieldModel getPromotionField() {
        return findInputField(SettingsModel.InputName.PROMOTION);
    }

    /**
     * Builds a new list with one converted comment per entry, in the same order.
     * fromInternalComment calls back here for replies, so the two methods recurse down the whole
     * reply tree. A null list throws NullPointerException in the for-each.
     */
    public static List<CommentModel> fromInternalComments(List<omo.redsteedstudios.sdk.internal.CommentModel> replies) {
        List<CommentModel> comments = new ArrayList<>();
        for (omo.redsteedstudios.sdk.internal.CommentModel comment : replies
        ) {
            comments.add(fromInternalComment(comment));
        }
        return comments;
    }

    /**
     * Mirror of fromInternalComments in the other direction; it recurses through toInternalComment
     * over every reply level and fills a new list.
     */
    public static List<omo.redsteedstudios.sdk.internal.CommentModel> toInternalComments(List<CommentModel> replies) {
        List<omo.redsteedstudios.sdk.internal.CommentModel> comments = new ArrayList<>();
        for (CommentModel comment : replies
        ) {
            comments.add(toInternalComment(comment));
        }
        return comments;
    }

    /**
     * Copies the comment field by field into the internal type, converting nested replies, owner
     * profile, media and rating with the matching toInternal helpers. The vote state is carried by
     * its numeric value. toInternalProfile reads the owner's access token and toInternalRating
     * reads the rating's fields, so a comment with a null owner profile or rating throws
     * NullPointerException here. Fields this builder does not set, such as commentStreamId,
     * validationCode and the reaction data filled in by toCommentModel, are not carried over.
     */
    public static omo.redsteedstudios.sdk.internal.CommentModel toInternalComment(CommentModel commentModel) {
        return new omo.redsteedstudios.sdk.internal.CommentModel.Builder()
                .commentId(commentModel.getCommentId())
                .text(commentModel.getText())
                .replies(toInternalComments(commentModel.getReplies()))
                .replyCount(commentModel.getReplyCount())
                .upVoteCount(commentModel.getUpVoteCount())
                .downVoteCount(commentModel.getDownVoteCount())
                .parentCommentId(commentModel.getParentCommentId())
                .isAnonymous(commentModel.isAnonymous())
                .ownerProfile(toInternalProfile(commentModel.getOwnerProfile()))
                .createdAt(commentModel.getCreatedAt())
                .reported(commentModel.isReported())
                .voteState(CommentVoteState.forNumber(commentModel.getVoteState().getValue()))
                .commentMediaModels(ModelConverter.toCommentMediaModels(commentModel.getMediaList()))
                .ratingModel(toInternalRating(commentModel.getRatingModel()))
                .poi(commentModel.getPoi())
                .maskedAsDeleted(commentModel.isMaskedAsDeleted())
                .tags(commentModel.getTags())
                .stickerModel(commentModel.getStickerModel())
                .build();
    }

    /**
     * Converts the public account into the internal one. The refresh token is copied into a new
     * TokenModel, and gender, account state and each profile go through numeric or helper
     * conversions. getRefreshToken must be non-null, since its token and timestamp are read
     * directly. Only the fields set here are copied: social providers, share tokens,
     * subscriptions, roles and the other values filled in by toAccountModel are not.
     */
    public static omo.redsteedstudios.sdk.internal.AccountModel toInternalAccount(omo.redsteedstudios.sdk.response_model.AccountModel accountModel) {
        return new omo.redsteedstudios.sdk.internal.AccountModel.Builder()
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
                .refreshToken(new TokenModel.Builder().token(accountModel.getRefreshToken().getToken())
                        .timestamp(accountModel.getRefreshToken().getTimestamp()).build())
                .profiles(ModelConverter.toInternalProfiles(accountModel.getProfiles()))
                .profileCount(accountModel.getProfileCount())
                .omoAccountState(omo.redsteedstudios.sdk.internal.AccountModel.OMOAccountState.forNumber(accountModel.getOmoAccountState().getValue()))
                .activeProfileId(accountModel.getActiveProfileId())
                .createdAt(accountModel.getCreatedAt())
                .build();
    }

    /**
     * Converts each profile in order into a new list; toInternalAccount is its only caller here.
     */
    private static List<omo.redsteedstudios.sdk.internal.ProfileModel> toInternalProfiles(List<ProfileModel> profiles) {
        List<omo.redsteedstudios.sdk.internal.ProfileModel> profileModels = new ArrayList<>();
        for (ProfileModel profileModel : profiles) {
            profileModels.add(toInternalProfile(profileModel));
        }
        return profileModels;
    }

    /**
     * Copies the profile field by field into the internal type. The access token is rebuilt as a
     * new TokenModel, so the profile's access token must be non-null. The profile state is carried
     * by its numeric value through forNumber.
     */
    public static omo.redsteedstudios.sdk.internal.ProfileModel toInternalProfile(ProfileModel profileModel) {
        return new omo.redsteedstudios.sdk.internal.ProfileModel.Builder()
                .accessToken(new TokenModel.Builder().timestamp(profileModel.getAccessToken().getTimestamp())
                        .token(profileModel.getAccessToken().getToken()).build())
                .accountId(profileModel.getAccountId())
                .appId(profileModel.getAppId())
                .blockedAt(profileModel.getBlockedAt())
                .image(profileModel.getImageUrl())
                .displayName(profileModel.getDisplayName())
                .profileId(profileModel.getProfileId())
                .profileStatus(omo.redsteedstudios.sdk.internal.ProfileModel.OMOProfileState.forNumber(profileModel.getOmoProfileState().getValue()))
                .canNotComment(profileModel.isCanNotComment())
                .isPublic(profileModel.isPublic())
                .bio(profileModel.getBio())
                .build();
    }

    /**
     * Copies the rating's ids, poi and type, and converts its values with toInternalRatingValues;
     * it is the reverse of fromInternalRating.
     */
    public static omo.redsteedstudios.sdk.internal.RatingModel toInternalRating(RatingModel ratingModel) {
        return new omo.redsteedstudios.sdk.internal.RatingModel.Builder()
                .ratingId(ratingModel.getRatingId())
                .poi(ratingModel.getPoi())
                .appId(ratingModel.getAppId())
                .profileId(ratingModel.getProfileId())
                .ratingValues(toInternalRatingValues(ratingModel.getRatingValues()))
                .ratingTypeId(ratingModel.getRatingTypeId())
                .build();
    }

    /**
     * Copies each key and value, in order, into the publish_model type that the internal rating
     * holds.
     */
    private static List<omo.redsteedstudios.sdk.publish_model.RatingValueModel> toInternalRatingValues(List<RatingValueModel> ratingValues) {
        List<omo.redsteedstudios.sdk.publish_model.RatingValueModel> models = new ArrayList<>();
        for (RatingValueModel ratingValue : ratingValues) {
            models.add(new omo.redsteedstudios.sdk.publish_model.RatingValueModel.Builder()
                    .key(ratingValue.getKey())
                    .value(ratingValue.getValue())
                    .build());
        }
        return models;
    }

    /**
     * Converts public media into internal media, keeping the id, type, stream id, media type by
     * number, both URL sizes and the key. Caption and categories, which toMediaModels reads from
     * the server, are not set in this chain and are not carried. Each item's URL model must be
     * non-null, because its small and medium values are read directly.
     */
    public static List<CommentMediaModel> toCommentMediaModels(List<MediaModel> mediaList) {
        List<CommentMediaModel> models = new ArrayList<>();
        for (MediaModel model : mediaList) {
            models.add(new CommentMediaModel.Builder()
                    .commentMediaId(model.getCommentMediaId())
                    .type(model.getType())
                    .commentStreamId(model.getCommentStreamId())
                    .commentMediaType(CommentMediaModel.OMOMediaType.forNumber(model.getOmoMediaType().getValue()))
                    .omoCommentMediaUrlModel(new OmoCommentMediaUrlModel.Builder()
                            .small(model.getOmoCommentMediaUrlModel().getSmall())
                            .medium(model.getOmoCommentMediaUrlModel().getMedium()).build())
                    .key(model.getKey())
                    .build());
        }
        return models;
    }

    /**
     * Reverse of toInternalComment: turns the internal comment back into the public model with its
     * replies, owner profile, media and rating. The same null rules apply to the owner profile and
     * rating, and the same fields are left unset.
     */
    public static CommentModel fromInternalComment(omo.redsteedstudios.sdk.internal.CommentModel commentModel) {
        return new CommentModel.Builder()
                .commentId(commentModel.getCommentId())
                .text(commentModel.getText())
                .replies(fromInternalComments(commentModel.getReplies()))
                .replyCount(commentModel.getReplyCount())
                .upVoteCount(commentModel.getUpVoteCount())
                .downVoteCount(commentModel.getDownVoteCount())
                .parentCommentId(commentModel.getParentCommentId())
                .isAnonymous(commentModel.isAnonymous())
                .ownerProfile(toExternalProfile(commentModel.getOwnerProfile()))
                .createdAt(commentModel.getCreatedAt())
                .reported(commentModel.isReported())
                .voteState(CommentVoteState.forNumber(commentModel.getVoteState().getValue()))
                .commentMediaModels(fromInternalCommentMediaModels(commentModel.getMediaList()))
                .ratingModel(fromInternalRating(commentModel.getRatingModel()))
                .poi(commentModel.getPoi())
                .maskedAsDeleted(commentModel.isMaskedAsDeleted())
                .tags(commentModel.getTags())
                .stickerModel(commentModel.getStickerModel())
                .build();
    }

    /**
     * Reverse of toInternalProfile, including the copied access token, which must be non-null on
     * the internal profile.
     */
    private static ProfileModel toExternalProfile(omo.redsteedstudios.sdk.internal.ProfileModel ownerProfile) {
        return new ProfileModel.Builder()
                .accessToken(new TokenModel.Builder().token(ownerProfile.getAccessToken().getToken())
                        .timestamp(ownerProfile.getAccessToken().getTimestamp()).build())
                .accountId(ownerProfile.getAccountId())
                .appId(ownerProfile.getAppId())
                .blockedAt(ownerProfile.getBlockedAt())
                .image(ownerProfile.getImageUrl())
                .displayName(ownerProfile.getDisplayName())
                .profileId(ownerProfile.getProfileId())
                .profileStatus(ProfileModel.OMOProfileState.forNumber(ownerProfile.getOmoProfileState().getValue()))
                .canNotComment(ownerProfile.isCanNotComment())
                .isPublic(ownerProfile.isPublic())
                .bio(ownerProfile.getBio())
                .build();
    }

    /**
     * Reverse of toInternalRating; the values are converted with fromInternalRatingValues.
     */
    private static RatingModel fromInternalRating(omo.redsteedstudios.sdk.internal.RatingModel ratingModel) {
        return new RatingModel.Builder()
                .ratingId(ratingModel.getRatingId())
                .poi(ratingModel.getPoi())
                .appId(ratingModel.getAppId())
                .profileId(ratingModel.getProfileId())
                .ratingValues(fromInternalRatingValues(ratingModel.getRatingValues()))
                .ratingTypeId(ratingModel.getRatingTypeId())
                .build();
    }

    /**
     * Copies each key and value, in order, back into the request_model type.
     */
    private static List<RatingValueModel> fromInternalRatingValues(List<omo.redsteedstudios.sdk.publish_model.RatingValueModel> ratingValues) {
        List<RatingValueModel> models = new ArrayList<>();
        for (omo.redsteedstudios.sdk.publish_model.RatingValueModel ratingValue : ratingValues) {
            models.add(new RatingValueModel.Builder()
                    .key(ratingValue.getKey())
                    .value(ratingValue.getValue())
                    .build());
        }
        return models;
    }

    /**
     * Reverse of toCommentMediaModels. The small and medium URLs are read from the internal URL
     * model, so that model must be non-null.
     */
    private static List<MediaModel> fromInternalCommentMediaModels(List<CommentMediaModel> mediaList) {
        List<MediaModel> models = new ArrayList<>();
        for (CommentMediaModel model : mediaList) {
            OmoCommentMediaUrlModel urlModel = model.getOmoCommentMediaUrlModel();
            models.add(new MediaModel.Builder()
                    .commentMediaId(model.getCommentMediaId())
                    .commentMediaType(MediaModel.OMOMediaType.forNumber(model.getOmoMediaType().getValue()))
                    .commentStreamId(model.getCommentStreamId())
                    .key(model.getKey())
                    .omoCommentMediaUrlModel(new CommentMediaUrlModel.Builder()
                            .medium(urlModel.getMedium())
                            .small(urlModel.getSmall()).build())
                    .type(model.getType())
                    .build());
        }
        return models;
    }

    /**
     * Starts the terms screen with no extras. No FLAG_ACTIVITY_NEW_TASK is added, so the context
     * should be an Activity; Android can reject a launch like this from a non-Activity context.
     */
    public static void openRegistrationTnc(Context context) {
        Intent intent = new Intent(context, OmoRegistrationTncActivity.class);
        context.startActivity(intent);
    }

    /**
     * Same launch pattern as openRegistrationTnc, for the privacy policy screen, with the same
     * context requirement.
     */
    public static void openPrivacyPolicy(Context context) {
        Intent intent = new Intent(context, OmoRegistrationPrivacyPolicyActivity.class);
        context.startActivity(intent);
    }

    /**
     * Logs the forgot-password click through OMOLoggingManager before starting the screen, so the
     * event is recorded even if the launch then fails.
     */
    public static void openForgotPassword(Context context) {
        OMOLoggingManager.getInstance().logOmoEventWithEventData(LogEvents.buildForgotPwEventClick());
        Intent intent = new Intent(context, OmoForgotPasswordActivity.class);
        context.startActivity(intent);
    }

    /**
     * Sends the check mode, the email and the external flag as extras under fixed string keys; the
     * enum travels as a Serializable, as every Java enum is. The key strings must match what
     * OmoEmailCheckActivity reads. This variant expects no result.
     */
    public static void openEmailCheck(Context context, String email, OmoEmailCheckActivity.EmailCheck emailCheck, boolean external) {
        Intent intent = new Intent(context, OmoEmailCheckActivity.class);
        intent.putExtra("emailCheckEnum", emailCheck);
        intent.putExtra("email", email);
        intent.putExtra("external", external);
        context.startActivity(intent);
    }

    /**
     * Starts the email check for a result, which comes back to the activity's onActivityResult
     * under requestCode. It sends the login source under "socialProvider" and, unlike
     * openEmailCheck, no "external" extra.
     */
    public static void openEmailCheckWithSource(AppCompatActivity activity, int requestCode, OMOLoginResult.OMOLoginSource OMOLoginSource, String email, OmoEmailCheckActivity.EmailCheck emailCheck) {
        Intent intent = new Intent(activity, OmoEmailCheckActivity.class);
        intent.putExtra("emailCheckEnum", emailCheck);
        intent.putExtra("email", email);
        intent.putExtra("socialProvider", OMOLoginSource);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void openEmailCheckForResult(AppCompatActivity activity, int requestCode, String email, OmoEmailCheckActivity.EmailCheck emailCheck) {
        // The result-returning variant, with the login source fixed to NONE.
        openEmailCheckWithSource(activity, requestCode, OMOLoginResult.OMOLoginSource.NONE, email, emailCheck);
    }

    /**
     * Both branches start OmoCreateCommentActivity for a result with request code 333, which the
     * calling activity must match in onActivityResult. The only difference is that a non-null
     * comment is also sent under "comment". The intent is built with the application context but
     * launched through the activity, which is how the result gets back to that activity.
     */
    public static void openCreateComment(Activity context, CommentModel commentModel, CommentGuiModel commentGuiModel) {

        if (commentModel == null) {
            Intent intent = new Intent(context.getApplicationContext(), OmoCreateCommentActivity.class);
            intent.putExtra("commentGuiModel", commentGuiModel);
            context.startActivityForResult(intent, 333);
        } else {
            Intent intent = new Intent(context.getApplicationContext(), OmoCreateCommentActivity.class);
            intent.putExtra("comment", commentModel);
            intent.putExtra("commentGuiModel", commentGuiModel);
            context.startActivityForResult(intent, 333);
        }
    }

    /**
     * Converts the stream's top-level comments with toCommentModels, each with one level of
     * replies, then copies the counts, stream id and poi.
     */
    public static CommentStreamModel toCommentStreamModel(CommentStreamProtos.CommentStreamProto commentStreamProto) throws MalformedClaimException, InvalidJwtException {
        List<CommentModel> comments = toCommentModels(commentStreamProto.getCommentsList());
        CommentStreamModel.Builder commentStreamModelBuilder = new CommentStreamModel.Builder()
                .commentCount(commentStreamProto.getCommentCount())
                .rootCommentCount(commentStreamProto.getRootCommentCount())
                .commentModels(comments)
                .commentStreamId(commentStreamProto.getCommentStreamId())
                .poi(commentStreamProto.getPoi());
        return commentStreamModelBuilder.build();
    }

    /**
     * Keeps the server's order; an empty comment list gives an empty list.
     */
    public static List<CommentModel> toCommentModels(List<CommentProtos.CommentProto> commentsList) throws MalformedClaimException, InvalidJwtException {
        List<CommentModel> list = new ArrayList<>();
        for (int i = 0; i < commentsList.size(); i++) {
            list.add(toCommentModelWithReplies(commentsList.get(i)));
        }
        return list;
    }

    /**
     * Converts the comment and its direct replies. Each reply goes through toCommentModel, which
     * sets no replies, so the proto's nested replies below the first level are dropped. The
     * replies and media are set on top of the converted comment through toBuilder.
     */
    public static CommentModel toCommentModelWithReplies(CommentProtos.CommentProto commentProto) throws MalformedClaimException, InvalidJwtException {
        List<CommentModel> replies = new ArrayList<>();
        for (int i = 0; i < commentProto.getRepliesList().size(); i++) {
            replies.add(toCommentModel(commentProto.getRepliesList().get(i)));
        }
        return toCommentModel(commentProto).toBuilder()
                .replies(replies)
                .commentMediaModels(toMediaModels(commentProto.getMediaList()))
                .build();
    }


    /**
     * Builds the public comment from the proto, without replies. Generated protobuf getters return
     * a default instance for an unset message field, so getSticker, getRating and getReactions
     * never return null here. A comment with no sticker still gets a StickerModel with empty and
     * zero values, and hasReactions records whether reactions were actually sent. The media list
     * is set twice in the chain from the same source, and the second call replaces the first with
     * an equal list.
     */
    public static CommentModel toCommentModel(CommentProtos.CommentProto commentProto) throws MalformedClaimException, InvalidJwtException {
        CommentModel.Builder commentModelBuilder = new CommentModel.Builder()
                .commentId(commentProto.getCommentId())
                .text(commentProto.getText())
                .replyCount(commentProto.getReplyCount())
                .upVoteCount(commentProto.getUpVoteCount())
                .downVoteCount(commentProto.getDownVoteCount())
                .parentCommentId(commentProto.getParentCommentId())
                .isAnonymous(commentProto.getIsAnonymous())
                .commentMediaModels(toMediaModels(commentProto.getMediaList()))
                .poi(commentProto.getPoi())
                .validationCode(commentProto.getValidationCode())
                .tags(toTagummy(commentProto.getInlineTagsList()))
                .maskedAsDeleted(commentProto.getIsMaskedAsDeleted())
                .ratingModel(toRatingModel(commentProto.getRating()))
                .createdAt(commentProto.getCreatedAt())
                .stickerModel(new StickerModel.Builder()
                        .stickerId(commentProto.getSticker().getStickerId())
                        .name(commentProto.getSticker().getName())
                        .url(commentProto.getSticker().getUrl())
                        .order(commentProto.getSticker().getOrder())
                        .animated(commentProto.getSticker().getAnimated())
                        .build())
                .commentStreamId(commentProto.getCommentStreamId())
                .commentReactionsModel(toReactionsModel(commentProto.getReactions()))
                .hasReactions(commentProto.hasReactions())
                .commentMediaModels(toMediaModels(commentProto.getMediaList()));
        // The owner profile, by contrast, is set only when present, so a comment without one keeps
        // the builder's default. It is built with toProfileModelBasic, which sets no access token.
        if (commentProto.hasOwnerProfile()) {
            commentModelBuilder.ownerProfile(toProfileModelBasic(commentProto.getOwnerProfile()));
        }
        return commentModelBuilder.build();
    }

    /**
     * Converts the answers in order. poi and questionId come from the caller, not from the answer
     * proto, and are stamped on every answer.
     */
    public static List<AnswerModel> toAnswerModels(String poi, final String questionId, List<AnswerProtos.AnswerProto> answerProtoList) {
        List<AnswerModel> answerModelList = new ArrayList<>();
        for (AnswerProtos.AnswerProto answerProto : answerProtoList) {
            answerModelList.add(ModelConverter.toAnswerModel(poi, questionId, answerProto));
        }

        return answerModelList;
    }

    /**
     * The owner profile goes through toProfileModel, so it carries the empty access token set
     * there; question owners instead go through toProfileModelBasic.
     */
    public static AnswerModel toAnswerModel(String poi, String questionId, AnswerProtos.AnswerProto answerProto) {
        AnswerModel answerModel = new AnswerModel.Builder()
                .answerId(answerProto.getAnswerId())
                .createdAt(answerProto.getCreatedAt())
                .likeCount(answerProto.getLikeCount())
                .mediaModels(toMediaModels(answerProto.getMediaList()))
                .poi(poi)
                .profileModel(toProfileModel(answerProto.getOwnerProfile()))
                .questionId(questionId)
                .text(answerProto.getText())
                .build();
        return answerModel;
    }


    /**
     * Builds the question with its answers, each of which gets this question's id and the given
     * poi. The owner profile is converted without any access token.
     */
    public static QuestionModel toQuestionModel(QuestionProtos.QuestionProto questionProto, String poi) {
        QuestionModel questionModel = new QuestionModel.Builder()
                .ownerProfile(toProfileModelBasic(questionProto.getOwnerProfile()))
                .text(questionProto.getText())
                .createdAt(questionProto.getCreatedAt())
                .title(questionProto.getTitle())
                .questionId(questionProto.getQuestionId())
                .poi(poi)
                .answers(toAnswerModels(poi, questionProto.getQuestionId(), questionProto.getAnswersList()))
                .answerCount(questionProto.getAnswerCount())
                .likeCount(questionProto.getLikeCount())
                .medias(toMediaModels(questionProto.getMediaList()))
                .anonymous(questionProto.getIsAnonymous())
                .build();
        return questionModel;
    }


    /**
     * Maps the critic proto's reaction count to likeCount and rebuilds its rating from the integer
     * values, type id and rating id. An unset rating proto gives the default instance, so the
     * rating model then has empty values rather than being null.
     */
    public static CriticModel toCriticModel(final CriticProtos.CriticProto criticProto) {
        CriticModel criticModel = new CriticModel.Builder()
                .criticId(criticProto.getCriticId())
                .text(criticProto.getText())
                .likeCount(criticProto.getReactionCount())
                .ownerProfile(ModelConverter.toProfileModel(criticProto.getOwnerProfile()))
                .createdAt(criticProto.getCreatedAt())
                .ratingForCritic(new RatingForCriticResponseModel.Builder()
                        .ratingValueModels(toRatingValueModels(criticProto.getRating().getValuesList()))
                        .ratingTypeId(criticProto.getRating().getRatingTypeId())
                        .ratingId(criticProto.getRating().getRatingId())
                        .build())
                .build();
        return criticModel;
    }

    /**
     * Copies each rating's key and integer value, in order.
     */
    private static List<RatingValueModel> toRatingValueModels(List<RatingProtos.RatingValue> ratings) {
        List<RatingValueModel> list = new ArrayList<>();
        for (RatingProtos.RatingValue rating : ratings) {
            list.add(new RatingValueModel.Builder()
                    .key(rating.getKey())
                    .value(rating.getIntValue())
                    .build());
        }

        return list;
    }


    /**
     * Converts a profile proto and always sets an access token with empty text and a zero
     * timestamp, so the token read from the result is an object, not null. The proto's own token
     * is ignored here and only applied by toProfileModelWithToken. The status enum is mapped by
     * its proto number.
     */
    public static ProfileModel toProfileModel(ProfileProtos.ProfileProto profileProto) {
        ProfileModel profileModel = new ProfileModel.Builder()
                .accountId(profileProto.getAccountId())
                .appId(profileProto.getAppId())
                .blockedAt(profileProto.getBlockedAt())
                .image(profileProto.getImage())
                .displayName(profileProto.getDisplayName())
                .canNotComment(profileProto.getCanNotComment())
                .profileStatus(ProfileModel.OMOProfileState.forNumber(profileProto.getStatus().getNumber()))
                .accessToken(new TokenModel.Builder().token("").timestamp(0).build())
                .isPublic(profileProto.getIsPublic())
                .bio(profileProto.getBio())
                .profileId(profileProto.getProfileId())
                .build();
        return profileModel;
    }

    /**
     * Sets the same fields as toProfileModel except the access token, which is left at whatever
     * the builder defaults to.
     */
    public static ProfileModel toProfileModelBasic(ProfileProtos.ProfileProto profileProto) {
        ProfileModel profileModel = new ProfileModel.Builder()
                .accountId(profileProto.getAccountId())
                .appId(profileProto.getAppId())
                .blockedAt(profileProto.getBlockedAt())
                .image(profileProto.getImage())
                .bio(profileProto.getBio())
                .isPublic(profileProto.getIsPublic())
                .displayName(profileProto.getDisplayName())
                .canNotComment(profileProto.getCanNotComment())
                .profileStatus(ProfileModel.OMOProfileState.forNumber(profileProto.getStatus().getNumber()))
                .profileId(profileProto.getProfileId())
                .build();
        return profileModel;
    }

    /**
     * Starts from toProfileModel and, when the proto carries a non-empty access token, replaces
     * the empty token with the real one, stamped with the expiry from parseTokenExpiry. A token
     * that cannot be parsed as a JWT throws InvalidJwtException, and an exp claim of the wrong
     * type throws MalformedClaimException. Either one fails the whole conversion, toAccountModel
     * included.
     */
    public static ProfileModel toProfileModelWithToken(ProfileProtos.ProfileProto profileProto) throws MalformedClaimException, InvalidJwtException {
        ProfileModel.Builder builder = ModelConverter.toProfileModel(profileProto).toBuilder();
        if (!TextUtils.isEmpty(profileProto.getAccessToken())) {
            builder.accessToken(new TokenModel.Builder()
                    .token(profileProto.getAccessToken())
                    .timestamp(ModelConverter.parseTokenExpiry(profileProto.getAccessToken()))
                    .build());
        }
        return builder.build();
    }

    /**
     * Builds the rating proto for a critic request: each value becomes a key and integer value
     * entry, in order, and the rating type id is set. An empty value list gives a proto with no
     * values. A null key or rating type makes the protobuf setter throw NullPointerException.
     */
    public static CriticProtos.RatingForCritic toCriticProto(RatingForCriticRequestModel model) {

        List<RatingProtos.RatingValue> list = new ArrayList<>();
        for (RatingValueModel ratingValueModel : model.getValues()) {
            RatingProtos.RatingValue ratingValue = RatingProtos.RatingValue.newBuilder()
                    .setKey(ratingValueModel.getKey())
                    .setIntValue(ratingValueModel.getValue())
                    .build();
            list.add(ratingValue);
        }

        CriticProtos.RatingForCritic ratingForCritic = CriticProtos.RatingForCritic.newBuilder()
                .addAllValues(list)
                .setRatingTypeId(model.getRatingType())
                .build();
        return ratingForCritic;

    }

    // Reads only the expiry claim; the token's signature is not checked here
    public static long parseTokenExpiry(String token) throws MalformedClaimException, InvalidJwtException {
        // Null or empty input returns 0, the same timestamp toProfileModel uses for a profile
        // without a parsed token.
        if (TextUtils.isEmpty(token)) {
            return 0;
        }

        // With every validator and the signature requirement switched off, the consumer only
        // decodes the claims, so an expired token still returns its expiry instead of failing. The
        // value is the exp claim's NumericDate, in seconds since the epoch, not milliseconds.
        JwtConsumer jwtConsumer = new JwtConsumerBuilder()
                .setSkipAllValidators()
                .setDisableRequireSignature()
                .setSkipSignatureVerification()
                .build();
        return jwtConsumer.processToClaims(token).getExpirationTime().getValue();
    }

    /**
     * Converts the publish_model rating into the request_model one, copying the rating type and
     * every key and value pair in order.
     */
    public static RatingForCommentModel toRatingForCommentModel(omo.redsteedstudios.sdk.publish_model.RatingForCommentModel model) {
        List<RatingValueModel> list = new ArrayList<>();
        for (omo.redsteedstudios.sdk.publish_model.RatingValueModel ratingValueModel : model.getRatingValueModels()) {
            RatingValueModel converted = new RatingValueModel.Builder()
                    .key(ratingValueModel.getKey())
                    .value(ratingValueModel.getValue())
                    .build();
            list.add(converted);
        }

        RatingForCommentModel ratingForCommentModel = new RatingForCommentModel.Builder()
                .ratingType(model.getRatingType())
                .ratingValueModels(list)
                .build();
        return ratingForCommentModel;
    }

    /**
     * Copies the total count and reaction type id, then each per-key count in server order. With
     * an unset reactions proto, as toCommentModel may pass, the result has a zero total and no
     * counts.
     */
    public static CommentReactionsModel toReactionsModel(CommentProtos.CommentReactions commentReactions) {
        CommentReactionsModel.Builder commentReactionsModel = new CommentReactionsModel.Builder()
                .totalCount(commentReactions.getTotalCount())
                .reactionTypeId(commentReactions.getReactionTypeId());
        List<CommentCountModel> counts = new ArrayList<>();
        for (CommentProtos.CommentCounts commentCounts : commentReactions.getCountsList()) {
            CommentCountModel commentCountModel = new CommentCountModel.Builder()
                    .key(commentCounts.getKey())
                    .value(commentCounts.getValue())
                    .build();
            counts.add(commentCountModel);
        }
        commentReactionsModel.counts(counts);
        return commentReactionsModel.build();
    }

    /**
     * Copies poi, comment id and the ignoreCache flag from the publish_model request into the
     * request_model one.
     */
    public static CommentInteractionRequestModel toCommentInteractionRequest(omo.redsteedstudios.sdk.publish_model.CommentInteractionRequestModel model) {
        return new CommentInteractionRequestModel.Builder()
                .poi(model.getPoi())
                .commentId(model.getCommentId())
                .ignoreCache(model.isIgnoreCache())
                .build();
    }

    /**
     * Converts server media in order. The media type is mapped from the raw enum number through
     * getTypeValue. This is the only media converter here that copies caption and categories. An
     * unset urls message gives the default instance, so the URL model is built with empty values.
     */
    public static List<MediaModel> toMediaModels(List<CommentMediaProtos.CommentMediaProto> list) {
        List<MediaModel> models = new ArrayList<>();
        for (CommentMediaProtos.CommentMediaProto commentMediaProto : list) {

            models.add(new MediaModel.Builder()
                    .commentMediaId(commentMediaProto.getCommentMediaId())
                    .commentMediaType(MediaModel.OMOMediaType.forNumber(commentMediaProto.getTypeValue()))
                    .commentStreamId(commentMediaProto.getCommentStreamId())
                    .omoCommentMediaUrlModel(new CommentMediaUrlModel.Builder()
                            .small(commentMediaProto.getUrls().getSmall()).medium(commentMediaProto.getUrls().getMedium())
                            .build())
                    .key(commentMediaProto.getKey())
                    .caption(commentMediaProto.getCaption())
                    .categories(commentMediaProto.getCategoriesList()).build());

        }
        return models;
    }

    /**
     * Gives the same entries as toRatingValues but uses an index loop; both copy the integer value
     * and key, in order.
     */
    public static List<RatingProtos.RatingValue> toRatingValueProtoList(List<RatingValueModel> ratingValues) {
        List<RatingProtos.RatingValue> list = new ArrayList<>();
        for (int i = 0; i < ratingValues.size(); i++) {
            list.add(RatingProtos.RatingValue.newBuilder().setIntValue(ratingValues.get(i).getValue()).setKey(ratingValues.get(i).getKey()).build());
        }
        return list;
    }

    /**
     * Converts each value to a RatingValue proto, in order; an empty input gives an empty list.
     */
    public static List<RatingProtos.RatingValue> toRatingValues(List<RatingValueModel> ratingValues) {
        List<RatingProtos.RatingValue> list = new ArrayList<>();
        for (RatingValueModel ratingValueModel : ratingValues) {
            list.add(RatingProtos.RatingValue.newBuilder().setKey(ratingValueModel.getKey()).setIntValue(ratingValueModel.getValue()).build());
        }
        return list;
    }


    /**
     * Copies the ids, app id, poi, profile id and rating type, then each value's key and integer
     * value, in order. toCommentModel passes the comment's rating, which is a default instance
     * when unset; that gives a rating model with empty fields and no values.
     */
    public static RatingModel toRatingModel(RatingProtos.RatingProto ratingProto) {

        RatingModel.Builder ratingModelBuilder = new RatingModel.Builder()
                .ratingId(ratingProto.getRatingId())
                .appId(ratingProto.getAppId())
                .poi(ratingProto.getPoi())
                .profileId(ratingProto.getProfileId())
                .ratingTypeId(ratingProto.getRatingTypeId());

        List<RatingProtos.RatingValue> valuesList = ratingProto.getValuesList();
        List<RatingValueModel> ratingValueModelList = new ArrayList<>();

        for (int i = 0; i < valuesList.size(); i++) {
            ratingValueModelList.add(new RatingValueModel.Builder()
                    .value(valuesList.get(i).getIntValue())
                    .key(valuesList.get(i).getKey())
                    .build());
        }


        ratingModelBuilder.ratingValues(ratingValueModelList);

        return ratingModelBuilder.build();

    }

    /**
     * Converts inline tags: each range keeps its start and length, and the type is mapped by proto
     * number through TagModel.Type.forNumber.
     */
    private static List<TagModel> toTagummy(List<TagProtos.TagProto> list) {
        List<TagModel> models = new ArrayList<>();
        for (TagProtos.TagProto tagProto : list) {
            models.add(new TagModel.Builder()
                    .range(TagModel.TagRange.create(tagProto.getRange().getStart(), tagProto.getRange().getLength()))
                    .type(TagModel.Type.forNumber(tagProto.getType().getNumber()))
                    .referenceId(tagProto.getReferenceId())
                    .build());
        }
        return models;
    }

    /**
     * Reverse of toTagummy, mapping the type back by its numeric value.
     * TagProtos.TagType.forNumber returns null for a number with no matching constant, and setType
     * then throws NullPointerException.
     */
    public static List<TagProtos.TagProto> toTagProtos(List<TagModel> tags) {
        List<TagProtos.TagProto> tagProtos = new ArrayList<>();
        for (TagModel tagModel : tags) {
            tagProtos.add(TagProtos.TagProto.newBuilder()
                    .setType(TagProtos.TagType.forNumber(tagModel.getType().getValue()))
                    .setRange(TagProtos.TagProto.Range.newBuilder()
                            .setStart(tagModel.getRange().getStart())
                            .setLength(tagModel.getRange().getLength()).build())
                    .setReferenceId(tagModel.getReferenceId())
                    .build());
        }
        return tagProtos;
    }


    /**
     * Opens the system chooser for ACTION_SEND with plain text and a localized title. Like the
     * other launchers, it adds no new-task flag, so it needs an Activity context.
     */
    public static void shareText(Context context, String text) {
        Intent share = new Intent();
        share.setAction(Intent.ACTION_SEND);
        share.putExtra(Intent.EXTRA_TEXT, text);
        share.setType("text/plain");
        context.startActivity(Intent.createChooser(share, LocationManager.getInstance().getStringByResource(R.string.share)));
    }

    /**
     * Builds the public account from the server proto: profiles with parsed access tokens, flags,
     * social providers, UTM data, share tokens, age group, subscription products with rate plans,
     * geography, the OmoZuora values, roles and the refresh token. If any profile token fails JWT
     * parsing, the whole conversion stops with the declared exception.
     */
    public static omo.redsteedstudios.sdk.response_model.AccountModel toAccountModel(AccountProtos.AccountProto accountProto) throws MalformedClaimException, InvalidJwtException {
        List<ProfileModel> profileList = new ArrayList<>();
        for (ProfileProtos.ProfileProto profileProto : accountProto.getProfilesList()) {
            // Each profile goes through toProfileModelWithToken, so profiles keep their real
            // access token and its expiry.
            profileList.add(ModelConverter.toProfileModelWithToken(profileProto));
        }

        omo.redsteedstudios.sdk.response_model.AccountModel.Builder accountModelBuilder = new omo.redsteedstudios.sdk.response_model.AccountModel.Builder()
                .accountId(accountProto.getAccountId())
                .birthday(accountProto.getBirthday())
                .isNewlyRegistered(accountProto.getNewlyRegistered())
                .blockedAt(accountProto.getBlockedAt())
                .email(accountProto.getEmail())
                .firstName(accountProto.getFirstName())
                .advAccepted(accountProto.getIsAdvAccepted())
                .emailVerified(accountProto.getIsEmailVerified())
                .tncAccepted(accountProto.getIsTncAccepted())
                .lastName(accountProto.getLastName())
                .shouldReadTnc(accountProto.getShouldReadTnc())
                .profiles(profileList);

        List<OMOSocialProviderModel> social = new ArrayList<>();

        // Each social provider keeps its provider and provider uid, in server order.
        for (AccountProtos.socialProvider socialProvider : accountProto.getSocialProvidersList()) {
            OMOSocialProviderModel model = new OMOSocialProviderModel.Builder()
                    .provider(socialProvider.getProvider())
                    .providerUid(socialProvider.getProviderUid())
                    .build();

            social.add(model);
        }

        accountModelBuilder
                .socialProviders(social)
                .phoneNumber(accountProto.getPhone())
                .phoneState(accountProto.getPhoneStatus())
                .createdAt(accountProto.getCreatedAt())
                .profileCount(accountProto.getProfilesCount())
                .omoAccountGender(OmoGender.forNumber(accountProto.getGender().getNumber()))
                .omoAccountState(omo.redsteedstudios.sdk.response_model.AccountModel.OMOAccountState.forNumber(accountProto.getStatus().getNumber()));

        // Generated getters return a default instance for an unset message, so when no UTM data
        // was sent the parameters are built from its empty fields.
        UtmProtos.utmProto registerUtmData = accountProto.getRegisterUtmData();
        OMOUtmParameters paramters = registerUtmData != null ? OMOUtmParameters.newBuilder()
                .campaignSource(registerUtmData.getSource())
                .campaignName(registerUtmData.getCampaign())
                .campaignContent(registerUtmData.getContent())
                .campaignMedium(registerUtmData.getMedium())
                .campaignTerm(registerUtmData.getTerm()).build() : OMOUtmParameters.newBuilder().build();

        accountModelBuilder
                .utmParameters(paramters);

        List<OmoAccountShareToken> token = new ArrayList<>();

        for (SnsLinkProtos.AccountShareToken accountShareToken : accountProto.getSnsTokensList()) {

            OmoAccountShareToken omoAccountShareToken = ModelConverter.toShareToken(accountShareToken);

            token.add(omoAccountShareToken);
        }

        accountModelBuilder.shareTokens(token);

        // The age group birthday and id are copied as received, with no check against each other.
        accountModelBuilder.ageGroupBirthDay(accountProto.getAgeGroupBirthday()).ageGroupID(accountProto.getAgeGroupId());


        List<SubscriptionProtos.SubscriptionProductProto> subscriptionsList = accountProto.getSubscriptionsList();
        List<OMOSubscriptionProduct> omoSubscriptionProducts = new ArrayList<>();

        // Each subscription product is rebuilt with its name, its sku and its rate plans in order;
        // each plan keeps its localized name and its plain name.
        for (SubscriptionProtos.SubscriptionProductProto subscriptionProductProto : subscriptionsList) {

            OMOSubscriptionProduct.Builder builder1 = OMOSubscriptionProduct.newBuilder()
                    .name(subscriptionProductProto.getName())
                    .sku(subscriptionProductProto.getSku());

            List<SubscriptionProtos.SubscriptionRatePlanProto> ratePlansList = subscriptionProductProto.getRatePlansList();

            List<OMOSubscriptionRatePlan> ratePlans = new ArrayList<>();

            for (SubscriptionProtos.SubscriptionRatePlanProto subscriptionRatePlanProto : ratePlansList) {

                OMOSubscriptionRatePlan.Builder builder2 = OMOSubscriptionRatePlan.newBuilder()
                        .localizedName(subscriptionRatePlanProto.getLocalName())
                        .name(subscriptionRatePlanProto.getName());

                ratePlans.add(builder2.build());
            }
            omoSubscriptionProducts.add(builder1.ratePlans(ratePlans).build());
        }


        accountModelBuilder.subscriptionProducts(omoSubscriptionProducts);

        // OmoGeography and OmoZuora are filled by assigning builder fields directly and passing
        // the builder to their constructors, not through chained setters.
        OmoGeography.Builder builder1 = new OmoGeography.Builder();

        builder1.countryCode = accountProto.getGeography().getCountryCode();
        builder1.countryCodeOverride = accountProto.getGeography().getCountryCodeOverride();

        OmoGeography geography = new OmoGeography(builder1, null);

        accountModelBuilder.geographyInfo(geography);

        OmoZuora.Builder builder = new OmoZuora.Builder();

        builder.currency = accountProto.getZuora().getCurrency();
        builder.entityId = accountProto.getZuora().getEntityId();
        builder.zuoraId = accountProto.getZuora().getZuoraId();


        OmoZuora omoZuora = new OmoZuora(builder, null);

        accountModelBuilder.zuoraInfo(omoZuora);

        List<String> roles = new ArrayList<>();

        // Only the first role is inspected. An empty role list gives ["free"], and a first role
        // equal to "subscriber" in any letter case gives ["subscriber"]. Any other first role
        // gives an empty list, even if "subscriber" comes later; for example, ["admin",
        // "subscriber"] gives no roles.
        if (accountProto.getRolesList() != null && !accountProto.getRolesList().isEmpty()) {
            if (accountProto.getRoles(0).equalsIgnoreCase("subscriber")) {
                roles.add("subscriber");
            }
        } else {
            roles.add("free");
        }

        accountModelBuilder.roles(roles);


        // Unlike the access tokens, the refresh token is not decoded, so its timestamp is 0. It is
        // set only when the proto carries a non-empty one.
        if (!TextUtils.isEmpty(accountProto.getRefreshToken())) {
            TokenModel model = new TokenModel.Builder().timestamp(0).token(accountProto.getRefreshToken()).build();
            accountModelBuilder.refreshToken(model);
        }

        return accountModelBuilder.build();

    }

    /**
     * Converts a linked social account token. The provider is chosen from the proto enum's
     * ordinal, then the timeline flag, secret, share token, token id and page list are copied.
     */
    public static OmoAccountShareToken toShareToken(SnsLinkProtos.AccountShareToken accountShareToken) {


        OmoAccountShareToken.Builder builder = OmoAccountShareToken.newBuilder().userName(accountShareToken.getName());

        // ordinal follows the declaration order of the generated enum, not the proto numbers. 0
        // maps to NONE, 1 and 2 map to the two named providers, and anything else maps to NONE,
        // including an UNRECOGNIZED constant if the enum has one. Reordering the proto enum
        // changes this mapping.
        switch (accountShareToken.getProvider().ordinal()) {
            case 0:
                builder.provider(OmoAccountShareToken.SNSProviders.NONE);
                break;
            case 1:
                builder.provider(OmoAccountShareToken.SNSProviders.FACEBOOK);
                break;
            case 2:
                builder.provider(OmoAccountShareToken.SNSProviders.TWITTER);
                break;
            default:
                builder.provider(OmoAccountShareToken.SNSProviders.NONE);
                break;
        }


        builder.shareOnTimeline(accountShareToken.getShareTimeline()).twitterSecret(accountShareToken.getSecret()).shareToken(accountShareToken.getShareToken()).shareTokenId(accountShareToken.getShareTokenId());

        List<SnsLinkProtos.FacebookPage> pagesList = accountShareToken.getPagesList();

        List<OmoFacebookPage> pages = new ArrayList<>();

        // Each page keeps its access token, active flag, name and id, in server order.
        for (SnsLinkProtos.FacebookPage facebookPage : pagesList) {
            OmoFacebookPage.Builder builder1 = OmoFacebookPage.newBuilder()
                    .accessToken(facebookPage.getAccessToken())
                    .isActive(facebookPage.getIsActive())
                    .name(facebookPage.getName())
                    .pageId(facebookPage.getPageId());

            pages.add(builder1.build());
        }

        return builder.facebookPages(pages).build();
    }
}

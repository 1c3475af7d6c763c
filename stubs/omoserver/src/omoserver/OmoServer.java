// Stand-in for the membership (auth, tokens, accounts) and activity (comments, Q&A) servers of the SDK, protobuf over HTTP.
package omoserver;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import omo.redsteedstudios.sdk.internal.AccountProtos;
import omo.redsteedstudios.sdk.internal.AgeGroupProtos;
import omo.redsteedstudios.sdk.internal.AnswerProtos;
import omo.redsteedstudios.sdk.internal.AppProtos;
import omo.redsteedstudios.sdk.internal.AwsCredentialProtos;
import omo.redsteedstudios.sdk.internal.CodeAuthProtos;
import omo.redsteedstudios.sdk.internal.CommentProtos;
import omo.redsteedstudios.sdk.internal.CommentStreamProtos;
import omo.redsteedstudios.sdk.internal.EmailAuthProtos;
import omo.redsteedstudios.sdk.internal.PhoneAuthProtos;
import omo.redsteedstudios.sdk.internal.PhoneZoneCodeProtos;
import omo.redsteedstudios.sdk.internal.ProfileProtos;
import omo.redsteedstudios.sdk.internal.QuestionProtos;
import omo.redsteedstudios.sdk.internal.QuestionStreamProtos;
import omo.redsteedstudios.sdk.internal.SessionProtos;
import omo.redsteedstudios.sdk.internal.SnsLinkProtos;
import omo.redsteedstudios.sdk.internal.TNCProtos;
import omo.redsteedstudios.sdk.internal.TokenAuthProtos;
import omo.redsteedstudios.sdk.internal.UtilityProtos;

/**
 * A small HTTP server on this machine that answers the SDK's calls by path (the host is not
 * looked at): sign-in is plain (any e-mail with a password of 6 or more characters, any social
 * token (Twitter's with its secret), the SMS code sent to the number), while accounts, tokens, comments, replies, votes, questions, answers and
 * likes are kept in memory and answered from what was sent. Access tokens are signed JWTs that
 * expire; an unknown or expired one is answered with HTTP 401. Entitlement always answers "not
 * entitled".
 */
public class OmoServer {

    private static final int TOKEN_SECONDS = 3600;

    private final HttpServer server;
    private final byte[] secret = UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8);
    private final AtomicInteger ids = new AtomicInteger();
    public final AtomicInteger requestCount = new AtomicInteger();

    private final Map<String, AccountProtos.AccountProto> accountsByEmail = new HashMap<>();
    private final Map<String, String> passwords = new HashMap<>();
    private final Map<String, String> accountByRefreshToken = new HashMap<>();
    private final Map<String, String> accountByAutoLoginCode = new HashMap<>();
    private final Map<String, List<CommentProtos.CommentProto>> comments = new LinkedHashMap<>();
    private final Map<String, Set<String>> upVotes = new HashMap<>();
    private final Map<String, Set<String>> downVotes = new HashMap<>();
    private final Map<String, Set<String>> reports = new HashMap<>();
    private final Map<String, List<QuestionProtos.QuestionProto>> questions = new LinkedHashMap<>();
    private final Map<String, List<AnswerProtos.AnswerProto>> answers = new HashMap<>();
    private final Map<String, Set<String>> likes = new HashMap<>();
    /** What each new comment asked to be shared to (Facebook timeline and pages, Twitter), by comment id; there is no social network to post to. */
    public final Map<String, CommentProtos.NewCommentRequest.AutoShareTo> shares = new java.util.concurrent.ConcurrentHashMap<>();

    private OmoServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.createContext("/Production/", this::resize);
        server.createContext("/1x1.gif", this::pixel);
    }

    /** Starts the server on a free port of 127.0.0.1. */
    public static OmoServer start() throws IOException {
        OmoServer omoServer = new OmoServer();
        omoServer.server.start();
        return omoServer;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private interface Route {
        Message answer(Matcher path, Map<String, String> query, byte[] body, String profileId) throws Exception;
    }

    private static final class Unauthorized extends Exception {
    }

    private final Map<Pattern, Route> posts = new LinkedHashMap<>();
    private final Map<Pattern, Route> gets = new LinkedHashMap<>();

    {
        // auth
        gets.put(Pattern.compile(".*/api/v7/auth/[^/]+/settings"), (p, q, b, who) -> settings());
        posts.put(Pattern.compile(".*/api/v7/auth/[^/]+/login"), (p, q, b, who) -> emailLogin(EmailAuthProtos.EmailLoginRequest.parseFrom(b)));
        posts.put(Pattern.compile(".*/api/v7/auth/[^/]+/register"), (p, q, b, who) -> emailRegister(EmailAuthProtos.EmailRegisterRequest.parseFrom(b)));
        posts.put(Pattern.compile(".*/api/v7/auth/[^/]+/(\\w+)/token"), (p, q, b, who) -> socialLogin(p.group(1), TokenAuthProtos.TokenLoginRequest.parseFrom(b)));
        posts.put(Pattern.compile(".*/api/v7/auth/[^/]+/logout"), (p, q, b, who) -> EmailAuthProtos.LogoutResponse.newBuilder().setIsSuccess(true).build());
        posts.put(Pattern.compile(".*/api/v7/auth/[^/]+/autoLoginCode"), (p, q, b, who) -> autoLoginCode(who));
        posts.put(Pattern.compile(".*/api/v7/auth/[^/]+/code/login"), (p, q, b, who) -> codeLogin(CodeAuthProtos.AuthCodeLoginRequest.parseFrom(b)));
        // tokens
        posts.put(Pattern.compile(".*/api/v7/tokens/[^/]+/newAccessToken"), (p, q, b, who) -> newAccessToken(TokenAuthProtos.NewAccessTokenRequest.parseFrom(b)));
        posts.put(Pattern.compile(".*/api/v7/tokens/[^/]+/isUserEntitled"), (p, q, b, who) -> entitlement(who));
        // membership
        gets.put(Pattern.compile(".*/api/v1/[^/]+/accounts/me"), (p, q, b, who) -> AccountProtos.AccountResponse.newBuilder().setIsSuccess(true).setResult(accountOf(required(who))).build());
        gets.put(Pattern.compile(".*/api/v1/[^/]+/profiles/me"), (p, q, b, who) -> ProfileProtos.ProfileResponse.newBuilder().setIsSuccess(true).setResult(profileOf(required(who))).build());
        // comments
        gets.put(Pattern.compile(".*/commentStream/([^/]+)/list"), (p, q, b, who) -> commentStream(decode(p.group(1)), q));
        gets.put(Pattern.compile(".*/commentStream/([^/]+)/replies"), (p, q, b, who) -> replies(decode(p.group(1)), q));
        gets.put(Pattern.compile(".*/commentStream/([^/]+)/interactions"), (p, q, b, who) -> interactions(decode(p.group(1)), who));
        posts.put(Pattern.compile(".*/commentStream/([^/]+)/create"), (p, q, b, who) -> createComment(decode(p.group(1)), CommentProtos.NewCommentRequest.parseFrom(b), required(who)));
        posts.put(Pattern.compile(".*/commentStream/([^/]+)/(upVote|downVote|revokeVote)"), (p, q, b, who) -> vote(decode(p.group(1)), p.group(2), CommentProtos.CommentVoteRequest.parseFrom(b).getCommentId(), required(who)));
        posts.put(Pattern.compile(".*/commentStream/([^/]+)/report"), (p, q, b, who) -> report(CommentProtos.CommentReportRequest.parseFrom(b).getCommentId(), required(who)));
        posts.put(Pattern.compile(".*/commentStream/([^/]+)/comment/([^/]+)/destroy"), (p, q, b, who) -> destroyComment(decode(p.group(1)), decode(p.group(2)), required(who)));
        // questions and answers
        gets.put(Pattern.compile(".*/questions/([^/]+)"), (p, q, b, who) -> questionStream(decode(p.group(1)), q));
        posts.put(Pattern.compile(".*/questions/([^/]+)"), (p, q, b, who) -> createQuestion(decode(p.group(1)), QuestionProtos.NewQuestionRequest.parseFrom(b), required(who)));
        posts.put(Pattern.compile(".*/questions/([^/]+)/([^/]+)/(like|revokeLike)"), (p, q, b, who) -> likeQuestion(decode(p.group(1)), p.group(2), p.group(3).equals("like"), required(who)));
        gets.put(Pattern.compile(".*/questions/([^/]+)/([^/]+)/answers"), (p, q, b, who) -> answerList(p.group(2), q));
        posts.put(Pattern.compile(".*/questions/([^/]+)/([^/]+)/answers"), (p, q, b, who) -> createAnswer(decode(p.group(1)), p.group(2), AnswerProtos.NewAnswerRequest.parseFrom(b), required(who)));
    }

    // ---- SMS sign-in and registration, finalisation, account and profile changes, social linkage, sessions

    /** Phone numbers waiting for their SMS code: the login or registration request they came with. */
    private final Map<String, com.google.protobuf.Message> pendingPhones = new HashMap<>();
    /** The last code (4 digits, as the verify screen takes them) "sent by SMS" to each phone number waiting. */
    public final Map<String, String> smsCodes = new HashMap<>();
    private final java.security.SecureRandom random = new java.security.SecureRandom();
    private final Map<String, String> sessionHolder = new HashMap<>();
    /** The addresses that verification mails went to (at e-mail registration, and each one asked for again). */
    public final List<String> verificationEmails = new ArrayList<>();
    /** The reCAPTCHA token that each e-mail registration came with, by address. */
    public final Map<String, String> registrationCaptchas = new java.util.concurrent.ConcurrentHashMap<>();

    {
        posts.put(Pattern.compile(".*/api/v7/auth/[^/]+/phone/login"), (p, q, b, who) -> phoneLogin(PhoneAuthProtos.PhoneLoginRequest.parseFrom(b)));
        posts.put(Pattern.compile(".*/api/v7/auth/[^/]+/phone/login/verify"), (p, q, b, who) -> phoneLoginVerify(PhoneAuthProtos.PhoneLoginVerifyRequest.parseFrom(b)));
        posts.put(Pattern.compile(".*/api/v7/auth/[^/]+/phone/register"), (p, q, b, who) -> phoneRegister(PhoneAuthProtos.PhoneRegisterRequest.parseFrom(b)));
        posts.put(Pattern.compile(".*/api/v7/auth/[^/]+/phone/register/verify"), (p, q, b, who) -> phoneRegisterVerify(PhoneAuthProtos.PhoneRegisterVerifyRequest.parseFrom(b)));
        posts.put(Pattern.compile(".*/api/v7/auth/[^/]+/(finalizeRegister|finalizeSNSRegister)"), (p, q, b, who) -> finalizeAccount(AccountProtos.AccountFinalizeRequest.parseFrom(b), required(who)));
        posts.put(Pattern.compile(".*/api/v7/auth/[^/]+/resendVerificationEmail"), (p, q, b, who) -> resendVerificationEmail(EmailAuthProtos.VerificationEmailRequest.parseFrom(b)));
        posts.put(Pattern.compile(".*/api/v7/auth/[^/]+/checkSessionCount"), (p, q, b, who) -> checkSessionCount(SessionProtos.CheckSessionCountRequest.parseFrom(b), required(who)));
        posts.put(Pattern.compile(".*/api/v7/auth/[^/]+/switchOverSession"), (p, q, b, who) -> switchOverSession(SessionProtos.SwitchOverSessionRequest.parseFrom(b), required(who)));
        posts.put(Pattern.compile(".*/api/v1/[^/]+/session/checkAccessCount"), (p, q, b, who) -> checkAccessCount(SessionProtos.CheckAccessCountRequest.parseFrom(b), required(who)));
        posts.put(Pattern.compile(".*/api/v1/[^/]+/session/switchOverAccessSession"), (p, q, b, who) -> switchOverAccess(SessionProtos.SwitchOverAccessRequest.parseFrom(b), required(who)));
        posts.put(Pattern.compile(".*/api/v2/snsLink/[^/]+/link"), (p, q, b, who) -> linkSns(SnsLinkProtos.LinkSnsRequest.parseFrom(b), required(who)));
        posts.put(Pattern.compile(".*/api/v2/snsLink/[^/]+/unlink"), (p, q, b, who) -> unlinkSns(SnsLinkProtos.UnlinkSnsRequest.parseFrom(b), required(who)));
        posts.put(Pattern.compile(".*/api/v2/snsLink/[^/]+/update"), (p, q, b, who) -> updateSns(SnsLinkProtos.UpdateSnsRequest.parseFrom(b), required(who)));
        posts.put(Pattern.compile(".*/api/v1/[^/]+/accounts/add-email"), (p, q, b, who) -> addEmail(AccountProtos.AddEmailRequest.parseFrom(b), required(who)));
        posts.put(Pattern.compile(".*/api/v1/[^/]+/accounts/add-phone"), (p, q, b, who) -> addPhone(AccountProtos.AddPhoneRequest.parseFrom(b), required(who)));
        posts.put(Pattern.compile(".*/api/v7/auth/[^/]+/phone/edit/verify"), (p, q, b, who) -> phoneEditVerify(PhoneAuthProtos.PhoneEditVerifyRequest.parseFrom(b), required(who)));
        posts.put(Pattern.compile(".*/api/v1/[^/]+/profiles/me"), (p, q, b, who) -> updateProfile(ProfileProtos.UpdateProfileRequest.parseFrom(b), required(who)));
        gets.put(Pattern.compile(".*/api/v7/phone-zone-codes"), (p, q, b, who) -> phoneZoneCodes(PhoneZoneCodeProtos.PhoneZoneCodeRequestProto.parseFrom(b)));
        posts.put(Pattern.compile(".*/api/v7/phone-zone-codes"), (p, q, b, who) -> phoneZoneCodes(PhoneZoneCodeProtos.PhoneZoneCodeRequestProto.parseFrom(b)));
        gets.put(Pattern.compile(".*/api/v7/auth/[^/]+/aws/getUploadToken"), (p, q, b, who) -> uploadToken(required(who)));
        posts.put(Pattern.compile(".*/api/v1/[^/]+/accounts/me"), (p, q, b, who) -> updateAccount(AccountProtos.UpdateAccountRequest.parseFrom(b), required(who)));
        posts.put(Pattern.compile(".*/commentStream/([^/]+)/update"), (p, q, b, who) -> updateComment(decode(p.group(1)), CommentProtos.CommentUpdateRequest.parseFrom(b), required(who)));
        gets.put(Pattern.compile(".*/questions/([^/]+)/interactions"), (p, q, b, who) -> questionInteractions(decode(p.group(1)), required(who)));
        posts.put(Pattern.compile(".*/reactions/([^/]+)/(create|delete)"), (p, q, b, who) -> react(decode(p.group(1)), p.group(2).equals("create"), b, required(who)));
        gets.put(Pattern.compile(".*/commentStreamReactions/([^/]+)"), (p, q, b, who) -> streamReactions(decode(p.group(1)), required(who)));
        gets.put(Pattern.compile(".*/reactionTypes/([^/]+)"), (p, q, b, who) -> reactionType(decode(p.group(1))));
        posts.put(Pattern.compile(".*/ratingTypes/([^/]+)/ratings"), (p, q, b, who) -> rate(p.group(1), omo.redsteedstudios.sdk.internal.RatingProtos.AddRatingRequest.parseFrom(b), required(who)));
        posts.put(Pattern.compile(".*/ratingTypes/([^/]+)/ratings/([^/]+)"), (p, q, b, who) -> updateRating(p.group(2), omo.redsteedstudios.sdk.internal.RatingProtos.UpdateRatingRequest.parseFrom(b), required(who)));
        gets.put(Pattern.compile(".*/poi/([^/]+)/isRated"), (p, q, b, who) -> isRated(decode(p.group(1)), required(who)));
        gets.put(Pattern.compile(".*/critics/([^/]+)"), (p, q, b, who) -> critics(decode(p.group(1))));
        posts.put(Pattern.compile(".*/critics/([^/]+)"), (p, q, b, who) -> newCritic(decode(p.group(1)), omo.redsteedstudios.sdk.internal.CriticProtos.NewCriticRequest.parseFrom(b), required(who)));
        posts.put(Pattern.compile(".*/critics/([^/]+)/([^/]+)/destroy"), (p, q, b, who) -> destroyCritic(decode(p.group(1)), p.group(2), required(who)));
        gets.put(Pattern.compile(".*/mediaStream/([^/]+)"), (p, q, b, who) -> mediaStream(decode(p.group(1))));
        posts.put(Pattern.compile(".*/mediaStream/([^/]+)"), (p, q, b, who) -> addMedia(decode(p.group(1)), omo.redsteedstudios.sdk.internal.MediaProtos.NewMediaRequest.parseFrom(b), required(who)));
        posts.put(Pattern.compile(".*/commentStream/([^/]+)/finalizeComment"), (p, q, b, who) -> finalizeComment(decode(p.group(1)), CommentProtos.FinalizeCommentRequest.parseFrom(b), required(who)));
    }

    private omo.redsteedstudios.sdk.internal.CommentMediaProtos.CommentMediaProto media(String poi, omo.redsteedstudios.sdk.internal.CommentMediaProtos.MediaUploadProto upload) {
        String base = "https://images.media.example/" + upload.getKey().replaceAll("\\.jpg$", "");
        return omo.redsteedstudios.sdk.internal.CommentMediaProtos.CommentMediaProto.newBuilder().setCommentMediaId(nextId("media-"))
                .setCommentStreamId(poi).setKey(upload.getKey()).setCaption(upload.getCaption()).addAllCategories(upload.getCategoriesList())
                .setType(omo.redsteedstudios.sdk.internal.CommentMediaProtos.MediaType.IMAGE)
                .setUrls(omo.redsteedstudios.sdk.internal.CommentMediaProtos.MediaUrlsProto.newBuilder().setSmall(base + "_small.jpg").setMedium(base + "_medium.jpg"))
                .build();
    }

    /** The reader's reaction to each comment of a stream: stream id, then profile id, then comment id. */
    private final Map<String, Map<String, Map<String, String>>> reactions = new HashMap<>();
    private final Map<String, omo.redsteedstudios.sdk.internal.RatingProtos.RatingProto> ratings = new LinkedHashMap<>();
    private final Map<String, List<omo.redsteedstudios.sdk.internal.CriticProtos.CriticProto>> criticStreams = new HashMap<>();

    /**
     * A reaction type: the reactions a reader may give in streams that name it. Sent as a dynamic
     * message of the same type, as the generated class's own size count can't run here.
     */
    private static Message reactionType(String id) {
        return dynamic(omo.redsteedstudios.sdk.internal.ReactionTypeProtos.ReactionTypeResponse.newBuilder().setIsSuccess(true)
                .setResult(omo.redsteedstudios.sdk.internal.ReactionTypeProtos.ReactionTypeProto.newBuilder().setReactionTypeId(id).setName(id)
                        .addAllValues(List.of("LIKE", "LOVE", "HAHA", "WOW", "SAD", "ANGRY"))).build());
    }

    private static Message dynamic(Message message) {
        com.google.protobuf.DynamicMessage.Builder builder = com.google.protobuf.DynamicMessage.newBuilder(message.getDescriptorForType());
        message.getAllFields().forEach((field, value) -> builder.setField(field, value instanceof Message ? dynamic((Message) value) : value));
        return builder.build();
    }

    private Message react(String commentId, boolean create, byte[] body, String profileId) throws InvalidProtocolBufferException {
        omo.redsteedstudios.sdk.internal.ReactionProtos.ReactionCreateRequest request = omo.redsteedstudios.sdk.internal.ReactionProtos.ReactionCreateRequest.parseFrom(body);
        Map<String, String> mine = reactions.computeIfAbsent(request.getCommentStreamId(), k -> new HashMap<>()).computeIfAbsent(profileId, k -> new HashMap<>());
        if (create) {
            mine.put(commentId, request.getReaction());
        } else {
            mine.remove(commentId);
        }
        omo.redsteedstudios.sdk.internal.ReactionProtos.CommentStreamReactionsProto result = reactionsOf(request.getCommentStreamId(), profileId);
        return create ? omo.redsteedstudios.sdk.internal.ReactionProtos.ReactionCreateResponse.newBuilder().setIsSuccess(true).setResult(result).build()
                : omo.redsteedstudios.sdk.internal.ReactionProtos.ReactionDeleteResponse.newBuilder().setIsSuccess(true).setResult(result).build();
    }

    private omo.redsteedstudios.sdk.internal.ReactionProtos.CommentStreamReactionsProto reactionsOf(String streamId, String profileId) {
        omo.redsteedstudios.sdk.internal.ReactionProtos.CommentStreamReactionsProto.Builder result = omo.redsteedstudios.sdk.internal.ReactionProtos.CommentStreamReactionsProto.newBuilder();
        for (Map.Entry<String, String> e : reactions.getOrDefault(streamId, Map.of()).getOrDefault(profileId, Map.of()).entrySet()) {
            result.addReactions(UtilityProtos.Map.newBuilder().setKey(e.getKey()).setValue(e.getValue()));
        }
        return result.build();
    }

    private omo.redsteedstudios.sdk.internal.ReactionProtos.CommentStreamReactionsResponse streamReactions(String streamId, String profileId) {
        return omo.redsteedstudios.sdk.internal.ReactionProtos.CommentStreamReactionsResponse.newBuilder().setIsSuccess(true).setResult(reactionsOf(streamId, profileId)).build();
    }

    /** One rating of a type per reader and poi: a second one answers an error (it is updated instead). */
    private omo.redsteedstudios.sdk.internal.RatingProtos.AddRatingResponse rate(String typeId, omo.redsteedstudios.sdk.internal.RatingProtos.AddRatingRequest request, String profileId) {
        for (omo.redsteedstudios.sdk.internal.RatingProtos.RatingProto r : ratings.values()) {
            if (r.getPoi().equals(request.getPoi()) && r.getProfileId().equals(profileId) && r.getRatingTypeId().equals(typeId)) {
                return omo.redsteedstudios.sdk.internal.RatingProtos.AddRatingResponse.newBuilder().setError(error(40001, "Already rated")).build();
            }
        }
        omo.redsteedstudios.sdk.internal.RatingProtos.RatingProto rating = omo.redsteedstudios.sdk.internal.RatingProtos.RatingProto.newBuilder()
                .setRatingId(nextId("rating-")).setRatingTypeId(typeId).setPoi(request.getPoi()).setProfileId(profileId).addAllValues(request.getValuesList()).build();
        ratings.put(rating.getRatingId(), rating);
        return omo.redsteedstudios.sdk.internal.RatingProtos.AddRatingResponse.newBuilder().setIsSuccess(true).setResult(rating).build();
    }

    private omo.redsteedstudios.sdk.internal.RatingProtos.UpdateRatingResponse updateRating(String ratingId, omo.redsteedstudios.sdk.internal.RatingProtos.UpdateRatingRequest request, String profileId) {
        omo.redsteedstudios.sdk.internal.RatingProtos.RatingProto rating = ratings.get(ratingId);
        if (rating == null || !rating.getProfileId().equals(profileId)) {
            return omo.redsteedstudios.sdk.internal.RatingProtos.UpdateRatingResponse.newBuilder().setError(error(40002, "Not your rating")).build();
        }
        rating = rating.toBuilder().clearValues().addAllValues(request.getValuesList()).build();
        ratings.put(ratingId, rating);
        return omo.redsteedstudios.sdk.internal.RatingProtos.UpdateRatingResponse.newBuilder().setIsSuccess(true).setResult(rating).build();
    }

    private omo.redsteedstudios.sdk.internal.RatingProtos.IsRatedResponse isRated(String poi, String profileId) {
        boolean rated = ratings.values().stream().anyMatch(r -> r.getPoi().equals(poi) && r.getProfileId().equals(profileId));
        return omo.redsteedstudios.sdk.internal.RatingProtos.IsRatedResponse.newBuilder().setIsSuccess(true).setResult(rated).build();
    }

    private omo.redsteedstudios.sdk.internal.CriticStreamProtos.CriticStreamResponse critics(String streamId) {
        List<omo.redsteedstudios.sdk.internal.CriticProtos.CriticProto> list = criticStreams.getOrDefault(streamId, List.of());
        return omo.redsteedstudios.sdk.internal.CriticStreamProtos.CriticStreamResponse.newBuilder().setIsSuccess(true)
                .setResult(omo.redsteedstudios.sdk.internal.CriticStreamProtos.CriticStreamProto.newBuilder().setCommentStreamId(streamId)
                        .setCriticCount(list.size()).addAllCritics(list)).build();
    }

    private omo.redsteedstudios.sdk.internal.CriticProtos.NewCriticResponse newCritic(String streamId, omo.redsteedstudios.sdk.internal.CriticProtos.NewCriticRequest request, String profileId) {
        if (request.getText().trim().isEmpty()) {
            return omo.redsteedstudios.sdk.internal.CriticProtos.NewCriticResponse.newBuilder().setError(error(50001, "Empty critic")).build();
        }
        omo.redsteedstudios.sdk.internal.CriticProtos.CriticProto critic = omo.redsteedstudios.sdk.internal.CriticProtos.CriticProto.newBuilder()
                .setCriticId(nextId("critic-")).setText(request.getText()).setCreatedAt(java.time.Instant.now().truncatedTo(java.time.temporal.ChronoUnit.MILLIS).toString())
                .setOwnerProfile(profileOf(profileId).toBuilder().clearAccessToken()).setRating(request.getRating()).build();
        criticStreams.computeIfAbsent(streamId, k -> new ArrayList<>()).add(0, critic);
        return omo.redsteedstudios.sdk.internal.CriticProtos.NewCriticResponse.newBuilder().setIsSuccess(true).setResult(critic).build();
    }

    private omo.redsteedstudios.sdk.internal.CriticProtos.CriticDestroyResponse destroyCritic(String streamId, String criticId, String profileId) {
        List<omo.redsteedstudios.sdk.internal.CriticProtos.CriticProto> list = criticStreams.getOrDefault(streamId, new ArrayList<>());
        for (omo.redsteedstudios.sdk.internal.CriticProtos.CriticProto critic : list) {
            if (critic.getCriticId().equals(criticId) && critic.getOwnerProfile().getProfileId().equals(profileId)) {
                list.remove(critic);
                return omo.redsteedstudios.sdk.internal.CriticProtos.CriticDestroyResponse.newBuilder().setIsSuccess(true).setResult(critic).build();
            }
        }
        return omo.redsteedstudios.sdk.internal.CriticProtos.CriticDestroyResponse.newBuilder().setError(error(50002, "Not your critic")).build();
    }

    private final Map<String, List<omo.redsteedstudios.sdk.internal.MediaProtos.MediaProto>> mediaStreams = new HashMap<>();

    /** Uploaded (and resized) pictures joined to a media stream, newest first. */
    private omo.redsteedstudios.sdk.internal.MediaProtos.MediaListResponse addMedia(String poi, omo.redsteedstudios.sdk.internal.MediaProtos.NewMediaRequest request, String profileId) {
        omo.redsteedstudios.sdk.internal.MediaProtos.MediaListResponse.Builder response = omo.redsteedstudios.sdk.internal.MediaProtos.MediaListResponse.newBuilder().setIsSuccess(true);
        for (omo.redsteedstudios.sdk.internal.CommentMediaProtos.MediaUploadProto upload : request.getMediaList()) {
            omo.redsteedstudios.sdk.internal.CommentMediaProtos.CommentMediaProto uploaded = media(poi, upload);
            omo.redsteedstudios.sdk.internal.MediaProtos.MediaProto item = omo.redsteedstudios.sdk.internal.MediaProtos.MediaProto.newBuilder()
                    .setMediaId(uploaded.getCommentMediaId()).setKey(upload.getKey()).setCaption(upload.getCaption()).addAllCategories(upload.getCategoriesList())
                    .setCreatedAt(java.time.Instant.now().truncatedTo(java.time.temporal.ChronoUnit.MILLIS).toString()).setType(uploaded.getType()).setUrls(uploaded.getUrls())
                    .setProfile(profileOf(profileId).toBuilder().clearAccessToken()).build();
            mediaStreams.computeIfAbsent(poi, k -> new ArrayList<>()).add(0, item);
            response.addResult(item);
        }
        return response.build();
    }

    private omo.redsteedstudios.sdk.internal.MediaStreamProtos.MediaStreamProtoResponse mediaStream(String poi) {
        return omo.redsteedstudios.sdk.internal.MediaStreamProtos.MediaStreamProtoResponse.newBuilder().setIsSuccess(true)
                .setResult(omo.redsteedstudios.sdk.internal.MediaStreamProtos.MediaStreamProto.newBuilder().setMediaStreamId(poi).setPoi(poi)
                        .addAllMedia(mediaStreams.getOrDefault(poi, List.of()))).build();
    }

    /** What the reader did in a question stream: asked there, and which questions they like. */
    private QuestionStreamProtos.QuestionStreamInteractionsResponse questionInteractions(String poi, String profileId) {
        QuestionStreamProtos.QuestionStreamInteractionsProto.Builder result = QuestionStreamProtos.QuestionStreamInteractionsProto.newBuilder();
        for (QuestionProtos.QuestionProto question : questions.getOrDefault(poi, List.of())) {
            if (question.getOwnerProfile().getProfileId().equals(profileId)) result.setIsCommented(true);
            if (likes.getOrDefault(question.getQuestionId(), Set.of()).contains(profileId)) result.addLikedComments(question.getQuestionId());
        }
        return QuestionStreamProtos.QuestionStreamInteractionsResponse.newBuilder().setIsSuccess(true).setResult(result).build();
    }

    /** The owner's edit: text, anonymity and tags; media kept by id, new uploads added. */
    private CommentProtos.CommentUpdateResponse updateComment(String poi, CommentProtos.CommentUpdateRequest request, String profileId) {
        CommentProtos.CommentProto comment = find(poi, request.getCommentId());
        if (comment == null || !comment.getOwnerProfile().getProfileId().equals(profileId)) {
            return CommentProtos.CommentUpdateResponse.newBuilder().setError(error(20003, "Not your comment")).build();
        }
        CommentProtos.CommentProto.Builder builder = comment.toBuilder().setText(request.getText()).setIsAnonymous(request.getIsAnonymous())
                .clearInlineTags().addAllInlineTags(request.getInlineTagsList()).clearMedia();
        for (omo.redsteedstudios.sdk.internal.CommentMediaProtos.CommentMediaProto kept : comment.getMediaList()) {
            if (request.getMediaIdsList().contains(kept.getCommentMediaId())) builder.addMedia(kept);
        }
        for (omo.redsteedstudios.sdk.internal.CommentMediaProtos.MediaUploadProto upload : request.getMediaList()) {
            builder.addMedia(media(poi, upload));
        }
        if (request.getHasNewImage()) builder.setValidationCode(UUID.randomUUID().toString());
        List<CommentProtos.CommentProto> list = stream(poi);
        list.set(list.indexOf(comment), builder.build());
        return CommentProtos.CommentUpdateResponse.newBuilder().setIsSuccess(true).setResult(withCounts(builder.build())).build();
    }

    /** The images of a created comment, uploaded and resized, joined to it by its validation code. */
    private CommentProtos.FinalizeCommentResponse finalizeComment(String poi, CommentProtos.FinalizeCommentRequest request, String profileId) {
        List<CommentProtos.CommentProto> list = stream(poi);
        for (CommentProtos.CommentProto comment : list) {
            if (!request.getValidationCode().isEmpty() && comment.getValidationCode().equals(request.getValidationCode())
                    && comment.getOwnerProfile().getProfileId().equals(profileId)) {
                CommentProtos.CommentProto.Builder builder = comment.toBuilder().clearValidationCode();
                for (omo.redsteedstudios.sdk.internal.CommentMediaProtos.MediaUploadProto upload : request.getUploadMediaList()) {
                    builder.addMedia(media(poi, upload));
                }
                list.set(list.indexOf(comment), builder.build());
                return CommentProtos.FinalizeCommentResponse.newBuilder().setIsSuccess(true).addAllResult(builder.getMediaList()).build();
            }
        }
        return CommentProtos.FinalizeCommentResponse.newBuilder().setError(error(20004, "Unknown validation code")).build();
    }

    /** The account form of the profile screen: names, birthday, gender and the ads consent. */
    private AccountProtos.AccountResponse updateAccount(AccountProtos.UpdateAccountRequest request, String profileId) throws GeneralSecurityException {
        AccountProtos.AccountProto account = accountOf(profileId);
        AccountProtos.AccountProto.Builder builder = account.toBuilder().setBirthday(request.getBirthday()).setGender(request.getGender())
                .setIsAdvAccepted(request.getIsAdvAccepted());
        if (!request.getFirstName().isEmpty()) builder.setFirstName(request.getFirstName());
        if (!request.getLastName().isEmpty()) builder.setLastName(request.getLastName());
        replace(builder.build());
        return AccountProtos.AccountResponse.newBuilder().setIsSuccess(true).setResult(signedIn(builder.build())).build();
    }

    /** The phone zone codes, ordered by the name in the locale asked for. */
    private PhoneZoneCodeProtos.PhoneZoneCodeListResponse phoneZoneCodes(PhoneZoneCodeProtos.PhoneZoneCodeRequestProto request) {
        String[][] zones = {{"852", "Hong Kong", "香港", "香港"}, {"853", "Macau", "澳門", "澳門"}, {"886", "Taiwan", "台灣", "臺灣"},
                {"86", "China", "中國", "中國"}, {"65", "Singapore", "新加坡", "新加坡"}, {"1", "United States", "美國", "美國"}};
        int column = request.getLocale() == PhoneZoneCodeProtos.PhoneZoneCodeRequestProto.orderingByLocale.ZH_TW ? 3 : 2;
        List<String[]> sorted = new ArrayList<>(List.of(zones));
        sorted.sort((a, b) -> a[column].compareTo(b[column]));
        PhoneZoneCodeProtos.PhoneZoneCodeListResponse.Builder response = PhoneZoneCodeProtos.PhoneZoneCodeListResponse.newBuilder().setIsSuccess(true);
        for (int i = 0; i < sorted.size(); i++) {
            String[] zone = sorted.get(i);
            response.addResult(PhoneZoneCodeProtos.PhoneZoneCodeProto.newBuilder().setPhoneZoneCodeId("zone-" + zone[0]).setNumber(zone[0]).setPosition(i)
                    .setName(PhoneZoneCodeProtos.PhoneZoneCodeProto.PhoneZoneCodeName.newBuilder().setEn(zone[1]).setZhHk(zone[2]).setZhTw(zone[3])));
        }
        return response.build();
    }

    /** Upload credentials for the signed-in account: its own folder (identity) in the upload bucket. */
    private AwsCredentialProtos.UploadTokenCredentialsResponse uploadToken(String profileId) {
        return AwsCredentialProtos.UploadTokenCredentialsResponse.newBuilder().setIsSuccess(true)
                .setResult(AwsCredentialProtos.UploadTokenCredentialsProto.newBuilder()
                        .setBucket("omo-uploads").setIdentityId("identity-" + accountOf(profileId).getAccountId())
                        .setS3Region("ap-southeast-1").setCognitoRegion("ap-southeast-1")
                        .setWebIdentityCredentials(AwsCredentialProtos.WebIdentityCredentials.newBuilder()
                                .setWebIdentityToken(UUID.randomUUID().toString()).setRoleArn("arn:aws:iam::000000000000:role/upload")))
                .build();
    }

    /** The image resizer (API Gateway, JSON): answers the sizes of the uploaded key as URLs, or an error for no key. */
    /** The consent pixels the app sent (the cmpg hosts reach this server through HttpsFront), each as its query. */
    public final List<String> pixels = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** A tracking pixel: keeps the request's query and answers a 1x1 GIF. */
    private void pixel(HttpExchange exchange) throws IOException {
        requestCount.incrementAndGet();
        pixels.add(exchange.getRequestURI().getRawQuery());
        java.io.ByteArrayOutputStream gif = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(1, 1, java.awt.image.BufferedImage.TYPE_BYTE_INDEXED), "gif", gif);
        exchange.getResponseHeaders().set("Content-Type", "image/gif");
        exchange.sendResponseHeaders(200, gif.size());
        try (OutputStream out = exchange.getResponseBody()) {
            gif.writeTo(out);
        }
    }

    private synchronized void resize(HttpExchange exchange) throws IOException {
        requestCount.incrementAndGet();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Matcher key = Pattern.compile("\"key\"\\s*:\\s*\"([^\"]+)\"").matcher(body);
        String json;
        if (!key.find()) {
            json = "{\"errorMessage\":\"No key\"}";
        } else {
            String base = "https://images.media.example/" + key.group(1).replaceAll("\\.jpg$", "");
            json = "{\"key\":\"" + key.group(1) + "\",\"original\":\"" + base + ".jpg\",\"timeSpent\":0.1,\"results\":{\"small\":\""
                    + base + "_small.jpg\",\"medium\":\"" + base + "_medium.jpg\"}}";
        }
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The key an account is kept under: its e-mail, or its phone when it signed up by SMS. */
    private static String keyOf(AccountProtos.AccountProto account) {
        return account.getEmail().isEmpty() ? account.getPhone() : account.getEmail();
    }

    private void replace(AccountProtos.AccountProto account) {
        accountsByEmail.put(keyOf(account), account);
    }

    /** An SMS code is "sent": the number waits for that code. */
    private PhoneAuthProtos.PhoneLoginResponse phoneLogin(PhoneAuthProtos.PhoneLoginRequest request) {
        if (!request.getPhone().matches("\\+?\\d{8,15}")) {
            return PhoneAuthProtos.PhoneLoginResponse.newBuilder().setError(error(10006, "Invalid phone number")).build();
        }
        sendCode(request.getPhone(), request);
        return PhoneAuthProtos.PhoneLoginResponse.newBuilder().setIsSuccess(true).build();
    }

    private void sendCode(String phone, com.google.protobuf.Message request) {
        pendingPhones.put(phone, request);
        smsCodes.put(phone, String.format("%04d", random.nextInt(10_000)));
    }

    /** Whether the number waits for a code for this kind of request and the code is the one sent to it. */
    private boolean validCode(String phone, String code, Class<?> kind) {
        return kind.isInstance(pendingPhones.get(phone)) && code.equals(smsCodes.get(phone));
    }

    private PhoneAuthProtos.PhoneLoginVerifyResponse phoneLoginVerify(PhoneAuthProtos.PhoneLoginVerifyRequest request) throws GeneralSecurityException {
        if (!validCode(request.getPhone(), request.getCode(), PhoneAuthProtos.PhoneLoginRequest.class)) {
            return PhoneAuthProtos.PhoneLoginVerifyResponse.newBuilder().setError(error(2403, "Wrong SMS code")).build();
        }
        pendingPhones.remove(request.getPhone());
        smsCodes.remove(request.getPhone());
        AccountProtos.AccountProto account = accountsByEmail.get(request.getPhone());
        if (account == null) {
            account = phoneAccount(request.getPhone(), "", "", request.getPhone());
        }
        return PhoneAuthProtos.PhoneLoginVerifyResponse.newBuilder().setIsSuccess(true).setResult(signedIn(account.toBuilder().setNewlyRegistered(false).build())).build();
    }

    private AccountProtos.AccountProto phoneAccount(String phone, String firstName, String lastName, String displayName) {
        AccountProtos.AccountProto account = newAccount(phone, firstName, lastName, displayName);
        accountsByEmail.remove(phone);
        account = account.toBuilder().setEmail("").setPhone(phone).setPhoneStatus(AccountProtos.PhoneStatus.VERIFIED_NUMBER).build();
        replace(account);
        return account;
    }

    private PhoneAuthProtos.PhoneRegisterResponse phoneRegister(PhoneAuthProtos.PhoneRegisterRequest request) {
        if (accountsByEmail.containsKey(request.getPhone()) || !request.getPhone().matches("\\+?\\d{8,15}")) {
            return PhoneAuthProtos.PhoneRegisterResponse.newBuilder().setError(error(10008, "Phone number taken or invalid")).build();
        }
        sendCode(request.getPhone(), request);
        return PhoneAuthProtos.PhoneRegisterResponse.newBuilder().setIsSuccess(true).build();
    }

    private PhoneAuthProtos.PhoneRegisterVerifyResponse phoneRegisterVerify(PhoneAuthProtos.PhoneRegisterVerifyRequest request) throws GeneralSecurityException {
        if (!validCode(request.getPhone(), request.getCode(), PhoneAuthProtos.PhoneRegisterRequest.class)) {
            return PhoneAuthProtos.PhoneRegisterVerifyResponse.newBuilder().setError(error(2403, "Wrong SMS code")).build();
        }
        smsCodes.remove(request.getPhone());
        PhoneAuthProtos.PhoneRegisterRequest registration = (PhoneAuthProtos.PhoneRegisterRequest) pendingPhones.remove(request.getPhone());
        AccountProtos.AccountProto account = phoneAccount(request.getPhone(), registration.getFirstName(), registration.getLastName(), registration.getProfileName())
                .toBuilder().setBirthday(registration.getBirthday()).setGender(registration.getGender())
                .setIsAdvAccepted(registration.getIsAdvAccepted()).setIsTncAccepted(registration.getIsTncAccepted()).build();
        replace(account);
        return PhoneAuthProtos.PhoneRegisterVerifyResponse.newBuilder().setIsSuccess(true).setResult(signedIn(account)).build();
    }

    /** Fills in the signed-in account with what the finalisation form sent (consents included). */
    private AccountProtos.AccountFinalizeResponse finalizeAccount(AccountProtos.AccountFinalizeRequest request, String profileId) throws GeneralSecurityException {
        AccountProtos.AccountProto account = accountOf(profileId);
        AccountProtos.AccountProto.Builder builder = account.toBuilder()
                .setFirstName(request.getFirstName()).setLastName(request.getLastName())
                .setBirthday(request.getBirthday()).setGender(request.getGender()).setAgeGroupId(request.getAgeGroupId())
                .setIsAdvAccepted(request.getIsAdvAccepted()).setIsTncAccepted(request.getIsTncAccepted())
                .setNewlyRegistered(false);
        if (!request.getEmail().isEmpty() && account.getEmail().isEmpty()) {
            builder.setEmail(request.getEmail());
        }
        if (!request.getDisplayName().isEmpty()) {
            for (int i = 0; i < builder.getProfilesCount(); i++) {
                builder.setProfiles(i, builder.getProfiles(i).toBuilder().setDisplayName(request.getDisplayName()));
            }
        }
        accountsByEmail.remove(keyOf(account));
        replace(builder.build());
        return AccountProtos.AccountFinalizeResponse.newBuilder().setIsSuccess(true).setResult(signedIn(builder.build())).build();
    }

    private UtilityProtos.EmptyResponse resendVerificationEmail(EmailAuthProtos.VerificationEmailRequest request) {
        if (!accountsByEmail.containsKey(request.getEmail())) {
            return UtilityProtos.EmptyResponse.newBuilder().setError(error(10009, "Unknown e-mail")).build();
        }
        verificationEmails.add(request.getEmail());
        return UtilityProtos.EmptyResponse.newBuilder().setIsSuccess(true).build();
    }

    /** One device (fingerprint) holds an account's session; another one is over the limit until it switches over. */
    private SessionProtos.CheckSessionCountResponse checkSessionCount(SessionProtos.CheckSessionCountRequest request, String profileId) {
        String account = accountOf(profileId).getAccountId();
        String holder = sessionHolder.putIfAbsent(account, request.getFingerprint());
        return SessionProtos.CheckSessionCountResponse.newBuilder().setIsSuccess(true)
                .addResult(SessionProtos.IdentifierSessionLimitExceeded.newBuilder().setIdentifier(account)
                        .setSessionLimitExceeded(holder != null && !holder.equals(request.getFingerprint())))
                .build();
    }

    private SessionProtos.SwitchOverSessionResponse switchOverSession(SessionProtos.SwitchOverSessionRequest request, String profileId) {
        sessionHolder.put(accountOf(profileId).getAccountId(), request.getFingerprint());
        return SessionProtos.SwitchOverSessionResponse.newBuilder().setIsSuccess(true).build();
    }

    /** The same rule for reading access: the first device keeps it until another one switches over. */
    private final Map<String, String> accessHolder = new HashMap<>();

    private SessionProtos.CheckAccessCountResponse checkAccessCount(SessionProtos.CheckAccessCountRequest request, String profileId) {
        String holder = accessHolder.putIfAbsent(accountOf(profileId).getAccountId(), request.getFingerprint());
        return SessionProtos.CheckAccessCountResponse.newBuilder().setIsSuccess(true)
                .setResult(SessionProtos.AccessCountProto.newBuilder().setFirstLoginDevice(holder == null ? request.getFingerprint() : holder)
                        .setAccessLimitExceeded(holder != null && !holder.equals(request.getFingerprint())))
                .build();
    }

    private SessionProtos.SwitchOverAccessResponse switchOverAccess(SessionProtos.SwitchOverAccessRequest request, String profileId) {
        accessHolder.put(accountOf(profileId).getAccountId(), request.getFingerprint());
        return SessionProtos.SwitchOverAccessResponse.newBuilder().setIsSuccess(true).build();
    }

    private SnsLinkProtos.LinkSnsResponse linkSns(SnsLinkProtos.LinkSnsRequest request, String profileId) {
        AccountProtos.AccountProto account = accountOf(profileId);
        SnsLinkProtos.AccountShareToken token = SnsLinkProtos.AccountShareToken.newBuilder()
                .setShareTokenId(nextId("share-")).setShareToken(request.getShareToken()).setSecret(request.getSecret())
                .setName(request.getName()).setProvider(request.getProvider()).addAllPages(request.getPagesList())
                // a new Facebook link shares to the user's timeline (the SDK has no switch for it)
                .setShareTimeline(request.getProvider() == SnsLinkProtos.SNSProvider.FACEBOOK).build();
        replace(account.toBuilder().addSnsTokens(token).build());
        return SnsLinkProtos.LinkSnsResponse.newBuilder().setIsSuccess(true).setResult(token).build();
    }

    /** The account's share token with that id, replaced by what was sent (a new token after the user signed in again). */
    private SnsLinkProtos.UpdateSnsResponse updateSns(SnsLinkProtos.UpdateSnsRequest request, String profileId) {
        AccountProtos.AccountProto.Builder account = accountOf(profileId).toBuilder();
        for (int i = 0; i < account.getSnsTokensCount(); i++) {
            if (account.getSnsTokens(i).getShareTokenId().equals(request.getShareTokenId())) {
                SnsLinkProtos.AccountShareToken token = SnsLinkProtos.AccountShareToken.newBuilder()
                        .setShareTokenId(request.getShareTokenId()).setShareToken(request.getShareToken()).setSecret(request.getSecret())
                        .setName(request.getName()).setProvider(request.getProvider()).setShareTimeline(request.getShareTimeline())
                        .addAllPages(request.getPagesList()).build();
                replace(account.setSnsTokens(i, token).build());
                return SnsLinkProtos.UpdateSnsResponse.newBuilder().setIsSuccess(true).setResult(token).build();
            }
        }
        return SnsLinkProtos.UpdateSnsResponse.newBuilder().setError(error(10010, "No such share token")).build();
    }

    private SnsLinkProtos.UnlinkSnsResponse unlinkSns(SnsLinkProtos.UnlinkSnsRequest request, String profileId) {
        AccountProtos.AccountProto account = accountOf(profileId);
        AccountProtos.AccountProto.Builder builder = account.toBuilder().clearSnsTokens();
        boolean found = false;
        for (SnsLinkProtos.AccountShareToken token : account.getSnsTokensList()) {
            if (token.getShareTokenId().equals(request.getShareTokenId())) {
                found = true;
            } else {
                builder.addSnsTokens(token);
            }
        }
        if (!found) {
            return SnsLinkProtos.UnlinkSnsResponse.newBuilder().setError(error(10010, "No such share token")).build();
        }
        replace(builder.build());
        return SnsLinkProtos.UnlinkSnsResponse.newBuilder().setIsSuccess(true).build();
    }

    /** A phone number for the account, not verified yet: an SMS code is sent to it. */
    private AccountProtos.AddPhoneResponse addPhone(AccountProtos.AddPhoneRequest request, String profileId) {
        if (!request.getPhone().matches("\\+\\d{8,15}")) {
            return AccountProtos.AddPhoneResponse.newBuilder().setError(error(10006, "Invalid phone number")).build();
        }
        AccountProtos.AccountProto changed = accountOf(profileId).toBuilder().setPhone(request.getPhone())
                .setPhoneStatus(AccountProtos.PhoneStatus.TEMPORARY_NUMBER).build();
        replace(changed);
        sendCode(request.getPhone(), request);
        return AccountProtos.AddPhoneResponse.newBuilder().setIsSuccess(true).setResult(changed).build();
    }

    /** The added number is verified by the code sent to it. */
    private PhoneAuthProtos.PhoneEditVerifyResponse phoneEditVerify(PhoneAuthProtos.PhoneEditVerifyRequest request, String profileId) {
        AccountProtos.AccountProto account = accountOf(profileId);
        if (!account.getPhone().equals(request.getPhone()) || !validCode(request.getPhone(), request.getCode(), AccountProtos.AddPhoneRequest.class)) {
            return PhoneAuthProtos.PhoneEditVerifyResponse.newBuilder().setError(error(2403, "Wrong SMS code")).build();
        }
        pendingPhones.remove(request.getPhone());
        smsCodes.remove(request.getPhone());
        AccountProtos.AccountProto changed = account.toBuilder().setPhoneStatus(AccountProtos.PhoneStatus.VERIFIED_NUMBER).build();
        replace(changed);
        return PhoneAuthProtos.PhoneEditVerifyResponse.newBuilder().setIsSuccess(true).setResult(changed).build();
    }

    private AccountProtos.AddEmailResponse addEmail(AccountProtos.AddEmailRequest request, String profileId) {
        AccountProtos.AccountProto account = accountOf(profileId);
        if (accountsByEmail.containsKey(request.getEmail()) || !request.getEmail().contains("@")) {
            return AccountProtos.AddEmailResponse.newBuilder().setError(error(10002, "E-mail already registered or invalid")).build();
        }
        accountsByEmail.remove(keyOf(account));
        AccountProtos.AccountProto changed = account.toBuilder().setEmail(request.getEmail()).setIsEmailVerified(false).build();
        replace(changed);
        return AccountProtos.AddEmailResponse.newBuilder().setIsSuccess(true).setResult(changed).build();
    }

    private ProfileProtos.ProfileResponse updateProfile(ProfileProtos.UpdateProfileRequest request, String profileId) {
        AccountProtos.AccountProto account = accountOf(profileId);
        AccountProtos.AccountProto.Builder builder = account.toBuilder();
        ProfileProtos.ProfileProto changed = null;
        for (int i = 0; i < builder.getProfilesCount(); i++) {
            if (builder.getProfiles(i).getProfileId().equals(profileId)) {
                changed = builder.getProfiles(i).toBuilder().setDisplayName(request.getDisplayName()).build();
                builder.setProfiles(i, changed);
            }
        }
        replace(builder.build());
        return ProfileProtos.ProfileResponse.newBuilder().setIsSuccess(true).setResult(changed).build();
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        requestCount.incrementAndGet();
        byte[] body = exchange.getRequestBody().readAllBytes();
        String path = exchange.getRequestURI().getRawPath();
        Map<Pattern, Route> table = "GET".equals(exchange.getRequestMethod()) ? gets : posts;
        try {
            for (Map.Entry<Pattern, Route> route : table.entrySet()) {
                Matcher matcher = route.getKey().matcher(path);
                if (matcher.matches()) {
                    String who = profileOfToken(exchange.getRequestHeaders().getFirst("Authorization"));
                    send(exchange, 200, route.getValue().answer(matcher, query(exchange.getRequestURI().getRawQuery()), body, who).toByteArray());
                    return;
                }
            }
            send(exchange, 404, UtilityProtos.EmptyResponse.newBuilder().setError(error(404, "Not found: " + path)).build().toByteArray());
        } catch (Unauthorized e) {
            send(exchange, 401, UtilityProtos.EmptyResponse.newBuilder().setError(error(401, "Unauthorized")).build().toByteArray());
        } catch (InvalidProtocolBufferException e) {
            send(exchange, 400, UtilityProtos.EmptyResponse.newBuilder().setError(error(400, e.getMessage())).build().toByteArray());
        } catch (Exception e) {
            send(exchange, 500, UtilityProtos.EmptyResponse.newBuilder().setError(error(500, String.valueOf(e))).build().toByteArray());
        }
    }

    private static void send(HttpExchange exchange, int status, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "application/x-protobuf");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static UtilityProtos.Error error(int code, String message) {
        return UtilityProtos.Error.newBuilder().setCode(code).setMessage(message).build();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    map.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
                }
            }
        }
        return map;
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private String nextId(String prefix) {
        return prefix + ids.incrementAndGet();
    }

    // ---- settings

    private AppProtos.AppSettingsResponse settings() {
        AppProtos.AppSettingsResponse.SettingsProto.Builder settings = AppProtos.AppSettingsResponse.SettingsProto.newBuilder()
                .setColor("#1565C0")
                .setHeaderColor("#1565C0")
                .setBackButtonColor("#FFFFFF")
                .setRegistrationFlow(AppProtos.AppSettingsResponse.RegistrationFlow.EMAIL_FIRST)
                .setShowAgeGroups(true)
                .setSubscriptionSettings(AppProtos.AppSettingsResponse.subscriptionSettingsProto.newBuilder().setIsSubscriptionOn(true))
                .setReCaptchaSettings(AppProtos.AppSettingsResponse.reCaptchaSettingsProto.newBuilder().setEnabled(false)
                        .setAndroid(AppProtos.AppSettingsResponse.reCaptchaSettingsProto.AndroidProto.newBuilder().setSiteKey("site-key")))
                .setPhoneAuthSettings(AppProtos.AppSettingsResponse.PhoneAuthSettingsProto.newBuilder().setCodeValidationTime(300));
        for (String provider : new String[]{"facebook", "google", "line", "twitter"}) {
            settings.addSnsProviders(AppProtos.AppSettingsResponse.SnsProvidersProto.newBuilder().setProvider(provider).setEnabled(true));
        }
        String[][] fields = {{"firstName", "false", "true"}, {"lastName", "false", "true"}, {"displayName", "false", "true"}, {"gender", "false", "true"},
                {"birthday", "false", "true"}, {"promotion", "true", "true"}, {"ageGroup", "true", "false"}};
        for (String[] field : fields) {
            settings.addInputFields(AppProtos.AppSettingsResponse.InputFieldProto.newBuilder().setName(field[0])
                    .setOptional(Boolean.parseBoolean(field[1])).setVisible(Boolean.parseBoolean(field[2])));
        }
        settings.addMeterInformation(AppProtos.AppSettingsResponse.MeterInformationProto.newBuilder().setType("article").setCount(5).setCooldown("24"));
        settings.addMeterInformation(AppProtos.AppSettingsResponse.MeterInformationProto.newBuilder().setType("general").setCount(10).setCooldown("24"));
        int[][] ages = {{0, 17}, {18, 24}, {25, 34}, {35, 44}, {45, 54}, {55, 120}};
        for (int[] age : ages) {
            settings.addAgeGroups(AgeGroupProtos.AgeGroupProto.newBuilder().setAgeGroupId(age[0] + "-" + age[1]).setMinAge(age[0]).setMaxAge(age[1]));
        }
        addInputFields(settings);
        return AppProtos.AppSettingsResponse.newBuilder().setIsSuccess(true).setResult(settings).build();
    }

    /** The registration and profile form's fields, all shown and optional; names as the SDK's SettingsModel.InputName reads them. */
    private static void addInputFields(AppProtos.AppSettingsResponse.SettingsProto.Builder settings) {
        for (String name : new String[]{"firstName", "lastName", "displayName", "gender", "birthday", "promotion", "ageGroup"}) {
            settings.addInputFields(AppProtos.AppSettingsResponse.InputFieldProto.newBuilder().setName(name)
                    .setOptional(true).setVisible(true));
        }
    }

    // ---- sign-in

    private AccountProtos.AccountProto newAccount(String email, String firstName, String lastName, String displayName) {
        String accountId = nextId("account-");
        AccountProtos.AccountProto account = AccountProtos.AccountProto.newBuilder()
                .setAccountId(accountId)
                .setEmail(email)
                .setFirstName(firstName)
                .setLastName(lastName)
                .setIsEmailVerified(true)
                .setIsTncAccepted(true)
                .setNewlyRegistered(true)
                .setStatus(AccountProtos.AccountStatus.ACTIVE_ACCOUNT)
                .addProfiles(ProfileProtos.ProfileProto.newBuilder()
                        .setProfileId(nextId("profile-"))
                        .setAccountId(accountId)
                        .setDisplayName(displayName)
                        .setIsPublic(true)
                        .setStatus(ProfileProtos.ProfileStatus.ACTIVE_PROFILE))
                .build();
        accountsByEmail.put(email, account);
        return account;
    }

    /** The account as a sign-in answers it: each profile with a fresh access token, and a refresh token. */
    private AccountProtos.AccountProto signedIn(AccountProtos.AccountProto account) throws GeneralSecurityException {
        AccountProtos.AccountProto.Builder builder = account.toBuilder().clearProfiles();
        for (ProfileProtos.ProfileProto profile : account.getProfilesList()) {
            builder.addProfiles(profile.toBuilder().setAccessToken(jwt(profile.getProfileId())));
        }
        String refreshToken = UUID.randomUUID().toString();
        accountByRefreshToken.put(refreshToken, keyOf(account));
        return builder.setRefreshToken(refreshToken).build();
    }

    private EmailAuthProtos.EmailLoginResponse emailLogin(EmailAuthProtos.EmailLoginRequest request) throws GeneralSecurityException {
        if (request.getPassword().length() < 6 || !request.getPassword().equals(passwords.getOrDefault(request.getEmail(), request.getPassword()))) {
            return EmailAuthProtos.EmailLoginResponse.newBuilder().setError(error(2003, "Wrong e-mail or password")).build();
        }
        AccountProtos.AccountProto account = accountsByEmail.get(request.getEmail());
        if (account == null) {
            account = newAccount(request.getEmail(), "", "", request.getEmail().split("@")[0]);
            passwords.put(request.getEmail(), request.getPassword());
        }
        return EmailAuthProtos.EmailLoginResponse.newBuilder().setIsSuccess(true).setResult(signedIn(account.toBuilder().setNewlyRegistered(false).build())).build();
    }

    private EmailAuthProtos.EmailRegisterResponse emailRegister(EmailAuthProtos.EmailRegisterRequest request) throws GeneralSecurityException {
        if (accountsByEmail.containsKey(request.getEmail())) {
            return EmailAuthProtos.EmailRegisterResponse.newBuilder().setError(error(10002, "E-mail already registered")).build();
        }
        AccountProtos.AccountProto account = newAccount(request.getEmail(), request.getFirstName(), request.getLastName(), request.getProfileName())
                .toBuilder().setBirthday(request.getBirthday()).setGender(request.getGender())
                .setIsAdvAccepted(request.getIsAdvAccepted()).setIsTncAccepted(request.getIsTncAccepted()).setIsEmailVerified(false).build();
        accountsByEmail.put(request.getEmail(), account);
        passwords.put(request.getEmail(), request.getPassword());
        verificationEmails.add(request.getEmail());
        registrationCaptchas.put(request.getEmail(), request.getReCaptchaToken().getToken());
        return EmailAuthProtos.EmailRegisterResponse.newBuilder().setIsSuccess(true).setResult(signedIn(account)).build();
    }

    /** The last social sign-in request of each provider (its token, and Twitter's token secret). */
    public final Map<String, TokenAuthProtos.TokenLoginRequest> socialLogins = new java.util.concurrent.ConcurrentHashMap<>();

    private AccountProtos.AccountResponse socialLogin(String provider, TokenAuthProtos.TokenLoginRequest request) throws GeneralSecurityException {
        socialLogins.put(provider, request);
        // Twitter signs in by OAuth 1: its token goes with a token secret
        if (request.getAccessToken().isEmpty() || (provider.equals("twitter") && request.getTokenSecret().isEmpty())) {
            return AccountProtos.AccountResponse.newBuilder().setError(error(10003, "No " + provider + " token")).build();
        }
        String email = provider + "-" + Integer.toHexString(request.getAccessToken().hashCode()) + "@" + provider + ".example";
        AccountProtos.AccountProto account = accountsByEmail.get(email);
        if (account == null) {
            account = newAccount(email, "", "", provider + " user").toBuilder()
                    .addSocialProviders(AccountProtos.socialProvider.newBuilder().setProvider(provider).setProviderUid(request.getAccessToken())).build();
            accountsByEmail.put(email, account);
        }
        return AccountProtos.AccountResponse.newBuilder().setIsSuccess(true).setResult(signedIn(account)).build();
    }

    private CodeAuthProtos.AuthCodeAutoLoginResponse autoLoginCode(String profileId) throws Unauthorized {
        String code = UUID.randomUUID().toString();
        accountByAutoLoginCode.put(code, keyOf(accountOf(required(profileId))));
        return CodeAuthProtos.AuthCodeAutoLoginResponse.newBuilder().setIsSuccess(true)
                .setResult(CodeAuthProtos.AuthCodeAutoLoginProto.newBuilder().setCode(code).setAutoLogin(true)).build();
    }

    private CodeAuthProtos.AuthCodeLoginResponse codeLogin(CodeAuthProtos.AuthCodeLoginRequest request) throws GeneralSecurityException {
        String email = accountByAutoLoginCode.remove(request.getCode());
        if (email == null) {
            return CodeAuthProtos.AuthCodeLoginResponse.newBuilder().setError(error(10004, "Unknown code")).build();
        }
        return CodeAuthProtos.AuthCodeLoginResponse.newBuilder().setIsSuccess(true).setResult(signedIn(accountsByEmail.get(email))).build();
    }

    // ---- tokens

    private String jwt(String profileId) throws GeneralSecurityException {
        Base64.Encoder encoder = Base64.getUrlEncoder().withoutPadding();
        long now = System.currentTimeMillis() / 1000;
        String header = encoder.encodeToString("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8));
        String payload = encoder.encodeToString(("{\"sub\":\"" + profileId + "\",\"iat\":" + now + ",\"exp\":" + (now + TOKEN_SECONDS) + "}").getBytes(StandardCharsets.UTF_8));
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(secret, "HmacSHA256"));
        String signature = encoder.encodeToString(mac.doFinal((header + "." + payload).getBytes(StandardCharsets.UTF_8)));
        return header + "." + payload + "." + signature;
    }

    /** The profile id of a valid, unexpired token of this server, else null. */
    private String profileOfToken(String authorization) throws GeneralSecurityException {
        if (authorization == null) {
            return null;
        }
        String token = authorization.startsWith("Bearer ") ? authorization.substring(7) : authorization;
        String[] parts = token.split("\\.");
        if (parts.length != 3) {
            return null;
        }
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(secret, "HmacSHA256"));
        String expected = Base64.getUrlEncoder().withoutPadding().encodeToString(mac.doFinal((parts[0] + "." + parts[1]).getBytes(StandardCharsets.UTF_8)));
        if (!expected.equals(parts[2])) {
            return null;
        }
        String payload = new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8);
        Matcher sub = Pattern.compile("\"sub\":\"([^\"]+)\"").matcher(payload);
        Matcher exp = Pattern.compile("\"exp\":(\\d+)").matcher(payload);
        if (!sub.find() || !exp.find() || Long.parseLong(exp.group(1)) < System.currentTimeMillis() / 1000) {
            return null;
        }
        return sub.group(1);
    }

    private static String required(String profileId) throws Unauthorized {
        if (profileId == null) {
            throw new Unauthorized();
        }
        return profileId;
    }

    private TokenAuthProtos.NewAccessTokenResponse newAccessToken(TokenAuthProtos.NewAccessTokenRequest request) throws GeneralSecurityException, Unauthorized {
        String email = accountByRefreshToken.get(request.getRefreshToken());
        if (email == null) {
            throw new Unauthorized();
        }
        for (ProfileProtos.ProfileProto profile : accountsByEmail.get(email).getProfilesList()) {
            if (profile.getProfileId().equals(request.getProfileId())) {
                return TokenAuthProtos.NewAccessTokenResponse.newBuilder().setIsSuccess(true).setResult(jwt(profile.getProfileId())).build();
            }
        }
        return TokenAuthProtos.NewAccessTokenResponse.newBuilder().setError(error(10005, "No such profile")).build();
    }

    /** The entitlement check stays in force: no account here is entitled. */
    private TokenAuthProtos.IsUserEntitledResponse entitlement(String profileId) throws Unauthorized {
        required(profileId);
        return TokenAuthProtos.IsUserEntitledResponse.newBuilder().setIsSuccess(true)
                .setResult(TokenAuthProtos.IsUserEntitledProto.newBuilder().setIsEntitled(false)).build();
    }

    // ---- accounts

    private AccountProtos.AccountProto accountOf(String profileId) {
        for (AccountProtos.AccountProto account : accountsByEmail.values()) {
            for (ProfileProtos.ProfileProto profile : account.getProfilesList()) {
                if (profile.getProfileId().equals(profileId)) {
                    return account;
                }
            }
        }
        throw new IllegalStateException("No account of " + profileId);
    }

    private ProfileProtos.ProfileProto profileOf(String profileId) {
        for (ProfileProtos.ProfileProto profile : accountOf(profileId).getProfilesList()) {
            if (profile.getProfileId().equals(profileId)) {
                return profile;
            }
        }
        throw new IllegalStateException("No profile " + profileId);
    }

    // ---- comments

    private List<CommentProtos.CommentProto> stream(String poi) {
        return comments.computeIfAbsent(poi, k -> new ArrayList<>());
    }

    private CommentProtos.CommentProto withCounts(CommentProtos.CommentProto comment) {
        int replies = 0;
        for (CommentProtos.CommentProto c : stream(comment.getPoi())) {
            if (c.getParentCommentId().equals(comment.getCommentId())) {
                replies++;
            }
        }
        return comment.toBuilder()
                .setUpVoteCount(upVotes.getOrDefault(comment.getCommentId(), Set.of()).size())
                .setDownVoteCount(downVotes.getOrDefault(comment.getCommentId(), Set.of()).size())
                .setReplyCount(replies)
                .build();
    }

    /** A page of comments whose parent is parentId, after offsetCommentId, newest first, at most limit. */
    private List<CommentProtos.CommentProto> page(String poi, String parentId, Map<String, String> query) {
        List<CommentProtos.CommentProto> list = new ArrayList<>();
        for (CommentProtos.CommentProto c : stream(poi)) {
            if (c.getParentCommentId().equals(parentId)) {
                list.add(0, withCounts(c));
            }
        }
        String offset = query.getOrDefault("offsetCommentId", "");
        int start = 0;
        for (int i = 0; i < list.size() && !offset.isEmpty(); i++) {
            if (list.get(i).getCommentId().equals(offset)) {
                start = i + 1;
            }
        }
        int limit = Integer.parseInt(query.getOrDefault("limit", "20"));
        return list.subList(Math.min(start, list.size()), Math.min(start + limit, list.size()));
    }

    private CommentStreamProtos.CommentStreamResponse commentStream(String poi, Map<String, String> query) {
        int roots = 0;
        for (CommentProtos.CommentProto c : stream(poi)) {
            if (c.getParentCommentId().isEmpty()) {
                roots++;
            }
        }
        return CommentStreamProtos.CommentStreamResponse.newBuilder().setIsSuccess(true)
                .setResult(CommentStreamProtos.CommentStreamProto.newBuilder()
                        .setCommentStreamId(poi).setPoi(poi)
                        .addAllComments(withNewestReply(page(poi, "", query)))
                        .setCommentCount(stream(poi).size())
                        .setRootCommentCount(roots))
                .build();
    }

    /** The comments of a list page, each with its newest reply (the rest come page by page from replies). */
    private List<CommentProtos.CommentProto> withNewestReply(List<CommentProtos.CommentProto> comments) {
        List<CommentProtos.CommentProto> list = new ArrayList<>();
        for (CommentProtos.CommentProto c : comments) {
            list.add(c.toBuilder().addAllReplies(page(c.getPoi(), c.getCommentId(), Map.of("limit", "1"))).build());
        }
        return list;
    }

    private CommentProtos.RepliesResponse replies(String poi, Map<String, String> query) {
        String parentId = query.getOrDefault("parentCommentId", "");
        CommentProtos.RepliesResponseProto.Builder result = CommentProtos.RepliesResponseProto.newBuilder();
        for (CommentProtos.CommentProto c : stream(poi)) {
            if (c.getCommentId().equals(parentId)) {
                result.setParentComment(withCounts(c));
            }
        }
        List<CommentProtos.CommentProto> page = page(poi, parentId, query);
        return CommentProtos.RepliesResponse.newBuilder().setIsSuccess(true)
                .setResult(result.addAllComments(page).setCommentCount(result.getParentComment().getReplyCount())).build();
    }

    private CommentStreamProtos.CommentStreamInteractionsResponse interactions(String poi, String profileId) {
        CommentStreamProtos.CommentStreamInteractionsProto.Builder result = CommentStreamProtos.CommentStreamInteractionsProto.newBuilder();
        for (CommentProtos.CommentProto c : stream(poi)) {
            String id = c.getCommentId();
            if (profileId != null) {
                if (upVotes.getOrDefault(id, Set.of()).contains(profileId)) result.addUpVotedComments(id);
                if (downVotes.getOrDefault(id, Set.of()).contains(profileId)) result.addDownVotedComments(id);
                if (reports.getOrDefault(id, Set.of()).contains(profileId)) result.addReportedComments(id);
                if (c.getOwnerProfile().getProfileId().equals(profileId)) result.setIsCommented(true);
            }
        }
        return CommentStreamProtos.CommentStreamInteractionsResponse.newBuilder().setIsSuccess(true).setResult(result).build();
    }

    /** A new comment, or with a comment id a reply to that comment. */
    private CommentProtos.NewCommentResponse createComment(String poi, CommentProtos.NewCommentRequest request, String profileId) {
        if (request.getText().trim().isEmpty() && request.getStickerId().isEmpty() && !request.getHasImage()) {
            return CommentProtos.NewCommentResponse.newBuilder().setError(error(20001, "Empty comment")).build();
        }
        ProfileProtos.ProfileProto owner = profileOf(profileId);
        CommentProtos.CommentProto.Builder comment = CommentProtos.CommentProto.newBuilder()
                .setCommentId(nextId("comment-"))
                .setCommentStreamId(poi)
                .setPoi(poi)
                .setParentCommentId(request.getCommentId())
                .setText(request.getText())
                .setIsAnonymous(request.getIsAnonymous())
                .setCreatedAt(java.time.Instant.now().truncatedTo(java.time.temporal.ChronoUnit.MILLIS).toString())
                .addAllInlineTags(request.getInlineTagsList())
                .setOwnerProfile(request.getIsAnonymous() ? owner.toBuilder().setDisplayName("").setImage("").build() : owner.toBuilder().clearAccessToken().build());
        if (request.hasRating()) {
            comment.setRating(omo.redsteedstudios.sdk.internal.RatingProtos.RatingProto.newBuilder()
                    .setRatingTypeId(request.getRating().getRatingType()).setPoi(poi).setProfileId(profileId)
                    .addAllValues(request.getRating().getValuesList()));
        }
        if (!request.getStickerId().isEmpty()) {
            comment.setSticker(omo.redsteedstudios.sdk.internal.StickerProtos.StickerProto.newBuilder().setStickerId(request.getStickerId())
                    .setUrl("https://images.media.example/stickers/" + request.getStickerPackageId() + "/" + request.getStickerId() + ".png"));
        }
        if (request.getHasImage()) {
            comment.setValidationCode(UUID.randomUUID().toString());
        }
        stream(poi).add(comment.build());
        if (!request.getAutoShareTo().getFacebook().isEmpty() || request.getAutoShareTo().getFacebookPageTokensCount() > 0 || request.getAutoShareTo().hasTwitter()) {
            shares.put(comment.getCommentId(), request.getAutoShareTo());
        }
        return CommentProtos.NewCommentResponse.newBuilder().setIsSuccess(true).setResult(withCounts(comment.build())).build();
    }

    private CommentProtos.CommentProto find(String poi, String commentId) {
        for (CommentProtos.CommentProto c : stream(poi)) {
            if (c.getCommentId().equals(commentId)) {
                return c;
            }
        }
        return null;
    }

    private CommentProtos.CommentVoteResponse vote(String poi, String kind, String commentId, String profileId) {
        CommentProtos.CommentProto comment = find(poi, commentId);
        if (comment == null) {
            return CommentProtos.CommentVoteResponse.newBuilder().setError(error(20002, "No such comment")).build();
        }
        upVotes.computeIfAbsent(commentId, k -> new HashSet<>()).remove(profileId);
        downVotes.computeIfAbsent(commentId, k -> new HashSet<>()).remove(profileId);
        if (kind.equals("upVote")) {
            upVotes.get(commentId).add(profileId);
        } else if (kind.equals("downVote")) {
            downVotes.get(commentId).add(profileId);
        }
        return CommentProtos.CommentVoteResponse.newBuilder().setIsSuccess(true).setResult(withCounts(comment)).build();
    }

    private CommentProtos.CommentReportResponse report(String commentId, String profileId) {
        reports.computeIfAbsent(commentId, k -> new HashSet<>()).add(profileId);
        return CommentProtos.CommentReportResponse.newBuilder().setIsSuccess(true).build();
    }

    /** Only the owner deletes; a comment with replies stays, masked as deleted. */
    private CommentProtos.CommentDeleteResponse destroyComment(String poi, String commentId, String profileId) {
        CommentProtos.CommentProto comment = find(poi, commentId);
        if (comment == null || !comment.getOwnerProfile().getProfileId().equals(profileId)) {
            return CommentProtos.CommentDeleteResponse.newBuilder().setError(error(20003, "Not your comment")).build();
        }
        List<CommentProtos.CommentProto> list = stream(poi);
        CommentProtos.CommentProto counted = withCounts(comment);
        if (counted.getReplyCount() > 0) {
            CommentProtos.CommentProto masked = comment.toBuilder().setIsMaskedAsDeleted(true).setText("").build();
            list.set(list.indexOf(comment), masked);
            return CommentProtos.CommentDeleteResponse.newBuilder().setIsSuccess(true).setResult(withCounts(masked)).build();
        }
        list.remove(comment);
        return CommentProtos.CommentDeleteResponse.newBuilder().setIsSuccess(true).setResult(counted).build();
    }

    // ---- questions and answers

    private QuestionProtos.QuestionProto questionWithCounts(QuestionProtos.QuestionProto question) {
        return question.toBuilder()
                .setLikeCount(likes.getOrDefault(question.getQuestionId(), Set.of()).size())
                .setAnswerCount(answers.getOrDefault(question.getQuestionId(), List.of()).size())
                .build();
    }

    private QuestionStreamProtos.QuestionStreamResponse questionStream(String poi, Map<String, String> query) {
        List<QuestionProtos.QuestionProto> list = questions.getOrDefault(poi, List.of());
        int skip = Integer.parseInt(query.getOrDefault("skip", "0"));
        int limit = Integer.parseInt(query.getOrDefault("limit", "20"));
        QuestionStreamProtos.QuestionStreamProto.Builder result = QuestionStreamProtos.QuestionStreamProto.newBuilder()
                .setQuestionCount(list.size());
        int answerCount = 0;
        for (int i = 0; i < list.size(); i++) {
            answerCount += answers.getOrDefault(list.get(i).getQuestionId(), List.of()).size();
            if (i >= skip && i < skip + limit) {
                result.addQuestions(questionWithCounts(list.get(i)));
            }
        }
        return QuestionStreamProtos.QuestionStreamResponse.newBuilder().setIsSuccess(true).setResult(result.setAnswerCount(answerCount)).build();
    }

    private QuestionProtos.NewQuestionResponse createQuestion(String poi, QuestionProtos.NewQuestionRequest request, String profileId) {
        if (request.getText().trim().isEmpty()) {
            return QuestionProtos.NewQuestionResponse.newBuilder().setError(error(30001, "Empty question")).build();
        }
        QuestionProtos.QuestionProto question = QuestionProtos.QuestionProto.newBuilder()
                .setQuestionId(nextId("question-"))
                .setTitle(request.getTitle())
                .setText(request.getText())
                .setIsAnonymous(request.getIsAnonymous())
                .setCreatedAt(java.time.Instant.now().truncatedTo(java.time.temporal.ChronoUnit.MILLIS).toString())
                .setOwnerProfile(profileOf(profileId).toBuilder().clearAccessToken())
                .build();
        questions.computeIfAbsent(poi, k -> new ArrayList<>()).add(question);
        return QuestionProtos.NewQuestionResponse.newBuilder().setIsSuccess(true).setResult(question).build();
    }

    private Message likeQuestion(String poi, String questionId, boolean like, String profileId) {
        Set<String> set = likes.computeIfAbsent(questionId, k -> new HashSet<>());
        if (like) {
            set.add(profileId);
        } else {
            set.remove(profileId);
        }
        for (QuestionProtos.QuestionProto q : questions.getOrDefault(poi, List.of())) {
            if (q.getQuestionId().equals(questionId)) {
                return like ? QuestionProtos.LikeQuestionResponse.newBuilder().setIsSuccess(true).setResult(questionWithCounts(q)).build()
                        : QuestionProtos.RevokeLikeQuestionResponse.newBuilder().setIsSuccess(true).setResult(questionWithCounts(q)).build();
            }
        }
        return QuestionProtos.LikeQuestionResponse.newBuilder().setError(error(30002, "No such question")).build();
    }

    private AnswerProtos.AnswerListResponse answerList(String questionId, Map<String, String> query) {
        List<AnswerProtos.AnswerProto> list = answers.getOrDefault(questionId, List.of());
        int skip = Integer.parseInt(query.getOrDefault("skip", "0"));
        int limit = Integer.parseInt(query.getOrDefault("limit", "20"));
        return AnswerProtos.AnswerListResponse.newBuilder().setIsSuccess(true)
                .addAllResult(list.subList(Math.min(skip, list.size()), Math.min(skip + limit, list.size()))).build();
    }

    private AnswerProtos.NewAnswerResponse createAnswer(String poi, String questionId, AnswerProtos.NewAnswerRequest request, String profileId) {
        boolean known = false;
        for (QuestionProtos.QuestionProto q : questions.getOrDefault(poi, List.of())) {
            known |= q.getQuestionId().equals(questionId);
        }
        if (!known || request.getText().trim().isEmpty()) {
            return AnswerProtos.NewAnswerResponse.newBuilder().setError(error(30003, known ? "Empty answer" : "No such question")).build();
        }
        AnswerProtos.AnswerProto answer = AnswerProtos.AnswerProto.newBuilder()
                .setAnswerId(nextId("answer-"))
                .setText(request.getText())
                .setCreatedAt(java.time.Instant.now().truncatedTo(java.time.temporal.ChronoUnit.MILLIS).toString())
                .setOwnerProfile(profileOf(profileId).toBuilder().clearAccessToken())
                .build();
        answers.computeIfAbsent(questionId, k -> new ArrayList<>()).add(answer);
        return AnswerProtos.NewAnswerResponse.newBuilder().setIsSuccess(true).setResult(answer).build();
    }

    // ---- password reset (the forgot-password screen)

    /** The e-mails that a password reset link was sent to, in order. */
    public final List<String> passwordResets = new ArrayList<>();

    {
        posts.put(Pattern.compile(".*/api/v7/auth/[^/]+/forgetPassword"), (p, q, b, who) -> forgetPassword(AccountProtos.ForgetPasswordRequest.parseFrom(b)));
    }

    /** Answers the same whether an account has the e-mail or not, as such servers do (it tells no one which e-mails are members). */
    private UtilityProtos.EmptyResponse forgetPassword(AccountProtos.ForgetPasswordRequest request) {
        passwordResets.add(request.getEmail());
        return UtilityProtos.EmptyResponse.newBuilder().setIsSuccess(true).build();
    }

    // ---- the pages of terms, privacy policy and marketing consent (registration screens)

    {
        gets.put(Pattern.compile(".*/api/v7/tnc/([^/]+)/get"), (p, q, b, who) -> tncLinks(decode(p.group(1))));
    }

    /** Links to the app's legal pages, one set per app id, on the news site's host. */
    private static TNCProtos.TNCResponse tncLinks(String appId) {
        String base = "https://www.news.example/legal/" + appId;
        return TNCProtos.TNCResponse.newBuilder().setIsSuccess(true).setResult(TNCProtos.TNCProto.newBuilder()
                .setTnc(base + "/terms").setPrivacyPolicy(base + "/privacy").setMarketingConsent(base + "/news-and-offers")
                .setFaq(base + "/faq").setContactUs(base + "/contact")).build();
    }

    // ---- the image categories a comment's photo can be filed under (the create-comment screen)

    private static final List<String> IMAGE_CATEGORIES = List.of("News", "Sport", "Food", "Travel", "Nature", "City life");

    {
        gets.put(Pattern.compile(".*/api/v1/apps/[^/]+/imageCategories/?"), (p, q, b, who) -> imageCategories(q));
    }

    /** The categories whose name holds the query (any case), from skip, at most limit. */
    private static omo.redsteedstudios.sdk.internal.ImageCategoryProtos.ImageCategoryListResponse imageCategories(Map<String, String> query) {
        String text = query.getOrDefault("query", "").toLowerCase(java.util.Locale.ROOT);
        int skip = Integer.parseInt(query.getOrDefault("skip", "0"));
        int limit = Integer.parseInt(query.getOrDefault("limit", "20"));
        omo.redsteedstudios.sdk.internal.ImageCategoryProtos.ImageCategoryListResponse.Builder answer =
                omo.redsteedstudios.sdk.internal.ImageCategoryProtos.ImageCategoryListResponse.newBuilder().setIsSuccess(true);
        int seen = 0;
        for (int i = 0; i < IMAGE_CATEGORIES.size() && answer.getResultCount() < limit; i++) {
            if (IMAGE_CATEGORIES.get(i).toLowerCase(java.util.Locale.ROOT).contains(text) && seen++ >= skip) {
                answer.addResult(omo.redsteedstudios.sdk.internal.ImageCategoryProtos.ImageCategoryProto.newBuilder()
                        .setImageCategoryId("image-category-" + (i + 1)).setName(IMAGE_CATEGORIES.get(i)));
            }
        }
        return answer.build();
    }
}

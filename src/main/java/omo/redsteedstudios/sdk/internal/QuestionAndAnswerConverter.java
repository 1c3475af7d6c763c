/*
 * Translates between protobuf messages and SDK models in both directions, using stateless static
 * methods. Response protos become builder-made models: a stream proto becomes a list of question
 * models, and each question converts its own answers. The caller's poi and the question id are
 * passed down so every nested answer carries them. Request models go out either as string
 * query-parameter maps or as proto request messages. Profile and media conversion is delegated to
 * AuthResponseProtoConverter and CommentResponseConverter.
 */
package omo.redsteedstudios.sdk.internal;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import omo.redsteedstudios.sdk.request_model.AnswerListRequestModel;
import omo.redsteedstudios.sdk.request_model.CreateAnswerRequestModel;
import omo.redsteedstudios.sdk.request_model.CreateQuestionRequestModel;
import omo.redsteedstudios.sdk.request_model.QuestionStreamRequestModel;
import omo.redsteedstudios.sdk.request_model.UpdateAnswerRequestModel;
import omo.redsteedstudios.sdk.request_model.UpdateQuestionRequestModel;
import omo.redsteedstudios.sdk.response_model.AnswerModel;
import omo.redsteedstudios.sdk.response_model.QuestionModel;
import omo.redsteedstudios.sdk.response_model.QuestionStreamModel;

final class QuestionAndAnswerConverter {

    /**
     * Copies the two counts straight from the proto and converts each question in proto order. For
     * example, a proto holding 3 questions gives a model with 3 QuestionModels, all tagged with
     * the same poi argument.
     */
    public static QuestionStreamModel questionStreamModelConverter(QuestionStreamProtos.QuestionStreamProto qspResponse, String poi) {
        QuestionStreamModel.Builder responseModel = new QuestionStreamModel.Builder()
                .questionCount(qspResponse.getQuestionCount())
                .answerCount(qspResponse.getAnswerCount());

        // Starts empty, so a proto with no questions still yields an empty list rather than null.
        List<QuestionModel> questionModels = new ArrayList<>();

        for (QuestionProtos.QuestionProto qp : qspResponse.getQuestionsList()) {
               questionModels.add(questionModelConverter(qp, poi));
        }

        responseModel.questions(questionModels);

        return responseModel.build();
    }

    /**
     * The question's own id is handed to answerListConverter, so each nested AnswerModel gets its
     * parent question id. Question owners go through commentProfileModelConverter, while answer
     * owners go through profileModelConverter.
     */
    public static QuestionModel questionModelConverter(QuestionProtos.QuestionProto qpResponse, String poi) {
        return new QuestionModel.Builder()
                .ownerProfile(AuthResponseProtoConverter.commentProfileModelConverter(qpResponse.getOwnerProfile()))
                .text(qpResponse.getText())
                .createdAt(qpResponse.getCreatedAt())
                .title(qpResponse.getTitle())
                .questionId(qpResponse.getQuestionId())
                .poi(poi)
                .answers(answerListConverter(poi, qpResponse.getQuestionId(), qpResponse.getAnswersList()))
                .answerCount(qpResponse.getAnswerCount())
                .likeCount(qpResponse.getLikeCount())
                .medias(CommentResponseConverter.commentMediaModelsConverter(qpResponse.getMediaList()))
                .anonymous(qpResponse.getIsAnonymous())
                .build();
    }

    /**
     * Numbers are rendered with String.valueOf. For example, limit 20 and skip 40 give
     * {"limit":"20","skip":"40"}. A HashMap keeps no parameter order.
     */
    public static Map<String, String> questionStreamRequestConverter(QuestionStreamRequestModel requestModel) {
        Map<String, String> params = new HashMap<>();
        params.put("limit", String.valueOf(requestModel.getLimit()));
        params.put("skip", String.valueOf(requestModel.getSkip()));
        return params;
    }

    public static Map<String, String> answerListRequestConverter(AnswerListRequestModel requestModel) {
        Map<String, String> params = new HashMap<>();
        params.put("limit", String.valueOf(requestModel.getLimit()));
        params.put("skip", String.valueOf(requestModel.getSkip()));
        // getValue is called on the sort enum, so the request model must have a sort enum set.
        params.put("sort", requestModel.getAnswerListSortEnum().getValue());
        return params;
    }

    /**
     * Only text, title and the anonymous flag are sent. Protobuf string setters throw on null, so
     * text and title must be non-null.
     */
    public static QuestionProtos.NewQuestionRequest newQuestionRequestConverter(CreateQuestionRequestModel requestModel) {
        return QuestionProtos.NewQuestionRequest.newBuilder()
                .setText(requestModel.getText())
                .setTitle(requestModel.getTitle())
                .setIsAnonymous(requestModel.isAnonymous()).build();
    }

    public static QuestionProtos.QuestionUpdateRequest updateQuestionRequestConverter(UpdateQuestionRequestModel requestModel) {
        return QuestionProtos.QuestionUpdateRequest.newBuilder()
                .setIsAnonymous(requestModel.isAnonymous())
                .setTitle(requestModel.getTitle())
                .setText(requestModel.getText())
                .build();
    }

    /**
     * Turns the proto's liked-id string list into a Java list and copies the commented flag.
     * QuestionAndAnswerHandler later matches question and answer ids against that list.
     */
    public static QuestionAndAnswerInteractionModel questionStreamInteractionModelConverter(QuestionStreamProtos.QuestionStreamInteractionsProto qsp) {
       return new QuestionAndAnswerInteractionModel.Builder()
                .likedComments(OmoUtil.convertProtocolStringList(qsp.getLikedCommentsList()))
                .isCommented(qsp.getIsCommented())
                .build();
    }

    /**
     * Builds a new list in the same order as the protos. An empty proto list gives an empty
     * result.
     */
    public static List<AnswerModel> answerListConverter(String poi, String questionId, List<AnswerProtos.AnswerProto> answerProto) {
        List<AnswerModel> responseModel = new ArrayList<>();

        for(AnswerProtos.AnswerProto ap : answerProto) {
              responseModel.add(answerModelConverter(poi, questionId, ap));
        }
        return responseModel;
    }

    /**
     * poi and questionId come from the arguments rather than from the answer proto. The remaining
     * fields are read from the proto.
     */
    public static AnswerModel answerModelConverter(String poi, String questionId, AnswerProtos.AnswerProto ap) {
        return new  AnswerModel.Builder()
                .answerId(ap.getAnswerId())
                .createdAt(ap.getCreatedAt())
                .likeCount(ap.getLikeCount())
                .mediaModels(CommentResponseConverter.commentMediaModelsConverter(ap.getMediaList()))
                .poi(poi)
                .profileModel(AuthResponseProtoConverter.profileModelConverter(ap.getOwnerProfile()))
                .questionId(questionId)
                .text(ap.getText())
                .build();
    }

    /**
     * Only the answer text goes into the new-answer message.
     */
    public static AnswerProtos.NewAnswerRequest newAnswerRequestProtoConverter(CreateAnswerRequestModel createAnswerRequestModel) {
        return AnswerProtos.NewAnswerRequest.newBuilder().setText(createAnswerRequestModel.getText()).build();
    }

    /**
     * The update message likewise carries only the text.
     */
    public static AnswerProtos.AnswerUpdateRequest updateAnswerRequestProtoConverter(UpdateAnswerRequestModel updateAnswerRequestModel) {
        return AnswerProtos.AnswerUpdateRequest.newBuilder().setText(updateAnswerRequestModel.getText()).build();
    }
}

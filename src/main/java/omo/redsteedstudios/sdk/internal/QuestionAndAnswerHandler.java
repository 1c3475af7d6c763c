/*
 * Applies the user's interaction state to question and answer models, and adjusts like counts
 * locally after like or unlike calls. Both question ids and answer ids are checked against the
 * same likedComments collection. The list methods overwrite entries in the list they are given and
 * return that same list. The single-item methods return copies built through toBuilder.
 */
package omo.redsteedstudios.sdk.internal;

import java.util.List;

import omo.redsteedstudios.sdk.response_model.AnswerModel;
import omo.redsteedstudios.sdk.response_model.QuestionModel;
import omo.redsteedstudios.sdk.response_model.QuestionStreamModel;

final class QuestionAndAnswerHandler {

    /**
     * Writes each result back with set on the list that getQuestions returns, so that list must be
     * modifiable. It then builds a copy of the stream carrying the commented flag.
     */
    public static QuestionStreamModel handleQuestionStreamModel(QuestionStreamModel qs, QuestionAndAnswerInteractionModel qsi) {
        for(int i =0; i< qs.getQuestions().size(); i++) {
          qs.getQuestions().set(i, QuestionAndAnswerHandler.handleQuestionModel(qs.getQuestions().get(i), qsi));
        }
        return qs.toBuilder().commented(qsi.isCommented()).build();
    }

    public static QuestionModel handleQuestionModel(QuestionModel questionModel, QuestionAndAnswerInteractionModel qsi) {
         // Only ever sets liked to true. A model whose id is absent keeps whatever liked value it
         // already had.
         if (qsi.getLikedComments().contains(questionModel.getQuestionId())) {
             questionModel = questionModel.toBuilder().liked(true).build();
         }
        return questionModel;
    }

    public static QuestionModel handleQuestionLike(QuestionModel questionModel) {
        // Local update after a successful like. For example, likeCount 4 becomes 5 with liked
        // true.
        return questionModel.toBuilder().liked(true).likeCount(questionModel.getLikeCount() + 1).build();
    }

    public static QuestionModel handleQuestionRevokeLike(QuestionModel questionModel) {
        // Floors the count at zero. Count 3 becomes 2, while count 0 stays 0. Both branches set
        // liked to false.
        return  questionModel.getLikeCount() > 0
                ? questionModel.toBuilder().likeCount(questionModel.getLikeCount() - 1).build().toBuilder().liked(false).build()
                : questionModel.toBuilder().liked(false).build();
    }

    /**
     * Mutates the caller's list in place, so it must be modifiable. The return value is that same
     * list.
     */
    public static List<AnswerModel> handleAnswerListModel(List<AnswerModel> answerModels, QuestionAndAnswerInteractionModel qsi) {
        for(int i =0; i< answerModels.size(); i++) {
            answerModels.set(i, QuestionAndAnswerHandler.handleAnswerModel(answerModels.get(i), qsi));
        }

        return answerModels;
    }

    public static AnswerModel handleAnswerModel(AnswerModel answerModel, QuestionAndAnswerInteractionModel qsi) {
        // Same check as for questions, but keyed on the answer id.
        if (qsi.getLikedComments().contains(answerModel.getAnswerId())) {
            answerModel = answerModel.toBuilder().liked(true).build();
        }
        return answerModel;
    }

    public static AnswerModel handleAnswerLike(AnswerModel answerModel) {
        return answerModel.toBuilder().liked(true).likeCount(answerModel.getLikeCount() + 1).build();
    }

    public static AnswerModel handleAnswerRevokeLike(AnswerModel answerModel) {
       // Same zero floor as handleQuestionRevokeLike.
       return answerModel.getLikeCount() > 0
                ? answerModel.toBuilder().likeCount(answerModel.getLikeCount() - 1).build().toBuilder().liked(false).build()
                : answerModel.toBuilder().liked(false).build();
    }
}

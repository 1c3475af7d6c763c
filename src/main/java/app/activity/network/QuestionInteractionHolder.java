/*
 * Pairs a question-and-answer interaction with a timestamp supplied by the caller. Both fields are
 * final and set once in the constructor.
 */
package app.activity.network;

import omo.redsteedstudios.sdk.internal.QuestionAndAnswerInteractionModel;

public class QuestionInteractionHolder {

    public final QuestionAndAnswerInteractionModel interaction;
    public final long timestamp;

    public QuestionInteractionHolder(long timestamp, QuestionAndAnswerInteractionModel interaction) {
        this.timestamp = timestamp;
        this.interaction = interaction;
    }
}

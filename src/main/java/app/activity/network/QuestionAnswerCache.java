/*
 * Process-wide cache of questions and answers, each keyed by its id. Adding a question also adds
 * its answers, and adding an answer also records it in its parent question's answer list, so the
 * two maps stay linked. A null list or a null item throws RuntimeException.
 */
package app.activity.network;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import omo.redsteedstudios.sdk.response_model.AnswerModel;
import omo.redsteedstudios.sdk.response_model.QuestionModel;

public class QuestionAnswerCache {

    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully constructed
     * instance to other threads.
     */
    public volatile static QuestionAnswerCache instance;

    public final Map<String, QuestionModel> questionsById = new HashMap<>();

    public final Map<String, AnswerModel> answersById = new HashMap<>();

    public static QuestionAnswerCache getInstance() {

        if (instance == null) {
            synchronized (QuestionAnswerCache.class) {
                if (instance == null) {
                    instance = new QuestionAnswerCache();
                }
            }
        }
        return instance;
    }

    public void addQuestions(List<QuestionModel> questions) {
        if (questions == null) {
            throw new RuntimeException("Question list can not be null.");
        }
        for (QuestionModel question : questions) {
            addQuestion(question);
        }
    }

    public QuestionModel getQuestion(String questionId) {
        return questionsById.get(questionId);
    }

    /**
     * The question is stored before its answers are added, because addAnswer looks up the parent
     * question by id.
     */
    public void addQuestion(QuestionModel question) {
        if (question == null) {
            throw new RuntimeException("Question can not be null.");
        }
        questionsById.put(question.getQuestionId(), question);
        addAnswers(question.getAnswers());
    }

    public void addAnswers(List<AnswerModel> answers) {
        if (answers == null) {
            throw new RuntimeException("Answer list can not be null.");
        }
        for (AnswerModel answer : answers) {
            addAnswer(answer);
        }
    }

    public void addAnswer(AnswerModel answer) {
        if (answer == null) {
            throw new RuntimeException("Answer can not be null");
        }
        answersById.put(answer.getAnswerId(), answer);
        // The parent question must already be cached. An unknown questionId yields null here, and
        // the next line would throw NullPointerException.
        QuestionModel question = questionsById.get(answer.getQuestionId());
        // An existing answer that is equal under AnswerModel.equals is replaced at its index.
        // Otherwise the answer is appended, so the question's list must be modifiable.
        if (question.getAnswers().contains(answer)) {
            question.getAnswers().set(question.getAnswers().indexOf(answer), answer);
        } else {
            question.getAnswers().add(answer);
        }
        // This re-puts the same question object, since its list was already changed in place.
        questionsById.put(question.getQuestionId(), question);
    }

    public AnswerModel getAnswer(String answerId) {
        return answersById.get(answerId);
    }
}

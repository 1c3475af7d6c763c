package omo.redsteedstudios.sdk.internal;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import omo.redsteedstudios.sdk.response_model.AnswerModel;
import omo.redsteedstudios.sdk.response_model.QuestionModel;

/**
 * Keep question and answer datas in the memory
 */
class QuestionAndAnswerCache {
    //singleton
    private static volatile QuestionAndAnswerCache instance;

    //cache
    private final Map<String, QuestionModel> questionModelMap;
    /**
     * Answers are kept both in this map and inside each cached question's answer list, and the two
     * must be updated together.
     */
    private final Map<String, AnswerModel> answerModelMap;

    private QuestionAndAnswerCache() {
        questionModelMap = new HashMap<>();
        answerModelMap = new HashMap<>();
    }

    /**
     * Double-checked locking; volatile on instance lets other threads see a fully constructed
     * cache.
     */
    public static QuestionAndAnswerCache getInstance() {
        if (instance == null) {
            synchronized (QuestionAndAnswerCache.class) {
                if (instance == null) {
                    instance = new QuestionAndAnswerCache();
                }
            }
        }
        return instance;
    }

    /**
     * @param data the question list
     * @throws RuntimeException if question list is null
     */
    public void cacheQuestionList(final List<QuestionModel> data) {
        if (data == null) {
            throw new RuntimeException("Question list can not be null.");
        }
        for (QuestionModel item : data) {
            cacheQuestionItem(item);
        }
    }

    /**
     * @param data the question data as a QuestionModel
     * @throws RuntimeException if question is null
     */
    public void cacheQuestionItem(final QuestionModel data) {
        if (data == null) {
            throw new RuntimeException("Question can not be null.");
        }
        // Cached answers attach to the question under their question id, so the question must be
        // stored before its answers are added.
        questionModelMap.put(data.getQuestionId(), data);
        // A question whose answer list is null throws here, after the question itself has already
        // been stored.
        cacheAnswerList(data.getAnswers());
    }

    /**
     * @param key the question id as a String
     */
    public void removeQuestionItemById(final String key) {
        if (!questionModelMap.isEmpty()) {
            questionModelMap.remove(key);
        }
        // Its answers leave the answer map too, found by their question id, as the question's own
        // list may lack them or be null.
        for (Iterator<AnswerModel> answers = answerModelMap.values().iterator(); answers.hasNext(); ) {
            if (answers.next().getQuestionId().equals(key)) {
                answers.remove();
            }
        }
    }

    /**
     * @return QuestionModel the model according to given key
     */
    public QuestionModel getQuestion(final String key) {
        return questionModelMap.get(key);
    }

    /**
     * @param data the answer list
     * @throws RuntimeException if answer list is null
     */
    public void cacheAnswerList(final List<AnswerModel> data) {
        if (data == null) {
            throw new RuntimeException("Answer list can not be null.");
        }
        for (AnswerModel item : data) {
            cacheAnswerItem(item);
        }
    }

    /**
     * @param data the answer data as a AnswerModel
     * @throws RuntimeException if answer is null
     */
    public void cacheAnswerItem(final AnswerModel data) {
        if (data == null) {
            throw new RuntimeException("Answer can not be null");
        }
        answerModelMap.put(data.getAnswerId(), data);
        // Assumes the parent question is already cached; a null lookup result throws at the next
        // line.
        QuestionModel question = questionModelMap.get(data.getQuestionId());
        // contains and indexOf rely on AnswerModel equality; a match is replaced in place, so the
        // same answer is never stored twice.
        if (question.getAnswers().contains(data)) {
            question.getAnswers().set(question.getAnswers().indexOf(data), data);
        } else {
            question.getAnswers().add(data);
        }
        questionModelMap.put(question.getQuestionId(), question);
    }

    /**
     * @param key the answer id as a String
     */
    public void removeAnswerItemById(final String key) {
        // An unknown answer id, or an answer whose question is not cached, leaves the questions
        // alone.
        if (!questionModelMap.isEmpty() && answerModelMap.get(key) != null) {
            QuestionModel question = questionModelMap.get(answerModelMap.get(key).getQuestionId());
            for (int i = 0; question != null && i < question.getAnswers().size(); i++) {
                // Only the first answer with a matching id is removed, then the loop stops.
                if (question.getAnswers().get(i).getAnswerId().equals(key)) {
                    question.getAnswers().remove(i);
                    questionModelMap.put(question.getQuestionId(), question);
                    break;
                }
            }
        }
        if (!answerModelMap.isEmpty()) {
            answerModelMap.remove(key);
        }
    }

    /**
     * @param key the answer id as a String
     * @return the cached answer with the given id
     */
    public AnswerModel getAnswer(final String key) {
        return answerModelMap.get(key);
    }

    /**
     * Clear the cache
     */
    public void clear() {
        // Only drops the singleton reference; the next getInstance call builds a fresh, empty
        // cache, while callers still holding the old instance keep its data.
        instance = null;
    }

}

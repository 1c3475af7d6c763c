/*
 * Holds one cached interaction model together with its absolute expiry time in epoch milliseconds.
 * It also lets the manager patch the model's liked-id list in place after like or unlike calls
 * succeed. Both patch methods mutate the list that getLikedComments returns, so that list must be
 * modifiable.
 */
package omo.redsteedstudios.sdk.internal;

class QuestionInteractionCacheItem {

    /**
     * Absolute expiry in epoch milliseconds, set by the caller.
     */
    private final long expireDate;
    private final QuestionAndAnswerInteractionModel questionAndAnswerInteractionModel;

    public QuestionInteractionCacheItem(long expireDate, QuestionAndAnswerInteractionModel questionAndAnswerInteractionModel) {
        this.expireDate = expireDate;
        this.questionAndAnswerInteractionModel = questionAndAnswerInteractionModel;
    }

    public long getExpireDate() {
        return expireDate;
    }

    public QuestionAndAnswerInteractionModel getQuestionAndAnswerInteractionModel() {
        return questionAndAnswerInteractionModel;
    }

    /**
     * The contains check keeps an id from being added twice when the same item is liked
     * repeatedly.
     */
    public void updateLike(String commentId) {
        if (!this.getQuestionAndAnswerInteractionModel().getLikedComments().contains(commentId)) {
            this.getQuestionAndAnswerInteractionModel().getLikedComments().add(commentId);
        }
    }

    /**
     * The contains guard makes unliking an id that is not in the list a no-op. remove(Object)
     * drops one occurrence.
     */
    public void updateRevokeLike(String commentId) {
        if (this.getQuestionAndAnswerInteractionModel().getLikedComments().contains(commentId)) {
            this.getQuestionAndAnswerInteractionModel().getLikedComments().remove(commentId);
        }
    }
}

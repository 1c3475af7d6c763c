/*
 * Holds a poll-detail response as a tree of mutable objects: PDPollDetail holds a PdResponse,
 * which holds Demands, an array of Demand, and each Demand holds one Poll with its Answers array.
 * The nested classes are non-static, so each one needs an enclosing PDPollDetail instance to be
 * created. Only getPdResponse and Demand.getPoll create a missing child on first access; every
 * other getter returns whatever was set, which may be null. Each Answer can also carry a tick flag
 * and a linked PDPollResults.Answer, and only outside callers set these.
 */
package com.zalnodex.network.model.polling;

public class PDPollDetail {

    /**
     * The field is public, so reading it directly skips the lazy creation in getPdResponse and can
     * give null.
     */
    public PdResponse pdResponse;

    /**
     * Creates and stores an empty PdResponse when none is set, so later calls return that same
     * instance. After setPdResponse(null), the next call creates a fresh empty one.
     */
    public PdResponse getPdResponse() {
        if(pdResponse==null) {
            pdResponse = new PdResponse();
        }
        return pdResponse;
    }

    public void setPdResponse(PdResponse pdResponse) {
        this.pdResponse = pdResponse;
    }

    @Override
    public String toString() {
        // Concatenation calls toString on the nested response, so the whole tree is rendered. A
        // null response shows as the text null.
        return "ClassPojo [pdResponse = " + pdResponse + "]";
    }

    /**
     * As a non-static inner class, this needs an enclosing PDPollDetail; getPdResponse supplies it
     * implicitly through this.
     */
    public class PdResponse
    {
        /**
         * Unlike the outer getter, getDemands creates nothing, so code walking down the tree must
         * null-check this level.
         */
        public Demands demands;

        /**
         * The three identifiers below are stored as given; no format or emptiness check happens
         * here.
         */
        public String partnerGUID;

        public String partnerUserID;

        public String userCode;

        public Demands getDemands() {
            return demands;
        }

        public void setDemands(Demands demands) {
            this.demands = demands;
        }

        public String getPartnerGUID() {
            return partnerGUID;
        }

        public void setPartnerGUID(String partnerGUID) {
            this.partnerGUID = partnerGUID;
        }

        public String getPartnerUserID() {
            return partnerUserID;
        }

        public void setPartnerUserID(String partnerUserID) {
            this.partnerUserID = partnerUserID;
        }

        public String getUserCode() {
            return userCode;
        }

        public void setUserCode(String userCode) {
            this.userCode = userCode;
        }

        @Override
        public String toString() {
            return "ClassPojo [demands = " + demands + ", partnerUserID = " + partnerUserID + ", userCode = " + userCode + ", partnerGUID = " + partnerGUID + "]";
        }
    }

    /**
     * Wraps the demand array. Both the wrapper and the array may be null, because no code here
     * creates them.
     */
    public class Demands
    {
        public Demand[] demand;

        public Demand[] getDemand() {
            return demand;
        }

        public void setDemand(Demand[] demand) {
            this.demand = demand;
        }

        @Override
        public String toString() {
            // Concatenating an array uses the array's own toString, so this prints the array type
            // and identity hash rather than each Demand.
            return "ClassPojo [demand = " + demand + "]";
        }
    }

    /**
     * One entry of Demands.demand, pairing an id with the poll it carries.
     */
    public class Demand
    {
        public Poll poll;

        public String id;

        /**
         * Lazily creates the poll like getPdResponse. The new Poll is bound to the same
         * PDPollDetail that encloses this Demand.
         */
        public Poll getPoll() {
            if(poll==null){
                poll = new Poll();
            }
            return poll;
        }

        public void setPoll(Poll poll) {
            this.poll = poll;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        @Override
        public String toString() {
            return "ClassPojo [id = " + id + ", poll = " + poll + "]";
        }
    }


    /**
     * Every setting is held as raw text, including flag-like ones such as closePoll,
     * multipleChoice, randomiseAnswers and makePublic and the date in closeDate. Callers must
     * parse and compare the strings themselves, since nothing here converts or validates them.
     */
    public class Poll
    {
        public String languageID;

        public String styleID;

        public String closePoll;

        public String closeDate;

        /**
         * choices is plain text kept apart from the structured answers field, and nothing in this
         * class keeps the two consistent.
         */
        public String choices;

        public String keyword;

        public String otherAnswer;

        /**
         * Not created lazily; getAnswers returns null until setAnswers is called with a value.
         */
        public Answers answers;

        public String packID;

        public String mediaCode;

        public String folderID;

        public String mediaType;

        public String blockRepeatVotersType;

        public String id;

        public String sharing;

        public String parentID;

        public String owner;

        public String randomiseAnswers;

        public String makePublic;

        public String question;

        public String blockExpiration;

        public String resultsType;

        public String comments;

        public String multipleChoice;

        public String getLanguageID() {
            return languageID;
        }

        public void setLanguageID(String languageID) {
            this.languageID = languageID;
        }

        public String getStyleID() {
            return styleID;
        }

        public void setStyleID(String styleID) {
            this.styleID = styleID;
        }

        public String getClosePoll() {
            return closePoll;
        }

        public void setClosePoll(String closePoll) {
            this.closePoll = closePoll;
        }

        public String getCloseDate() {
            return closeDate;
        }

        public void setCloseDate(String closeDate) {
            this.closeDate = closeDate;
        }

        public String getChoices() {
            return choices;
        }

        public void setChoices(String choices) {
            this.choices = choices;
        }

        public String getKeyword() {
            return keyword;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }

        public String getOtherAnswer() {
            return otherAnswer;
        }

        public void setOtherAnswer(String otherAnswer) {
            this.otherAnswer = otherAnswer;
        }

        public Answers getAnswers() {
            return answers;
        }

        public void setAnswers(Answers answers) {
            this.answers = answers;
        }

        public String getPackID() {
            return packID;
        }

        public void setPackID(String packID) {
            this.packID = packID;
        }

        public String getMediaCode() {
            return mediaCode;
        }

        public void setMediaCode(String mediaCode) {
            this.mediaCode = mediaCode;
        }

        public String getFolderID() {
            return folderID;
        }

        public void setFolderID(String folderID) {
            this.folderID = folderID;
        }

        public String getMediaType() {
            return mediaType;
        }

        public void setMediaType(String mediaType) {
            this.mediaType = mediaType;
        }

        public String getBlockRepeatVotersType() {
            return blockRepeatVotersType;
        }

        public void setBlockRepeatVotersType(String blockRepeatVotersType) {
            this.blockRepeatVotersType = blockRepeatVotersType;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSharing() {
            return sharing;
        }

        public void setSharing(String sharing) {
            this.sharing = sharing;
        }

        public String getParentID() {
            return parentID;
        }

        public void setParentID(String parentID) {
            this.parentID = parentID;
        }

        public String getOwner() {
            return owner;
        }

        public void setOwner(String owner) {
            this.owner = owner;
        }

        public String getRandomiseAnswers() {
            return randomiseAnswers;
        }

        public void setRandomiseAnswers(String randomiseAnswers) {
            this.randomiseAnswers = randomiseAnswers;
        }

        public String getMakePublic() {
            return makePublic;
        }

        public void setMakePublic(String makePublic) {
            this.makePublic = makePublic;
        }

        public String getQuestion() {
            return question;
        }

        public void setQuestion(String question) {
            this.question = question;
        }

        public String getBlockExpiration() {
            return blockExpiration;
        }

        public void setBlockExpiration(String blockExpiration) {
            this.blockExpiration = blockExpiration;
        }

        public String getResultsType() {
            return resultsType;
        }

        public void setResultsType(String resultsType) {
            this.resultsType = resultsType;
        }

        public String getComments() {
            return comments;
        }

        public void setComments(String comments) {
            this.comments = comments;
        }

        public String getMultipleChoice() {
            return multipleChoice;
        }

        public void setMultipleChoice(String multipleChoice) {
            this.multipleChoice = multipleChoice;
        }

        @Override
        public String toString() {
            // Lists every field, and answers is rendered through Answers.toString. Null fields
            // appear as the text null.
            return "ClassPojo [languageID = " + languageID + ", styleID = " + styleID + ", closePoll = " + closePoll + ", closeDate = " +
                    closeDate + ", choices = " + choices + ", keyword = " + keyword + ", otherAnswer = " + otherAnswer + ", answers = " +
                    answers + ", packID = " + packID + ", mediaCode = " + mediaCode + ", folderID = " + folderID + ", mediaType = " +
                    mediaType + ", blockRepeatVotersType = " + blockRepeatVotersType + ", id = " + id + ", sharing = " + sharing +
                    ", parentID = " + parentID + ", owner = " + owner + ", randomiseAnswers = " + randomiseAnswers + ", makePublic = " +
                    makePublic + ", question = " + question + ", blockExpiration = " + blockExpiration + ", resultsType = " +
                    resultsType + ", comments = " + comments + ", multipleChoice = " + multipleChoice + "]";
        }
    }

    /**
     * Wraps the answer array; the wrapper and the array may each be null.
     */
    public class Answers
    {
        public Answer[] answer;

        public Answer[] getAnswer() {
            return answer;
        }

        public void setAnswer(Answer[] answer) {
            this.answer = answer;
        }

        @Override
        public String toString() {
            return "ClassPojo [answer = " + answer + "]";
        }
    }

    /**
     * Combines the answer as the poll describes it with two values that only callers set: the tick
     * flag and the matching result entry.
     */
    public class Answer
    {
        public String id;

        public String text;

        public String mediaCode;

        public String imageURL;

        public String mediaType;

        /**
         * Starts false on every new Answer and changes only through setIsTick.
         */
        public boolean isTick = false;

        /**
         * Holds an answer from the separate results model. Because PDPollResults.Answer is itself
         * an inner class, it belongs to some PDPollResults instance, not to this PDPollDetail. No
         * code here compares ids, so pairing it with the right answer is up to the caller.
         */
        public PDPollResults.Answer answerResult;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getMediaCode() {
            return mediaCode;
        }

        public void setMediaCode(String mediaCode) {
            this.mediaCode = mediaCode;
        }

        public String getImageURL() {
            return imageURL;
        }

        public void setImageURL(String imageURL) {
            this.imageURL = imageURL;
        }

        public String getMediaType() {
            return mediaType;
        }

        public void setMediaType(String mediaType) {
            this.mediaType = mediaType;
        }

        public boolean isTick() {
            return isTick;
        }

        public void setIsTick(boolean isTick) {
            this.isTick = isTick;
        }

        public PDPollResults.Answer getAnswerResult() {
            return answerResult;
        }

        public void setAnswerResult(PDPollResults.Answer answerResult) {
            this.answerResult = answerResult;
        }

        @Override
        public String toString() {
            // Leaves out imageURL, isTick and answerResult, so a printed Answer shows neither its
            // tick state nor its result.
            return "ClassPojo [id = " + id + ", text = " + text + ", mediaCode = " + mediaCode + ", mediaType = " + mediaType + "]";
        }
    }
}

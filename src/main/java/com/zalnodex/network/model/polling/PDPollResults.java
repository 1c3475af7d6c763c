/*
 * Holds poll results as a tree that mirrors PDPollDetail: PdResponse holds Demands, then an array
 * of Demand, each with one Result holding Answers and an array of Answer. No getter here creates a
 * missing child, so any level can be null and callers must check each one. Totals and percentages
 * arrive as strings. Answer offers two getters that format them for display and never change the
 * stored text.
 */
package com.zalnodex.network.model.polling;

import android.text.TextUtils;

import com.zalnodex.utils.Utils;

public class PDPollResults {

    public PdResponse pdResponse;

    public PdResponse getPdResponse() {
        // Returns null until setPdResponse is called, unlike PDPollDetail, which creates an empty
        // response on demand.
        return pdResponse;
    }

    public void setPdResponse(PdResponse pdResponse) {
        this.pdResponse = pdResponse;
    }

    @Override
    public String toString() {
        return "ClassPojo [pdResponse = " + pdResponse + "]";
    }

    public class PdResponse
    {
        public Demands demands;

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
            // Concatenating the array prints its type and identity hash, not the individual Demand
            // entries.
            return "ClassPojo [demand = " + demand + "]";
        }
    }

    /**
     * Pairs a demand id with its Result; result stays null until set.
     */
    public class Demand
    {
        public String id;

        public Result result;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public Result getResult() {
            return result;
        }

        public void setResult(Result result) {
            this.result = result;
        }

        @Override
        public String toString() {
            return "ClassPojo [id = " + id + ", result = " + result + "]";
        }
    }

    /**
     * Groups one result id with its Answers, whose array may be null or empty.
     */
    public class Result
    {
        public String id;

        public Answers answers;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public Answers getAnswers() {
            return answers;
        }

        public void setAnswers(Answers answers) {
            this.answers = answers;
        }

        @Override
        public String toString() {
            return "ClassPojo [id = " + id + ", answers = " + answers + "]";
        }
    }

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
     * Stored values stay as received; the formatting getters below derive display strings from
     * them on each call.
     */
    public class Answer
    {
        public String total;

        public String id;

        public String text;

        public String percent;

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        /**
         * Passes the raw total string to Utils.formatThousandCount on every call. How null or
         * non-numeric totals come out depends on that helper.
         */
        public String getTotalWithStringFormat(){
            return Utils.formatThousandCount(total);
        }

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

        public String getPercent() {
            return percent;
        }

        /**
         * Three outcomes. A null or empty percent gives "0". Text that parses is passed to
         * Utils.round with 1 as its second argument and converted back to a string. Text such as
         * "abc" makes parseDouble throw; the exception is caught, its stack trace is printed, and
         * "abc" is returned unchanged.
         */
        public String getPercentWithOneDecimal() {
            if(!TextUtils.isEmpty(percent)){
                try {
                    return String.valueOf(Utils.round(Double.parseDouble(percent),1));
                }catch (Exception e){
                    e.printStackTrace();
                }
                // Reached only when parsing or rounding threw, so the caller gets the stored text
                // rather than an exception.
                return percent;
            }
            // TextUtils.isEmpty is true for both null and "", so either one yields "0".
            return "0";
        }

        public void setPercent(String percent) {
            this.percent = percent;
        }

        @Override
        public String toString() {
            return "ClassPojo [total = " + total + ", id = " + id + ", text = " + text + ", percent = " + percent + "]";
        }
    }

}

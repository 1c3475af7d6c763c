/*
 * Holds a response that carries partner and user identifiers plus a list of demand entries as bare
 * strings. getPdResponse creates an empty PdResponse on first access, so that level is never null
 * through the getter. Demands is nested inside PdResponse, so creating one needs a PdResponse
 * instance.
 */
package com.zalnodex.network.model.polling;

public class PDUserCode {

    public PdResponse pdResponse;

    /**
     * Creates and keeps an empty PdResponse when none is set. setPdResponse(null) makes the next
     * call create a new one.
     */
    public PdResponse getPdResponse() {
        if(pdResponse==null){
            pdResponse = new PdResponse();
        }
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
        public String partnerGUID;

        public String partnerUserID;

        public String userCode;

        /**
         * Not created lazily; getDemands returns null until setDemands is called.
         */
        public Demands demands;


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

        public Demands getDemands() {
            return demands;
        }

        public void setDemands(Demands demands) {
            this.demands = demands;
        }

        @Override
        public String toString() {
            return "ClassPojo [demands = " + demands + ", partnerUserID = " + partnerUserID + ", userCode = " + userCode + ", partnerGUID = " + partnerGUID + "]";
        }


        /**
         * Each demand here is a plain string rather than an object with an id and poll, and the
         * class sits inside PdResponse instead of beside it.
         */
        public class Demands
        {
            public String[] demand;

            public String[] getDemand() {
                return demand;
            }

            public void setDemand(String[] demand) {
                this.demand = demand;
            }

            @Override
            public String toString() {
                // Concatenating the String array prints its type and identity hash, not the demand
                // strings themselves.
                return "ClassPojo [demand = " + demand + "]";
            }
        }
    }
}

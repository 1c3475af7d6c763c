/*
 * Holds ten string values in the inner DFP class, reached through GeoModel, which creates one DFP
 * when constructed and exposes it both as a public field and through a getter and setter. Neither
 * class checks or converts any value, and GeoModel's toString wraps the text that DFP's toString
 * builds.
 */
package com.zalnodex.network.model.geo;

public class GeoModel {

    /**
     * Created eagerly, so getDFP returns a non-null DFP until setDFP replaces it, which it may do
     * with null.
     */
    public DFP DFP = new DFP();

    /*Getters & Setters*/
    public DFP getDFP() {
        return DFP;
    }

    public void setDFP(DFP DFP) {
        this.DFP = DFP;
    }


    @Override
    public String toString() {

        // String concatenation calls DFP.toString, or writes null once the field has been cleared,
        // giving ClassPojo [DFP = null].
        return "ClassPojo [DFP = " + DFP + "]";
    }

    /**
     * Being a non-static inner class, each instance keeps a reference to an enclosing GeoModel, so
     * outside code must create one as geo.new DFP().
     */
    public class DFP {
        public String D;

        public String S;

        public String CC;

        public String C;

        public String CY;

        public String ZP;

        public String DSH;

        public String DRC;

        public String DSC;

        public String AF;

        /*Getters & Setters*/
        public String getAF() {
            return AF;
        }

        public String getC() {
            return C;
        }

        public String getCC() {
            return CC;
        }

        public String getCY() {
            return CY;
        }

        public String getD() {
            return D;
        }

        public String getDRC() {
            return DRC;
        }

        public String getDSC() {
            return DSC;
        }

        public String getDSH() {
            return DSH;
        }

        public String getS() {
            return S;
        }

        public String getZP() {
            return ZP;
        }

        public void setAF(String AF) {
            this.AF = AF;
        }

        public void setC(String c) {
            C = c;
        }

        public void setCC(String CC) {
            this.CC = CC;
        }

        public void setCY(String CY) {
            this.CY = CY;
        }

        public void setD(String d) {
            D = d;
        }

        public void setDRC(String DRC) {
            this.DRC = DRC;
        }

        public void setDSC(String DSC) {
            this.DSC = DSC;
        }

        public void setDSH(String DSH) {
            this.DSH = DSH;
        }

        public void setS(String s) {
            S = s;
        }

        public void setZP(String ZP) {
            this.ZP = ZP;
        }


        @Override
        public String toString() {
            // Fields are written in declaration order inside single quotes, and unset ones appear
            // as 'null', so with only D set to x the text begins DFP{D='x', S='null' and ends
            // AF='null'}.
            final StringBuilder sb = new StringBuilder("DFP{");
            sb.append("D='").append(D).append('\'');
            sb.append(", S='").append(S).append('\'');
            sb.append(", CC='").append(CC).append('\'');
            sb.append(", C='").append(C).append('\'');
            sb.append(", CY='").append(CY).append('\'');
            sb.append(", ZP='").append(ZP).append('\'');
            sb.append(", DSH='").append(DSH).append('\'');
            sb.append(", DRC='").append(DRC).append('\'');
            sb.append(", DSC='").append(DSC).append('\'');
            sb.append(", AF='").append(AF).append('\'');
            sb.append('}');
            return sb.toString();
        }
    }
}

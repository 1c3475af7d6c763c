/*
 * Maps a JSON object with thirteen string keys onto fields for Gson, each @SerializedName giving
 * the exact, case-sensitive key while the Java field uses a lowercased or camel-cased spelling of
 * it. Accessors are named after the keys rather than the fields, so getCC reads cC and getDEV
 * reads dEV. No value is checked or converted, and any key missing from the JSON leaves its field
 * null.
 */
package com.zalnodex.network.model.motherlode;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BreakingNewsQueryModel {

    /**
     * Keys D and S are separate from FromD and FromS, and renaming either side of a mapping breaks
     * it without error, because Gson simply leaves an unmatched field null.
     */
    @SerializedName("D")
    @Expose
    public String d;
    @SerializedName("FromCC")
    @Expose
    public String fromCC;
    @SerializedName("Lang")
    @Expose
    public String lang;
    @SerializedName("Platform")
    @Expose
    public String platform;
    /**
     * Offset and Start are held as text: Gson's string adapter reads a JSON number under these
     * keys as its digits, and callers must parse and null-check the value themselves.
     */
    @SerializedName("Offset")
    @Expose
    public String offset;
    @SerializedName("Start")
    @Expose
    public String start;
    @SerializedName("FromS")
    @Expose
    public String fromS;
    @SerializedName("DEV")
    @Expose
    public String dEV;
    @SerializedName("Build")
    @Expose
    public String build;
    @SerializedName("FromD")
    @Expose
    public String fromD;
    @SerializedName("S")
    @Expose
    public String s;
    @SerializedName("CC")
    @Expose
    public String cC;
    @SerializedName("Type")
    @Expose
    public String type;

    public String getD() {
        return d;
    }

    public void setD(String d) {
        this.d = d;
    }

    public String getFromCC() {
        return fromCC;
    }

    public void setFromCC(String fromCC) {
        this.fromCC = fromCC;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getOffset() {
        return offset;
    }

    public void setOffset(String offset) {
        this.offset = offset;
    }

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getFromS() {
        return fromS;
    }

    public void setFromS(String fromS) {
        this.fromS = fromS;
    }

    public String getDEV() {
        return dEV;
    }

    public void setDEV(String dEV) {
        this.dEV = dEV;
    }

    public String getBuild() {
        return build;
    }

    public void setBuild(String build) {
        this.build = build;
    }

    public String getFromD() {
        return fromD;
    }

    public void setFromD(String fromD) {
        this.fromD = fromD;
    }

    public String getS() {
        return s;
    }

    public void setS(String s) {
        this.s = s;
    }

    public String getCC() {
        return cC;
    }

    public void setCC(String cC) {
        this.cC = cC;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

}

/*
 * Gson-mapped holder for the facebook, twitter and deepLinkUrl share targets. Each starts null and
 * stays null when missing from the parsed JSON; the accessors only read or replace it.
 */
package omo.redsteedstudios.sdk.internal;

import com.google.gson.annotations.SerializedName;

class KeyCommentInputAutoShareTo {
    @SerializedName("facebook")
    private String facebook = null;

    @SerializedName("twitter")
    private KeyCommentInputAutoShareToTwitter twitter = null;

    @SerializedName("deepLinkUrl")
    private String deepLinkUrl = null;

    public String getFacebook() {
        return facebook;
    }

    public void setFacebook(String facebook) {
        this.facebook = facebook;
    }

    public KeyCommentInputAutoShareToTwitter getTwitter() {
        return twitter;
    }

    public void setTwitter(KeyCommentInputAutoShareToTwitter twitter) {
        this.twitter = twitter;
    }

    public String getDeepLinkUrl() {
        return deepLinkUrl;
    }

    public void setDeepLinkUrl(String deepLinkUrl) {
        this.deepLinkUrl = deepLinkUrl;
    }

}

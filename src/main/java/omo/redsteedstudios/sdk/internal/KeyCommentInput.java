/*
 * Request body with four optional string fields whose JSON names are fixed by SerializedName, so
 * renaming the Java fields does not change what is sent. All fields start null and have setters
 * only. With Gson's default settings, fields left null are not written at all.
 */
package omo.redsteedstudios.sdk.internal;

import com.google.gson.annotations.SerializedName;

/**
 * Gson body of the resizer's comment-picture call: the uploaded key and the comment it belongs to.
 */
public class KeyCommentInput {
    @SerializedName("key")
    private String key = null;

    @SerializedName("commentId")
    private String commentId = null;

    @SerializedName("appId")
    private String appId = null;

    @SerializedName("poi")
    private String poi = null;

    public void setKey(String key) {
        this.key = key;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setPoi(String poi) {
        this.poi = poi;
    }
}

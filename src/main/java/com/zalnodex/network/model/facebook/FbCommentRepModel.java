/*
 * Gson model whose one field takes the comment list from the key data, and stays null when that
 * key is absent.
 */
package com.zalnodex.network.model.facebook;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zalnodex.network.model.motherlode.articledetail.FbComment;

import java.util.List;

/**
 * The Facebook comments response: its list of comments.
 */
public class FbCommentRepModel {

    @SerializedName("data")
    @Expose
    public List<FbComment> data;
}

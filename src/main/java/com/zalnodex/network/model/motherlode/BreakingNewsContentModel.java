/*
 * Gson-mapped holder that pairs one query object with a list of marquee entries, each field tied
 * to its JSON key by @SerializedName and marked with @Expose.
 */
package com.zalnodex.network.model.motherlode;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BreakingNewsContentModel {

    @SerializedName("query")
    @Expose
    public BreakingNewsQueryModel query;
    @SerializedName("marquees")
    @Expose
    public List<BreakingNewsMarqueeModel> marquees = null;

    public List<BreakingNewsMarqueeModel> getMarquees() {
        return marquees;
    }

    public void setMarquees(List<BreakingNewsMarqueeModel> marquees) {
        this.marquees = marquees;
    }

    public BreakingNewsQueryModel getQuery() {
        return query;
    }

    public void setQuery(BreakingNewsQueryModel query) {
        this.query = query;
    }

}

/*
 * Handles a successful poll results response for the vote fragment. The JSON is parsed with Gson
 * into PDPollResults. If the response has no demands, the vote layout is hidden; otherwise the
 * poll view is built from the stored demands and the parsed results.
 */
package ui.listeners.article;

import android.view.View;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.zalnodex.fragment.page.detail.ArticleDetailFragmentVote;
import com.zalnodex.network.model.polling.PDPollDetail;
import com.zalnodex.network.model.polling.PDPollResults;

import org.json.JSONObject;

public class VotePollResponseListener implements Response.Listener<JSONObject> {
    public final ArticleDetailFragmentVote.PollDetailListener owner;
    public final PDPollDetail.Demands demands;

    public VotePollResponseListener(ArticleDetailFragmentVote.PollDetailListener owner, PDPollDetail.Demands demands) {
        this.owner = owner;
        this.demands = demands;
    }

    @Override
    public void onResponse(JSONObject response) {
        // The activity is read through the static getActivityOf accessor. A null activity or a
        // null response drops the result before any view is touched.
        if (ArticleDetailFragmentVote.getActivityOf(this.owner.voteFragment) != null && response != null) {
            PDPollResults pdPollResults = new Gson().fromJson(response.toString(), PDPollResults.class);
            if (pdPollResults.getPdResponse().getDemands() == null) {
                this.owner.voteFragment.voteLayout.setVisibility(View.GONE);
            } else {
                this.owner.voteFragment.buildPollView(this.demands, pdPollResults);
            }
        }
    }
}

/*
 * Handles a successful poll results response for the article detail fragment. The JSON is parsed
 * with Gson into PDPollResults. If the response has no demands, the vote layout is hidden;
 * otherwise the poll view is built from the stored poll demands and the parsed results.
 */
package ui.listeners.article;

import android.view.View;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.zalnodex.fragment.page.detail.ArticleDetailFragment;
import com.zalnodex.network.model.polling.PDPollDetail;
import com.zalnodex.network.model.polling.PDPollResults;

import org.json.JSONObject;

public class PollResponseListener implements Response.Listener<JSONObject> {
    public final ArticleDetailFragment.PollDetailListener owner;
    public final PDPollDetail.Demands demands;

    public PollResponseListener(ArticleDetailFragment.PollDetailListener owner, PDPollDetail.Demands demands) {
        this.owner = owner;
        this.demands = demands;
    }

    @Override
    public void onResponse(JSONObject response) {
        // A null activity means the fragment is no longer attached, so the response is dropped
        // before any view is touched. A null response is dropped the same way.
        if (this.owner.fragment.getActivity() != null && response != null) {
            PDPollResults pdPollResults = new Gson().fromJson(response.toString(), PDPollResults.class);
            if (pdPollResults.getPdResponse().getDemands() == null) {
                this.owner.fragment.voteLayout.setVisibility(View.GONE);
            } else {
                this.owner.fragment.buildPollView(this.demands, pdPollResults);
            }
        }
    }
}

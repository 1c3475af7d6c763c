/*
 * Error listener for vote-page poll requests. Failures are ignored and nothing on screen changes.
 */
package ui.listeners.article;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.zalnodex.fragment.page.detail.ArticleDetailFragmentVote;

public class VotePollErrorListener implements Response.ErrorListener {
    public VotePollErrorListener(ArticleDetailFragmentVote.PollDetailListener owner) {
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Nothing to handle here
    }
}

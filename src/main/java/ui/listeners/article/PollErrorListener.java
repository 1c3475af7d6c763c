/*
 * Error listener for poll result requests. Failures are ignored and nothing on screen changes.
 */
package ui.listeners.article;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.zalnodex.fragment.page.detail.ArticleDetailFragment;

public class PollErrorListener implements Response.ErrorListener {
    public PollErrorListener(ArticleDetailFragment.PollDetailListener owner) {
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Nothing to handle here
    }
}

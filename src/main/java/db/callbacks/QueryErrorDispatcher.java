/*
 * Delivers a query failure as a Runnable: run reads the callback from the task's handler and
 * passes it the stored exception, or does nothing when no callback is set.
 */
package db.callbacks;

import com.zalnodex.db.QueryRequest;

public class QueryErrorDispatcher implements Runnable {
    public final Exception error;
    public final QueryRequest.QueryTask request;

    public QueryErrorDispatcher(QueryRequest.QueryTask request, Exception error) {
        this.request = request;
        this.error = error;
    }

    @Override
    public void run() {
        QueryRequest.QueryCallback callback = request.handler.callback;
        if (callback != null) {
            callback.onQueryError(error);
        }
    }
}

/*
 * Talks to a remote poll service through JSON POSTs that fetch a poll, its results or a media
 * item, or cast a vote. Each operation first goes through requestUserCode, which fetches a user
 * code once and caches it in the shared userCode field. The operation's own request is built only
 * in the success callback, so it always carries the cached code. The user-code fetch goes through
 * AsyncHttpClientHelper with a pdAccess envelope, while the poll operations send a pdRequest
 * envelope as Volley JsonObjectRequests on APIManager's queue.
 */
package com.zalnodex.manager;

import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.Gson;
import com.zalnodex.network.model.polling.PDPollDetail;
import com.zalnodex.network.model.polling.PDUserCode;
import com.zalnodex.utils.LogUtil;
import com.bellavia.nxtomo.library.AsyncHttpClientHelper;
import com.bellavia.nxtomo.loopj.android.http.JsonHttpResponseHandler;

import java.io.UnsupportedEncodingException;

import org.apache.http.entity.StringEntity;
import org.apache.http.message.BasicHeader;
import org.json.JSONException;
import org.json.JSONObject;

public class PollManager {

    private static final String TAG = "PollManager";
    /**
     * Created on the first getInstance call and shared by every caller, so the cached userCode is
     * app-wide.
     */
    public static PollManager instance;
    /**
     * Empty until the first successful GetUserCode response; nothing here clears it, so later
     * operations skip the network round trip for it.
     */
    public String userCode;

    public static PollManager getInstance() {
        if (instance == null) {
            instance = new PollManager();
        }

        return instance;
    }

    public void requestPollDetail(final String pollID, final Response.Listener<JSONObject> listener, final Response.ErrorListener errorListener) {
        // An empty id returns at once without calling either listener, so the caller gets no
        // callback at all.
        if (TextUtils.isEmpty(pollID)) {
            return;
        }

        // If the user code cannot be fetched, the error is logged and passed to errorListener.
        requestUserCode(new PollCallback() {
            @Override
            public void onSuccess() {
                // Runs either synchronously inside requestUserCode when the code is already
                // cached, or later from the HTTP response handler.
                JSONObject post = new JSONObject();

                try {
                    //poll
                    JSONObject poll = new JSONObject();
                    poll.put("id", pollID);

                    //demand
                    JSONObject demand = new JSONObject();
                    demand.put("id", "GetPoll");
                    demand.put("poll", poll);

                    //demands
                    JSONObject demands = new JSONObject();
                    demands.put("demand", demand);

                    // Builds {pdRequest:{partnerGUID, userCode, demands:{demand:{id:"GetPoll",
                    // poll:{id:pollID}}}}}; across the four operations only the demand id and its
                    // payload object change.
                    JSONObject pdRequest = new JSONObject();
                    pdRequest.put("partnerGUID", "YOUR_PARTNER_GUID");
                    pdRequest.put("userCode", getUserCode());
                    pdRequest.put("demands", demands);

                    post.put("pdRequest", pdRequest);
                } catch (JSONException e) {
                }

                // A JSONException is swallowed, so this request is still sent with whatever fields
                // were added before it. The listeners passed in receive the server's JSON reply or
                // any Volley network or parse error.
                JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, "https://api.polldaddy.com/",
                        post, listener, errorListener);

                APIManager.getInstance().addToRequestQueue(request);
            }

            @Override
            public void onError(String errorMessage) {
                LogUtil.ERROR(TAG, errorMessage);
                if (errorListener != null) {
                    errorListener.onErrorResponse(new VolleyError(errorMessage));
                }
            }
        });

    }

    public void requestPollImageAnswer(final PDPollDetail.Answer answer, final String mediaID, final Response.Listener<JSONObject> listener, final Response.ErrorListener errorListener) {
        if (TextUtils.isEmpty(mediaID)) {
            return;
        }

        requestUserCode(new PollCallback() {
            @Override
            public void onSuccess() {
                JSONObject post = new JSONObject();

                try {
                    //media
                    JSONObject media = new JSONObject();
                    media.put("id", String.valueOf(mediaID));

                    //demand
                    JSONObject demand = new JSONObject();
                    // GetMedia carries a media object keyed by id in place of the poll object used
                    // by the poll demands.
                    demand.put("id", "GetMedia");
                    demand.put("media", media);

                    //demands
                    JSONObject demands = new JSONObject();
                    demands.put("demand", demand);

                    JSONObject pdRequest = new JSONObject();
                    pdRequest.put("partnerGUID", "YOUR_PARTNER_GUID");
                    pdRequest.put("userCode", getUserCode());
                    pdRequest.put("demands", demands);

                    post.put("pdRequest", pdRequest);
                } catch (JSONException e) {
                }

                JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, "https://api.polldaddy.com/",
                        post, listener, errorListener);

                APIManager.getInstance().addToRequestQueue(request);
            }

            @Override
            public void onError(String errorMessage) {
                LogUtil.ERROR(TAG, errorMessage);
                if (errorListener != null) {
                    errorListener.onErrorResponse(new VolleyError(errorMessage));
                }
            }
        });

    }

    public void requestPollResults(final String pollID, final Response.Listener<JSONObject> listener, final Response.ErrorListener errorListener) {
        if (TextUtils.isEmpty(pollID)) {
            return;
        }

        requestUserCode(new PollCallback() {
            @Override
            public void onSuccess() {
                JSONObject post = new JSONObject();

                try {
                    //poll
                    JSONObject poll = new JSONObject();
                    poll.put("id", pollID);

                    //demand
                    JSONObject demand = new JSONObject();
                    // Same envelope as requestPollDetail, differing only in the GetPollResults
                    // demand id.
                    demand.put("id", "GetPollResults");
                    demand.put("poll", poll);

                    //demands
                    JSONObject demands = new JSONObject();
                    demands.put("demand", demand);

                    JSONObject pdRequest = new JSONObject();
                    pdRequest.put("partnerGUID", "YOUR_PARTNER_GUID");
                    pdRequest.put("userCode", getUserCode());
                    pdRequest.put("demands", demands);

                    post.put("pdRequest", pdRequest);
                } catch (JSONException e) {
                }

                JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, "https://api.polldaddy.com/",
                        post, listener, errorListener);

                APIManager.getInstance().addToRequestQueue(request);
            }

            @Override
            public void onError(String errorMessage) {
                LogUtil.ERROR(TAG, errorMessage);
                if (errorListener != null) {
                    errorListener.onErrorResponse(new VolleyError(errorMessage));
                }
            }
        });

    }

    public void votePoll(final String pollID, final String answers, final int cookie, final Response.Listener<JSONObject> listener, final Response.ErrorListener errorListener) {
        // Both the poll id and the answers text must be non-empty; otherwise nothing is sent and
        // no listener runs.
        if (TextUtils.isEmpty(pollID) || TextUtils.isEmpty(answers)) {
            return;
        }

        requestUserCode(new PollCallback() {
            @Override
            public void onSuccess() {
                JSONObject post = new JSONObject();

                try {
                    //vote
                    JSONObject vote = new JSONObject();
                    // answers is sent unchanged in answers_text, and cookie is turned into a
                    // string, so 7 becomes "7".
                    vote.put("answers_text", answers);
                    vote.put("poll_id", pollID);
                    vote.put("cookie", "" + cookie);

                    //demand
                    JSONObject demand = new JSONObject();
                    demand.put("id", "vote");
                    demand.put("vote", vote);

                    //demands
                    JSONObject demands = new JSONObject();
                    demands.put("demand", demand);

                    JSONObject pdRequest = new JSONObject();
                    pdRequest.put("partnerGUID", "YOUR_PARTNER_GUID");
                    pdRequest.put("userCode", getUserCode());
                    pdRequest.put("demands", demands);

                    post.put("pdRequest", pdRequest);
                } catch (JSONException e) {
                }

                JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, "https://api.polldaddy.com/",
                        post, listener, errorListener);

                APIManager.getInstance().addToRequestQueue(request);
            }

            @Override
            public void onError(String errorMessage) {
                LogUtil.ERROR(TAG, errorMessage);
                if (errorListener != null) {
                    errorListener.onErrorResponse(new VolleyError(errorMessage));
                }
            }
        });

    }

    public final void requestUserCode(final PollCallback pollCallback) {
        // A cached code skips the network: onSuccess runs synchronously on the caller's thread
        // before this method returns.
        if (!TextUtils.isEmpty(userCode)) {
            pollCallback.onSuccess();
            return;
        }

        try {
            JSONObject postJsonParams = new JSONObject();

            //demand
            JSONObject demand = new JSONObject();
            demand.put("id", "GetUserCode");

            //demands
            JSONObject demands = new JSONObject();
            demands.put("demand", demand);

            //pdAccess
            JSONObject pdAccess = new JSONObject();
            // The user-code request wraps its demand in pdAccess rather than pdRequest, and sends
            // partnerUserID 0 with no user code.
            pdAccess.put("partnerGUID", "YOUR_PARTNER_GUID");
            pdAccess.put("partnerUserID", 0);
            pdAccess.put("demands", demands);

            postJsonParams.put("pdAccess", pdAccess);

            StringEntity entity = null;
            try {
                // If StringEntity throws UnsupportedEncodingException, the method returns without
                // calling either callback method, so the caller's listeners never run.
                entity = new StringEntity(postJsonParams.toString());
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                return;
            }

            // Sets the Content-Type header on the entity; the helper call also receives
            // "application/json" as its content type.
            entity.setContentType(new BasicHeader("Content-Type", "application/json"));

            // A null Context is passed to the helper; the outcome arrives later through the
            // handler methods below.
            AsyncHttpClientHelper.getInstance().post(null, "https://api.polldaddy.com/", entity, "application/json", new JsonHttpResponseHandler() {
                @Override
                public void onSuccess(JSONObject response) {
                    super.onSuccess(response);

                    if (response == null) {
                        pollCallback.onError("Error to parse User code");
                        return;
                    }

                    try {

                        // Any exception thrown while parsing the response or reading the code
                        // lands in the catch below and becomes onError with the exception text.
                        PDUserCode pollResult = new Gson().fromJson(response.toString(), PDUserCode.class);

                        if (!TextUtils.isEmpty(pollResult.getPdResponse().getUserCode())) {
                            // The code is stored before onSuccess runs, because each operation's
                            // success path reads it back through getUserCode().
                            userCode = pollResult.getPdResponse().getUserCode();
                            pollCallback.onSuccess();
                        } else {
                            pollCallback.onError("Error to for the User code");
                        }

                    } catch (Exception e) {
                        pollCallback.onError(e.toString());
                    }
                }

                @Override
                public void onFailure(Throwable e, String errorResponse) {
                    super.onFailure(e, errorResponse);
                    // errorResponse is appended unchanged, so a null body reads as
                    // "requestUserCode error: null".
                    pollCallback.onError("requestUserCode error: " + errorResponse);
                }
            });

        } catch (Exception e) {
            // Catches failures from building the JSON or starting the post, so setup errors also
            // reach onError.
            pollCallback.onError(e.toString());
        }
    }

    public final String getUserCode() {
        return userCode;
    }

    /**
     * Outcome of requestUserCode; each poll operation builds its request in onSuccess and forwards
     * onError to its Volley error listener.
     */
    public interface PollCallback {
        void onSuccess();
        void onError(String errorMessage);
    }

}

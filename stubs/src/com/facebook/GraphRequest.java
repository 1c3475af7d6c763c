// Stand-in for the Facebook SDK core: Graph API requests. There is no Graph server here: the signed-in user is the one the
// Login stand-in made on this device, so "/me" answers that user and "/me/accounts" the pages they manage (none); other
// paths, and any request without an access token, answer with an error.
package com.facebook;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GraphRequest {
    public interface Callback {
        void onCompleted(GraphResponse response);
    }

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    private final AccessToken accessToken;
    private final String graphPath;
    private final Callback callback;

    private GraphRequest(AccessToken accessToken, String graphPath, Callback callback) {
        this.accessToken = accessToken;
        this.graphPath = graphPath;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, final GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, "/me", new Callback() {
            @Override
            public void onCompleted(GraphResponse response) {
                if (callback != null) {
                    callback.onCompleted(response.getJSONObject(), response);
                }
            }
        });
    }

    public static GraphRequest newGraphPathRequest(AccessToken accessToken, String graphPath, Callback callback) {
        return new GraphRequest(accessToken, graphPath, callback);
    }

    /** The answer of the Graph API for this request, from the device's Facebook session. */
    private GraphResponse answer() throws JSONException {
        if (accessToken == null) {
            return new GraphResponse(null, new FacebookRequestError("An active access token must be used to query information about the current user."));
        }
        // Gives the id and, only when the current Profile has the same id, the name; the Graph API
        // gives both from the account itself.
        if ("/me".equals(graphPath)) {
            JSONObject me = new JSONObject().put("id", accessToken.getUserId());
            Profile profile = Profile.getCurrentProfile();
            if (profile != null && accessToken.getUserId().equals(profile.getId())) {
                me.put("name", profile.getName());
            }
            return new GraphResponse(me.toString(), null);
        }
        if ("/me/accounts".equals(graphPath)) {
            return new GraphResponse(new JSONObject().put("data", new JSONArray()).toString(), null);
        }
        return new GraphResponse(null, new FacebookRequestError("Unknown path components: " + graphPath));
    }

    /**
     * Answers on the main thread with no network call and returns nothing; the Facebook SDK sends
     * the request in the background and returns its task.
     */
    public void executeAsync() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                GraphResponse response;
                try {
                    response = answer();
                } catch (JSONException e) {
                    response = new GraphResponse(null, new FacebookRequestError(e.getMessage()));
                }
                if (callback != null) {
                    callback.onCompleted(response);
                }
            }
        });
    }
}

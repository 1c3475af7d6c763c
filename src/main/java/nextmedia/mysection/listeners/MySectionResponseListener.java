/*
 * Receives the my-section API response and passes non-empty bodies to MySectionManager to build
 * its model. Parse failures are logged and swallowed, and network errors only print their stack
 * trace.
 */
package nextmedia.mysection.listeners;

import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.zalnodex.fragment.page.mysection.MySectionContainerFragment;
import com.zalnodex.manager.MySectionManager;
import com.zalnodex.network.APIDataResponseInterface;
import com.zalnodex.utils.LogUtil;

public class MySectionResponseListener implements APIDataResponseInterface {

    public MySectionResponseListener(MySectionContainerFragment fragment) {

    }

    @Override
    public void onResponse(String response) {
        // A null or empty body returns without calling buildModel.
        if (!TextUtils.isEmpty(response)) {
            try {
                MySectionManager.getInstance().buildModel(response);
            } catch (Exception e) {
                LogUtil.ERROR(MySectionContainerFragment.TAG, "Listing response json parsing error");
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        error.printStackTrace();
    }
}

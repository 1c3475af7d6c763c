// Stand-in for the Prebid Mobile SDK: a banner slot; there is no Prebid server here, so each fetch ends with no bids.
package org.prebid.mobile;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class BannerAdUnit {
    private final String configId;
    private final List<int[]> sizes = new ArrayList<>();
    private final Map<String, Set<String>> contextData = new HashMap<>();

    public BannerAdUnit(String configId, int width, int height) {
        this.configId = configId;
        sizes.add(new int[]{width, height});
    }

    public void addAdditionalSize(int width, int height) {
        sizes.add(new int[]{width, height});
    }

    public void addContextData(String key, String value) {
        Set<String> values = contextData.get(key);
        if (values == null) {
            values = new HashSet<>();
            contextData.put(key, values);
        }
        values.add(value);
    }

    public Map<String, Set<String>> getContextDataDictionary() {
        return contextData;
    }

    public void fetchDemand(Object adObject, final OnCompleteListener listener) {
        // Unlike Prebid Mobile, which asks its server for bids, this stub sends no request and
        // ignores adObject. An empty account ID gives INVALID_ACCOUNT_ID, and any other ID gives
        // NO_BIDS.
        final ResultCode code = PrebidMobile.getPrebidServerAccountId().isEmpty() ? ResultCode.INVALID_ACCOUNT_ID : ResultCode.NO_BIDS;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(code);
            }
        });
    }
}

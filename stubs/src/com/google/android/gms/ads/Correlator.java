// Stand-in for the Google Mobile Ads SDK: ties ad requests of one page view together.
package com.google.android.gms.ads;

import java.util.UUID;

public final class Correlator {
    private String value = UUID.randomUUID().toString();

    public void reset() {
        value = UUID.randomUUID().toString();
    }

    public String getValue() {
        return value;
    }
}

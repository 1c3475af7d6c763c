// Stand-in for the Prebid Mobile SDK: the Prebid server to ask for bids.
package org.prebid.mobile;

public enum Host {
    APPNEXUS,
    RUBICON,
    CUSTOM
}

// Stand-in for the AdMob mediation adapter: the key class of the extras bundle of a request.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}

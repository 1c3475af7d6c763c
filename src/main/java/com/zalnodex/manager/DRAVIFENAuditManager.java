/*
 * Starts the audit SDK for one package only. The package name must equal
 * DRAVIFEN_PRODUCTION_PACKAGE_NAME, Utils.isHKML() must hold and Utils.isTWML() must not. The
 * singleton keeps no state of its own, and init builds the SDK from the context and one of the
 * three string constants.
 */
package com.zalnodex.manager;

import android.content.Context;
import android.text.TextUtils;

import com.dravifen.DRAVIFENAuditSDK;
import com.zalnodex.utils.Utils;

public class DRAVIFENAuditManager {

    public static final String DRAVIFEN_PRODUCTION_PACKAGE_NAME = "com.zalnodex";
    public static DRAVIFENAuditManager instance;
    /**
     * Of the three string constants, init passes only this one to the SDK; this class does not
     * read the two deprecated ones.
     */
    public static final String DRAVIFEN_PRODUCTION_2016_1_1 = "VcG0tp-e0cszJiwfluvlLOhQlH121h6hgwv5-ogMK4s8hwKIrHocc8Tcf8czWpfXbfWIuq_qOKER2-C0CeboTBZqnGgDHtiEfkmtlAGbd4t6hzD7A8iSwOCA8bYmSfhg_NgfmGPEpQ_W_yjbbXaVdnYL09Yu1cOB-B7EC1HIk_CChXWwbhk3enqp-jt-GDAeV0X9oLuMHVnFJwqGavefomBmiG3ekiTY71y6nfkGL6SNE77ICMsbrE9SGw6sDj1lI01mwvyMiLi8ERbTMLabE3uxHqm8wzy25_0dMdce9MrK7zaZAdYN_nEii0J6ThPn";

    @Deprecated
    public static final String DRAVIFEN_PRODUCTION_2015_12_1 = "VcG0tp-e0cszJiwfluvlLOhQlH121h6hgwv5-ogMK4s8hwKIrHocc8Tcf8czWpfXbfWIuq_qOKER2-C0CeboTBZqnGgDHtiEfkmtlAGbd4t6hzD7A8iSwOCA8bYmSfhg_NgfmGPEpQ_W_yjbbXaVdgxuKLkoPaPwP_bs0x3JekqoIpAhDBVPUe9RtgDnnwkJr3ltBwhVanXYoX2x2YfKqPju0Q8N5xKN25Tz4D_QV430dqfQoh6qCzbEY-ZReAPxVVMV1c8VGmoLEYCofMZ83QFooYpLn_ziCp_G3aT68bVGrXz9DTjureQStkI0xDs8";
    @Deprecated
    public static final String DRAVIFEN_DEV_2016_1_1 = "VcG0tp-e0cszJiwfluvlLOhQlH121h6hgwv5-ogMK4s8hwKIrHocc8Tcf8czWpfXbfWIuq_qOKER2-C0CeboTBZqnGgDHtiEfkmtlAGbd4t6hzD7A8iSwOCA8bYmSfhg_NgfmGPEpQ_W_yjbbXaVdgxuKLkoPaPwP_bs0x3JekqoIpAhDBVPUe9RtgDnnwkJr3ltBwhVanXYoX2x2YfKqN8LxHHMDIJ31RPHkfQrtStXc5AXpeAAlSX21-YoStPgzB14syV3JjkSG7dqd3dQjhNLEe-rxdgMGIGROPAoRD3C1SuOJej3Yy74_5WbUf35";

    /**
     * Creates the shared instance on the first call and returns that same object on later calls.
     */
    public static DRAVIFENAuditManager getInstance() {
        if (instance == null) {
            instance = new DRAVIFENAuditManager();
        }
        return instance;
    }

    public void init(Context context) {
        // The TW check runs first, so when both isTWML and isHKML are true no SDK is created.
        if (Utils.isTWML()) {
            return;
        }
        // Equality is exact, so a suffixed package name such as com.zalnodex.dev does not match
        // and nothing is started.
        if (Utils.isHKML() && !TextUtils.isEmpty(context.getPackageName()) && TextUtils
            .equals(context.getPackageName(), DRAVIFEN_PRODUCTION_PACKAGE_NAME)) {
            // The new SDK object goes only into a local variable and is not stored on the manager.
            DRAVIFENAuditSDK dravifenAuditSDK =
                new DRAVIFENAuditSDK(DRAVIFEN_PRODUCTION_2016_1_1, context);
        }
    }
}

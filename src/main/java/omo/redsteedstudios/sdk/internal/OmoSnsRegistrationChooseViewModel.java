/*
 * Supplies the texts of the social registration choice page from the location manager. getLoginTip
 * joins its two strings directly, with no space added between them.
 */
package omo.redsteedstudios.sdk.internal;

import app.activity.network.BasePresenter;
import app.activity.network.BaseView;

import omo.redsteedstudios.sdk.R;

/**
 * The choice of social registration: the sign-in tip and the terms line under the buttons.
 */
public class OmoSnsRegistrationChooseViewModel extends BasePresenter<BaseView> {

    public CharSequence getLoginTip() {
        return getLocationManager().getStringByResource(R.string.sns_register_login) + getLocationManager().getStringByResource(R.string.sns_register_login_text2);
    }

    public CharSequence getTnc() {
        return getLocationManager().getStringByResource(R.string.sns_tnc_text);
    }
}

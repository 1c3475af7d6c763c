package omo.redsteedstudios.sdk.internal;

import app.activity.network.BasePresenter;
import app.activity.network.BaseView;

/**
 * The view model the age group selector dialog binds (its list is set on the view).
 */
public class OmoAgeGroupSelectorViewModel extends BasePresenter<BaseView> {
}

/*
 * Runs after a profile is saved: it replaces the profile held by the account manager singleton,
 * then returns a one-item Single of the supplied manager's account field, read at the moment apply
 * runs.
 */
package app.activity.network;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import omo.redsteedstudios.sdk.response_model.ProfileModel;

public class ProfileSaveFunction implements Function {

    public final AccountManager sdk;

    public ProfileSaveFunction(AccountManager sdk) {
        this.sdk = sdk;
    }

    @Override
    public Object apply(@io.reactivex.annotations.NonNull Object o) throws Exception {
        ProfileModel profile = (ProfileModel) o;
        AccountManager.getInstance().replaceProfile(profile);

        return Single.just(sdk.account);
    }
}

/*
 * Swaps the edited profile into the account's profile list in place, matched by profile id, as the
 * combiner of two RxJava sources.
 */
package app.activity.network;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.BiFunction;

import omo.redsteedstudios.sdk.internal.OmoProfileUpdateViewModel;
import omo.redsteedstudios.sdk.response_model.AccountModel;
import omo.redsteedstudios.sdk.response_model.ProfileModel;

/**
 * Replaces a profile from an account model with the edited one.
 */
public class ProfileReplaceFunction implements BiFunction<ProfileModel, AccountModel, AccountModel> {

    public ProfileReplaceFunction(OmoProfileUpdateViewModel mOmoProfileUpdateViewModel) {

    }

    @Override
    public AccountModel apply(@NonNull ProfileModel updatedProfile,
                              @NonNull AccountModel account) throws Exception {
        // Only the first profile with an equal id is replaced, at the same index: for profiles [A,
        // B, C] and an edited B the list becomes [A, B', C]. With no match the account comes back
        // unchanged.
        for (int i = 0; i < account.getProfiles().size(); i++) {
            ProfileModel oldProfile = account.getProfiles().get(i);
            if (oldProfile.getProfileId().equals(updatedProfile.getProfileId())) {
                account.getProfiles().remove(i);
                account.getProfiles().add(i, updatedProfile);
                break;
            }
        }

        return account;
    }
}

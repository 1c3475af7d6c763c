/*
 * With no account in memory, the profile is dropped. Otherwise the profile list is copied, and
 * each entry with the same id is replaced by the new profile carrying that entry's old access
 * token. The rebuilt account is then set on the AccountManager.
 */
package app.activity.network;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import omo.redsteedstudios.sdk.response_model.AccountModel;
import omo.redsteedstudios.sdk.response_model.ProfileModel;

/**
 * Puts a fetched profile in the place of the account's profile with the same id, keeping the
 * access token held for it.
 */
public class ProfileSaveConsumer implements Consumer<ProfileModel> {
    public final AccountManager accountManager;

    public ProfileSaveConsumer(AccountManager accountManager) {
        this.accountManager = accountManager;
    }

    @Override
    public void accept(@NonNull ProfileModel profile) throws Exception {
        AccountModel account = accountManager.account;
        if (account == null) {
            return;
        }
        // The list is copied so the current account's list is not written to. setAccount receives
        // a new account built from the copy.
        List<ProfileModel> profiles = new ArrayList<>(account.getProfiles());
        for (int i = 0; i < profiles.size(); i++) {
            // There is no break, so every entry with a matching id is replaced. With no match, the
            // account is set again unchanged.
            if (profiles.get(i).getProfileId().equals(profile.getProfileId())) {
                profiles.set(i, profile.toBuilder().accessToken(profiles.get(i).getAccessToken()).build());
            }
        }
        accountManager.setAccount(account.toBuilder().profiles(profiles).build());
    }
}

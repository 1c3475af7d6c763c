/*
 * Fills gaps in an account returned by the server before it is merged. A missing refresh token is
 * taken from the stored account, and each profile without an access token gets the token from its
 * stored Realm row, or an empty token ("" and 0) if no row maps to a profile. The result is
 * emitted synchronously with Single.just.
 */
package app.activity.network;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.realm.Realm;

import app.db.ProfileMapper;

import omo.redsteedstudios.sdk.db.ProfileDBModel;
import omo.redsteedstudios.sdk.response_model.AccountModel;
import omo.redsteedstudios.sdk.response_model.ProfileModel;
import omo.redsteedstudios.sdk.response_model.TokenModel;

public class TokenResolveFunction implements Function<AccountModel, SingleSource<? extends AccountModel>> {

    public TokenResolveFunction(AccountManager sessionManager) {
    }

    @Override
    public SingleSource<? extends AccountModel> apply(@NonNull AccountModel account) throws Exception {
        AccountModel resultAccount = account;

        // Only when a stored account exists; otherwise the refresh token stays null.
        if (account.getRefreshToken() == null) {
            if (AccountStorage.hasCachedAccount()) {
                resultAccount = resultAccount.toBuilder().refreshToken(AccountStorage.getCachedAccount().getRefreshToken()).build();
            }
        }

        // For example, if P1 has no token and P2 has token t, P2 is untouched. P1 gets its stored
        // token when a row exists, or "" with timestamp 0 when none maps. Entries are replaced in
        // the account's own profile list.
        for (int i = 0; i < resultAccount.getProfiles().size(); i++) {
            if (resultAccount.getProfiles().get(i).getAccessToken() == null && AccountStorage.hasCachedAccount()) {
                ProfileModel profile = resultAccount.getProfiles().get(i);
                String id = profile.getProfileId();
                AccountStorage.refreshRealm();
                Realm realm = AccountStorage.getRealm();
                // Looks up the stored profile row by the "profileId" field. findFirst returns null
                // when there is none.
                ProfileDBModel dbModel = realm.where(ProfileDBModel.class).equalTo("profileId", id).findFirst();
                ProfileModel profileModel = ProfileMapper.toProfileModel(dbModel);
                // Mapping happens before close because a Realm-managed object cannot be read after
                // its Realm is closed.
                realm.close();
                if (profileModel != null) {
                    resultAccount.getProfiles().set(i, resultAccount.getProfiles().get(i).toBuilder().accessToken(profileModel.getAccessToken()).build());
                } else {
                    // Giving the profile an empty token with timestamp 0 leaves getAccessToken
                    // non-null for later callers such as SessionTokenConsumer.
                    resultAccount.getProfiles().set(i, resultAccount.getProfiles().get(i).toBuilder().accessToken(new TokenModel.Builder().timestamp(0).token("").build()).build());
                }
            }
        }

        return Single.just(resultAccount);
    }
}

/*
 * Copies stored account records into response models. Each stored profile becomes a ProfileModel
 * with its id and access token. The account keeps its id, active profile id and refresh token, and
 * each stored expire date is copied into the token model's timestamp field.
 */
package omo.redsteedstudios.sdk.internal;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import omo.redsteedstudios.sdk.db.AccountDBModel;
import omo.redsteedstudios.sdk.db.ProfileDBModel;
import omo.redsteedstudios.sdk.response_model.AccountModel;
import omo.redsteedstudios.sdk.response_model.ProfileModel;
import omo.redsteedstudios.sdk.response_model.TokenModel;

class AccountDBModelConverter {

    /**
     * The account, its profile list and its refresh token must all be non-null, since each is
     * dereferenced; a null profile entry turns into a null element at the same position in the
     * result list.
     */
    public static AccountModel accountDBModelConverter(AccountDBModel accountDBModel){
        List<ProfileModel> profileModels = new ArrayList<>();
        //Converts all ProfileDBModels to ProfileModels.
        for (int i = 0; i < accountDBModel.getProfileList().size(); i ++){
            profileModels.add(profileDBModelConverter(accountDBModel.getProfileList().get(i)));
        }
        //Converts accountDbModel to accountModel.
        AccountModel accountModel = new AccountModel.Builder()
                .accountId(accountDBModel.getAccountId())
                .activeProfileId(accountDBModel.getActiveProfileId())
                .refreshToken(new TokenModel.Builder()
                        .token(accountDBModel.getRefreshToken().getToken())
                        .timestamp(accountDBModel.getRefreshToken().getExpireDate())
                        .build())
                        .profiles(profileModels)
                .build();
        return accountModel;
    }

    @Nullable
    public static ProfileModel profileDBModelConverter(ProfileDBModel profile) {
        // Null input returns null; a non-null profile must have a non-null access token.
        if (profile != null) {
            //converts profileDBModel to ProfileModel.
            ProfileModel profileModel = new ProfileModel.Builder()
                    .profileId(profile.getProfileId())
                    .accessToken(new TokenModel.Builder()
                            .token(profile.getAccessToken().getToken())
                            .timestamp(profile.getAccessToken().getExpireDate())
                            .build())
                    .build();
            return profileModel;
        }
        return null;
    }


}

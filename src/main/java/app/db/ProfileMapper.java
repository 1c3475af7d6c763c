/*
 * Static helper, with no instances, that turns a stored profile row into a ProfileModel.
 */
package app.db;

import omo.redsteedstudios.sdk.db.ProfileDBModel;
import omo.redsteedstudios.sdk.response_model.ProfileModel;
import omo.redsteedstudios.sdk.response_model.TokenModel;

/**
 * Reads a stored profile back: only its id and access token are kept on the device.
 */
public final class ProfileMapper {

    private ProfileMapper() {
    }

    /** A missing row gives null. */
    public static ProfileModel toProfileModel(ProfileDBModel dbModel) {
        // A missing row gives null.
        if (dbModel == null) {
            return null;
        }
        // The stored expiry date becomes the token's timestamp; every other profile field stays
        // unset.
        return new ProfileModel.Builder()
                .profileId(dbModel.profileId)
                .accessToken(new TokenModel.Builder()
                        .token(dbModel.accessToken.token)
                        .timestamp(dbModel.accessToken.expireDate)
                        .build())
                .build();
    }
}

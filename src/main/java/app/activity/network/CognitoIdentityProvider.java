/*
 * Developer-authenticated Cognito identity provider that serves an identity ID and token taken
 * from a credentials model handed in by the caller, instead of fetching them itself.
 */
package app.activity.network;

import com.amazonaws.auth.AWSAbstractCognitoDeveloperIdentityProvider;
import com.amazonaws.regions.Regions;

import omo.redsteedstudios.sdk.internal.CognitoCredentialsResponseModelInternal;

public class CognitoIdentityProvider extends AWSAbstractCognitoDeveloperIdentityProvider {
    public CognitoCredentialsResponseModelInternal credentials;

    public CognitoIdentityProvider(
            CognitoCredentialsResponseModelInternal credentials, String accountId, String identityPoolId, Regions region) {
        super(accountId, identityPoolId, region);
        this.credentials = credentials;

    }

    // Return the developer provider name which you choose while setting up the
    // identity pool in the Cognito console

    @Override public String getProviderName() {
        // Must match the key under which the token is added to the logins map; CredentialsConsumer
        // uses the same string.
        return "poc.upload.test.provider";
    }

    @Override
    public String getIdentityId() {
        return credentials.identityId;
    }

    @Override
    public String refresh() {
        // Refresh clears the cached token, pushes the stored identity ID and token into the base
        // class, and returns that token; it requests nothing new, so replacing the credentials
        // object's fields is how a different token reaches the provider.
        setToken(null);

        update(credentials.identityId, credentials.token);

        return credentials.token;
    }

}

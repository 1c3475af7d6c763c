// Stand-in for the AWS SDK: Cognito credentials; the logins are kept, no Cognito server is asked.
package com.amazonaws.auth;

import com.amazonaws.regions.Regions;

import java.util.HashMap;
import java.util.Map;

public class CognitoCredentialsProvider {
    private final String identityPoolId;
    private final AWSAbstractCognitoDeveloperIdentityProvider identityProvider;
    private Map<String, String> logins = new HashMap<>();

    public CognitoCredentialsProvider(String identityPoolId, Regions region) {
        this.identityPoolId = identityPoolId;
        this.identityProvider = null;
    }

    public CognitoCredentialsProvider(AWSAbstractCognitoDeveloperIdentityProvider provider, String unauthRoleArn, String authRoleArn) {
        this.identityPoolId = null;
        this.identityProvider = provider;
    }

    public String getIdentityPoolId() {
        return identityPoolId;
    }

    /**
     * Null with the pool-only constructor, where the SDK would get an identity id from Cognito
     * instead.
     */
    public String getIdentityId() {
        return identityProvider == null ? null : identityProvider.getIdentityId();
    }

    public Map<String, String> getLogins() {
        return logins;
    }

    public void setLogins(Map<String, String> logins) {
        this.logins = logins;
        if (identityProvider != null) {
            identityProvider.setLogins(logins);
        }
    }
}

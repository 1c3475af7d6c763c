// Stand-in for the AWS SDK: a developer-authenticated Cognito identity, kept as the subclass updates it.
package com.amazonaws.auth;

import com.amazonaws.regions.Regions;

import java.util.HashMap;
import java.util.Map;

public abstract class AWSAbstractCognitoDeveloperIdentityProvider {
    protected final String accountId;
    protected final String identityPoolId;
    protected final Regions region;
    protected String identityId;
    protected String token;
    protected Map<String, String> loginsMap = new HashMap<>();

    public AWSAbstractCognitoDeveloperIdentityProvider(String accountId, String identityPoolId, Regions region) {
        this.accountId = accountId;
        this.identityPoolId = identityPoolId;
        this.region = region;
    }

    public abstract String getProviderName();

    public abstract String refresh();

    /**
     * Returns only what update last stored, so it is null before the first update, whereas the
     * SDK's getIdentityId asks Cognito for an id when none is held.
     */
    public String getIdentityId() {
        return identityId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void update(String identityId, String token) {
        this.identityId = identityId;
        this.token = token;
    }

    public Map<String, String> getLogins() {
        return loginsMap;
    }

    public void setLogins(Map<String, String> logins) {
        loginsMap = logins;
    }
}

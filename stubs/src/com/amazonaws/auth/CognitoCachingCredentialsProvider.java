// Stand-in for the AWS SDK: Cognito credentials made from an app context.
package com.amazonaws.auth;

import android.content.Context;

import com.amazonaws.regions.Regions;

public class CognitoCachingCredentialsProvider extends CognitoCredentialsProvider {
    /**
     * The context is ignored here, so nothing is cached on the device, unlike the SDK.
     */
    public CognitoCachingCredentialsProvider(Context context, String identityPoolId, Regions region) {
        super(identityPoolId, region);
    }

    public CognitoCachingCredentialsProvider(Context context, AWSAbstractCognitoDeveloperIdentityProvider provider,
                                             String unauthRoleArn, String authRoleArn) {
        super(provider, unauthRoleArn, authRoleArn);
    }
}

package app.activity.network;

import android.content.Context;

import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.amazonaws.mobileconnectors.apigateway.ApiClientFactory;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.regions.Region;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.s3.AmazonS3Client;

import java.util.HashMap;
import java.util.Map;

import omo.redsteedstudios.sdk.internal.CognitoCredentialsResponseModelInternal;
import omo.redsteedstudios.sdk.internal.DevserverlessresizerServiceClient;

/**
 * Static AWS clients shared across the app. They are all null until initialize runs.
 */
public class CloudServices {
    public static CognitoCachingCredentialsProvider credentialsProvider;
    public static TransferUtility transferUtility;
    public static DevserverlessresizerServiceClient apiClient;


    public static void initialize(Context context, CognitoCredentialsResponseModelInternal credentials) {
        // Initialize the AWS Credential provider.
        // Use the application context to ensure the credentials persist
        // across multiple activities.
        credentialsProvider =
                new CognitoCachingCredentialsProvider(
                        context.getApplicationContext(),
                        new CognitoIdentityProvider(credentials, "YOUR_AWS_ACCOUNT_ID",
                                "YOUR_IDENTITY_POOL_ID",

                                Regions.fromName(credentials.cognitoRegion)),
                        "",
                        credentials.roleArn
                );

        // Get an instance of the Android Amazon S3 client
        AmazonS3Client s3Client = new AmazonS3Client(credentialsProvider);
        // S3 may use a different region from Cognito, because each region comes from its own
        // credential field.
        s3Client.setRegion(Region.getRegion(Regions.fromName(credentials.s3Region)));


        // Get an instance of the TransferUtility, which is provided by the
        // AWS SDK for Android.
        transferUtility = new TransferUtility(s3Client,
                context.getApplicationContext()
        );

        // make and cache a client
        apiClient = new ApiClientFactory().credentialsProvider(credentialsProvider).build(DevserverlessresizerServiceClient.class);



    }

    /**
     * Merges a login token into the provider's current logins map. A token for an existing
     * provider key replaces the old one. This throws if initialize has not run.
     */
    public static void addLogin(String provider, String token) {
        Map<String, String> logins = credentialsProvider.getLogins();
        // Starts a new map when the provider has no logins yet.
        if (logins == null) {
            logins = new HashMap<>();
        }
        logins.put(provider, token);
        credentialsProvider.setLogins(logins);

    }

}

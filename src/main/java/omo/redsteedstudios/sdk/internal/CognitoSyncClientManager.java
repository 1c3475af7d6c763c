/*
 * Holds the process-wide AWS clients used for uploads and resizing. init builds a Cognito caching
 * credentials provider from the server-supplied credentials model, then an S3 TransferUtility and
 * a resizer API client that both sign requests with it. The fields are static and stay null until
 * init runs, so the getters and addLogin depend on init having been called first. A later init
 * call replaces all three clients.
 */
package omo.redsteedstudios.sdk.internal;

import android.content.Context;

import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.amazonaws.auth.CognitoCredentialsProvider;
import com.amazonaws.mobileconnectors.apigateway.ApiClientFactory;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.regions.Region;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.s3.AmazonS3Client;

import java.util.HashMap;
import java.util.Map;

class CognitoSyncClientManager {
    /**
     * Shared by the S3 client and the API client, so logins added through addLogin apply to both.
     */
    protected static CognitoCachingCredentialsProvider credentialsProvider = null;
    protected static TransferUtility transferUtility = null;
    protected static DevserverlessresizerServiceClient devserverlessresizerServiceClient = null;
    private static final String IDENTITY_POOL_ID = "YOUR_IDENTITY_POOL_ID";

    public static void init(Context context,
                            CognitoCredentialsResponseModelInternal cognitoCredentialsResponseModel) {
        String AWS_KEY = "YOUR_AWS_KEY";
        // The Cognito region and the S3 region come from separate fields of the model and may
        // differ. Regions.fromName throws on an unknown region name.
        DeveloperAuthenticationProvider developerProvider = new DeveloperAuthenticationProvider(
                cognitoCredentialsResponseModel, AWS_KEY, IDENTITY_POOL_ID, Regions.fromName(cognitoCredentialsResponseModel.getCognitoRegion()));


        // Create a credentials provider
        credentialsProvider = new CognitoCachingCredentialsProvider(
                context.getApplicationContext(),
                developerProvider,
                "",
                cognitoCredentialsResponseModel.getRoleArn()
        );
        AmazonS3Client clientS3 = new AmazonS3Client(credentialsProvider);
        Region region = Region.getRegion(Regions.fromName(cognitoCredentialsResponseModel.getS3Region()));
        clientS3.setRegion(region);
        transferUtility = new TransferUtility(clientS3,
                context.getApplicationContext());
        ApiClientFactory clientFactory = new ApiClientFactory()

                .credentialsProvider(CognitoSyncClientManager.getCredentialsProvider());

        devserverlessresizerServiceClient = clientFactory.build(DevserverlessresizerServiceClient.class);

    }
    /**
     * Merges one login into the provider's existing login map. An existing entry under the same
     * provider name is overwritten.
     */
    public static void addLogin(String developerProvider, String uniqueId) {
        Map<String, String> logins = credentialsProvider.getLogins();
        if (logins == null) {
            logins = new HashMap<String, String>();
        }
        logins.put(developerProvider, uniqueId);
        credentialsProvider.setLogins(logins);
    }
    public static CognitoCredentialsProvider getCredentialsProvider() {
        return credentialsProvider;
    }

    public static TransferUtility getTransferUtility() {
        return transferUtility;
    }
    public static DevserverlessresizerServiceClient getDevserverlessresizerServiceClient() {
        return devserverlessresizerServiceClient;
    }
}

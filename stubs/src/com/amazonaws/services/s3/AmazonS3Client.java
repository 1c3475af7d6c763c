// Stand-in for the AWS S3 client: its settings; the transfers themselves go to a folder of this device (see TransferUtility).
package com.amazonaws.services.s3;

import com.amazonaws.ClientConfiguration;
import com.amazonaws.auth.CognitoCredentialsProvider;
import com.amazonaws.regions.Region;

public class AmazonS3Client {
    private final CognitoCredentialsProvider credentialsProvider;
    private final ClientConfiguration configuration;
    private Region region;

    public AmazonS3Client(CognitoCredentialsProvider credentialsProvider) {
        this(credentialsProvider, new ClientConfiguration());
    }

    public AmazonS3Client(CognitoCredentialsProvider credentialsProvider, ClientConfiguration configuration) {
        this.credentialsProvider = credentialsProvider;
        this.configuration = configuration;
    }

    /**
     * Only stored here; the SDK also points the client's endpoint at the region.
     */
    public void setRegion(Region region) {
        this.region = region;
    }

    public Region getRegion() {
        return region;
    }
}

/*
 * Builds and caches the Amazon S3 objects used for transfers, and formats transfer progress for
 * display. getTransferUtility builds on getS3Client, which builds on getCredProvider; each object
 * is created once into a static field and reused, so the context and settings of the first call
 * are kept. copyContentUriToFile copies the content behind a Uri into an app-private file, and
 * fillMap with getBytesString turns a TransferObserver's state into map entries.
 */
package com.zalnodex.utils;

import android.content.Context;
import android.net.Uri;

import com.amazonaws.ClientConfiguration;
import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.regions.Region;
import com.amazonaws.services.s3.AmazonS3Client;
import com.zalnodex.config.Constants;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.UUID;

/**
 * Class includes helper methods for handling TransferUtility S3 Data provided by Amazon
 */

public class S3TransferUtilityUtils {

    public static AmazonS3Client s3Client;
    public static CognitoCachingCredentialsProvider credProvider;
    public static TransferUtility transferUtility;

    /**
     * Each copy gets a new random file name in the app-private directory, so repeated calls do not
     * overwrite earlier copies; both streams are closed in finally blocks even when copying fails.
     */
    public static File copyContentUriToFile(Context context, Uri uri) throws IOException {

        InputStream inputStream = context.getContentResolver().openInputStream(uri);
        try {
            File outFile = new File(context.getDir("SampleImagesDir", Context.MODE_PRIVATE), UUID.randomUUID().toString());
            outFile.createNewFile();
            FileOutputStream fileOutputStream = new FileOutputStream(outFile);
            try {
                byte[] buf = new byte[2046];
                int size;
                while ((size = inputStream.read(buf)) != -1) {
                    fileOutputStream.write(buf, 0, size);
                }
                fileOutputStream.flush();
            } finally {
                fileOutputStream.close();
            }
            return outFile;
        } finally {
            if (inputStream != null) {
                inputStream.close();
            }
        }
    }

    public static void fillMap(Map<String, Object> map, TransferObserver transferObserver, boolean isChecked) {

        // Whole percent of bytes sent: 512 of 2048 bytes gives 25, used for both the progress and
        // percentage entries.
        int percentile = (int) (((double) transferObserver.getBytesTransferred() * 100.0) / (double) transferObserver.getBytesTotal());
        map.put("id", transferObserver.getId());
        map.put("checked", isChecked);
        map.put("fileName", transferObserver.getAbsoluteFilePath());
        map.put("progress", percentile);
        map.put("bytes", getBytesString(transferObserver.getBytesTransferred()) + "/" + getBytesString(transferObserver.getBytesTotal()));
        map.put("state", transferObserver.getState());
        map.put("percentage", percentile + "%");

    }

    /**
     * Divides by 1024 before the first check, so the smallest unit is KB: 300000 bytes gives
     * 292.97 KB, while 614400 bytes is 600 KB, not under 512, so it shows as 0.59 MB. A value
     * still at or above 512 after TB yields an empty string.
     */
    public static String getBytesString(long bytes) {

        String[] quantifiers = new String[]{
                "KB", "MB", "GB", "TB"
        };

        double speedNum = (double) bytes;
        for (int i = 0; i < quantifiers.length; i++) {
            speedNum /= 1024.0;
            if (speedNum < 512) {
                return String.format("%.2f", speedNum) + " " + quantifiers[i];
            }
        }
        return "";

    }

    public static CognitoCachingCredentialsProvider getCredProvider(Context context) {

        if (credProvider == null) {
            credProvider = new CognitoCachingCredentialsProvider(
                    context,
                    "YOUR_COGNITO_IDENTITY_POOL_ID",
                    Constants.AWS_PROVIDER_REGIONS);
        }
        return credProvider;

    }

    public static AmazonS3Client getS3Client(Context context) {

        if (s3Client == null) {

            ClientConfiguration clientConfiguration = new ClientConfiguration();
            // The connection timeout is in milliseconds, here one minute.
            clientConfiguration.setConnectionTimeout(60 * 1000);
            clientConfiguration.setSocketTimeout(0);

            s3Client = new AmazonS3Client(
                    getCredProvider(context), clientConfiguration);

            s3Client.setRegion(Region.getRegion(Constants.AWS_CLIENT_REGIONS));

        }
        return s3Client;

    }

    public static TransferUtility getTransferUtility(Context context) {

        if (transferUtility == null) {

            // Needs the client, so the S3 client and the credentials provider are built first if
            // they are missing.
            transferUtility = new TransferUtility(getS3Client(context), context);

        }
        return transferUtility;

    }

}

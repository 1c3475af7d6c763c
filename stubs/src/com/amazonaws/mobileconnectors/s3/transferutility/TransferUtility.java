// Stand-in for the AWS S3 transfer utility: "uploads" copy the file into files/s3/<bucket>/<key> on this device.
package com.amazonaws.mobileconnectors.s3.transferutility;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amazonaws.services.s3.AmazonS3Client;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public class TransferUtility {
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private final File root;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<TransferObserver> observers = new CopyOnWriteArrayList<>();

    /**
     * The client is ignored; only the context's files directory is used.
     */
    public TransferUtility(AmazonS3Client s3, Context context) {
        root = new File(context.getFilesDir(), "s3");
    }

    public TransferObserver upload(final String bucket, final String key, final File file) {
        final TransferObserver observer = new TransferObserver(NEXT_ID.getAndIncrement(), TransferType.UPLOAD,
                file.getAbsolutePath(), file.length());
        observers.add(observer);
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                final File target = new File(new File(root, bucket), key);
                long copied = 0;
                Exception error = null;
                try {
                    target.getParentFile().mkdirs();
                    try (InputStream in = new FileInputStream(file); OutputStream out = new FileOutputStream(target)) {
                        byte[] buffer = new byte[8192];
                        int n;
                        while ((n = in.read(buffer)) > 0) {
                            out.write(buffer, 0, n);
                            copied += n;
                        }
                    }
                } catch (IOException e) {
                    error = e;
                }
                final long transferred = copied;
                final Exception failure = error;
                // Only this one final update is posted, with no IN_PROGRESS or progress events
                // before it, unlike the SDK, which reports progress while the upload runs.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        observer.update(failure == null ? TransferState.COMPLETED : TransferState.FAILED, transferred, failure);
                    }
                });
            }
        });
        return observer;
    }

    public boolean cancel(int id) {
        for (TransferObserver observer : observers) {
            if (observer.getId() == id) {
                // Only the observer is marked; a copy already under way still writes the whole
                // file, whereas the SDK stops the transfer.
                observer.update(TransferState.CANCELED, observer.getBytesTransferred(), null);
                return true;
            }
        }
        return false;
    }

    public void cancelAllWithType(TransferType type) {
        for (TransferObserver observer : observers) {
            if (type == TransferType.ANY || observer.getType() == type) {
                observer.update(TransferState.CANCELED, observer.getBytesTransferred(), null);
            }
        }
    }
}

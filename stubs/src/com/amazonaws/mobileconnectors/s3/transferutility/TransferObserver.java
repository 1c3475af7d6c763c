// Stand-in for the AWS S3 transfer utility: watches one transfer; a listener set late still gets the current state.
package com.amazonaws.mobileconnectors.s3.transferutility;

public class TransferObserver {
    private final int id;
    private final String absoluteFilePath;
    private final TransferType type;
    private volatile TransferState state = TransferState.WAITING;
    private volatile long bytesTransferred;
    private final long bytesTotal;
    private TransferListener listener;

    TransferObserver(int id, TransferType type, String absoluteFilePath, long bytesTotal) {
        this.id = id;
        this.type = type;
        this.absoluteFilePath = absoluteFilePath;
        this.bytesTotal = bytesTotal;
    }

    public int getId() {
        return id;
    }

    public String getAbsoluteFilePath() {
        return absoluteFilePath;
    }

    TransferType getType() {
        return type;
    }

    public TransferState getState() {
        return state;
    }

    public long getBytesTotal() {
        return bytesTotal;
    }

    public long getBytesTransferred() {
        return bytesTransferred;
    }

    public synchronized void setTransferListener(TransferListener listener) {
        this.listener = listener;
        if (listener != null && state != TransferState.WAITING) {
            listener.onProgressChanged(id, bytesTransferred, bytesTotal);
            listener.onStateChanged(id, state);
        }
    }

    public synchronized void cleanTransferListener() {
        listener = null;
    }

    synchronized void update(TransferState newState, long transferred, Exception error) {
        if (state == TransferState.CANCELED || state == TransferState.COMPLETED || state == TransferState.FAILED) {
            return;
        }
        state = newState;
        bytesTransferred = transferred;
        TransferListener listener = this.listener;
        if (listener != null) {
            if (error != null) {
                listener.onError(id, error);
            }
            listener.onProgressChanged(id, transferred, bytesTotal);
            listener.onStateChanged(id, newState);
        }
    }
}

/*
 * Decides for the Apache HTTP client whether a failed request is tried again, based on the attempt
 * count and the exception's type. It waits a fixed interval before allowing each retry. The two
 * exception sets are static, so every instance shares them; they are filled once when the class
 * loads.
 */
package app.network.retry;

import android.os.SystemClock;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.HashSet;

import javax.net.ssl.SSLException;

import org.apache.http.NoHttpResponseException;
import org.apache.http.client.HttpRequestRetryHandler;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.protocol.ExecutionContext;
import org.apache.http.protocol.HttpContext;

public class NetworkRetryHandler implements HttpRequestRetryHandler {
    public static final HashSet<Class<?>> retriableExceptions = new HashSet<>();
    
    public static final HashSet<Class<?>> nonRetriableExceptions = new HashSet<>();

    public final int maxRetries;
    public final int retryIntervalMs;

    static {
        retriableExceptions.add(NoHttpResponseException.class);
        retriableExceptions.add(UnknownHostException.class);
        retriableExceptions.add(SocketException.class);
        
        nonRetriableExceptions.add(InterruptedIOException.class);
        nonRetriableExceptions.add(SSLException.class);
    }

    public NetworkRetryHandler(int maxRetries, int retryIntervalMs) {
        this.maxRetries = maxRetries;
        this.retryIntervalMs = retryIntervalMs;
    }

    /**
     * Uses Class.isInstance, so subclasses match too; an empty set or a null throwable gives
     * false.
     */
    public boolean isAnyInstance(HashSet<Class<?>> clazzSet, java.lang.Throwable tx) {
        boolean match = false;
        for (Class<?> clazz : clazzSet) {
            if (clazz.isInstance(tx)) {
                match = true;
                break;
            }
        }
        return match;
    }

    @Override
    public boolean retryRequest(IOException e, int executionCount, HttpContext context) {
        Boolean sentAttribute = (Boolean) context.getAttribute(ExecutionContext.HTTP_REQ_SENT);
        boolean sent = (sentAttribute != null && sentAttribute);

        // A request is refused once executionCount exceeds maxRetries, or when the exception is in
        // the non-retriable set and not in the retriable one; an IOException in neither set is
        // retried. With maxRetries 3, executionCount 3 may retry and 4 does not.
        // SocketTimeoutException is an InterruptedIOException, so it is not retried.
        boolean shouldRetry = !(executionCount > maxRetries ||
                !isAnyInstance(retriableExceptions, e) && isAnyInstance(nonRetriableExceptions, e));

        if (shouldRetry) {
            // Nothing to retry without the original request
            if (((HttpUriRequest) context.getAttribute(ExecutionContext.HTTP_REQUEST)) == null) {
                return false;
            }
        }

        if (shouldRetry) {
            // The sleep blocks the calling thread for retryIntervalMs before true is returned.
            SystemClock.sleep(retryIntervalMs);
        } else {
            e.printStackTrace();
        }

        return shouldRetry;
    }
}

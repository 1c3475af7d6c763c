/*
 * Runs HTTP requests off the calling thread and reports each result once through an
 * HttpRequestListener. httpRequest parses the URL, wraps the listener and an HttpTimeout in an
 * AsyncHttpRequest and runs it on a shared thread pool. The task registers with the HttpTimeout,
 * starts its timer if needed, then reads a 200 response body or records an error and cancels
 * itself. onPostExecute passes the body to onSuccess; onCancelled, like an expired HttpTimeout,
 * routes the error through fail to onFail.
 */
package se.pridenex.kit.http;

import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class HttpRequestor {

	/**
	 * Will be sent to 'onFail' listener if no http response is received in time.
	 */
	public static final String REQUEST_ERROR_REQUEST_TIMEOUT = "requestTimeout";
	/**
	 * Will be sent to 'onFail' listener if for example the uri/url is malformed.
	 */
	public static final String REQUEST_ERROR_REQUEST_FAILED = "requestFailed";

	/**
	 * In milliseconds, since HttpTimeout passes it to Handler.postDelayed.
	 */
	public static final int DEFAULT_REQUEST_TIMEOUT = 4000;

	/**
	 * Shared by every HttpRequestor and created lazily on the first request on API 11 or later;
	 * with one core thread and a SynchronousQueue each task is handed straight to an idle thread
	 * or a new one, so requests run in parallel, and extra threads idle for 16 seconds are ended.
	 */
	static ThreadPoolExecutor executor = null;

	/**
	 * onSuccess receives the body with its line breaks removed; onFail receives one of the
	 * REQUEST_ERROR_ constants and a message.
	 */
	public interface HttpRequestListener {
		public void onSuccess(String response);

		public void onFail(String errorType, String errorMessage);
	}

	public void httpRequest(String url, HttpRequestListener httpRequestListener) {
		httpRequest(url, httpRequestListener, DEFAULT_REQUEST_TIMEOUT);
	}

	/**
	 * Each call builds its own HttpTimeout, so the deadline covers only this request; a timeout of
	 * zero or less throws IllegalArgumentException here, before any request starts.
	 */
	public void httpRequest(String url, HttpRequestListener httpRequestListener, int timeout) {
		httpRequest(url, httpRequestListener, new HttpTimeout(timeout));
	}

	/**
	 * Passing one HttpTimeout to several calls gives them one shared deadline, counted from the
	 * first of them to start.
	 */
	public void httpRequest(String url, HttpRequestListener httpRequestListener, HttpTimeout timeout) {
		URL uri;
		try {
			uri = new URL(url);
		} catch (MalformedURLException ex) {
			// A malformed URL is reported synchronously on the caller's thread, and no task is
			// created.
			httpRequestListener.onFail(HttpRequestor.REQUEST_ERROR_REQUEST_FAILED, "Invalid URL, " + url + ", "
					+ ex.getMessage());
			return;
		}

		AsyncHttpRequest asyncHttpRequest = new AsyncHttpRequest(httpRequestListener, timeout);
		// executeOnExecutor exists from API 11; older systems fall back to AsyncTask's default
		// execute.
		if (Build.VERSION.SDK_INT >= 11) {
			// See AsyncTask documentation from google
			if (executor == null) {
				executor = new ThreadPoolExecutor(1, Integer.MAX_VALUE, 16, TimeUnit.SECONDS,
						new SynchronousQueue<Runnable>());
			}
			asyncHttpRequest.executeOnExecutor(executor, uri);
		} else {
			asyncHttpRequest.execute(uri);
		}
	}

	/**
	 * Runs one request; done is set by whichever of onPostExecute or fail runs first, and the
	 * other then returns without calling the listener.
	 */
	class AsyncHttpRequest extends AsyncTask<URL, Void, String> {

		private HttpRequestListener httpRequestListener;
		private HttpTimeout timeout = null;

		private URL url;
		private boolean done = false;

		private String error = null;
		private String errorMessage = null;

		public AsyncHttpRequest(HttpRequestListener httpRequestListener, HttpTimeout timeout) {
			this.httpRequestListener = httpRequestListener;
			this.timeout = timeout;
		}

		@Override
		protected String doInBackground(URL... uri) {

			// Registering first lets an expired HttpTimeout fail this request at once; otherwise
			// the first task to get here starts the timer and later ones only join its list.
			timeout.addRequest(this);
			if (timeout.hasFinished()) {
				error = REQUEST_ERROR_REQUEST_TIMEOUT;
				errorMessage = "Timeout has been triggered for the current request.";
				// cancel(true) makes AsyncTask call onCancelled instead of onPostExecute, so the
				// error fields set just before become the reported failure.
				cancel(true);
			} else if (!timeout.isRunnig()) {
				timeout.start();
			}

			url = uri[0];
			StringBuilder sb = new StringBuilder();
			HttpURLConnection urlc;
			BufferedReader in;
			try {
				// A URL with no host ends in the IOException branch below and is reported as
				// REQUEST_FAILED.
				if (url.getHost() == null) {
					throw new MalformedURLException("malformed URL: " + url.toString());
				}
				urlc = (HttpURLConnection) url.openConnection();
				int statusCode = urlc.getResponseCode();
				if (statusCode == HttpURLConnection.HTTP_OK) {
					in = new BufferedReader(new InputStreamReader(urlc.getInputStream(), "UTF-8"));
					try {
						String line = null;
						while ((line = in.readLine()) != null) {
							sb.append(line);
						}
					} catch (SocketTimeoutException ex) {
						error = REQUEST_ERROR_REQUEST_TIMEOUT;
						errorMessage = ex.getMessage();
						cancel(true);
					} finally {
						try {
							in.close();
						} catch (IOException ex) {
							error = REQUEST_ERROR_REQUEST_FAILED;
							errorMessage = ex.getMessage();
						}
					}
				} else {
					// Any status other than 200, such as 204 or 404, fails with the code and
					// reason in the message.
					error = REQUEST_ERROR_REQUEST_FAILED;
					errorMessage = url.toString() + " responded with response code: " + statusCode + ", "
							+ urlc.getResponseMessage();
					cancel(true);
				}
			} catch (SocketTimeoutException ex) {
				error = REQUEST_ERROR_REQUEST_TIMEOUT;
				errorMessage = ex.getMessage();
				cancel(true);
			} catch (IOException ex) {
				error = REQUEST_ERROR_REQUEST_FAILED;
				errorMessage = ex.getMessage();
				cancel(true);
			}
			// The body is returned even after cancel, but AsyncTask does not deliver it once the
			// task is cancelled.
			return sb.toString();
		}

		@Override
		protected void onPostExecute(String response) {
			if (!done) {
				done = true;
				httpRequestListener.onSuccess(response);
			}
		}

		@Override
		protected void onCancelled() {
			fail(error, errorMessage);
		}

		public void fail(final String error, final String errorMessage) {
			if (!done) {
				done = true;
				// Off the main thread, for example when addRequest fails a task from
				// doInBackground, the callback is posted to the main looper; the timeout Runnable
				// already runs there and calls directly.
				if (Looper.myLooper() != Looper.getMainLooper()) {
					Handler handler = new Handler(Looper.getMainLooper());
					handler.post(new Runnable() {

						@Override
						public void run() {
							httpRequestListener.onFail(error, errorMessage);
						}
					});
				} else {
					httpRequestListener.onFail(error, errorMessage);
				}
			}
		}
	}
}

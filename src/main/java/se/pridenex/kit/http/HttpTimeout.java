/*
 * Shared deadline for one or more AsyncHttpRequest tasks: start posts a Runnable to the main
 * looper that, after delay milliseconds, marks the instance FINISHED and fails every registered
 * task with REQUEST_ERROR_REQUEST_TIMEOUT. Tasks registered after that fail at once. State only
 * moves from INITIALIZED to RUNNING to FINISHED, so an instance times out once and cannot be
 * restarted.
 */
package se.pridenex.kit.http;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class HttpTimeout {

	/**
	 * Never cleared; tasks that already finished stay listed, and their fail call does nothing
	 * because done is set.
	 */
	private List<HttpRequestor.AsyncHttpRequest> requests = new ArrayList<HttpRequestor.AsyncHttpRequest>();
	private int delay;
	private State currentState = State.INITIALIZED;

	public HttpTimeout(int delay) {
		if (delay <= 0)
			throw new IllegalArgumentException("Timeout delay needs to be > 0.");
		this.delay = delay;
	}

	public boolean hasFinished() {
		return currentState == State.FINISHED;
	}

	public boolean isRunnig() {
		return currentState == State.RUNNING;
	}

	public void addRequest(HttpRequestor.AsyncHttpRequest request) {
		if (currentState != State.FINISHED) {
			requests.add(request);
		} else {
			request.fail(HttpRequestor.REQUEST_ERROR_REQUEST_TIMEOUT, "Timed out after: " + delay + " ms.");
		}
	}

	public void start() {
		if (currentState == State.INITIALIZED) {
			currentState = State.RUNNING;
			Handler handler = new Handler(Looper.getMainLooper());
			handler.postDelayed(new Runnable() {

				@Override
				public void run() {
					currentState = State.FINISHED;
					for (HttpRequestor.AsyncHttpRequest request : requests) {
						request.fail(HttpRequestor.REQUEST_ERROR_REQUEST_TIMEOUT, "Timed out after: " + delay + " ms.");
					}
				}
			}, delay);
		}
	}

	private enum State {
		INITIALIZED, RUNNING, FINISHED
	}
}

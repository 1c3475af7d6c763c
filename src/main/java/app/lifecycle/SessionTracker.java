/*
 * Tracks app visits from activity lifecycle callbacks and stores them in a local audit database. A
 * resume after being in background calls refreshFetchTask, which starts or continues a visit
 * record and launches a fetch task whose listener is this object. onCompInfoChanged decrypts the
 * response into remoteConfig and then tries startSendTask to upload complete visits. A pause posts
 * a SessionTimeoutTask after timeoutMillis; a resume before it runs cancels it, otherwise it calls
 * flushSession to close the visit.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;

import com.dravifen.AnalyticsUploadTask;
import com.dravifen.AuditDatabase;
import com.dravifen.AuditUtils;
import com.dravifen.CompInfoFetchTask;
import com.dravifen.CompInfoListener;

import org.json.JSONException;
import org.json.JSONObject;

public final class SessionTracker implements Application.ActivityLifecycleCallbacks, CompInfoListener {
	public SessionTracker(Context context, JSONObject config, JSONObject remoteConfig) {
		this.context = context;
		this.config = config;
		this.remoteConfig = remoteConfig;
		store = AuditDatabase.getInstance(context);
		// Starting as background and paused makes the first resume count as a new visit and call
		// refreshFetchTask.
		inForeground = false;
		paused = true;
	}

	public final void refreshFetchTask() {
		// Marks the start of this visit; flushSession measures the duration from it.
		sessionTime = AuditUtils.currentTimestamp();
		
		// Any pending-visit count other than exactly one wipes the store and sets dirty, so
		// flushSession inserts a new visit instead of updating a leave time.
		if (store.getPendingVisitTimes().size() != 1) {
			store.clearAll();
			dirty = true;
		}
		
		String lastRecord = store.getLastRecordTime();
		String lastLeave = store.getLastLeaveTime();
		
		// Missing timestamps, or ones that fail the isNotBeforeDateTime check against now, also
		// reset the store.
		if (lastRecord.equalsIgnoreCase("") || lastLeave.equalsIgnoreCase("") ||
				!AuditUtils.isNotBeforeDateTime(lastRecord, sessionTime) ||
				!AuditUtils.isNotBeforeDateTime(lastLeave, sessionTime)) {
			store.clearAll();
			dirty = true;
		} else if (AuditUtils.secondsBetween(lastRecord, sessionTime) > 30 * 60) {
			// Reached when the last record is over 1800 seconds (30 × 60) old. Stored durations
			// are flushed, and if that throws the method returns before recording the visit or
			// fetching.
			try {
				dirty = true;
				store.flushDurations();
			} catch (Exception unused) {
				return;
			}
		}
		
		store.insertVisitRecord(sessionTime);
		
		try {
			// Only one fetch runs at a time: a new task is made when none exists or the last one
			// has FINISHED. A pending or running task is left alone, and errors such as a missing
			// LK entry are ignored.
			if (fetchTask == null) {
				fetchTask = new CompInfoFetchTask(config.getString("LK"), context, this);
				fetchTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[]{});
			} else if (fetchTask.getStatus() == AsyncTask.Status.FINISHED) {
				fetchTask = new CompInfoFetchTask(config.getString("LK"), context, this);
				fetchTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[]{});
			}
		} catch (Exception unused) {
		}
	}

	/**
	 * A dirty session inserts a full visit row; otherwise the existing visit's leave time is
	 * updated.
	 */
	public final void flushSession() {
		String sessionEnd = AuditUtils.currentTimestamp();
		
		if (dirty) {
			store.insertVisit(sessionTime, sessionEnd);
		} else {
			store.updateLeaveTime(sessionEnd);
		}
		
		// For example, a start at 10:00:00 and an end at 10:05:00 give 300, stored as the string
		// "300"; a result of zero or less is not stored.
		long secondsSpent = AuditUtils.secondsBetween(sessionTime, sessionEnd);
		
		if (secondsSpent > 0) {
			store.insertDuration(Long.toString(secondsSpent), sessionEnd, sessionTime);
		}
		
		// Clearing dirty makes later flushes of the same visit update its leave time instead of
		// inserting again.
		dirty = false;
	}

	public final void startSendTask() throws JSONException {
		// The local copy makes every check and the task constructor use the same object, even if
		// remoteConfig is reassigned meanwhile.
		JSONObject remote = remoteConfig;
		if (remote == null) return;
		
		// All required fields must be present and the configured period must be active
		if (remote.isNull("MA")) return;
		if (remote.isNull("K")) return;
		if (remote.isNull("CID")) return;
		if (remote.isNull("StartDate")) return;
		if (remote.isNull("EndDate")) return;
		if (remote.isNull("SS")) return;
		if (!AuditUtils.isNotBeforeDate(remote.getString("StartDate"), AuditUtils.currentDate())) return;
		if (!AuditUtils.isWithinGracePeriod(remote.getString("EndDate"), AuditUtils.currentDate())) return;
		if (!remote.getString("SS").equalsIgnoreCase("1")) return;
		if (remote.isNull("AK")) return;
		if (remote.isNull("AS")) return;
		
		// Are there any complete visits to send?
		if (store.countCompleteVisits() <= 0) return;
		
		// Are we connected to the internet?
		if (!AuditUtils.isNetworkAvailable(context)) return;
		
		// Same single-task rule as the fetch: an upload that is pending or running is not started
		// again.
		if (sendTask == null) {
			sendTask = new AnalyticsUploadTask(remote.getString("AK"), remote.getString("AS"), remote.getString("MA"), remote.getString("K"), remote.getString("CID"), context);
			sendTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[][] {});
		} else if (sendTask.getStatus() == AsyncTask.Status.FINISHED) {
			sendTask = new AnalyticsUploadTask(remote.getString("AK"), remote.getString("AS"), remote.getString("MA"), remote.getString("K"), remote.getString("CID"), context);
			sendTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[][] {});
		}
	}

	@Override
	public void onActivityDestroyed(Activity activity) {
	}

	@Override
	public void onActivityPaused(Activity activity) {
		// Every pause restarts the timeout; removing the earlier one leaves only the newest able
		// to fire.
		paused = true;
		
		if (pendingTimeout != null)
			handler.removeCallbacks(pendingTimeout);
		
		pendingTimeout = new SessionTimeoutTask(this);
		// With timeoutMillis at 600, the visit ends 600 ms after a pause unless a resume cancels
		// the task first.
		handler.postDelayed(pendingTimeout, timeoutMillis);
	}

	@Override
	public void onActivityResumed(Activity activity) {
		paused = false;
		
		// Only a resume after the timeout has cleared inForeground counts as a new visit. Resumes
		// that arrive before it keep inForeground true and skip refreshFetchTask.
		boolean resumed = !inForeground;
		inForeground = true;
		
		if (pendingTimeout != null)
			handler.removeCallbacks(pendingTimeout);
		
		if (resumed) {
			try {
				refreshFetchTask();
			} catch (Exception unused) {
			}
		}
	}

	@Override
	public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
	}

	@Override
	public void onActivityCreated(Activity activity, Bundle bundle) {
	}

	@Override
	public void onActivityStarted(Activity activity) {
	}

	@Override
	public void onActivityStopped(Activity activity) {
	}

	/**
	 * A non-empty response is saved as compinfo with a lastupdate timestamp, then decrypted with
	 * config's K into remoteConfig. startSendTask runs afterwards in every case, even for a null
	 * or empty response.
	 */
	@Override
	public void onCompInfoChanged(String infoResponse) {
		if (infoResponse != null && !infoResponse.equalsIgnoreCase("")) {
			AuditUtils.putPreference(context, "compinfo", infoResponse);
			AuditUtils.putPreference(context, "lastupdate", AuditUtils.currentTimestamp());
			
			String decrypted = "";
			try {
				// An empty K clears the stored compinfo and drops remoteConfig, so startSendTask
				// returns at its null check.
				if (config.getString("K") == null || config.getString("K").equalsIgnoreCase("") || infoResponse.equalsIgnoreCase("")) {
					AuditUtils.putPreference(context, "compinfo", "");
					remoteConfig = null;
				} else {
					decrypted = AuditUtils.decryptWithKey(config.getString("K"), infoResponse);
				}
			} catch (Exception unused) {
				// A decryption error likewise clears both.
				AuditUtils.putPreference(context, "compinfo", "");
				remoteConfig = null;
			}
			
			// An empty decryption result leaves remoteConfig unchanged; text that is not valid
			// JSON sets it to null.
			if (!decrypted.equalsIgnoreCase("")) {
				try {
					remoteConfig = new JSONObject(decrypted);
				} catch (Exception unused) {
					remoteConfig = null;
				}
			}
		}
		
		try {
			startSendTask();
		} catch (Exception unused) {
		}
	}

	public Context context;
	public JSONObject config;
	/**
	 * Decrypted settings read by startSendTask; null disables uploads.
	 */
	public JSONObject remoteConfig;
	/**
	 * Bound to the constructing thread's Looper, which runs the posted timeouts.
	 */
	public Handler handler = new Handler();
	public AnalyticsUploadTask sendTask;
	public CompInfoFetchTask fetchTask;
	public AuditDatabase store;
	/**
	 * True when the next flushSession must insert a new visit row instead of updating the leave
	 * time.
	 */
	public boolean dirty = false;
	/**
	 * Start timestamp of the current visit, set by refreshFetchTask.
	 */
	public String sessionTime;
	/**
	 * Delay in milliseconds between a pause and the session timeout.
	 */
	public int timeoutMillis = 600;
	public boolean paused;
	public boolean inForeground;
	/**
	 * The most recently posted timeout, kept so the next pause or resume can cancel it.
	 */
	public Runnable pendingTimeout;
}

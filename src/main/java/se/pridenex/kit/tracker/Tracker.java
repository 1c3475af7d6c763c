/*
 * Decides which tracking beacons to send for ads and creatives and sends one HTTP request per URI
 * listed for the event through HttpRequestor. All suppression lives in one list of string keys: a
 * unique id plus an event name caps that event, and the bare id blocks every later track call for
 * that object. Capped events tracked on a creative are keyed against its parent ad, so only the
 * first call per ad sends them. Problems, including failed requests and events an ad or creative
 * doesn't list, go to the optional OnInfoListener instead of being thrown.
 */
package se.pridenex.kit.tracker;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Random;

import se.pridenex.kit.http.HttpRequestor;
import se.pridenex.kit.model.Ad;
import se.pridenex.kit.model.Companion;
import se.pridenex.kit.model.Creative;
import se.pridenex.kit.model.NonLinearCreative;
import se.pridenex.kit.reflect.ReflectHelper;

/*

## Tracking API

This api makes tracking of metric events syntactically simple, since all logic for
deciding if a beacon should be sent is done under the hood.

Sending of a tracking beacon should be done whenever a metric event occurs,
via a call to one of the track-methods, i.e track(ad,event).
The tracker's internal state can block beacons if deemed appropriate.
No reset method is provided; a new tracker must be created instead.
*/

public class Tracker {

	/**
	 * Keys into the tracking-events map used only on repeats: a repeated impression,
	 * acceptInvitation or creativeView sends the URIs under these instead, and each interaction
	 * event also tracks CREATIVE_TRACKING_EVENT_INTERACTION.
	 */
	private static final String AD_TRACKING_EVENT_IMPRESSION2 = "3";
	private static final String CREATIVE_TRACKING_EVENT_ACCEPT_INVITATION2 = "4";
	private static final String CREATIVE_TRACKING_EVENT_CREATIVE_VIEW2 = "91";
	private static final String CREATIVE_TRACKING_EVENT_INTERACTION = "10";

	public static final String AD_TRACKING_EVENT_IMPRESSION = "impression";
	public static final String AD_TRACKING_EVENT_ERROR = "error";

	public static final String CREATIVE_TRACKING_EVENT_START = "start";
	public static final String CREATIVE_TRACKING_EVENT_FIRST_QUARTILE = "firstQuartile";
	public static final String CREATIVE_TRACKING_EVENT_MIDPOINT = "midpoint";
	public static final String CREATIVE_TRACKING_EVENT_THIRD_QUARTILE = "thirdQuartile";
	public static final String CREATIVE_TRACKING_EVENT_COMPLETE = "complete";
	public static final String CREATIVE_TRACKING_EVENT_CREATIVE_VIEW = "creativeView";

	public static final String CREATIVE_TRACKING_EVENT_ACCEPT_INVITATION = "acceptInvitation";
	public static final String CREATIVE_TRACKING_EVENT_PAUSE = "pause";
	public static final String CREATIVE_TRACKING_EVENT_RESUME = "resume";
	public static final String CREATIVE_TRACKING_EVENT_REWIND = "rewind";
	public static final String CREATIVE_TRACKING_EVENT_FULLSCREEN = "fullscreen";
	public static final String CREATIVE_TRACKING_EVENT_EXPAND = "expand";
	public static final String CREATIVE_TRACKING_EVENT_COLLAPSE = "collapse";
	public static final String CREATIVE_TRACKING_EVENT_MUTE = "mute";
	public static final String CREATIVE_TRACKING_EVENT_UNMUTE = "unmute";
	public static final String CREATIVE_TRACKING_EVENT_CLICK_THROUGH = "clickThrough";
	public static final String CREATIVE_TRACKING_EVENT_CLOSE = "close";

	public static final String AD_ERROR_AD_TYPE_NOT_SUPPORTED = "adTypeNotSupported";
	public static final String CREATIVE_ERROR_INVALID_ASSET = "invalidAsset";
	public static final String CREATIVE_ERROR_INVALID_ASSET_URI = "invalidAssetUri";

	public static final String TRACKER_INFO_INVALID_TRACKING_EVENT = "invalidTrackingEvent";

	public static final String TRACKER_INFO_TRACKING_REQUEST_FAILED = "trackingRequestFailed";

	/**
	 * Grows for the tracker's lifetime; the only removal is the inventory copy's error key.
	 */
	private LinkedList<String> blocked = new LinkedList<String>();
	private HttpRequestor httpRequestor = new HttpRequestor();
	private OnInfoListener onTrackerListener;

	/**
	 * The first call for an ad sends these events and caps them under the ad's id, even when
	 * tracked through a creative, so start from a second creative of the same ad sends nothing.
	 */
	private static final HashSet<String> AD_CAPPED_EVENTS = new HashSet<String>() {

		{
			add(AD_TRACKING_EVENT_IMPRESSION);
			add(AD_TRACKING_EVENT_ERROR);
			add(CREATIVE_TRACKING_EVENT_ACCEPT_INVITATION);
			add(CREATIVE_TRACKING_EVENT_COMPLETE);
			add(CREATIVE_TRACKING_EVENT_THIRD_QUARTILE);
			add(CREATIVE_TRACKING_EVENT_MIDPOINT);
			add(CREATIVE_TRACKING_EVENT_FIRST_QUARTILE);
			add(CREATIVE_TRACKING_EVENT_START);
			add(CREATIVE_TRACKING_EVENT_INTERACTION);
		}
	};

	/**
	 * creativeView is capped per creative instead, so each creative of an ad can send it once.
	 */
	private static final HashSet<String> CREATIVE_CAPPED_EVENTS = new HashSet<String>() {

		{
			add(CREATIVE_TRACKING_EVENT_CREATIVE_VIEW);
		}
	};

	/**
	 * Each of these first tracks CREATIVE_TRACKING_EVENT_INTERACTION on the same creative, which
	 * is ad-capped, so only the first interaction with an ad sends those URIs; if the creative
	 * doesn't list that key, each interaction also reports invalidTrackingEvent.
	 */
	private static final HashSet<String> INTERACTION_EVENTS = new HashSet<String>() {

		{
			add(CREATIVE_TRACKING_EVENT_ACCEPT_INVITATION);
			add(CREATIVE_TRACKING_EVENT_CLICK_THROUGH);
			add(CREATIVE_TRACKING_EVENT_CLOSE);
			add(CREATIVE_TRACKING_EVENT_COLLAPSE);
			add(CREATIVE_TRACKING_EVENT_EXPAND);
			add(CREATIVE_TRACKING_EVENT_FULLSCREEN);
			add(CREATIVE_TRACKING_EVENT_MUTE);
			add(CREATIVE_TRACKING_EVENT_PAUSE);
			add(CREATIVE_TRACKING_EVENT_RESUME);
			add(CREATIVE_TRACKING_EVENT_REWIND);
			add(CREATIVE_TRACKING_EVENT_UNMUTE);
		}
	};

	/**
	 * Only AD_ERROR_AD_TYPE_NOT_SUPPORTED is accepted; it sends the ad's error URIs and then
	 * blocks the ad, so a second report and all later track calls for it do nothing.
	 */
	public void reportError(Ad ad, String error) throws IllegalArgumentException {
		if (ad == null)
			throw new IllegalArgumentException("ad cannot be set to null.");

		if (ad.getUniqueId() == null)
			throw new IllegalArgumentException("ad's property uniqueId is set to null");

		if (error == null)
			throw new IllegalArgumentException("error cannot be set to null.");

		if (error.equals(AD_ERROR_AD_TYPE_NOT_SUPPORTED)) {
			if (!isTrackableBlocked(ad)) {
				track(ad, AD_TRACKING_EVENT_ERROR);
				blockTrackable(ad);
			}
		} else
			throw new IllegalArgumentException("Unknown ad error: " + error + ".");
	}

	/**
	 * An invalid asset on a companion blocks only that companion and sends nothing; other
	 * creatives affect their parent ad as described below.
	 */
	public void reportError(Creative creative, String error) throws IllegalArgumentException {
		if (creative == null)
			throw new IllegalArgumentException("creative cannot be set to null.");

		if (creative.getUniqueId() == null)
			throw new IllegalArgumentException("ad's property uniqueId cannot be set to null.");

		if (error == null)
			throw new IllegalArgumentException("error cannot be set to null.");
		else if (error.equals(CREATIVE_ERROR_INVALID_ASSET) || error.equals(CREATIVE_ERROR_INVALID_ASSET_URI)) {
			Ad parent = creative.getParent();
			if (creative instanceof Companion) {
				// For companions, no impression needs to have been sent for this to happen
				blockTrackable(creative);
			} else {
				// The error goes through an inventory copy of the parent, so track sends the error
				// URIs. The copy's error cap is then cleared, since every copy shares the id "0".
				// The parent is then blocked as well. Nothing is sent
				// once the parent is blocked or its impression has gone out.
				if (!(isTrackableBlocked(parent) || isEventBlocked(parent, AD_TRACKING_EVENT_IMPRESSION))) {
					Ad inventory = createInventory(parent);
					track(inventory, AD_TRACKING_EVENT_ERROR);
					blocked.remove(inventory.getUniqueId() + AD_TRACKING_EVENT_ERROR);
					blockTrackable(parent);
				}
			}
		} else
			throw new IllegalArgumentException("Unknown creative error: " + error + ".");
	}

	public void setOnInfoListener(OnInfoListener onTrackerListener) {
		this.onTrackerListener = onTrackerListener;
	}

	/**
	 * A blocked ad returns silently before the event is validated, whereas track(Creative)
	 * validates first.
	 */
	public void track(Ad ad, String trackingEvent) throws IllegalArgumentException {
		if (ad == null)
			throw new IllegalArgumentException("ad cannot be set to null.");

		if (ad.getUniqueId() == null)
			throw new IllegalArgumentException("ad's property uniqueId cannot be set to null.");

		if (trackingEvent == null)
			throw new IllegalArgumentException("trackingEvent cannot be set to null.");

		if (isTrackableBlocked(ad)) {
			return;
		}

		Map<String, List<String>> trackingEvents = ad.getTrackingEvents();
		// An event the ad doesn't list only reports invalidTrackingEvent; nothing is sent or
		// capped.
		if (!trackingEvents.containsKey(trackingEvent)) {
			callOnInfo(TRACKER_INFO_INVALID_TRACKING_EVENT, "ad isn't compatible with trackingEvent (" + trackingEvent
					+ ").");
		} else {
			// An impression on an ad of type inventory sends its error URIs instead and blocks the
			// ad, so this happens once per ad.
			if (ad.getType().equals("inventory") && trackingEvent.equals(AD_TRACKING_EVENT_IMPRESSION)) {
				trackUris(trackingEvents, AD_TRACKING_EVENT_ERROR);
				blockTrackable(ad);
			} else {
				// A repeat of a capped event sends nothing, except a repeated impression, which
				// sends the URIs under AD_TRACKING_EVENT_IMPRESSION2; events outside
				// AD_CAPPED_EVENTS go out on every call.
				if (isEventBlocked(ad, trackingEvent)) {
					if (trackingEvent.equals(AD_TRACKING_EVENT_IMPRESSION))
						trackUris(trackingEvents, AD_TRACKING_EVENT_IMPRESSION2);
				} else {
					trackUris(trackingEvents, trackingEvent);
					if (AD_CAPPED_EVENTS.contains(trackingEvent)) {
						blockEvent(ad, trackingEvent);
					}
				}
			}
		}
	}

	/**
	 * Validity is checked before blocking, so an unlisted event reports invalidTrackingEvent even
	 * when the creative or its ad is blocked.
	 */
	public void track(Creative creative, String trackingEvent) throws IllegalArgumentException {
		if (creative == null)
			throw new IllegalArgumentException("creative cannot be set to null.");

		if (creative.getUniqueId() == null)
			throw new IllegalArgumentException("ad's property uniqueId cannot be set to null.");

		if (trackingEvent == null)
			throw new IllegalArgumentException("trackingEvent cannot be set to null.");

		Map<String, List<String>> trackingEvents = creative.getTrackingEvents();
		if (!trackingEvents.containsKey(trackingEvent)) {
			callOnInfo(TRACKER_INFO_INVALID_TRACKING_EVENT, "creative isn't compatible with trackingEvent ("
					+ trackingEvent + ").");
			return;
		}

		Ad parent = creative.getParent();
		if (isTrackableBlocked(parent) || isTrackableBlocked(creative)) {
			return;
		}

		// A progress event first tracks the progress event preceding it
		if (trackingEvent.equals(CREATIVE_TRACKING_EVENT_COMPLETE))
			track(creative, CREATIVE_TRACKING_EVENT_THIRD_QUARTILE);
		// Through recursion, complete sends start, firstQuartile, midpoint, thirdQuartile and then
		// complete, each skipped if already capped; a preceding event missing from the map reports
		// invalidTrackingEvent while the later ones still go out.
		if (trackingEvent.equals(CREATIVE_TRACKING_EVENT_THIRD_QUARTILE))
			track(creative, CREATIVE_TRACKING_EVENT_MIDPOINT);
		if (trackingEvent.equals(CREATIVE_TRACKING_EVENT_MIDPOINT))
			track(creative, CREATIVE_TRACKING_EVENT_FIRST_QUARTILE);
		if (trackingEvent.equals(CREATIVE_TRACKING_EVENT_FIRST_QUARTILE))
			track(creative, CREATIVE_TRACKING_EVENT_START);

		// clickThrough of non linear creatives and companions is not tracked here
		if (trackingEvent.equals(CREATIVE_TRACKING_EVENT_CLICK_THROUGH)
				&& (creative instanceof NonLinearCreative || creative instanceof Companion)) {
			return;
		}

		// A repeat sends nothing, except that acceptInvitation and creativeView repeats send the
		// URIs under CREATIVE_TRACKING_EVENT_ACCEPT_INVITATION2 and
		// CREATIVE_TRACKING_EVENT_CREATIVE_VIEW2.
		if (isEventBlocked(parent, trackingEvent) || isEventBlocked(creative, trackingEvent)) {
			if (trackingEvent.equals(CREATIVE_TRACKING_EVENT_ACCEPT_INVITATION)) {
				trackUris(creative.getTrackingEvents(), CREATIVE_TRACKING_EVENT_ACCEPT_INVITATION2);
			} else if (trackingEvent.equals(CREATIVE_TRACKING_EVENT_CREATIVE_VIEW)) {
				trackUris(creative.getTrackingEvents(), CREATIVE_TRACKING_EVENT_CREATIVE_VIEW2);
			}
			return;
		}

		// Caps are recorded before any request is made, so a failed request still counts as sent
		// and is only reported through onInfo.
		if (AD_CAPPED_EVENTS.contains(trackingEvent)) {
			blockEvent(parent, trackingEvent);
		}

		if (CREATIVE_CAPPED_EVENTS.contains(trackingEvent)) {
			blockEvent(creative, trackingEvent);
		}

		// The interaction's requests are issued before this event's own URIs; the call cannot
		// recurse further because the interaction key is not in INTERACTION_EVENTS.
		if (INTERACTION_EVENTS.contains(trackingEvent)) {
			track(creative, CREATIVE_TRACKING_EVENT_INTERACTION);
		}

		trackUris(creative.getTrackingEvents(), trackingEvent);
	}

	private boolean isTrackableBlocked(Trackable trackable) {
		return isEventBlocked(trackable, "");
	}

	/**
	 * Keys are plain concatenation with no separator; isTrackableBlocked passes an empty event, so
	 * a whole-object block is the id alone, which is what blockTrackable adds. Lookup is linear in
	 * the list size.
	 */
	private boolean isEventBlocked(Trackable trackable, String trackingEvent) {
		return blocked.contains(trackable.getUniqueId() + trackingEvent);
	}

	private void blockTrackable(Trackable trackable) {
		if (!isTrackableBlocked(trackable)) {
			blocked.add("" + trackable.getUniqueId());
		}
	}

	private void blockEvent(Trackable trackable, String trackingEvent) {
		if (!isEventBlocked(trackable, trackingEvent)) {
			blocked.add(trackable.getUniqueId() + trackingEvent);
		}
	}

	// creates an ad of type inventory that shares the tracking uris of the given ad
	private Ad createInventory(Ad ad) {
		Ad inventory = new Ad();
		// The fields are set by name through ReflectHelper, so renaming id, type or trackingEvents
		// in Ad makes this throw IllegalArgumentException at run time.
		ReflectHelper.setPrivateField(inventory, "id", "0");
		ReflectHelper.setPrivateField(inventory, "type", "inventory");
		ReflectHelper.setPrivateField(inventory, "trackingEvents", ad.getTrackingEvents());
		return inventory;
	}

	/**
	 * Appends a fresh random signed long as rnd, so two beacons to one URI get different strings;
	 * "?a=1" becomes for example "?a=1&rnd=-42".
	 */
	private String addRndToUri(String uri) {
		Random rand = new Random();
		return uri.concat("&rnd=".concat(Long.valueOf(rand.nextLong()).toString()));
	}

	/**
	 * Each URI gets its own asynchronous request with the default 4000 ms timeout; successes are
	 * ignored, and failures reach onInfo as trackingRequestFailed, on the main thread or, for a
	 * malformed URL, synchronously inside this loop.
	 */
	private void trackUris(Map<String, List<String>> trackingUris, final String trackingEvent) {
		List<String> trackUris = trackingUris.get(trackingEvent);
		for (final String uri : trackUris) {
			// Empty and non-http(s) URIs are reported and skipped; the remaining URIs are still
			// sent.
			if (uri.equals("") || !(uri.startsWith("http://") || uri.startsWith("https://"))) {
				callOnInfo(
						TRACKER_INFO_TRACKING_REQUEST_FAILED,
						"A URI that ad carries for "
								+ trackingEvent
								+ " is an empty string which is not supported by Karbon Integration Toolkit.");
				continue;
			}

			httpRequestor.httpRequest(addRndToUri(uri), new HttpRequestor.HttpRequestListener() {

				@Override
				public void onSuccess(String response) {
					// no reporting
				}

				@Override
				public void onFail(String errorType, String errorMessage) {
					callOnInfo(TRACKER_INFO_TRACKING_REQUEST_FAILED, "Tracking '" + trackingEvent
							+ "' failed, url:" + uri + ", reason: " + errorMessage);
				}
			});
		}
	}

	private void callOnInfo(String code, String message) {
		// With no listener set, the info is dropped.
		if (onTrackerListener != null) {
			onTrackerListener.onInfo(code, message);
		}
	}

	/**
	 * Receives one of the TRACKER_INFO_ codes and a readable message.
	 */
	public interface OnInfoListener {
		public void onInfo(String code, String message);
	}
}

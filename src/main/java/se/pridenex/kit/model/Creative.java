/*
 * Holds one creative of an ad with a map from event name to tracking URIs, and builds its tracking
 * key from the parent ad.
 */
package se.pridenex.kit.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import se.pridenex.kit.tracker.Trackable;

/**
 * One creative of an {@link Ad}, with the tracking URIs of each event it supports. Fields have no
 * setters; the parser fills them through ReflectHelper.
 */
public class Creative implements Trackable {

	/**
	 * Until the parser sets this, getUniqueId gives null.
	 */
	private Ad parent;
	private String id;
	private int sequence;
	private Map<String, List<String>> trackingEvents = new HashMap<String, List<String>>();

	/**
	 * A linear or non-linear creative supports the VAST 2 creative events.
	 */
	public Creative() {
		this("creativeView", "start", "firstQuartile", "midpoint", "thirdQuartile", "complete",
				"mute", "unmute", "pause", "rewind", "resume", "fullscreen", "expand", "collapse",
				"acceptInvitation", "close", "clickThrough");
	}

	/**
	 * Each event gets its own empty list, and a name given twice keeps a single key.
	 */
	protected Creative(String... events) {
		for (String event : events) {
			trackingEvents.put(event, new ArrayList<String>());
		}
	}

	public Ad getParent() {
		return parent;
	}

	public int getSequence() {
		return sequence;
	}

	public Map<String, List<String>> getTrackingEvents() {
		return trackingEvents;
	}

	/**
	 * Unique within the parent ad: the ad's id, the creative's sequence and its id.
	 */
	@Override
	public String getUniqueId() {
		// For example, ad id 7, sequence 2 and id c3 give 7/2/c3.
		return parent == null ? null : parent.getUniqueId() + "/" + sequence + "/" + id;
	}
}

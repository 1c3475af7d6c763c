/*
 * Holds one ad with its creatives, companions and per-event tracking URI lists, and gives its id
 * as the tracking key through Trackable.
 */
package se.pridenex.kit.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import se.pridenex.kit.tracker.Trackable;

/**
 * One ad of a VAST ticket. Fields have no setters; the parser fills them through ReflectHelper.
 */
public class Ad implements Trackable {

	private String id;
	private String type;
	private String variant;
	private String goalId;
	private String campaignId;
	private String customId;
	private String customGoalId;
	private String customCampaignId;
	private ArrayList<Creative> creatives = new ArrayList<Creative>();
	private ArrayList<Companion> companions = new ArrayList<Companion>();
	/**
	 * Maps an event name to the URIs to call for it. The getters hand out the live map and lists,
	 * so whatever callers add shows up in the ad.
	 */
	private Map<String, List<String>> trackingEvents = new HashMap<String, List<String>>();

	public Ad() {
		// impression and error are seeded with empty lists, so reading those keys on a new ad
		// never gives null.
		trackingEvents.put("impression", new ArrayList<String>());
		trackingEvents.put("error", new ArrayList<String>());
	}

	public String getId() {
		return id;
	}

	public String getType() {
		return type;
	}

	public List<Creative> getCreatives() {
		return creatives;
	}

	public Map<String, List<String>> getTrackingEvents() {
		return trackingEvents;
	}

	/**
	 * The ad's id: ads that share an id are tracked and blocked as one.
	 */
	@Override
	public String getUniqueId() {
		return id;
	}
}

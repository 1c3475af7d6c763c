/*
 * Holds one companion banner; its tracking map starts with only the creativeView key.
 */
package se.pridenex.kit.model;

/**
 * A companion banner of an {@link Ad}. Fields have no setters; the parser fills them through
 * ReflectHelper.
 */
public class Companion extends Creative {

	private String companionId;
	private String zoneId;
	private String resourceType;
	private String resource;
	private String mimeType;
	private double width;
	private double height;

	/**
	 * This uses the event constructor, so none of the video creative events are keyed.
	 */
	public Companion() {
		super("creativeView");
	}

	public String getCompanionId() {
		return companionId;
	}
}

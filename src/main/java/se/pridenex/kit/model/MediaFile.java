/*
 * Holds one playable file of a linear creative; any field the parser does not fill stays null or
 * 0.0.
 */
package se.pridenex.kit.model;

/**
 * One media file of a {@link LinearCreative}. Fields have no setters; the parser fills them
 * through ReflectHelper.
 */
public class MediaFile {

	private String id;
	private String uri;
	private String deliveryMethod;
	private String mimeType;
	private double width;
	private double height;
	private double bitRate;

	public String getId() {
		return id;
	}

	public String getUri() {
		return uri;
	}

	public String getMimeType() {
		return mimeType;
	}
}

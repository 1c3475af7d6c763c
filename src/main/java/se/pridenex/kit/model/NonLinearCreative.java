/*
 * Extends Creative with read-only fields for a resource, its resource type, MIME type, width and
 * height; no setters are declared, so the values are filled in outside this class's code.
 */
package se.pridenex.kit.model;

public class NonLinearCreative extends Creative {

	public static final String RESOURCE_TYPE_STATIC_RESOURCE = "StaticResource";
	public static final String RESOURCE_TYPE_HTML_RESOURCE = "HTMLResource";
	public static final String RESOURCE_TYPE_IFRAME_RESOURCE = "IFrameResource";

	private String resourceType;
	private String resource;
	private String mimeType;
	private double width;
	private double height;

	public double getHeight() {
		return height;
	}

	public String getMimeType() {
		return mimeType;
	}

	public String getResourceType() {
		return resourceType;
	}

	public String getResource() {
		return resource;
	}

	public double getWidth() {
		return width;
	}
}

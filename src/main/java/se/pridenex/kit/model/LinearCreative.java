/*
 * Holds a video creative's length, click-through link and media files, with all of Creative's
 * video events keyed.
 */
package se.pridenex.kit.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A linear (video) creative. Fields have no setters; the parser fills them through ReflectHelper.
 */
public class LinearCreative extends Creative {

	private double duration;
	private String clickThroughUri;
	/**
	 * Starts empty, so a creative without media files gives an empty list, not null.
	 */
	private List<MediaFile> mediaFiles = new ArrayList<MediaFile>();

	/**
	 * @return duration in seconds.
	 */
	public double getDuration() {
		return duration;
	}

	public String getClickThroughUri() {
		return clickThroughUri;
	}

	public List<MediaFile> getMediaFiles() {
		return mediaFiles;
	}
}

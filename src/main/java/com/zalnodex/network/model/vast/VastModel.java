/*
 * Holds the values taken from one VAST ad response as plain strings: media and image URLs,
 * click-through targets, an impression URL, and tracking URLs for start, creative view and each
 * quartile. The fields are public and also have getters and setters, so callers may fill them
 * either way, and nothing is checked on assignment. isValid decides whether the ad has enough data
 * to be shown, and isVideoAdvert chooses the video path when no non-linear click-through is set.
 */
package com.zalnodex.network.model.vast;

import android.text.TextUtils;

public class VastModel {

	public static final String TAG = "VastModel";

	public String id;

	public String adTitle;

	public String mediaFile;

	/**
	 * Tracking URLs are stored as received; this class never requests them.
	 */
	public String trackingStart;

	public String trackingCreativeView;

	public String clickThrough;

	public String description;

	public String image;

	public String companionClickThrough;

	/**
	 * isVideoAdvert uses whether this field is present, not mediaFile, to tell a non-video ad from
	 * a video one.
	 */
	public String nonLinearClickThrough;

	public String impression;

	public String trackingFirstQuartile;

	public String trackingMidpoint;

	public String trackingThirdQuartile;

	public String trackingComplete;

	public String getAdTitle() {
		return adTitle;
	}

	public String getClickThrough() {
		return clickThrough;
	}

	public String getCompanionClickThrough() {
		return companionClickThrough;
	}

	public String getDescription() {
		return description;
	}

	public String getId() {
		return id;
	}

	public String getImage() {
		return image;
	}

	public String getImpression() {
		return impression;
	}

	public String getMediaFile() {
		return mediaFile;
	}

	public String getNonLinearClickThrough() {
		return nonLinearClickThrough;
	}

	public String getTrackingComplete() {
		return trackingComplete;
	}

	@Deprecated
	public String getTrackingCreativeView() {
		return trackingCreativeView;
	}

	public String getTrackingFirstQuartile() {
		return trackingFirstQuartile;
	}

	public String getTrackingMidpoint() {
		return trackingMidpoint;
	}

	public String getTrackingStart() {
		return trackingStart;
	}

	public String getTrackingThirdQuartile() {
		return trackingThirdQuartile;
	}

	/**
	 * Every field is checked with TextUtils.isEmpty, so both null and "" fail. A click-through
	 * counts if either the linear or the non-linear one is present: with image, title and
	 * impression set, clickThrough "" and nonLinearClickThrough "x" gives true, while both empty
	 * gives false. mediaFile is not required here.
	 */
	public boolean isValid() {
		// Image, a click-through (linear or non-linear), title and impression must not be empty
		return !TextUtils.isEmpty(image) && (!TextUtils.isEmpty(clickThrough) || !TextUtils.isEmpty(nonLinearClickThrough)) && !TextUtils.isEmpty(adTitle)
			&& !TextUtils.isEmpty(impression);
	}

	/**
	 * Counts the ad as video only when the non-linear click-through is null or empty, so a model
	 * with no click-through of either kind also counts as video; call isValid as well when that
	 * case matters.
	 */
	public boolean isVideoAdvert() {
		return TextUtils.isEmpty(getNonLinearClickThrough());
	}

	public void setAdTitle(String adTitle) {
		this.adTitle = adTitle;
	}

	public void setClickThrough(String clickThrough) {
		this.clickThrough = clickThrough;
	}

	public void setCompanionClickThrough(String companionClickThrough) {
		this.companionClickThrough = companionClickThrough;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public void setImpression(String impression) {
		this.impression = impression;
	}

	public void setMediaFile(String mediaFile) {
		this.mediaFile = mediaFile;
	}

	public void setNonLinearClickThrough(String nonLinearClickThrough) {
		this.nonLinearClickThrough = nonLinearClickThrough;
	}

	public void setTrackingComplete(String trackingComplete) {
		this.trackingComplete = trackingComplete;
	}

	@Deprecated
	public void setTrackingCreativeView(String trackingCreativeView) {
		this.trackingCreativeView = trackingCreativeView;
	}

	public void setTrackingFirstQuartile(String trackingFirstQuartile) {
		this.trackingFirstQuartile = trackingFirstQuartile;
	}

	public void setTrackingMidpoint(String trackingMidpoint) {
		this.trackingMidpoint = trackingMidpoint;
	}

	public void setTrackingStart(String trackingStart) {
		this.trackingStart = trackingStart;
	}

	public void setTrackingThirdQuartile(String trackingThirdQuartile) {
		this.trackingThirdQuartile = trackingThirdQuartile;
	}

	@Override
	public String toString() {
		// The output lists id through impression, leaves out the quartile and complete tracking
		// URLs, and prints null fields as null.
		final StringBuilder sb = new StringBuilder("VastModel{");
		sb.append("id='").append(id).append('\'');
		sb.append(", adTitle='").append(adTitle).append('\'');
		sb.append(", mediaFile='").append(mediaFile).append('\'');
		sb.append(", trackingStart='").append(trackingStart).append('\'');
		sb.append(", trackingCreativeView='").append(trackingCreativeView).append('\'');
		sb.append(", clickThrough='").append(clickThrough).append('\'');
		sb.append(", description='").append(description).append('\'');
		sb.append(", image='").append(image).append('\'');
		sb.append(", companionClickThrough='").append(companionClickThrough).append('\'');
		sb.append(", nonLinearClickThrough='").append(nonLinearClickThrough).append('\'');
		sb.append(", impression='").append(impression).append('\'');
		sb.append('}');
		return sb.toString();
	}
}

/*
 * Carries four string ids for a comment screen: poi, comment stream, rating type and reaction
 * type. It is made through the Builder or from a Parcel, can be changed afterwards through its
 * setters, and travels between Android components as a Parcelable.
 */
package omo.redsteedstudios.sdk.internal;

import android.os.Parcel;
import android.os.Parcelable;

public class CommentGuiModel implements Parcelable {

	public String poi;
	public String commentStreamId;
	public String ratingTypeId;
	public String reactionTypeId;

	/**
	 * Routes the builder values through the setters instead of assigning the fields directly; any
	 * builder field left unset becomes null here.
	 */
	public CommentGuiModel(Builder builder) {

		setPoi(builder.poi);
		setCommentStreamId(builder.commentStreamId);
		setRatingTypeId(builder.ratingTypeId);
		setReactionTypeId(builder.reactionTypeId);
	}

	public String getCommentStreamId() {
		return commentStreamId;
	}

	public String getPoi() {
		return poi;
	}

	public String getRatingTypeId() {
		return ratingTypeId;
	}

	public String getReactionTypeId() {
		return reactionTypeId;
	}

	public void setCommentStreamId(String commentStreamId) {
		this.commentStreamId = commentStreamId;
	}

	public void setPoi(String poi) {
		this.poi = poi;
	}

	public void setRatingTypeId(String ratingTypeId) {
		this.ratingTypeId = ratingTypeId;
	}

	public void setReactionTypeId(String reactionTypeId) {
		this.reactionTypeId = reactionTypeId;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Writes the four strings in a fixed order that the Parcel constructor reads back; null
	 * strings survive the round trip as null.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.poi);
		dest.writeString(this.commentStreamId);
		dest.writeString(this.ratingTypeId);
		dest.writeString(this.reactionTypeId);
	}

	/**
	 * Reads the strings in writeToParcel's order; since all four are strings, changing the order
	 * on only one side would silently swap ids rather than fail.
	 */
	public CommentGuiModel(Parcel in) {
		this.poi = in.readString();
		this.commentStreamId = in.readString();
		this.ratingTypeId = in.readString();
		this.reactionTypeId = in.readString();
	}

	/**
	 * Android uses this CREATOR to rebuild instances from a Parcel through the Parcel constructor.
	 */
	public static final Creator<CommentGuiModel> CREATOR = new Creator<CommentGuiModel>() {
		@Override
		public CommentGuiModel createFromParcel(Parcel source) {
			return new CommentGuiModel(source);
		}

		@Override
		public CommentGuiModel[] newArray(int size) {
			return new CommentGuiModel[size];
		}
	};

	/**
	 * The builder is final, its setters return it for chaining, and build() can be called more
	 * than once to make separate models.
	 */
	public static final class Builder {

		public String poi;
		public String commentStreamId;
		public String ratingTypeId;
		public String reactionTypeId;

		public Builder poi(String poi) {
			this.poi = poi;
			return this;
		}

		public Builder commentStreamId(String commentStreamId) {
			this.commentStreamId = commentStreamId;
			return this;
		}

		public Builder ratingTypeId(String ratingTypeId) {
			this.ratingTypeId = ratingTypeId;
			return this;
		}

		public Builder reactionTypeId(String reactionTypeId) {
			this.reactionTypeId = reactionTypeId;
			return this;
		}

		public CommentGuiModel build() {
			return new CommentGuiModel(this);
		}
	}
}

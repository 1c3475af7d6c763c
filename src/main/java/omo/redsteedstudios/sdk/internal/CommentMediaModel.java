/*
 * Describes one comment media item: media id, type string, stream id, a media type enum, a URL
 * model and a key. It is built through the Builder, copied through toBuilder(), and passed between
 * Android components as a Parcelable. The enum goes into the Parcel by ordinal, so parcelling
 * depends on the enum's declaration order as well as on the field order.
 */
package omo.redsteedstudios.sdk.internal;

import android.os.Parcel;
import android.os.Parcelable;

@Deprecated
public class CommentMediaModel implements Parcelable {

	/**
	 * Each constant carries a numeric value that differs from its ordinal for UNRECOGNIZED: its
	 * value is -1 but its ordinal is 2.
	 */
	public enum OMOMediaType {
		UNDEFINED_MEDIA_TYPE(0),
		IMAGE(1),
		UNRECOGNIZED(-1);

		public int value;

		OMOMediaType(int value) {
			this.value = value;
		}

		/**
		 * Maps 0 and 1 to their constants and returns null for any other number, including -1, so
		 * it never returns UNRECOGNIZED.
		 */
		public static OMOMediaType forNumber(int value) {
			switch (value) {
				case 0:
					return UNDEFINED_MEDIA_TYPE;

				case 1:
					return IMAGE;

				default:
					return null;
			}
		}

		public int getValue() {
			return value;
		}
	}

	public OmoCommentMediaUrlModel omoCommentMediaUrlModel;
	public String type;
	public String commentMediaId;
	public String commentStreamId;
	public OMOMediaType omoMediaType;
	public String key;

	/**
	 * Copies each builder field as is; unset fields stay null.
	 */
	public CommentMediaModel(Builder builder) {
		this.commentMediaId = builder.commentMediaId;
		this.type = builder.type;
		this.commentStreamId = builder.commentStreamId;
		this.omoMediaType = builder.omoMediaType;
		this.omoCommentMediaUrlModel = builder.omoCommentMediaUrlModel;
		this.key = builder.key;
	}

	public String getCommentMediaId() {
		return commentMediaId;
	}

	public String getCommentStreamId() {
		return commentStreamId;
	}

	public String getKey() {
		return key;
	}

	public OmoCommentMediaUrlModel getOmoCommentMediaUrlModel() {
		return omoCommentMediaUrlModel;
	}

	public OMOMediaType getOmoMediaType() {
		return omoMediaType;
	}

	public String getType() {
		return type;
	}

	/**
	 * The key is copied along with the other fields.
	 */
	public Builder toBuilder() {
		// The URL model is passed by reference, so the new builder and this instance share it.
		return new Builder()
				.commentMediaId(getCommentMediaId())
				.key(getKey())
				.type(getType())
				.commentStreamId(getCommentStreamId())
				.commentMediaType(getOmoMediaType())
				.omoCommentMediaUrlModel(getOmoCommentMediaUrlModel());
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.commentMediaId);
		dest.writeString(this.type);
		dest.writeString(this.commentStreamId);
		// Writes the ordinal, or -1 for null: IMAGE writes 1 and UNRECOGNIZED writes 2, not its
		// value -1.
		dest.writeInt(this.omoMediaType == null ? -1 : this.omoMediaType.ordinal());
		// The key is parcelled after the url model.
		dest.writeParcelable(this.omoCommentMediaUrlModel, flags);
		dest.writeString(this.key);
	}

	public CommentMediaModel(Parcel in) {
		this.commentMediaId = in.readString();
		this.type = in.readString();
		this.commentStreamId = in.readString();
		// Reverses the ordinal encoding: -1 becomes null and any other number indexes values(), so
		// a number outside 0 to 2 throws ArrayIndexOutOfBoundsException, and reordering the
		// constants changes what a stored number means.
		int tmpOmoMediaType = in.readInt();
		this.omoMediaType = tmpOmoMediaType == -1 ? null : OMOMediaType.values()[tmpOmoMediaType];
		// The URL model is read with its own class loader, in the same place writeToParcel put it.
		this.omoCommentMediaUrlModel = in.readParcelable(OmoCommentMediaUrlModel.class.getClassLoader());
		this.key = in.readString();
	}

	/**
	 * Android uses this CREATOR to rebuild instances from a Parcel through the Parcel constructor.
	 */
	public static final Creator<CommentMediaModel> CREATOR = new Creator<CommentMediaModel>() {
		@Override
		public CommentMediaModel createFromParcel(Parcel source) {
			return new CommentMediaModel(source);
		}

		@Override
		public CommentMediaModel[] newArray(int size) {
			return new CommentMediaModel[size];
		}
	};

	public static class Builder {

		public String commentMediaId;
		public String type;
		public String commentStreamId;
		public OMOMediaType omoMediaType;
		public OmoCommentMediaUrlModel omoCommentMediaUrlModel;
		public String key;

		public Builder commentMediaId(String commentMediaId) {
			this.commentMediaId = commentMediaId;
			return this;
		}

		public Builder key(String key) {
			this.key = key;
			return this;
		}

		public Builder type(String type) {
			this.type = type;
			return this;
		}

		public Builder commentStreamId(String commentStreamId) {
			this.commentStreamId = commentStreamId;
			return this;
		}

		/**
		 * This setter is named commentMediaType but fills the omoMediaType field, which
		 * toBuilder() relies on.
		 */
		public Builder commentMediaType(OMOMediaType omoMediaType) {
			this.omoMediaType = omoMediaType;
			return this;
		}

		public Builder omoCommentMediaUrlModel(OmoCommentMediaUrlModel omoCommentMediaUrlModel) {
			this.omoCommentMediaUrlModel = omoCommentMediaUrlModel;
			return this;
		}

		public CommentMediaModel build() {
			return new CommentMediaModel(this);
		}
	}
}

/*
 * Bundles a list of comments, their parent comment, two comment counts and a commented flag, and
 * carries them between Android components as a Parcelable. Instances come from the Builder or from
 * a Parcel, and toBuilder() seeds a builder from an existing instance so a changed copy can be
 * made. writeToParcel and the Parcel constructor must handle the fields in the same order.
 */
package omo.redsteedstudios.sdk.internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class CommentContextModel implements Parcelable {

	public List<CommentModel> commentModels;
	public CommentModel parentComment;
	public int commentCount;
	public int rootCommentCount;
	public boolean commented;

	public CommentContextModel(Builder builder) {
		this.commentModels = builder.commentModels;
		this.parentComment = builder.parentComment;
		this.commentCount = builder.commentCount;
		this.rootCommentCount = builder.rootCommentCount;
		this.commented = builder.commented;
	}

	public int getCommentCount() {
		return commentCount;
	}

	public List<CommentModel> getCommentModels() {
		return commentModels;
	}

	public CommentModel getParentComment() {
		return parentComment;
	}

	public int getRootCommentCount() {
		return rootCommentCount;
	}

	public boolean isCommented() {
		return commented;
	}

	/**
	 * The builder receives the same list reference, so changing that list through the new builder
	 * or the built copy also changes this model's list.
	 */
	public Builder toBuilder() {
		return new Builder()
				.commentModels(getCommentModels())
				.parentComment(getParentComment())
				.commentCount(getCommentCount())
				.rootCommentCount(getRootCommentCount())
				.commented(isCommented());
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Write order is list, parent comment, comment count, root comment count, then the commented
	 * byte; the Parcel constructor reads in exactly this order, so both must change together.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeTypedList(this.commentModels);
		dest.writeParcelable(this.parentComment, flags);
		dest.writeInt(this.commentCount);
		dest.writeInt(this.rootCommentCount);
		// The boolean is stored as one byte, 1 for true and 0 for false.
		dest.writeByte(this.commented ? (byte) 1 : (byte) 0);
	}

	/**
	 * Reads the fields in writeToParcel's order; the parent comment is read with CommentModel's
	 * class loader, and any non-zero byte counts as commented.
	 */
	public CommentContextModel(Parcel in) {
		this.commentModels = in.createTypedArrayList(CommentModel.CREATOR);
		this.parentComment = in.readParcelable(CommentModel.class.getClassLoader());
		this.commentCount = in.readInt();
		this.rootCommentCount = in.readInt();
		this.commented = in.readByte() != 0;
	}

	/**
	 * Android uses this CREATOR to rebuild instances from a Parcel; it delegates to the Parcel
	 * constructor and sizes arrays on request.
	 */
	public static final Creator<CommentContextModel> CREATOR = new Creator<CommentContextModel>() {
		@Override
		public CommentContextModel createFromParcel(Parcel source) {
			return new CommentContextModel(source);
		}

		@Override
		public CommentContextModel[] newArray(int size) {
			return new CommentContextModel[size];
		}
	};

	public static class Builder {

		/**
		 * Starts as an empty list, so a model built without commentModels(...) holds an empty list
		 * rather than null; passing null explicitly still stores null. The counts default to 0 and
		 * commented to false.
		 */
		public List<CommentModel> commentModels = new ArrayList<>();
		public CommentModel parentComment;
		public int commentCount;
		public int rootCommentCount;
		public boolean commented;

		public Builder commentModels(List<CommentModel> commentModels) {
			this.commentModels = commentModels;
			return this;
		}

		public Builder parentComment(CommentModel parentComment) {
			this.parentComment = parentComment;
			return this;
		}

		public Builder commentCount(int commentCount) {
			this.commentCount = commentCount;
			return this;
		}

		public Builder rootCommentCount(int rootCommentCount) {
			this.rootCommentCount = rootCommentCount;
			return this;
		}

		public Builder commented(boolean commented) {
			this.commented = commented;
			return this;
		}

		public CommentContextModel build() {
			return new CommentContextModel(this);
		}
	}
}

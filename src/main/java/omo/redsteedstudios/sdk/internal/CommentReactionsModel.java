/*
 * Holds the reaction counts for one reaction type: a total, the type id and a list of per-entry
 * count models. Instances are built through the nested Builder or rebuilt from a Parcel by
 * CREATOR. writeToParcel and the Parcel constructor must read and write the same three fields in
 * the same order.
 */
package omo.redsteedstudios.sdk.internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * CommentReactionsModel
 * <p>
 * Comment reaction model
 */
public class CommentReactionsModel implements Parcelable {
    public int totalCount;
    public String reactionTypeId;
    public List<CommentCountModel> counts;

    /**
     * Copies the builder's values through the public setters, so any logic later added to a setter
     * also runs at build time.
     */
    private CommentReactionsModel(Builder builder) {
        setTotalCount(builder.totalCount);
        setReactionTypeId(builder.reactionTypeId);
        setCounts(builder.counts);
    }

    public List<CommentCountModel> getCounts() {
        return counts;
    }

    public String getReactionTypeId() {
        return reactionTypeId;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setCounts(List<CommentCountModel> counts) {
        this.counts = counts;
    }

    public void setReactionTypeId(String reactionTypeId) {
        this.reactionTypeId = reactionTypeId;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * Has no constructor defaults, so an unset builder yields totalCount 0 and null reactionTypeId
     * and counts.
     */
    public static final class Builder {
        public int totalCount;
        public String reactionTypeId;
        public List<CommentCountModel> counts;

        public CommentReactionsModel build() {
            return new CommentReactionsModel(this);
        }

        public Builder counts(List<CommentCountModel> counts) {
            this.counts = counts;
            return this;
        }

        public Builder reactionTypeId(String reactionTypeId) {
            this.reactionTypeId = reactionTypeId;
            return this;
        }

        public Builder totalCount(int totalCount) {
            this.totalCount = totalCount;
            return this;
        }
    }

    /**
     * The write order (int, string, typed list) is the exact order the Parcel constructor reads
     * back; reordering either side shifts every later field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.totalCount);
        dest.writeString(this.reactionTypeId);
        // A null list is written as a -1 length marker, and createTypedArrayList on the read side
        // turns it back into null rather than an empty list.
        dest.writeTypedList(this.counts);
    }

    public CommentReactionsModel(Parcel in) {
        this.totalCount = in.readInt();
        this.reactionTypeId = in.readString();
        // Each element is rebuilt with CommentCountModel.CREATOR, which must match how that class
        // writes itself in writeTypedList.
        this.counts = in.createTypedArrayList(CommentCountModel.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<CommentReactionsModel> CREATOR = new Parcelable.Creator<CommentReactionsModel>() {
        @Override
        public CommentReactionsModel createFromParcel(Parcel source) {
            return new CommentReactionsModel(source);
        }

        @Override
        public CommentReactionsModel[] newArray(int size) {
            return new CommentReactionsModel[size];
        }
    };
}

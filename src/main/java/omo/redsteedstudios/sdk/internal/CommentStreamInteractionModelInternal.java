/*
 * Records one user's interactions with a comment stream: ids of comments they voted up, voted down
 * or reported, plus whether they commented. The Builder creates new instances or, through its copy
 * constructor, edits a copy of an existing one. The model crosses process or component boundaries
 * as a Parcelable, with writeToParcel and the Parcel constructor sharing one field order.
 */
package omo.redsteedstudios.sdk.internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CommentStreamInteractionModelInternal implements Parcelable {
    public List<String> upVotedComments;
    public List<String> downVotedComments;
    public List<String> reportedComments;
    public boolean commented;

    /**
     * Unlike the other models here, this constructor is public, so callers may build from a
     * Builder directly as well as via build().
     */
    public CommentStreamInteractionModelInternal(Builder builder) {
        this.upVotedComments = builder.upVotedComments;
        this.downVotedComments = builder.downVotedComments;
        this.reportedComments = builder.reportedComments;
        this.commented = builder.commented;
    }

    public List<String> getUpVotedComments() {
        return upVotedComments;
    }

    public List<String> getDownVotedComments() {
        return downVotedComments;
    }

    public List<String> getReportedComments() {
        return reportedComments;
    }

    public boolean isCommented() {
        return commented;
    }

    public static class Builder{
        public List<String> upVotedComments;
        public List<String> downVotedComments;
        public List<String> reportedComments;
        public boolean commented;

        public Builder upVotedComments(List<String> upVotedComments) {
            this.upVotedComments = upVotedComments;
            return this;
        }

        public Builder downVotedComments(List<String> downVotedComments) {
            this.downVotedComments = downVotedComments;
            return this;
        }

        public Builder reportedComments(List<String> reportedComments) {
            this.reportedComments = reportedComments;
            return this;
        }

        public Builder isCommented(boolean commented) {
            this.commented = commented;
            return this;
        }

        /**
         * Leaves all three lists null and commented false; nothing here substitutes empty lists.
         */
        public Builder() {
        }

        /**
         * Copies references, not list contents, so the new builder and the source model share the
         * same List objects; mutating one list is visible through both.
         */
        public Builder(CommentStreamInteractionModelInternal commentStreamInteractionModel) {
            this.upVotedComments = commentStreamInteractionModel.upVotedComments;
            this.downVotedComments = commentStreamInteractionModel.downVotedComments;
            this.reportedComments = commentStreamInteractionModel.reportedComments;
            this.commented = commentStreamInteractionModel.commented;
        }

        public CommentStreamInteractionModelInternal build() {
            return new CommentStreamInteractionModelInternal(this);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Lists are written in the order up, down, reported, and the Parcel constructor reads them
        // in that same order; a null list is written with a -1 marker.
        dest.writeStringList(this.upVotedComments);
        dest.writeStringList(this.downVotedComments);
        dest.writeStringList(this.reportedComments);
        // A boolean travels as a single byte, 1 for true and 0 for false.
        dest.writeByte(this.commented ? (byte) 1 : (byte) 0);
    }

    public CommentStreamInteractionModelInternal(Parcel in) {
        // createStringArrayList returns null for a list that was written as null, so a model built
        // with an empty Builder comes back with null lists.
        this.upVotedComments = in.createStringArrayList();
        this.downVotedComments = in.createStringArrayList();
        this.reportedComments = in.createStringArrayList();
        // Any nonzero byte reads as true, matching the 1 written for true.
        this.commented = in.readByte() != 0;
    }

    public static final Creator<CommentStreamInteractionModelInternal> CREATOR = new Creator<CommentStreamInteractionModelInternal>() {
        @Override
        public CommentStreamInteractionModelInternal createFromParcel(Parcel source) {
            return new CommentStreamInteractionModelInternal(source);
        }

        @Override
        public CommentStreamInteractionModelInternal[] newArray(int size) {
            return new CommentStreamInteractionModelInternal[size];
        }
    };
}

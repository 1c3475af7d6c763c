/*
 * Describes a page of comments across several pois, with an optional profile id, an offset
 * comment, a limit and a direction. The constructor and Builder are private, so callers start from
 * newBuilder(), and there is no toBuilder(). Builder defaults are an empty list, "" for both
 * strings, limit 100 and FORWARD. For parcelling, the list and strings are written as they are,
 * the limit as decimal text and the direction as its ordinal with -1 for null. The Parcel
 * constructor decodes these in the same order.
 */
package omo.redsteedstudios.sdk.request_model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import omo.redsteedstudios.sdk.response_model.DirectionModel;

public class CommentsByPoisRequestModel implements Parcelable {
    private List<String> pois;
    private int limit;
    private String offsetCommentID, profileId;
    private DirectionModel directionModel;

    /**
     * Private, so instances come only from Builder.build() or from the Parcel constructor through
     * CREATOR.
     */
    private CommentsByPoisRequestModel(Builder builder) {
        this.pois = builder.pois;
        this.offsetCommentID = builder.offsetCommentID;
        this.profileId = builder.profileId;
        this.limit = builder.limit;
        this.directionModel = builder.directionModel;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public DirectionModel getDirectionModel() {
        return directionModel;
    }

    public int getLimit() {
        return limit;
    }

    public String getOffsetCommentID() {
        return offsetCommentID;
    }

    /**
     * Returns the same list object the model holds, which is the one handed to the builder's pois
     * setter or read from a Parcel.
     */
    public List<String> getPois() {
        return pois;
    }

    public String getProfileId() {
        return profileId;
    }

    /**
     * builder for this class;
     */
    public static final class Builder {
        private List<String> pois;
        private String offsetCommentID;
        private String profileId;
        private int limit;
        private DirectionModel directionModel;

        private Builder() {
            // A fresh empty list means that, without pois(), a request names no pois rather than
            // holding null.
            this.pois = new ArrayList<>();
            this.offsetCommentID = "";
            this.profileId = "";
            // The default page size of 100 is larger than the 10 used by the other paged requests
            // here.
            this.limit = 100;
            this.directionModel = DirectionModel.FORWARD;
        }


        public Builder pois(List<String> pois) {
            // Keeps the caller's list reference with no copy, so later changes to that list are
            // seen by the built model.
            this.pois = pois;
            return this;
        }

        public Builder offsetCommentID(String val) {
            // No null-to-empty mapping here or in profileId; a null is stored and carried through
            // the Parcel as null.
            offsetCommentID = val;
            return this;
        }

        public Builder profileId(String profileId) {
            this.profileId = profileId;
            return this;
        }

        public Builder limit(int val) {
            limit = val;
            return this;
        }

        public Builder directionModel(DirectionModel directionModel) {
            this.directionModel = directionModel;
            return this;
        }

        public CommentsByPoisRequestModel build() {
            return new CommentsByPoisRequestModel(this);
        }
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The list goes first as a string list; the reader rebuilds it with createStringArrayList,
        // which returns an ArrayList whatever list type was written.
        dest.writeStringList(this.pois);
        dest.writeString(this.offsetCommentID);
        dest.writeString(this.profileId);
        // The limit travels as text, for example 100 becomes "100", and the reader turns it back
        // with Integer.parseInt; the writer and reader must both use this form.
        dest.writeString(String.valueOf(this.limit));
        dest.writeInt(this.directionModel == null ? -1 : this.directionModel.ordinal());
    }

    protected CommentsByPoisRequestModel(Parcel in) {

        this.pois = in.createStringArrayList();
        this.offsetCommentID = in.readString();
        this.profileId = in.readString();
        // Expects the decimal text written above; reading any other layout would make parseInt
        // throw NumberFormatException.
        this.limit = Integer.parseInt(in.readString());
        int tmpDirectionModel = in.readInt();
        // -1 gives null, and any other value indexes DirectionModel.values(), so that enum's
        // constant order decides the decoded direction.
        this.directionModel = tmpDirectionModel == -1 ? null : DirectionModel.values()[tmpDirectionModel];
    }

    public static final Parcelable.Creator<CommentsByPoisRequestModel> CREATOR = new Parcelable.Creator<CommentsByPoisRequestModel>() {
        @Override
        public CommentsByPoisRequestModel createFromParcel(Parcel source) {
            return new CommentsByPoisRequestModel(source);
        }

        @Override
        public CommentsByPoisRequestModel[] newArray(int size) {
            return new CommentsByPoisRequestModel[size];
        }
    };
}

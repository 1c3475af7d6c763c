/*
 * Parcelable description of one reaction type: its id, name, scope strings, list of
 * OmoReactionModel reactions, and maps of icons and labels. It is built through
 * newBuilder()/Builder or rebuilt from a Parcel. Strings and lists use Parcel's typed methods,
 * while both maps go through Java serialization.
 */
package omo.redsteedstudios.sdk.internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class ReactionTypeModel implements Parcelable {

    public String reactionTypeId;
    public String name;
    public List<String> scope;
    public List<OmoReactionModel> reactions;
    public Map<String, String> icons;
    public Map<String, List<String>> labels;

    /**
     * All collections are taken by reference from the builder, so the builder and every model
     * built from it share the same lists and maps.
     */
    public ReactionTypeModel(Builder builder) {
        this.reactionTypeId = builder.reactionTypeId;
        this.name = builder.name;
        this.scope = builder.scope;
        this.reactions = builder.reactions;
        this.icons = builder.icons;
        this.labels = builder.labels;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public Map<String, String> getIcons() {
        return icons;
    }

    public Map<String, List<String>> getLabels() {
        return labels;
    }

    public String getName() {
        return name;
    }

    public String getReactionTypeId() {
        return reactionTypeId;
    }

    public List<OmoReactionModel> getReactions() {
        return reactions;
    }

    public List<String> getScope() {
        return scope;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the Parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.reactionTypeId);
        dest.writeString(this.name);
        // A null scope is written as a marker, and createStringArrayList returns null for it.
        dest.writeStringList(this.scope);
        // Each reaction writes itself. The reader must use OmoReactionModel.CREATOR at the same
        // position.
        dest.writeTypedList(this.reactions);
        // The map instance itself must implement Serializable, such as HashMap, or the cast throws
        // ClassCastException. A null map passes the cast and comes back as null.
        dest.writeSerializable((Serializable) this.icons);
        // Every List inside labels must be serializable as well, because writeSerializable
        // serializes the whole map graph and throws a RuntimeException if any part cannot be
        // serialized.
        dest.writeSerializable((Serializable) this.labels);
    }

    /**
     * The read order mirrors writeToParcel: id, name, scope, reactions, icons, labels.
     */
    public ReactionTypeModel(Parcel in) {
        this.reactionTypeId = in.readString();
        this.name = in.readString();
        this.scope = in.createStringArrayList();
        this.reactions = in.createTypedArrayList(OmoReactionModel.CREATOR);
        // Unchecked cast. readSerializable returns whatever map was written, and the key and value
        // types are only checked when entries are used.
        this.icons = (Map<String, String>) in.readSerializable();
        this.labels = (Map<String, List<String>>) in.readSerializable();
    }

    /**
     * Android uses this to rebuild ReactionTypeModel instances, and arrays of them, from a Parcel.
     */
    public static final Creator<ReactionTypeModel> CREATOR = new Creator<ReactionTypeModel>() {
        @Override
        public ReactionTypeModel createFromParcel(Parcel source) {
            return new ReactionTypeModel(source);
        }

        @Override
        public ReactionTypeModel[] newArray(int size) {
            return new ReactionTypeModel[size];
        }
    };

    /**
     * Every field starts as null. A model built without setting reactions will fail in code that
     * iterates getReactions(), such as showCreateReactionPanel.
     */
    public static final class Builder {
        public String reactionTypeId;
        public String name;
        public List<String> scope;
        public List<OmoReactionModel> reactions;
        public Map<String, String> icons;
        public Map<String, List<String>> labels;

        public Builder() {
        }

        public ReactionTypeModel build() {
            return new ReactionTypeModel(this);
        }

        public Builder icons(Map<String, String> icons) {
            this.icons = icons;
            return this;
        }

        public Builder labels(Map<String, List<String>> labels) {
            this.labels = labels;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder reactionTypeId(String reactionTypeId) {
            this.reactionTypeId = reactionTypeId;
            return this;
        }

        public Builder reactions(List<OmoReactionModel> reactions) {
            this.reactions = reactions;
            return this;
        }

        public Builder scope(List<String> scope) {
            this.scope = scope;
            return this;
        }
    }
}

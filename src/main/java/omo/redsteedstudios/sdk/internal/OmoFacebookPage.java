/*
 * Holds a Facebook page: its id, name, access token and whether comments are shared to it.
 * Instances come from the Builder or from a Parcel, and writeToParcel and the Parcel constructor
 * keep the field order in step. The fields are public and mutable, so the share flag can be
 * changed after the page is built.
 */
package omo.redsteedstudios.sdk.internal;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A Facebook page of a linked Facebook account; comments are shared to the pages selected for it.
 */
public class OmoFacebookPage implements Parcelable {

    public String pageId;
    public String name;
    public String accessToken;
    public boolean selectedForShare;

    private OmoFacebookPage(Builder builder) {
        pageId = builder.pageId;
        name = builder.name;
        accessToken = builder.accessToken;
        // The builder's isActive becomes selectedForShare.
        selectedForShare = builder.isActive;
    }

    /**
     * Fields are read in the order writeToParcel writes them; the boolean is stored as one byte,
     * any non-zero byte reading as true.
     */
    protected OmoFacebookPage(Parcel in) {
        pageId = in.readString();
        name = in.readString();
        accessToken = in.readString();
        selectedForShare = in.readByte() != 0;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getPageId() {
        return pageId;
    }

    public String getName() {
        return name;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public boolean isSelectedForShare() {
        return selectedForShare;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pageId);
        dest.writeString(name);
        // The access token goes into the parcel with the other fields.
        dest.writeString(accessToken);
        // Writes 1 for true and 0 for false to match the read in the Parcel constructor.
        dest.writeByte((byte) (selectedForShare ? 1 : 0));
    }

    /**
     * Android uses CREATOR to rebuild pages and page arrays from a Parcel.
     */
    public static final Creator<OmoFacebookPage> CREATOR = new Creator<OmoFacebookPage>() {
        @Override
        public OmoFacebookPage createFromParcel(Parcel in) {
            return new OmoFacebookPage(in);
        }

        @Override
        public OmoFacebookPage[] newArray(int size) {
            return new OmoFacebookPage[size];
        }
    };

    public static final class Builder {
        private String pageId;
        private String name;
        private String accessToken;
        private boolean isActive;

        /**
         * Private, so a builder is only obtained through newBuilder.
         */
        private Builder() {
        }

        public Builder pageId(String val) {
            pageId = val;
            return this;
        }

        public Builder name(String val) {
            name = val;
            return this;
        }

        public Builder accessToken(String val) {
            accessToken = val;
            return this;
        }

        public Builder isActive(boolean val) {
            isActive = val;
            return this;
        }

        public OmoFacebookPage build() {
            return new OmoFacebookPage(this);
        }
    }
}

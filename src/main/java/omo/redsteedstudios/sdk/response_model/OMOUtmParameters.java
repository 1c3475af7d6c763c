/*
 * Carries five campaign strings (name, source, term, medium and content) as a Parcelable value,
 * built through a Builder or restored from a Parcel. newBuilder returns a Builder whose fields
 * start empty. Each setter returns the same Builder for chaining, and build hands it to the
 * constructor, which copies all five fields. writeToParcel and the Parcel constructor share one
 * fixed field order.
 */
package omo.redsteedstudios.sdk.response_model;

import android.os.Parcel;
import android.os.Parcelable;

public class OMOUtmParameters implements Parcelable {

    String campaignName;
    String campaignSource;
    String campaignTerm;
    String campaignMedium;
    String campaignContent;


    /**
     * Public, unlike the Builder constructor, so a caller holding a Builder can also construct
     * directly. Only the Builder's five values are copied; no reference to the Builder is kept.
     */
    public OMOUtmParameters(Builder builder) {
        this.campaignName = builder.campaignName;
        this.campaignSource = builder.campaignSource;
        this.campaignTerm = builder.campaignTerm;
        this.campaignMedium = builder.campaignMedium;
        this.campaignContent = builder.campaignContent;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getCampaignContent() {
        return campaignContent;
    }

    public String getCampaignMedium() {
        return campaignMedium;
    }

    public String getCampaignName() {
        return campaignName;
    }

    public String getCampaignSource() {
        return campaignSource;
    }

    public String getCampaignTerm() {
        return campaignTerm;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is name, source, term, medium, content, which differs from the order of
        // the getters and setters. The Parcel constructor must read in exactly this order, or the
        // values land in the wrong fields.
        dest.writeString(this.campaignName);
        dest.writeString(this.campaignSource);
        dest.writeString(this.campaignTerm);
        dest.writeString(this.campaignMedium);
        dest.writeString(this.campaignContent);
    }

    protected OMOUtmParameters(Parcel in) {
        this.campaignName = in.readString();
        this.campaignSource = in.readString();
        this.campaignTerm = in.readString();
        this.campaignMedium = in.readString();
        this.campaignContent = in.readString();
    }

    public static final Creator<OMOUtmParameters> CREATOR = new Creator<OMOUtmParameters>() {
        @Override
        public OMOUtmParameters createFromParcel(Parcel source) {
            return new OMOUtmParameters(source);
        }

        @Override
        public OMOUtmParameters[] newArray(int size) {
            return new OMOUtmParameters[size];
        }
    };

    public final static class Builder {
        /**
         * Defaults are empty strings rather than null, so an unset campaign value reads back as
         * empty. Passing null to a setter still stores null, and that null also survives a Parcel
         * round trip.
         */
        String campaignName = "";
        String campaignSource = "";
        String campaignTerm = "";
        String campaignMedium = "";
        String campaignContent = "";


        private Builder() {
        }

        public OMOUtmParameters build() {
            return new OMOUtmParameters(this);
        }

        public Builder campaignContent(String campaignContent) {
            this.campaignContent = campaignContent;
            return this;
        }

        public Builder campaignMedium(String campaignMedium) {
            this.campaignMedium = campaignMedium;
            return this;
        }

        public Builder campaignName(String campaignName) {
            this.campaignName = campaignName;
            return this;
        }

        public Builder campaignSource(String campaignSource) {
            this.campaignSource = campaignSource;
            return this;
        }

        public Builder campaignTerm(String campaignTerm) {
            this.campaignTerm = campaignTerm;
            return this;
        }

    }
}

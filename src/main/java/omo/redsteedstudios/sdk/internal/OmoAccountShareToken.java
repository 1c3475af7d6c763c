/*
 * Carries a sharing token for one social provider as a Parcelable. It holds the token id, the
 * token, the provider, a user name, a Twitter secret, a timeline flag and a list of Facebook
 * pages. Instances come from the Builder, from toBuilder for copy-and-change, or from a Parcel.
 * writeToParcel and the Parcel constructor use the same field order, with the provider as its
 * ordinal and -1 for null.
 */
package omo.redsteedstudios.sdk.internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class OmoAccountShareToken implements Parcelable {

    public String shareTokenId;
    public String shareToken;
    public SNSProviders provider;
    public String userName;
    public String twitterSecret;
    public boolean shareOnTimeline;
    public List<OmoFacebookPage> facebookPages;

    private OmoAccountShareToken(Builder builder) {
        shareTokenId = builder.shareTokenId;
        shareToken = builder.shareToken;
        provider = builder.provider;
        userName = builder.userName;
        twitterSecret = builder.twitterSecret;
        shareOnTimeline = builder.shareOnTimeline;
        // The builder's list reference is stored as is, so the token and builder share one list.
        facebookPages = builder.facebookPages;
    }

    /**
     * Parcels store the ordinal of these constants, so their order must stay the same on both
     * ends.
     */
    public enum SNSProviders {
        NONE,
        FACEBOOK,
        TWITTER
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public List<OmoFacebookPage> getFacebookPages() {
        return facebookPages;
    }

    public SNSProviders getProvider() {
        return provider;
    }

    public String getShareToken() {
        return shareToken;
    }

    public String getShareTokenId() {
        return shareTokenId;
    }

    public String getTwitterSecret() {
        return twitterSecret;
    }

    public String getUserName() {
        return userName;
    }

    public boolean isShareOnTimeline() {
        return shareOnTimeline;
    }

    /**
     * Copies every field into a fresh builder so a caller can change some and build a new token.
     * The facebookPages list is passed by reference, so both tokens share one list.
     */
    public Builder toBuilder() {
        return newBuilder()
                .shareTokenId(getShareTokenId())
                .shareToken(getShareToken())
                .provider(getProvider())
                .userName(getUserName())
                .twitterSecret(getTwitterSecret())
                .shareOnTimeline(isShareOnTimeline())
                .facebookPages(getFacebookPages());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.shareTokenId);
        dest.writeString(this.shareToken);
        // -1 stands for a null provider; any other value is the constant's ordinal.
        dest.writeInt(this.provider == null ? -1 : this.provider.ordinal());
        dest.writeString(this.userName);
        dest.writeString(this.twitterSecret);
        dest.writeByte(this.shareOnTimeline ? (byte) 1 : (byte) 0);
        dest.writeList(this.facebookPages);
    }

    public OmoAccountShareToken(Parcel in) {
        this.shareTokenId = in.readString();
        this.shareToken = in.readString();
        int tmpProvider = in.readInt();
        // -1 restores null; an index past TWITTER's ordinal makes values()[i] throw.
        this.provider = tmpProvider == -1 ? null : SNSProviders.values()[tmpProvider];
        this.userName = in.readString();
        this.twitterSecret = in.readString();
        this.shareOnTimeline = in.readByte() != 0;
        // A new ArrayList is made before readList fills it, so a restored token's list is never
        // null and never shared with the sender's.
        this.facebookPages = new ArrayList<OmoFacebookPage>();
        in.readList(this.facebookPages, OmoFacebookPage.class.getClassLoader());
    }

    public static final Creator<OmoAccountShareToken> CREATOR = new Creator<OmoAccountShareToken>() {
        @Override
        public OmoAccountShareToken createFromParcel(Parcel source) {
            return new OmoAccountShareToken(source);
        }

        @Override
        public OmoAccountShareToken[] newArray(int size) {
            return new OmoAccountShareToken[size];
        }
    };

    /**
     * Each setter stores its value and returns this; unset strings, provider and list stay null
     * and shareOnTimeline stays false.
     */
    public static final class Builder {
        public String shareTokenId;
        public String shareToken;
        public SNSProviders provider;
        public String userName;
        public String twitterSecret;
        public boolean shareOnTimeline;
        public List<OmoFacebookPage> facebookPages;

        public Builder() {
        }

        public Builder shareTokenId(String val) {
            shareTokenId = val;
            return this;
        }

        public Builder shareToken(String val) {
            shareToken = val;
            return this;
        }

        public Builder provider(SNSProviders val) {
            provider = val;
            return this;
        }

        public Builder userName(String val) {
            userName = val;
            return this;
        }

        public Builder twitterSecret(String val) {
            twitterSecret = val;
            return this;
        }

        public Builder shareOnTimeline(boolean val) {
            shareOnTimeline = val;
            return this;
        }

        public Builder facebookPages(List<OmoFacebookPage> val) {
            facebookPages = val;
            return this;
        }

        public OmoAccountShareToken build() {
            return new OmoAccountShareToken(this);
        }
    }
}

/*
 * Carries a profile update (display name, image file and image key) that is built through the
 * Builder and passed between Android components as a Parcelable. The Parcel constructor must read
 * the fields in the same order that writeToParcel writes them: name, then image, then key.
 */
package omo.redsteedstudios.sdk.internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;

public class UpdateProfileRequestModelInternal implements Parcelable {

    public String displayName;

    public File image;

    public String imageKey;


    private UpdateProfileRequestModelInternal(Builder builder) {
        this.displayName = builder.displayName;
        this.image = builder.image;
        this.imageKey = builder.imageKey;
    }

    public File getImage() {
        return image;
    }

    public String getDisplayName() {
        // A null name is reported as an empty string, but the field itself stays null and is
        // written to the parcel as null.
        if (displayName == null) {
            return "";
        }
        return displayName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.displayName);
        // The File is written through Java serialization and cast back in the Parcel constructor,
        // so the receiver gets a File with the same path.
        dest.writeSerializable(this.image);
        dest.writeString(this.imageKey);
    }

    /**
     * Reads back in the exact order that writeToParcel wrote; changing one order without the other
     * puts values into the wrong fields.
     */
    public UpdateProfileRequestModelInternal(Parcel in) {
        this.displayName = in.readString();
        this.image = (File) in.readSerializable();
        this.imageKey = in.readString();
    }

    public static final Parcelable.Creator<UpdateProfileRequestModelInternal> CREATOR = new Parcelable.Creator<UpdateProfileRequestModelInternal>() {
        @Override
        public UpdateProfileRequestModelInternal createFromParcel(Parcel source) {
            return new UpdateProfileRequestModelInternal(source);
        }

        @Override
        public UpdateProfileRequestModelInternal[] newArray(int size) {
            return new UpdateProfileRequestModelInternal[size];
        }
    };

    /**
     * Builder fields start as null, and build() copies whatever was set, so any field left unset
     * is null on the built model.
     */
    public static final class Builder {
        public String displayName;
        public File image;
        public String imageKey;

        public Builder displayName(String displayName) {
            this.displayName = displayName;
            return this;
        }

        public Builder image(File image) {
            this.image = image;
            return this;
        }

        public Builder imageKey(String imageKey) {
            this.imageKey = imageKey;
            return this;
        }

        public UpdateProfileRequestModelInternal build() {
            return new UpdateProfileRequestModelInternal(this);
        }
    }
}

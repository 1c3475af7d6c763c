/*
 * Wraps a MenuCampaignsBean so it can travel in an Android Parcel, using Parceler's
 * IdentityCollection to give each bean an integer key. write emits the key, plus the bean's four
 * strings the first time that bean is seen. read looks the key up and either returns the bean
 * already built or creates one and reads the same four strings in the same order. Each
 * writeToParcel and createFromParcel call starts a fresh IdentityCollection, so shared instances
 * are only preserved within one call.
 */
package com.zalnodex.network.model.motherlode.startup;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class StartUpModel$MenuCampaignsBean$$Parcelable implements Parcelable, ParcelWrapper<StartUpModel.MenuCampaignsBean> {
    public static final Creator<StartUpModel$MenuCampaignsBean$$Parcelable> CREATOR = new Creator<StartUpModel$MenuCampaignsBean$$Parcelable>() {
        @Override
        public StartUpModel$MenuCampaignsBean$$Parcelable createFromParcel(Parcel source) {
            return new StartUpModel$MenuCampaignsBean$$Parcelable(read(source, new IdentityCollection()));
        }

        @Override
        public StartUpModel$MenuCampaignsBean$$Parcelable[] newArray(int size) {
            return new StartUpModel$MenuCampaignsBean$$Parcelable[size];
        }
    };
    public StartUpModel.MenuCampaignsBean menuCampaignsBean$$0;

    public StartUpModel$MenuCampaignsBean$$Parcelable(StartUpModel.MenuCampaignsBean menuCampaignsBean) {
        this.menuCampaignsBean$$0 = menuCampaignsBean;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static StartUpModel.MenuCampaignsBean read(Parcel parcel, IdentityCollection collection) {
        int key = parcel.readInt();
        // A key already present means this bean was built earlier in the same read. A key that is
        // only reserved means the bean is still being built, which is reported as a loop.
        if (collection.containsKey(key)) {
            if (collection.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (StartUpModel.MenuCampaignsBean) collection.get(key);
        } else {
            // The reserved slot marks the bean as under construction before its fields are read.
            int position = collection.reserve();
            StartUpModel.MenuCampaignsBean menuCampaignsBean = new StartUpModel.MenuCampaignsBean();
            collection.put(position, menuCampaignsBean);
            menuCampaignsBean.campaignType = parcel.readString();
            menuCampaignsBean.campaignId = parcel.readString();
            menuCampaignsBean.menuId = parcel.readString();
            menuCampaignsBean.url = parcel.readString();
            collection.put(key, menuCampaignsBean);
            return menuCampaignsBean;
        }
    }

    public static void write(StartUpModel.MenuCampaignsBean menuCampaignsBean, Parcel parcel, int flags, IdentityCollection collection) {
        // getKey returns -1 for a bean not yet written. In that case put assigns a new key, which
        // is written ahead of the fields.
        int key = collection.getKey(menuCampaignsBean);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            parcel.writeInt(collection.put(menuCampaignsBean));
            parcel.writeString(menuCampaignsBean.campaignType);
            parcel.writeString(menuCampaignsBean.campaignId);
            parcel.writeString(menuCampaignsBean.menuId);
            parcel.writeString(menuCampaignsBean.url);
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        write(menuCampaignsBean$$0, dest, flags, new IdentityCollection());
    }

    @Override
    public StartUpModel.MenuCampaignsBean getParcel() {
        return menuCampaignsBean$$0;
    }
}

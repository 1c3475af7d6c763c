/*
 * Moves a tree of SideMenuModel objects into and out of an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel are the entry points. Each starts a fresh IdentityCollection and hands
 * it to the static write or read, which recurse through subMenu and theme with that same
 * collection. Before every model the writer puts an integer key, and it writes the model's fields
 * only the first time that instance is met, so a repeated instance crosses as a key alone. The
 * parcel carries no field names, so read must consume values in exactly the order write emits
 * them.
 */
package com.zalnodex.network.model.motherlode.sidemenu;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.parceler.IdentityCollection;
import org.parceler.MapsUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SideMenuModel$$Parcelable implements Parcelable, ParcelWrapper<SideMenuModel> {

    /**
     * Set by the constructor and then only read, by getParcel and writeToParcel; nothing in this
     * class replaces it.
     */
    public SideMenuModel sideMenuModel$$0;

    /**
     * Android locates this static field by name to rebuild the wrapper. Each createFromParcel call
     * starts its own IdentityCollection, so keys from one parcel read are never looked up in
     * another.
     */
    public static final Parcelable.Creator<SideMenuModel$$Parcelable> CREATOR = new Creator<SideMenuModel$$Parcelable>() {
        @SuppressWarnings({
                "unchecked"
        })
        @Override
        public SideMenuModel$$Parcelable createFromParcel(Parcel parcel) {
            return new SideMenuModel$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public SideMenuModel$$Parcelable[] newArray(int size) {
            // The array comes back filled with nulls of the requested length, as
            // Parcelable.Creator expects for typed arrays.
            return new SideMenuModel$$Parcelable[size];
        }
    };

    @SuppressWarnings({
            "unchecked"
    })
    public SideMenuModel$$Parcelable(SideMenuModel sideMenuModel) {
        this.sideMenuModel$$0 = sideMenuModel;
    }

    @Override
    public SideMenuModel getParcel() {
        return sideMenuModel$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // An empty IdentityCollection per top-level write numbers the keys afresh for this parcel.
        write(sideMenuModel$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * Writes the key first, then the fields only for an instance not yet seen. For example,
     * subMenu holding [A, A] writes A's key and A's fields for the first element, then only A's
     * key for the second.
     */
    @SuppressWarnings({
            "unchecked"
    })
    public static void write(SideMenuModel sideMenuModel, Parcel parcel, int flags, IdentityCollection identity) {
        // getKey gives -1 for an instance not yet in the collection. Any other value means the
        // instance was already written earlier in this parcel, so only its key goes out.
        int key = identity.getKey(sideMenuModel);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            // The instance is registered before its fields are written. Because of this, a child
            // list that contains this same model writes just its key instead of recursing without
            // end.
            parcel.writeInt(identity.put(sideMenuModel));
            parcel.writeString(sideMenuModel.mSelectedDate);
            parcel.writeString(sideMenuModel.apiPath);
            parcel.writeString(sideMenuModel.subscribedLeftDisplay);
            parcel.writeString(sideMenuModel.menuId);
            parcel.writeString(sideMenuModel.action);
            // Lists are written with a count prefix: -1 marks null, 0 an empty list, and a count n
            // is followed by n recursive writes that share the identity collection.
            if (sideMenuModel.subMenu == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(sideMenuModel.subMenu.size());
                Iterator<SideMenuModel> it$subMenu = sideMenuModel.subMenu.iterator();
                while (it$subMenu.hasNext()) {
                    SideMenuModel object$subMenu = it$subMenu.next();
                    SideMenuModel$$Parcelable.write(object$subMenu, parcel, flags, identity);
                }
            }
            parcel.writeString(sideMenuModel.mParentSideMenuId);
            parcel.writeString(sideMenuModel.leftDisplay);
            parcel.writeString(sideMenuModel.subscribedLandingDisplay);
            parcel.writeString(sideMenuModel.pixelChannel);
            parcel.writeString(sideMenuModel.leftMenuLayout);
            parcel.writeString(sideMenuModel.subscribedTopDisplay);
            parcel.writeString(sideMenuModel.mArchiveSource);
            // Maps are written as the entry count, followed by key and value strings in the map's
            // own iteration order. writeString accepts null, so null keys or values cross as null.
            if (sideMenuModel.utmParams == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(sideMenuModel.utmParams.size());
                Iterator<Map.Entry<String, String>> it$utmParams = sideMenuModel.utmParams.entrySet().iterator();
                while (it$utmParams.hasNext()) {
                    Map.Entry<String, String> object$utmParams = it$utmParams.next();
                    parcel.writeString(object$utmParams.getKey());
                    parcel.writeString(object$utmParams.getValue());
                }
            }
            parcel.writeString(sideMenuModel.pixelArchiveSubSection);
            parcel.writeString(sideMenuModel.displayImage);
            parcel.writeString(sideMenuModel.mSelectedOldArticleId);
            parcel.writeString(sideMenuModel.pixelCategory);
            // These three lists go through Java serialization as whole objects rather than element
            // by element. Every SideMenuActionModel in them must therefore be Serializable, and
            // they are not tracked by the identity collection.
            parcel.writeSerializable(sideMenuModel.sortingBar);
            parcel.writeSerializable(sideMenuModel.topButton);
            parcel.writeString(sideMenuModel.displayName);
            parcel.writeString(sideMenuModel.mSelectedArticleId);
            parcel.writeString(sideMenuModel.themeId);
            // The boolean crosses as 1 or 0, and read maps only 1 to true.
            parcel.writeInt(sideMenuModel.isSwitchFromSpecialPage ? 1 : 0);
            parcel.writeString(sideMenuModel.title);
            parcel.writeString(sideMenuModel.sortingBarInherit);
            parcel.writeString(sideMenuModel.pixelSubSection);
            parcel.writeString(sideMenuModel.mArchiveSideMenuId);
            parcel.writeInt(sideMenuModel.videoCount);
            parcel.writeString(sideMenuModel.prevMenuId);
            parcel.writeString(sideMenuModel.pixelSubSubSection);
            parcel.writeString(sideMenuModel.backButton);
            if (sideMenuModel.theme == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(sideMenuModel.theme.size());
                Iterator<SideMenuModel> it$theme = sideMenuModel.theme.iterator();
                while (it$theme.hasNext()) {
                    SideMenuModel object$theme = it$theme.next();
                    SideMenuModel$$Parcelable.write(object$theme, parcel, flags, identity);
                }
            }
            parcel.writeString(sideMenuModel.archivecatId);
            parcel.writeString(sideMenuModel.mNeedNewPage);
            parcel.writeString(sideMenuModel.mSelectedOldArticleDate);
            parcel.writeSerializable(sideMenuModel.topMenu);
            parcel.writeString(sideMenuModel.issueId);
            parcel.writeString(sideMenuModel.pixelSection);
            parcel.writeString(sideMenuModel.pixelNewsType);
            parcel.writeString(sideMenuModel.url);
            parcel.writeString(sideMenuModel.layout);
            parcel.writeString(sideMenuModel.positionLock);
            parcel.writeString(sideMenuModel.pixelContent);
            parcel.writeString(sideMenuModel.mSelectedArcId);
            parcel.writeString(sideMenuModel.landingDisplay);
            parcel.writeString(sideMenuModel.mSearchPageKeyword);
            if (sideMenuModel.itmParams == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(sideMenuModel.itmParams.size());
                Iterator<Map.Entry<String, String>> it$itmParams = sideMenuModel.itmParams.entrySet().iterator();
                while (it$itmParams.hasNext()) {
                    Map.Entry<String, String> object$itmParams = it$itmParams.next();
                    parcel.writeString(object$itmParams.getKey());
                    parcel.writeString(object$itmParams.getValue());
                }
            }
            parcel.writeString(sideMenuModel.topDisplay);
            parcel.writeString(sideMenuModel.excludeInArchive);
            parcel.writeString(sideMenuModel.categoryId);
        }
    }

    /**
     * Reads a key and either returns the instance already rebuilt under it, or builds a new model
     * by reading each field in the same order write used.
     */
    @SuppressWarnings({
            "unchecked"
    })
    public static SideMenuModel read(Parcel parcel, IdentityCollection identity) {
        int key = parcel.readInt();
        if (identity.containsKey(key)) {
            // A key that is present but still reserved belongs to a model whose fields are still
            // being read. The reference therefore points back into an unfinished object, and
            // reading stops with ParcelerRuntimeException.
            if (identity.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
        } else {
            // The new, empty model is stored under a reserved temporary key before any field is
            // read. It is put under the key taken from the parcel only at the end.
            int tempKey = identity.reserve();
            SideMenuModel sideMenuModel = new SideMenuModel();
            identity.put(tempKey, sideMenuModel);
            sideMenuModel.mSelectedDate = parcel.readString();
            sideMenuModel.apiPath = parcel.readString();
            sideMenuModel.subscribedLeftDisplay = parcel.readString();
            sideMenuModel.menuId = parcel.readString();
            sideMenuModel.action = parcel.readString();
            int size$subMenu = parcel.readInt();
            ArrayList<SideMenuModel> subMenu;
            // A negative count restores null; 0 gives an empty list. Each element is read
            // recursively with the same identity collection, so a repeated key yields the same
            // instance.
            if (size$subMenu < 0) {
                subMenu = null;
            } else {
                subMenu = new ArrayList<SideMenuModel>(size$subMenu);
                for (int i = 0; i < size$subMenu; i++) {
                    subMenu.add(SideMenuModel$$Parcelable.read(parcel, identity));
                }
            }
            sideMenuModel.subMenu = subMenu;
            sideMenuModel.mParentSideMenuId = parcel.readString();
            sideMenuModel.leftDisplay = parcel.readString();
            sideMenuModel.subscribedLandingDisplay = parcel.readString();
            sideMenuModel.pixelChannel = parcel.readString();
            sideMenuModel.leftMenuLayout = parcel.readString();
            sideMenuModel.subscribedTopDisplay = parcel.readString();
            sideMenuModel.mArchiveSource = parcel.readString();
            int size$utmParams = parcel.readInt();
            HashMap<String, String> utmParams;
            if (size$utmParams < 0) {
                utmParams = null;
            } else {
                utmParams = new HashMap<String, String>(MapsUtil.initialHashMapCapacity(size$utmParams));
                for (int i = 0; i < size$utmParams; i++) {
                    // Java evaluates arguments left to right, so the first readString is the key
                    // and the second the value, matching write's key-then-value order. If a key
                    // repeats, the later put wins.
                    utmParams.put(parcel.readString(), parcel.readString());
                }
            }
            sideMenuModel.utmParams = utmParams;
            sideMenuModel.pixelArchiveSubSection = parcel.readString();
            sideMenuModel.displayImage = parcel.readString();
            sideMenuModel.mSelectedOldArticleId = parcel.readString();
            sideMenuModel.pixelCategory = parcel.readString();
            // readSerializable returns Object, hence the cast. A null written by writeSerializable
            // comes back as null.
            sideMenuModel.sortingBar = (ArrayList<SideMenuActionModel>) parcel.readSerializable();
            sideMenuModel.topButton = (ArrayList<SideMenuActionModel>) parcel.readSerializable();
            sideMenuModel.displayName = parcel.readString();
            sideMenuModel.mSelectedArticleId = parcel.readString();
            sideMenuModel.themeId = parcel.readString();
            // Any value other than 1 reads as false.
            sideMenuModel.isSwitchFromSpecialPage = parcel.readInt() == 1;
            sideMenuModel.title = parcel.readString();
            sideMenuModel.sortingBarInherit = parcel.readString();
            sideMenuModel.pixelSubSection = parcel.readString();
            sideMenuModel.mArchiveSideMenuId = parcel.readString();
            sideMenuModel.videoCount = parcel.readInt();
            sideMenuModel.prevMenuId = parcel.readString();
            sideMenuModel.pixelSubSubSection = parcel.readString();
            sideMenuModel.backButton = parcel.readString();
            int size$theme = parcel.readInt();
            ArrayList<SideMenuModel> theme;
            if (size$theme < 0) {
                theme = null;
            } else {
                theme = new ArrayList<SideMenuModel>(size$theme);
                for (int i = 0; i < size$theme; i++) {
                    theme.add(SideMenuModel$$Parcelable.read(parcel, identity));
                }
            }
            sideMenuModel.theme = theme;
            sideMenuModel.archivecatId = parcel.readString();
            sideMenuModel.mNeedNewPage = parcel.readString();
            sideMenuModel.mSelectedOldArticleDate = parcel.readString();
            sideMenuModel.topMenu = (ArrayList<SideMenuActionModel>) parcel.readSerializable();
            sideMenuModel.issueId = parcel.readString();
            sideMenuModel.pixelSection = parcel.readString();
            sideMenuModel.pixelNewsType = parcel.readString();
            sideMenuModel.url = parcel.readString();
            sideMenuModel.layout = parcel.readString();
            sideMenuModel.positionLock = parcel.readString();
            sideMenuModel.pixelContent = parcel.readString();
            sideMenuModel.mSelectedArcId = parcel.readString();
            sideMenuModel.landingDisplay = parcel.readString();
            sideMenuModel.mSearchPageKeyword = parcel.readString();
            int size$itmParams = parcel.readInt();
            HashMap<String, String> itmParams;
            if (size$itmParams < 0) {
                itmParams = null;
            } else {
                itmParams = new HashMap<String, String>(MapsUtil.initialHashMapCapacity(size$itmParams));
                for (int i = 0; i < size$itmParams; i++) {
                    itmParams.put(parcel.readString(), parcel.readString());
                }
            }
            sideMenuModel.itmParams = itmParams;
            sideMenuModel.topDisplay = parcel.readString();
            sideMenuModel.excludeInArchive = parcel.readString();
            sideMenuModel.categoryId = parcel.readString();
            // Registers the finished model under the parcel's key, so later occurrences of that
            // key resolve through identity.get to this instance.
            identity.put(key, sideMenuModel);
            return sideMenuModel;
        }
        // Reached only for a key that is already present and not reserved; it returns the instance
        // built earlier in this parcel.
        return (SideMenuModel) identity.get(key);
    }

    @Override
    public int describeContents() {
        // 0 signals that no special objects, such as file descriptors, are written.
        return 0;
    }

}

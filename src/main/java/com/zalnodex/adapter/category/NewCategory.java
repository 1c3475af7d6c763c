/*
 * Holds one category's settings as a Realm-stored object that can also be filled from JSON by
 * Gson, from a database Cursor, or from a Parcel. The Parcel constructor and writeToParcel must
 * handle the same fields in the same order, and the Cursor constructor maps each field to a named
 * column. The adapters read name, order, isFixedPosition and isCompulsory to label, sort, lock and
 * remove chips. The pixel strings and menuId are only stored, copied and parcelled here.
 */
package com.zalnodex.adapter.category;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.zalnodex.db.category.CategoryDBContract;

import io.realm.RealmObject;

/**
 * Extending RealmObject lets Realm persist these fields, and Parcelable lets an instance travel
 * inside an Intent or a Bundle.
 */
public class NewCategory extends RealmObject implements Parcelable {

    @SerializedName("id")
    public String id;
    @SerializedName("api")
    public String api;
    @SerializedName("action")
    public String action;
    /**
     * Sort key for CategoryUtils.sortCategoryByOrder. SelectedCategoryAdapter.onItemMove swaps it
     * between neighbours during a drag, so an order value stays with its slot rather than with its
     * chip.
     */
    @SerializedName("order")
    public int order;
    /**
     * When true, SelectedCategoryAdapter never shows the remove cross on this chip, so the chip
     * cannot be removed from the selected list.
     */
    @SerializedName("isCompulsory")
    public boolean isCompulsory;
    /**
     * When true, the chip gets the fixed style, and a long click on it will not start edit mode.
     */
    @SerializedName("isFixedPosition")
    public boolean isFixedPosition;
    @SerializedName("isVisible")
    public boolean isVisible;
    @SerializedName("name")
    public String name;
    @SerializedName("layout")
    public String layout;
    @SerializedName("pixelChannel")
    public String pixelChannel;
    @SerializedName("pixelSection")
    public String pixelSection;
    @SerializedName("pixelSubSection")
    public String pixelSubSection;
    @SerializedName("pixelSubSubSection")
    public String pixelSubSubSection;
    @SerializedName("pixelArchiveSubSection")
    public String pixelArchiveSubSection;
    @SerializedName("pixelNews")
    public String pixelNews;
    @SerializedName("pixelContent")
    public String pixelContent;
    @SerializedName("pixelCat")
    public String pixelCat;
    @SerializedName("pixelCategory")
    public String pixelCategory;
    @SerializedName("pixelNewsType")
    public String pixelNewsType;
    @SerializedName("menuId")
    public String menuId;
    /**
     * Filled from the cursor column loggedInIsVisible, not from a column with its own name.
     */
    @SerializedName("subscribedIsVisible")
    public boolean subscribedIsVisible;

    /**
     * No-argument constructor, needed by Realm and used by Gson to create an instance before
     * setting its fields.
     */
    public NewCategory() {
    }

    /**
     * Reads values in exactly the order writeToParcel writes them, and each boolean comes back
     * from one byte, where any non-zero value means true. A field added to only one of the two
     * methods, or at a different spot, shifts every later read onto the wrong value.
     */
    public NewCategory(Parcel in) {
        id = in.readString();
        api = in.readString();
        action = in.readString();
        order = in.readInt();
        isCompulsory = in.readByte() != 0;
        isFixedPosition = in.readByte() != 0;
        isVisible = in.readByte() != 0;
        name = in.readString();
        layout = in.readString();
        pixelChannel = in.readString();
        pixelSection = in.readString();
        pixelSubSection = in.readString();
        pixelSubSubSection = in.readString();
        pixelArchiveSubSection = in.readString();
        pixelNews = in.readString();
        pixelContent = in.readString();
        pixelCat = in.readString();
        pixelCategory = in.readString();
        pixelNewsType = in.readString();
        menuId = in.readString();
        subscribedIsVisible = in.readByte() != 0;
    }

    /**
     * Fetches each value by column name through the CategoryDBContract helpers. The id comes from
     * category_id and the order from category_order, so these names must match the table's
     * columns.
     */
    public NewCategory(Cursor cursor) {
        id = CategoryDBContract.getColumnString(cursor, "category_id");
        api = CategoryDBContract.getColumnString(cursor, "api");
        action = CategoryDBContract.getColumnString(cursor, "action");
        order = CategoryDBContract.getColumnInt(cursor, "category_order");
        isCompulsory = CategoryDBContract.getColumnBoolean(cursor, "isCompulsory");
        isFixedPosition = CategoryDBContract.getColumnBoolean(cursor, "isFixedPosition");
        isVisible = CategoryDBContract.getColumnBoolean(cursor, "isVisible");
        name = CategoryDBContract.getColumnString(cursor, "name");
        layout = CategoryDBContract.getColumnString(cursor, "layout");
        pixelChannel = CategoryDBContract.getColumnString(cursor, "pixelChannel");
        pixelSection = CategoryDBContract.getColumnString(cursor, "pixelSection");
        pixelSubSection = CategoryDBContract.getColumnString(cursor, "pixelSubSection");
        pixelSubSubSection = CategoryDBContract.getColumnString(cursor, "pixelSubSubSection");
        pixelArchiveSubSection = CategoryDBContract.getColumnString(cursor, "pixelArchiveSubSection");
        pixelNews = CategoryDBContract.getColumnString(cursor, "pixelNews");
        pixelContent = CategoryDBContract.getColumnString(cursor, "pixelContent");
        pixelCat = CategoryDBContract.getColumnString(cursor, "pixelCat");
        pixelCategory = CategoryDBContract.getColumnString(cursor, "pixelCategory");
        pixelNewsType = CategoryDBContract.getColumnString(cursor, "pixelNewsType");
        menuId = CategoryDBContract.getColumnString(cursor, "menuId");
        subscribedIsVisible = CategoryDBContract.getColumnBoolean(cursor, "loggedInIsVisible");
    }

    /**
     * Parcelable needs this static CREATOR: Android uses it to rebuild a NewCategory from a Parcel
     * and to allocate typed arrays.
     */
    public static final Creator<NewCategory> CREATOR = new Creator<NewCategory>() {
        @Override
        public NewCategory createFromParcel(Parcel in) {
            return new NewCategory(in);
        }

        @Override
        public NewCategory[] newArray(int size) {
            return new NewCategory[size];
        }
    };

    /**
     * The id getter is named getCategoryId, while the field and JSON key are plain id.
     */
    public String getCategoryId() {
        return id;
    }

    public String getApi() {
        return api;
    }

    public String getAction() {
        return action;
    }

    public int getOrder() {
        return order;
    }

    public boolean isCompulsory() {
        return isCompulsory;
    }

    public boolean isFixedPosition() {
        return isFixedPosition;
    }

    public boolean isVisible() {
        return isVisible;
    }

    public String getName() {
        return name;
    }

    public String getLayout() {
        return layout;
    }

    public String getPixelChannel() {
        return pixelChannel;
    }

    public String getPixelSection() {
        return pixelSection;
    }

    public String getPixelSubSection() {
        return pixelSubSection;
    }

    public String getPixelSubSubSection() {
        return pixelSubSubSection;
    }

    public String getPixelArchiveSubSection() {
        return pixelArchiveSubSection;
    }

    public String getPixelNews() {
        return pixelNews;
    }

    public String getPixelContent() {
        return pixelContent;
    }

    public String getPixelCat() {
        return pixelCat;
    }

    public String getPixelCategory() {
        return pixelCategory;
    }

    public String getPixelNewsType() {
        return pixelNewsType;
    }

    public String getMenuId() {
        return menuId;
    }

    public boolean isSubscribedIsVisible() {
        return subscribedIsVisible;
    }

    /**
     * Returns 0 because the parcelled data holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Called in pairs by onItemMove, which exchanges order values between adjacent chips before
     * swapping the chips themselves.
     */
    public void setOrder(int order) {
        this.order = order;
    }

    public void setCompulsory(boolean compulsory) {
        this.isCompulsory = compulsory;
    }

    public void setFixedPosition(boolean fixedPosition) {
        this.isFixedPosition = fixedPosition;
    }

    /**
     * Writes each boolean as a single byte, 1 or 0, and ignores flags. The field order here is the
     * contract that the Parcel constructor reads back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(api);
        dest.writeString(action);
        dest.writeInt(order);
        dest.writeByte((byte) (isCompulsory ? 1 : 0));
        dest.writeByte((byte) (isFixedPosition ? 1 : 0));
        dest.writeByte((byte) (isVisible ? 1 : 0));
        dest.writeString(name);
        dest.writeString(layout);
        dest.writeString(pixelChannel);
        dest.writeString(pixelSection);
        dest.writeString(pixelSubSection);
        dest.writeString(pixelSubSubSection);
        dest.writeString(pixelArchiveSubSection);
        dest.writeString(pixelNews);
        dest.writeString(pixelContent);
        dest.writeString(pixelCat);
        dest.writeString(pixelCategory);
        dest.writeString(pixelNewsType);
        dest.writeString(menuId);
        dest.writeByte((byte) (subscribedIsVisible ? 1 : 0));
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setApi(String api) {
        this.api = api;
    }

    public void setLayout(String layout) {
        this.layout = layout;
    }

    public void setMenuId(String menuId) {
        this.menuId = menuId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPixelArchiveSubSection(String pixelArchiveSubSection) {
        this.pixelArchiveSubSection = pixelArchiveSubSection;
    }

    public void setPixelCat(String pixelCat) {
        this.pixelCat = pixelCat;
    }

    public void setPixelCategory(String pixelCategory) {
        this.pixelCategory = pixelCategory;
    }

    public void setPixelChannel(String pixelChannel) {
        this.pixelChannel = pixelChannel;
    }

    public void setPixelContent(String pixelContent) {
        this.pixelContent = pixelContent;
    }

    public void setPixelNews(String pixelNews) {
        this.pixelNews = pixelNews;
    }

    public void setPixelNewsType(String pixelNewsType) {
        this.pixelNewsType = pixelNewsType;
    }

    public void setPixelSection(String pixelSection) {
        this.pixelSection = pixelSection;
    }

    public void setPixelSubSection(String pixelSubSection) {
        this.pixelSubSection = pixelSubSection;
    }

    public void setPixelSubSubSection(String pixelSubSubSection) {
        this.pixelSubSubSection = pixelSubSubSection;
    }

    public void setSubscribedIsVisible(boolean subscribedIsVisible) {
        this.subscribedIsVisible = subscribedIsVisible;
    }

    /**
     * The setters drop the is prefix (setVisible, setCompulsory, setFixedPosition) that the
     * matching getters keep.
     */
    public void setVisible(boolean visible) {
        this.isVisible = visible;
    }

}

/*
 * Carries one media item to be uploaded: an image file with caption, categories, remark and key. A
 * Builder from newBuilder() collects the values, and build() copies them into the private
 * constructor through the public setters, so the result stays mutable.
 */
package omo.redsteedstudios.sdk.internal;

import java.io.File;
import java.util.List;

public class OmoMediaModel {

    private String caption;
    /**
     * The caller's list is stored without copying, so changes made to it after building show
     * through getCategories().
     */
    private List<String> categories;
    /**
     * Held as a java.io.File reference only; nothing here checks that the file exists or can be
     * read.
     */
    private File imageFile;
    private String remark;
    private String key;

    private OmoMediaModel(Builder builder) {
        setCaption(builder.caption);
        setCategories(builder.categories);
        setImageFile(builder.imageFile);
        setRemark(builder.remark);
        setKey(builder.key);

    }

    public static Builder newBuilder() {
        return new Builder();
    }


    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public List<String> getCategories() {
        return categories;
    }

    public void setCategories(List<String> categories) {
        this.categories = categories;
    }

    public File getImageFile() {
        return imageFile;
    }

    public void setImageFile(File imageFile) {
        this.imageFile = imageFile;
    }

    /**
     * Unset fields stay null, so build() never fails for missing values. Each build() call makes a
     * separate model from the builder's current state.
     */
    public static final class Builder {

        private String caption;
        private List<String> categories;
        private File imageFile;
        private String remark;
        private String key;

        private Builder() {
        }

        public Builder remark(String remark) {
            this.remark = remark;
            return this;
        }

        public Builder caption(String caption) {
            this.caption = caption;
            return this;
        }

        public Builder categories(List<String> categories) {
            this.categories = categories;
            return this;
        }

        public Builder key(String key) {
            this.key = key;
            return this;
        }

        public Builder imageFile(File imageFile) {
            this.imageFile = imageFile;
            return this;
        }

        public Builder imageId(String imageId) {
            return this;
        }

        public OmoMediaModel build() {
            return new OmoMediaModel(this);
        }
    }
}

/*
 * Category entry with an id and a name, built through a fluent Builder but still mutable
 * afterwards through its setters.
 */
package omo.redsteedstudios.sdk.internal;

public class ImageCategoryModel {

    private String imageCategoryId;
    private String name;

    public String getImageCategoryId() {
        return imageCategoryId;
    }

    public String getName() {
        return name;
    }

    public void setImageCategoryId(String val) {
        imageCategoryId = val;
    }

    public void setName(String val) {
        this.name = val;
    }

    /**
     * Copies the builder's values through the setters; any field the builder never set stays null.
     */
    public ImageCategoryModel(Builder builder) {
        this.setImageCategoryId(builder.imageCategoryId);
        this.setName(builder.name);
    }

    public static final class Builder {
        private String imageCategoryId;
        private String name;

        public Builder() {
        }

        public ImageCategoryModel build() {
            return new ImageCategoryModel(this);
        }

        public ImageCategoryModel.Builder imageCategoryId(final String val) {
            imageCategoryId = val;
            return this;
        }

        public ImageCategoryModel.Builder name(final String val) {
            name = val;
            return this;
        }

    }
    public static ImageCategoryModel.Builder newBuilder() {
        return new ImageCategoryModel.Builder();
    }
}

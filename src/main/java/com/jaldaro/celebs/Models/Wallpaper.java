/*
 * Wallpaper record with two groups of fields: those marked @Expose and @SerializedName map to JSON
 * keys of a server reply, while the m-prefixed fields are set only in code, through setters or the
 * Builder. equals and hashCode both use userName, urlImage, urlThumb and category, so two objects
 * that agree on those four count as one entry in hash-based collections. The Builder fills only a
 * subset of the fields.
 */
package com.jaldaro.celebs.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.nostra13.universalimageloader.core.assist.ImageSize;

import java.util.Objects;

public class Wallpaper {
    @Expose
    @SerializedName("category")
    private String category;
    @Expose
    @SerializedName("category_id")
    private String categoryId;
    /**
     * Typed Object, so Gson keeps whatever JSON shape arrives: an object becomes a map, an array a
     * list, and a number a Double.
     */
    @Expose
    @SerializedName("collection")
    private Object collection;
    /**
     * Boxed, so a missing key leaves null rather than 0.
     */
    @Expose
    @SerializedName("collection_id")
    private Integer collectionId;
    @Expose
    @SerializedName("file_size")
    private String fileSize;
    @Expose
    @SerializedName("file_type")
    private String fileType;
    @Expose
    @SerializedName("group")
    private Object group;
    @Expose
    @SerializedName("group_id")
    private Integer groupId;
    /**
     * height and width are kept as JSON strings; nothing here parses them into numbers.
     */
    @Expose
    @SerializedName("height")
    private String height;
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("sub_category")
    private String subCategory;
    @Expose
    @SerializedName("sub_category_id")
    private String subCategoryId;
    @Expose
    @SerializedName("url_image")
    private String urlImage;
    @Expose
    @SerializedName("url_page")
    private String urlPage;
    @Expose
    @SerializedName("url_thumb")
    private String urlThumb;
    @Expose
    @SerializedName("user_id")
    private String userId;
    @Expose
    @SerializedName("user_name")
    private String userName;
    @Expose
    @SerializedName("width")
    private String width;
    private ImageSize mDimensions;
    private int mColor;
    private boolean mIsFavorite;
    private String mMimeType;
    private String mSize;
    private Type mType;

    /**
     * The only way to get a Builder, since its constructor is private.
     */
    public static Wallpaper.Builder Builder() {
        return new Wallpaper.Builder();
    }


    /**
     * True only when obj is a Wallpaper and all four of this object's fields (userName, urlImage,
     * urlThumb, category) are non-null and equal to obj's. Whenever any of them is null on this
     * object, the result is false.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof Wallpaper && userName != null &&
                userName.equals(((Wallpaper) obj).getUserName()) &&
                urlImage != null && urlImage.equals(((Wallpaper) obj).getUrlImage()) &&
                urlThumb != null && urlThumb.equals(((Wallpaper) obj).getUrlThumb()) &&
                category != null && category.equals(((Wallpaper) obj).getCategory())) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Objects.hash accepts nulls, so this works on partly filled objects; objects that equals
        // treats as equal share all four values and so the same hash.
        return Objects.hash(userName, urlImage, urlThumb, category);
    }

    public String getCategory() {
        return this.category;
    }

    public String getCategoryId() {
        return this.categoryId;
    }

    public Object getCollection() {
        return this.collection;
    }

    public Integer getCollectionId() {
        return this.collectionId;
    }

    public int getColor() {
        return this.mColor;
    }

    public ImageSize getDimensions() {
        return this.mDimensions;
    }

    public String getFileSize() {
        return this.fileSize;
    }

    public String getFileType() {
        return this.fileType;
    }

    public Object getGroup() {
        return this.group;
    }

    public Integer getGroupId() {
        return this.groupId;
    }

    public String getHeight() {
        return this.height;
    }

    public String getId() {
        return this.id;
    }

    public String getMimeType() {
        return this.mMimeType;
    }

    public String getSize() {
        return this.mSize;
    }

    public String getSubCategory() {
        return this.subCategory;
    }

    public String getSubCategoryId() {
        return this.subCategoryId;
    }

    public Type getType() {
        return this.mType;
    }

    public String getUrlImage() {
        return this.urlImage;
    }

    public String getUrlPage() {
        return this.urlPage;
    }

    public String getUrlThumb() {
        return this.urlThumb;
    }

    public String getUserId() {
        return this.userId;
    }

    public String getUserName() {
        return this.userName;
    }

    public String getWidth() {
        return this.width;
    }

    public boolean isFavorite() {
        return this.mIsFavorite;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCollection(Object collection) {
        this.collection = collection;
    }

    public void setCollectionId(Integer collectionId) {
        this.collectionId = collectionId;
    }

    public void setColor(int mColor) {
        this.mColor = mColor;
    }

    public void setDimensions(ImageSize dimensions) {
        this.mDimensions = dimensions;
    }

    public void setFavorite(boolean isFavorite) {
        this.mIsFavorite = isFavorite;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public void setGroup(Object group) {
        this.group = group;
    }

    public void setGroupId(Integer groupId) {
        this.groupId = groupId;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMimeType(String mimeType) {
        this.mMimeType = mimeType;
    }

    public void setSize(String size) {
        this.mSize = size;
    }

    public void setSubCategory(String subCategory) {
        this.subCategory = subCategory;
    }

    public void setSubCategoryId(String subCategoryId) {
        this.subCategoryId = subCategoryId;
    }

    public void setUrlImage(String urlImage) {
        this.urlImage = urlImage;
    }

    public void setUrlPage(String urlPage) {
        this.urlPage = urlPage;
    }

    public void setUrlThumb(String urlThumb) {
        this.urlThumb = urlThumb;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public void setType(Type type) {
        this.mType = type;
    }

    /**
     * Fills only some fields. Fields without a builder method, such as category, stay
     * null after build.
     */
    public static class Builder {
        private String _mAuthor;
        private ImageSize _mDimensions;
        private boolean _mIsFavorite;
        private String _mMimeType;
        private String _mSub_Category;
        private String _mThumbUrl;
        private String _mUrl;
        /**
         * -1 when id is never called; build stores it as the string "-1".
         */
        private int _mId = -1;
        /**
         * Size defaults to the string "0", not null.
         */
        private String _mSize = "0";

        private int _mColor = 0;

        private Builder() {}

        public Builder author(String name) {
            this._mAuthor = name;
            return this;
        }

        /**
         * Each call returns a new Wallpaper. author goes to userName and url goes to urlImage; id,
         * size and color always receive their defaults when their methods were not called.
         */
        public Wallpaper build() {
            Wallpaper wallpaper = new Wallpaper();
            wallpaper.setId(String.valueOf(this._mId));
            wallpaper.setSubCategory(this._mSub_Category);
            // userName is one of the four equals fields, so this author value affects equality.
            wallpaper.setUserName(this._mAuthor);
            wallpaper.setUrlImage(this._mUrl);
            wallpaper.setUrlThumb(this._mThumbUrl);
            wallpaper.setFavorite(this._mIsFavorite);
            wallpaper.setDimensions(this._mDimensions);
            wallpaper.setMimeType(this._mMimeType);
            wallpaper.setSize(this._mSize);
            wallpaper.setColor(this._mColor);
            return wallpaper;
        }

        public Builder color(int color) {
            this._mColor = color;
            return this;
        }

        public Builder dimensions(ImageSize dimensions) {
            this._mDimensions = dimensions;
            return this;
        }

        public Builder favorite(boolean isFavorite) {
            this._mIsFavorite = isFavorite;
            return this;
        }

        public Builder id(int id) {
            this._mId = id;
            return this;
        }

        public Builder mimeType(String mimeType) {
            this._mMimeType = mimeType;
            return this;
        }

        public Builder size(String size) {
            this._mSize = size;
            return this;
        }

        public Builder subCategory(String subCategory) {
            this._mSub_Category = subCategory;
            return this;
        }

        /**
         * build copies the value to the wallpaper's urlThumb.
         */
        public Builder thumbUrl(String thumbUrl) {
            this._mThumbUrl = thumbUrl;
            return this;
        }

        /**
         * build copies the value into urlImage, which is one of the four fields that equals
         * compares.
         */
        public Builder url(String url) {
            this._mUrl = url;
            return this;
        }
    }

    /**
     * Kinds of source a wallpaper listing can come from. It is set through setType and is null
     * until then.
     */
    public enum Type {
        CATEGORY,
        SUB_CATEGORY,
        TAG,
        COLLECTION,
        GROUP
    }
}

/*
 * Plain model of a sub-category with a name, thumb, count, color, id and two selection flags,
 * created through a static Builder. The Builder starts with id -1, count 0, color 0 and both flags
 * false. build copies whatever has been set into a new SubCategory through its setters.
 */
package com.jaldaro.celebs.Models;

public class SubCategory {
    private int color;
    private int count;
    /**
     * Held as a String although the Builder takes an int; build converts it with String.valueOf,
     * so an unset id is stored as "-1".
     */
    private String id;
    private boolean muzeiselected;
    private String name;
    private boolean selected;
    private String thumb;

    /**
     * A static method with the same name as the nested class; it is the only way to get a Builder,
     * because the Builder constructor is private.
     */
    public static Builder Builder() {
        return new Builder();
    }

    public int getColor(){
        return this.color;
    }

    public int getCount() {
        return this.count;
    }

    public String getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public String getThumb() {
        return this.thumb;
    }

    public boolean isMuzeiselected() {
        return this.muzeiselected;
    }

    public boolean isSelected() {
        return this.selected;
    }

    public void setColor(int color){
        this.color = color;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMuzeiselected(boolean muzeiselected) {
        this.muzeiselected = muzeiselected;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    /**
     * Mutable and reusable: each build call makes a new SubCategory from the current values, so
     * two builds in a row give separate objects with the same data.
     */
    public static class Builder{
        private String mName;
        private String mThumbUrl;
        /**
         * -1 marks an id that was never set, and it reaches the model as the string "-1".
         */
        private int    mId = -1;
        private int mCount = 0;
        /**
         * Left at the int default 0 when color is not called.
         */
        private int mColor;
        private boolean mIsMuzeiSelected = false;
        private boolean mIsSelected = false;

        private Builder() {}

        public Builder name(String name){
            mName = name;
            return this;
        }
        public Builder thumbUrl(String thumbUrl){
            mThumbUrl = thumbUrl;
            return this;
        }
        public Builder id(int id){
            mId = id;
            return this;
        }
        public Builder count(int count){
            mCount = count;
            return this;
        }
        public Builder color(int color){
            mColor = color;
            return this;
        }
        public Builder muzeiSelected(boolean isMuzeiSelected){
            mIsMuzeiSelected = isMuzeiSelected;
            return this;
        }
        public Builder selected(boolean isSelected){
            mIsSelected = isSelected;
            return this;
        }
        public SubCategory build(){
            SubCategory subCategory = new SubCategory();
            subCategory.setId(String.valueOf(mId));
            subCategory.setName(mName);
            subCategory.setThumb(mThumbUrl);
            subCategory.setSelected(mIsSelected);
            subCategory.setMuzeiselected(mIsMuzeiSelected);
            subCategory.setCount(mCount);
            subCategory.setColor(mColor);
            return subCategory;
        }
    }
}

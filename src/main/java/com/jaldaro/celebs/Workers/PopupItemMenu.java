/*
 * Holds one popup menu entry: title, optional icon, checkbox state, selection flag and the action
 * type it stands for. It also builds the two fixed entry lists used for sorting and for applying a
 * wallpaper. Entries are created from a title and configured through setters that return the same
 * object, so creation and setup chain in one expression.
 */
package com.jaldaro.celebs.Workers;

import android.content.Context;
import android.os.Build;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.jaldaro.celebs.R;
import com.jaldaro.celebs.preferences.Preferences;

import java.util.ArrayList;
import java.util.List;

public class PopupItemMenu {

    private final String mTitle;
    private int mIcon;
    private boolean mShowCheckbox;
    private boolean mCheckboxValue;
    private boolean mIsSelected;

    /**
     * Null until setType is called; both factory methods set it on every entry they add.
     */
    private Type mType;
    public enum Type {
        SORT_LATEST,
        SORT_POPULAR,
        SORT_RATING,
        SORT_VIEWED,
        LOCKSCREEN,
        HOMESCREEN,
        DOWNLOAD
    }

    /**
     * Starts with the checkbox hidden and unchecked and the entry not selected; the icon stays 0
     * and the type null until set.
     */
    public PopupItemMenu(String title) {
        mTitle = title;
        mShowCheckbox = false;
        mCheckboxValue = false;
        mIsSelected = false;
    }

    /**
     * Builds the four sort entries in a fixed order: latest at 0, most viewed at 1, popular at 2
     * and rating at 3. When mark is true, the order saved in Preferences for the current sort type
     * picks which entry is flagged selected.
     */
    public static List<PopupItemMenu> getSortItems(@NonNull Context context, boolean mark) {
        List<PopupItemMenu> items = new ArrayList<>();
        items.add(new PopupItemMenu(context.getResources().getString(R.string.menu_sort_latest))
                .setType(Type.SORT_LATEST));
        items.add(new PopupItemMenu(context.getResources().getString(R.string.menu_sort_most_viewed))
                .setType(Type.SORT_VIEWED));
        items.add(new PopupItemMenu(context.getResources().getString(R.string.menu_sort_popular))
                .setType(Type.SORT_POPULAR));
        items.add(new PopupItemMenu(context.getResources().getString(R.string.menu_rating))
                .setType(Type.SORT_RATING));

        if (mark){
            Type sortBy = Preferences.get(context).getSortBy();
            int order = Preferences.get(context).getSortByOrder(sortBy);
            // The stored order is used directly as a list position, so it has to agree with the
            // insertion order above. For example, order 1 marks most viewed, while −1 or 4 leaves
            // every entry unselected.
            if (order >= 0 && order < items.size()) {
                items.get(order).setSelected(true);
            }
        }
        return items;
    }

    /**
     * The apply choices; the lock screen needs API N. ImageInFull drops the last entry, the save
     * entry, when the save button is enabled.
     */
    public static List<PopupItemMenu> getApplyItems(@NonNull Context context) {
        List<PopupItemMenu> items = new ArrayList<>();
        // Below API N the list is homescreen then save, so an entry's position differs by API
        // level while its type stays the same.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            items.add(new PopupItemMenu(context.getResources().getString(R.string.menu_apply_lockscreen))
                    .setType(Type.LOCKSCREEN));
        }
        items.add(new PopupItemMenu(context.getResources().getString(R.string.menu_apply_homescreen))
                .setType(Type.HOMESCREEN));
        items.add(new PopupItemMenu(context.getResources().getString(R.string.menu_save))
                .setType(Type.DOWNLOAD));
        return items;
    }

    public boolean getCheckboxValue() {
        return mCheckboxValue;
    }

    @DrawableRes
    public int getIcon() {
        return mIcon;
    }

    public String getTitle() {
        return mTitle;
    }

    public Type getType() {
        return mType;
    }

    public boolean isSelected() {
        return mIsSelected;
    }

    public boolean isShowCheckbox() {
        return mShowCheckbox;
    }

    /**
     * Every setter returns this, so calls chain after the constructor, as in the factory methods.
     */
    public PopupItemMenu setCheckboxValue(boolean checkboxValue) {
        mCheckboxValue = checkboxValue;
        return this;
    }

    public PopupItemMenu setIcon(@DrawableRes int icon) {
        mIcon = icon;
        return this;
    }

    public PopupItemMenu setSelected(boolean selected) {
        mIsSelected = selected;
        return this;
    }

    public PopupItemMenu setShowCheckbox(boolean showCheckbox) {
        mShowCheckbox = showCheckbox;
        return this;
    }

    public PopupItemMenu setType(Type type) {
        mType = type;
        return this;
    }
}

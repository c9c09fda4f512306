/*
 * Specialises CelebRowAdapter for RoomModels, fixing the row code passed to its constructor and
 * listing each entry's fields.
 */
package com.jaldaro.celebs.RecyclerAdapters;

import android.content.Context;

import com.jaldaro.celebs.Room.RoomModels;

/**
 * The Explorer's models row; its "more" tile hands openMoreActress code 4 (moreModels).
 */
public class ModelsAdapter extends CelebRowAdapter<RoomModels> {

    public ModelsAdapter(Context context, OpenMoreActress callback) {
        super(context, callback, 4);
    }

    @Override
    String[] extras(RoomModels w) {
        // Values are positional, so keep this order when adding or removing fields.
        return new String[]{w.image_url, w.sub_category, w.sub_category_id, w.height, w.width,
                w.user, w.thumb_url, w.image_id, w.size, w.file_type};
    }
}

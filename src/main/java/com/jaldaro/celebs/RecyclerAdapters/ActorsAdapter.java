/*
 * Gives CelebRowAdapter the RoomActors rows and "more" code 2; binding, clicks and the ten-cell
 * limit are inherited.
 */
package com.jaldaro.celebs.RecyclerAdapters;

import android.content.Context;

import com.jaldaro.celebs.Room.RoomActors;

/**
 * The Explorer's actors row; its "more" tile hands openMoreActress code 2 (moreActors).
 */
public class ActorsAdapter extends CelebRowAdapter<RoomActors> {

    public ActorsAdapter(Context context, OpenMoreActress callback) {
        super(context, callback, 2);
    }

    @Override
    String[] extras(RoomActors w) {
        // The order must match CelebRowAdapter.KEYS: index 6, thumb_url, is the image the row
        // loads as its thumbnail, and sub_category_id is sent under the "category_id" extra.
        return new String[]{w.image_url, w.sub_category, w.sub_category_id, w.height, w.width,
                w.user, w.thumb_url, w.image_id, w.size, w.file_type};
    }
}

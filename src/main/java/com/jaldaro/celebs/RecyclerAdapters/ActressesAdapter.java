package com.jaldaro.celebs.RecyclerAdapters;

import android.content.Context;

import com.jaldaro.celebs.Room.RoomActresses;

import java.util.List;

/**
 * The Explorer's actresses row; its "more" tile hands openMoreActress code 1 (moreActresses).
 */
public class ActressesAdapter extends CelebRowAdapter<RoomActresses> {

    public ActressesAdapter(Context context, OpenMoreActress callback) {
        super(context, callback, 1);
    }

    @Override
    String[] extras(RoomActresses w) {
        return new String[]{w.image_url, w.sub_category, w.sub_category_id, w.height, w.width,
                w.user, w.thumb_url, w.image_id, w.size, w.file_type};
    }

    /** The name ExplorerFragment's actresses observer calls; same as setWallpaperList. */
    public void setmWallpaperList(List<RoomActresses> wallpaperItems) {
        setWallpaperList(wallpaperItems);
    }
}

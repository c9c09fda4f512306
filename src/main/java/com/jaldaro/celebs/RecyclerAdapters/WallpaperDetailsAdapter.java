/*
 * Drives the whole panel from one adapter with three view types: property cells first, then at
 * most one palette row and at most one tag row. getItemCount and getItemViewType derive everything
 * from the current fields, so each setter just swaps a reference and calls notifyDataSetChanged
 * for a full redraw.
 */
package com.jaldaro.celebs.RecyclerAdapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.jaldaro.celebs.Items.ColorPalette;
import com.jaldaro.celebs.Items.WallpaperProperty;
import com.jaldaro.celebs.Models.TagModel;
import com.jaldaro.celebs.R;

import java.util.List;

/**
 * ImageInFull's details panel: one grid cell per wallpaper property, then a full-width row of the
 * palette colours and a full-width row of the tags (through WallpaperDetailsCategoryAdapter). The
 * palette and tag rows are left out while empty.
 */
public class WallpaperDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder.
     */
    private static final int TYPE_PROPERTY = 0;
    private static final int TYPE_PALETTE = 1;
    private static final int TYPE_TAGS = 2;

    private final Context mContext;
    private List<WallpaperProperty> mProperties;
    private ColorPalette mPalette;
    private List<TagModel.Tag> mTags;

    /**
     * None of the three may be null: getItemCount calls size() or isEmpty() on each without a
     * check, so an empty list or palette is how a section is hidden.
     */
    public WallpaperDetailsAdapter(Context context, List<WallpaperProperty> properties,
                                   ColorPalette palette, List<TagModel.Tag> tags) {
        mContext = context;
        mProperties = properties;
        mPalette = palette;
        mTags = tags;
    }

    /** Keeps the caller's list itself and redraws the panel. */
    public void setWallpaperProperties(List<WallpaperProperty> properties) {
        mProperties = properties;
        notifyDataSetChanged();
    }

    public void setColorPalette(ColorPalette palette) {
        mPalette = palette;
        notifyDataSetChanged();
    }

    public void setTags(List<TagModel.Tag> tags) {
        mTags = tags;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Example: 3 properties, a non-empty palette and no tags give 3 + 1 + 0 = 4 items.
        return mProperties.size() + (mPalette.isEmpty() ? 0 : 1) + (mTags.isEmpty() ? 0 : 1);
    }

    @Override
    public int getItemViewType(int position) {
        // Positions below the property count are cells, the next is the palette if present, and
        // anything else is tags. With 3 properties and an empty palette, position 3 fails the
        // palette check and becomes the tag row.
        if (position < mProperties.size()) return TYPE_PROPERTY;
        if (position == mProperties.size() && !mPalette.isEmpty()) return TYPE_PALETTE;
        return TYPE_TAGS;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view;
        if (viewType == TYPE_PROPERTY) {
            view = inflater.inflate(R.layout.item_wallpaper_property, parent, false);
        } else {
            view = inflater.inflate(viewType == TYPE_PALETTE ? R.layout.item_wallpaper_palette
                    : R.layout.layout_tag_view, parent, false);
            // The panel's layout manager is a StaggeredGridLayoutManager; these rows span all columns.
            ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).setFullSpan(true);
            // The inner list gets its LinearLayoutManager once, at creation; binding only swaps
            // its adapter.
            if (viewType == TYPE_TAGS) {
                ((RecyclerView) view.findViewById(R.id.recycler_tags)).setLayoutManager(new LinearLayoutManager(mContext));
            }
        }
        // A bare anonymous holder is enough, as binding reads itemView directly and finds the
        // inner list by id.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (holder.getItemViewType()) {
            case TYPE_PROPERTY:
                WallpaperProperty property = mProperties.get(position);
                TextView text = (TextView) holder.itemView;
                // Title and value on two lines, such as Dimensions over 300 x 500, with the icon
                // drawn on the left.
                text.setText(property.getTitle() + "\n" + property.getValue());
                text.setCompoundDrawablesWithIntrinsicBounds(property.getIcon(), 0, 0, 0);
                break;
            case TYPE_PALETTE:
                // One equal-width swatch per colour.
                LinearLayout row = (LinearLayout) holder.itemView;
                // A recycled row still holds the swatches of its previous bind; without clearing,
                // each rebind would add another set.
                row.removeAllViews();
                for (int color : mPalette) {
                    View swatch = new View(mContext);
                    swatch.setBackgroundColor(color);
                    // Width 0 with weight 1 splits the row evenly: six colours each take a sixth.
                    row.addView(swatch, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
                }
                break;
            default:
                // A fresh adapter each bind holds only this wallpaper's tags.
                WallpaperDetailsCategoryAdapter tags = new WallpaperDetailsCategoryAdapter(mContext);
                for (TagModel.Tag tag : mTags) {
                    tags.add(tag);
                }
                ((RecyclerView) holder.itemView.findViewById(R.id.recycler_tags)).setAdapter(tags);
                break;
        }
    }
}

package com.jaldaro.celebs.Items;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Infinite scroll: when a downward scroll brings the last visible item within VISIBLE_THRESHOLD
 * of the end, and the owner is neither loading nor on its last page, asks for the next page.
 */
public abstract class PaginationScrollListener extends RecyclerView.OnScrollListener {

    private static final int VISIBLE_THRESHOLD = 3;

    private final LinearLayoutManager mLayoutManager;
    private int mCurrentPage = 1;

    public PaginationScrollListener(@NonNull LinearLayoutManager layoutManager) {
        mLayoutManager = layoutManager;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Layout passes report dy 0; only a scroll by the user pages on.
        if (dy <= 0 || loading() || lastPage()) return;

        int totalItemCount = mLayoutManager.getItemCount();
        if (mLayoutManager.findLastVisibleItemPosition() + VISIBLE_THRESHOLD >= totalItemCount - 1) {
            mCurrentPage += 1;
            onLoadMore(mCurrentPage, totalItemCount, recyclerView);
        }
    }

    public abstract boolean lastPage();

    public abstract boolean loading();

    /**
     * currentPage counts the calls made by this listener, starting from page 2.
     */
    public abstract void onLoadMore(int currentPage, int totalItemCount, RecyclerView recyclerView);
}

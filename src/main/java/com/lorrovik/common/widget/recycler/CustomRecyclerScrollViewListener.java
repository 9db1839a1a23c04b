package com.lorrovik.common.widget.recycler;

import androidx.recyclerview.widget.RecyclerView;

/** Tells a list's scrolling direction: hide() as it scrolls down, show() as it scrolls back up. */
public abstract class CustomRecyclerScrollViewListener extends RecyclerView.OnScrollListener {

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (dy > 0) {
            hide();
        } else if (dy < 0) {
            show();
        }
    }

    public abstract void show();

    public abstract void hide();
}

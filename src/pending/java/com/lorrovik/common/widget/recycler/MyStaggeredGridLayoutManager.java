package com.lorrovik.common.widget.recycler;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Staggered grid manager that can only be built from XML attributes, since it has no other
 * constructor.
 */
public class MyStaggeredGridLayoutManager extends StaggeredGridLayoutManager {
    public MyStaggeredGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Delegates to the three-argument overload with true. An IndexOutOfBoundsException from it
        // is logged, not rethrown.
        try {
            onLayoutChildren(recycler, state, true);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }
}

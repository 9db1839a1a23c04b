/*
 * Linear layout manager whose layout pass catches any RuntimeException, not only
 * IndexOutOfBoundsException as the grid variant does, and prints its stack trace instead of
 * rethrowing; every constructor forwards to LinearLayoutManager.
 */
package com.lorrovik.common.widget.recycler;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class MyLinearLayoutManager extends LinearLayoutManager {

    public MyLinearLayoutManager(Context context) {
        super(context);
    }

    /** With the orientation alone; LinearLayoutManager keeps no context. */
    public MyLinearLayoutManager(int orientation) {
        // reverseLayout is fixed to false, so this overload always lays items out in the normal
        // direction.
        super(null, orientation, false);
    }

    public MyLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public MyLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // A failed pass is abandoned without a retry.
        try {
            super.onLayoutChildren(recycler, state);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }
}

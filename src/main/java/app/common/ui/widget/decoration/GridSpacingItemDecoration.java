/*
 * Gives each cell of a GridLayoutManager list offsets that separate cells by fixed horizontal and
 * vertical gaps and inset the grid by four edge widths. Across the span axis,
 * getColumnLeft/getColumnRight and getRowTop/getRowBottom give every cell an equal share of the
 * total spacing. They chain from the start edge for the first half of the spans and from the end
 * edge for the rest. Along the scroll axis, each item gets half the gap on both sides, and the
 * first and last span groups use the edge widths instead. getItemOffsets caches the layout manager
 * and span count once and refreshes the item count on every call.
 */
package app.common.ui.widget.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * item 水平方向的间隔
     */
    public int horizontalSpacing;
    /**
     * Gap between rows. In a horizontally scrolling grid it is shared across the span rows; in a
     * vertical one, half goes above and half below each item.
     */
    public int verticalSpacing;
    public GridLayoutManager layoutManager;
    public int spanCount;

    /**
     * Outer insets of the grid. Across the span axis they are folded into each cell's share; along
     * the scroll axis they replace the half gap for the first and last span groups.
     */
    public int leftEdge, rightEdge, topEdge, bottomEdge;
    public boolean needInit = true;
    /**
     * Stays 0 until the first getItemOffsets call, so both group checks return false before that.
     */
    public int itemCount;

    /**
     * Compares the span group of pos with that of the last item of the current count. Returns
     * false when that count is 0 or less.
     */
    public boolean isLastGroup(int pos) {
        if (itemCount <= 0) {
            return false;
        }
        GridLayoutManager.SpanSizeLookup spanSizeLookup = layoutManager.getSpanSizeLookup();
        return spanSizeLookup.getSpanGroupIndex(pos, spanCount) ==
                spanSizeLookup.getSpanGroupIndex(itemCount - 1, spanCount);
    }

    /**
     * Only span group 0 counts as first, and position 0 always lies in it.
     */
    public boolean isFirstGroup(int pos) {
        if (itemCount <= 0) {
            return false;
        }
        GridLayoutManager.SpanSizeLookup spanSizeLookup = layoutManager.getSpanSizeLookup();
        return spanSizeLookup.getSpanGroupIndex(pos, spanCount) ==
                spanSizeLookup.getSpanGroupIndex(0, spanCount);
    }

    /** Set by the callers that configure the spacing field by field; the edges above always apply. */
    public boolean includeEdge = true;

    /** No spacing yet: the caller sets the spacing and edge fields. */
    public GridSpacingItemDecoration() {
    }

    public GridSpacingItemDecoration(int horizontalSpacing, int verticalSpacing,
                                     int leftEdge, int rightEdge, int topEdge, int bottomEdge) {
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
        this.leftEdge = leftEdge;
        this.rightEdge = rightEdge;
        this.topEdge = topEdge;
        this.bottomEdge = bottomEdge;
    }

    /**
     * A column's left and right offsets add up to childWidth, the cell's share of all spacing and
     * edges. Columns below spanCount / 2 chain rightward from leftEdge, and the others chain
     * leftward from rightEdge, so recursion stops at column 0 or the last column. Example: 3
     * columns, spacing 12, edges 6 give a share of 12. Column 0 gets 6 and 6, column 2 gets 6 and
     * 6. For column 1, right(1) = 12 - left(2) = 6 and left(1) = 12 - right(1) = 6, so every gap
     * is 12.
     */
    public final int getColumnLeft(int column, int childWidth) {
        if (column == 0) {
            return leftEdge;
        }
        if (column >= spanCount / 2) {
            return childWidth - getColumnRight(column, childWidth);
        }
        return horizontalSpacing - getColumnRight(column - 1, childWidth);
    }

    public final int getColumnRight(int column, int childWidth) {
        if (column == spanCount - 1) {
            return rightEdge;
        }
        if (column >= spanCount / 2) {
            return horizontalSpacing - getColumnLeft(column + 1, childWidth);
        }
        return childWidth - getColumnLeft(column, childWidth);
    }

    /**
     * Same scheme as the column methods, applied to span rows of a horizontally scrolling grid,
     * with verticalSpacing as the gap and topEdge and bottomEdge as the ends.
     */
    public final int getRowTop(int row, int childHeight) {
        if (row == 0) {
            return topEdge;
        }
        if (row >= spanCount / 2) {
            return childHeight - getRowBottom(row, childHeight);
        }
        return verticalSpacing - getRowBottom(row - 1, childHeight);
    }

    public final int getRowBottom(int row, int childHeight) {
        if (row == spanCount - 1) {
            return bottomEdge;
        }
        if (row >= spanCount / 2) {
            return verticalSpacing - getRowTop(row + 1, childHeight);
        }
        return childHeight - getRowTop(row, childHeight);
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The layout manager and span count are read only on the first call. Later changes to
        // either are not picked up here. The item count is read on every call.
        if (needInit) {
            RecyclerView.LayoutManager lm = parent.getLayoutManager();
            if (lm instanceof GridLayoutManager) {
                layoutManager = (GridLayoutManager) lm;
                spanCount = layoutManager.getSpanCount();
            } else {
                // Other layout managers are rejected because the span lookups and the LayoutParams
                // casts below need a GridLayoutManager.
                throw new IllegalArgumentException("LayoutManger must instance of GridLayoutManager while using GridSpaceDecoration");
            }
            needInit = false;
        }
        //每次拿到当前总的条目数量
        itemCount = state.getItemCount();

        // 处理方向为垂直方向时的情况
        if (layoutManager.getOrientation() == RecyclerView.VERTICAL) {
            // The LayoutParams supply the item's first span index and how many spans it covers.
            GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) view.getLayoutParams();

            int position = parent.getChildAdapterPosition(view);
            int halfHSpacing = horizontalSpacing;
            // Each cell's equal share of the column spacing plus both edges, truncated to an int.
            // For 3 columns with spacing 12 and edges 6 this is (24 + 12) / 3 = 12.
            int cellWidth = (int) ((halfHSpacing * (spanCount - 1) + leftEdge + rightEdge) * 1.0f / spanCount);
            int spanSize = lp.getSpanSize();
            int lookupIndex = lp.getSpanIndex();
            outRect.left = getColumnLeft(lookupIndex, cellWidth);
            // A full-width item (span size 0 or spanCount) takes the left and right edges as its
            // offsets.
            if (spanSize == 0 || spanSize == spanCount) {
                outRect.right = rightEdge;
            } else {
                // A multi-span item takes its right offset from the last column it covers; span
                // index 0 with span size 2 uses getColumnRight(1).
                outRect.right = getColumnRight(lookupIndex + spanSize - 1, cellWidth);
            }
            // Integer division: a vertical spacing of 15 gives 7 above and 7 below, so adjacent
            // rows end up 14 apart.
            outRect.top = verticalSpacing / 2;
            outRect.bottom = outRect.top;

            // Every item in the first or last span group, not only the first and last positions,
            // gets topEdge or bottomEdge in place of the half gap.
            if (isFirstGroup(position)) {
                outRect.top = topEdge;
            }
            if (isLastGroup(position)) {
                outRect.bottom = bottomEdge;
            }

        } else {  // 方向为水平滚动时
            GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) view.getLayoutParams();
            int position = parent.getChildAdapterPosition(view);
            int spanSize = lp.getSpanSize();
            int lookupIndex = lp.getSpanIndex();
            int halfVSpacing = verticalSpacing;
            // Same share as cellWidth, computed from the vertical spacing and the top and bottom
            // edges.
            int cellHeight = (int) ((halfVSpacing * (spanCount - 1) + topEdge + bottomEdge) * 1.0f / spanCount);
            outRect.top = getRowTop(lookupIndex, cellHeight);

            if (spanSize == 0 || spanSize == spanCount) {
                outRect.bottom = bottomEdge;
            } else {
                outRect.bottom = getRowBottom(lookupIndex + spanSize - 1, cellHeight);
            }

            outRect.left = horizontalSpacing / 2;
            outRect.right = outRect.left;

            if (isFirstGroup(position)) {
                outRect.left = leftEdge;
            }
            if (isLastGroup(position)) {
                outRect.right = rightEdge;
            }
        }
    }
}

/*
 * Pins a copy of the nearest header-type item to the top of a RecyclerView while the list scrolls.
 * getItemOffsets records the RecyclerView and adapter. When the adapter changes, it drops the
 * cached header and registers an observer on the new adapter. onDraw finds the first visible
 * position and walks back to the closest item whose view type equals headerViewType, building and
 * laying out a fresh view for it only when that position changes. It then works out how far a
 * following header pushes it up. onDrawOver reads the fields onDraw set, which depends on
 * RecyclerView calling onDraw before onDrawOver in each frame.
 */
package app.sticky;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.Region;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * RecyclerView 粘性头部, 支持 GridLayoutManager、LinearLayoutManager 与 StaggeredGridLayoutManager.
 */
public final class StickyHeaderDecoration extends RecyclerView.ItemDecoration {
    /**
     * Detached item view drawn as the sticky header; null until one is built or after reset.
     */
    public View headerView;
    public RecyclerView.Adapter adapter;
    public RecyclerView recyclerView;
    /**
     * View type that marks header items; it is compared with adapter.getItemViewType for each
     * position checked.
     */
    public int headerViewType;
    /**
     * First visible adapter position from the last onDraw; for staggered grids it is the smallest
     * across spans.
     */
    public int firstVisiblePosition;
    /**
     * Adapter position currently bound into headerView, or -1 when there is none; a new holder is
     * created only when this changes.
     */
    public int stickyPosition;
    public int headerLeft;
    public int headerRight;
    public int headerTop;
    public int paddingTop;
    public int marginLeft;
    public int marginRight;
    public int marginTop;
    public int paddingLeft;
    /**
     * Canvas clip bounds captured in onDraw; onDrawOver changes its top again before clipping with
     * it.
     */
    public Rect clipRect;
    /**
     * Vertical shift applied when drawing the header. It is zero normally, and negative while the
     * next header is within one header height of the top.
     */
    public int headerOffsetY;
    /**
     * Kept so it can be unregistered from the old adapter when the adapter is swapped.
     */
    private RecyclerView.AdapterDataObserver dataObserver;

    /**
     * Clears the cached header so the next onDraw rebuilds it for whatever position it then finds.
     */
    public static void reset(StickyHeaderDecoration decoration) {
        decoration.stickyPosition = -1;
        decoration.headerView = null;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        // No offsets are written to rect; this pass only tracks which RecyclerView and adapter are
        // in use.
        if (this.recyclerView != recyclerView) {
            this.recyclerView = recyclerView;
        }
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (this.adapter != adapter) {
            // The cached header and its position belong to the old adapter, so both are dropped.
            this.headerView = null;
            this.stickyPosition = -1;
            if (this.adapter != null && this.dataObserver != null) {
                this.adapter.unregisterAdapterDataObserver(this.dataObserver);
            }
            this.adapter = adapter;
            this.dataObserver = new HeaderDataObserver(0, this);
            adapter.registerAdapterDataObserver(this.dataObserver);
        }
    }

    @Override
    public final void onDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
        int i = this.headerViewType;
        RecyclerView.Adapter adapter = this.adapter;
        // get first visible position
        if (adapter != null) {
            // Stays 0 for layout managers other than the three handled.
            int i2 = 0;
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            // GridLayoutManager is a subclass of LinearLayoutManager, so it is tested first.
            if (layoutManager instanceof GridLayoutManager) {
                i2 = ((GridLayoutManager) layoutManager).findFirstVisibleItemPosition();
            } else if (layoutManager instanceof LinearLayoutManager) {
                i2 = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
            } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
                // One entry per span. Taking the minimum gives the topmost item; spans reporting
                // [4, 2, 7] give 2.
                int[] firstPositions = new int[staggeredGridLayoutManager.getSpanCount()];
                staggeredGridLayoutManager.findFirstVisibleItemPositions(firstPositions);
                int min = Integer.MAX_VALUE;
                for (int position : firstPositions) {
                    min = Math.min(position, min);
                }
                i2 = min;
            }
            this.firstVisiblePosition = i2;
            // walk back to the nearest header item at or above the first visible position
            while (true) {
                if (i2 >= 0) {
                    int i3 = i;
                    if (i3 == adapter.getItemViewType(i2)) {
                        break;
                    }
                    i2--;
                } else {
                    i2 = -1;
                    break;
                }
            }
            // At an unchanged position the cached view is reused as is, so changed content for
            // that item shows only after a reset.
            if (i2 >= 0 && this.stickyPosition != i2) {
                this.stickyPosition = i2;
                // This holder is created and bound outside the RecyclerView's recycling and is
                // drawn by hand in onDrawOver.
                RecyclerView.ViewHolder portViewHolder = adapter.createViewHolder(recyclerView, adapter.getItemViewType(this.stickyPosition));
                adapter.bindViewHolder(portViewHolder, this.stickyPosition);
                this.headerView = portViewHolder.itemView;
                ViewGroup.LayoutParams layoutParams = this.headerView.getLayoutParams();
                if (layoutParams == null) {
                    // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
                    layoutParams = new ViewGroup.LayoutParams(-1, -2);
                    this.headerView.setLayoutParams(layoutParams);
                }
                // WRAP_CONTENT measures AT_MOST and any other height measures EXACTLY. An explicit
                // height is used as the size; negative values become Integer.MAX_VALUE before the
                // cap below.
                int mode = layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT ? View.MeasureSpec.AT_MOST : View.MeasureSpec.EXACTLY;
                int size = layoutParams.height >= 0 ? layoutParams.height : Integer.MAX_VALUE;
                if (mode == 0) {
                    mode = 1073741824;
                }
                this.paddingLeft = recyclerView.getPaddingLeft();
                int paddingRight = recyclerView.getPaddingRight();
                this.paddingTop = recyclerView.getPaddingTop();
                int paddingBottom = recyclerView.getPaddingBottom();
                // Margins are read only from MarginLayoutParams; otherwise the fields keep their
                // earlier values.
                if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                    this.marginLeft = marginLayoutParams.leftMargin;
                    this.marginTop = marginLayoutParams.topMargin;
                    this.marginRight = marginLayoutParams.rightMargin;
                }
                // Caps the height at the inner height: a view 800 high with 20 padding top and
                // bottom gives 760.
                int min2 = Math.min(size, (recyclerView.getHeight() - this.paddingTop) - paddingBottom);
                // 1073741824 is MeasureSpec.EXACTLY, so the width is exactly the view width less
                // horizontal padding and margins.
                int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec((((recyclerView.getWidth() - this.paddingLeft) - paddingRight) - this.marginLeft) - this.marginRight, 1073741824);
                View view = this.headerView;
                view.measure(makeMeasureSpec, View.MeasureSpec.makeMeasureSpec(min2, mode));
                // For example, paddingLeft 16 and marginLeft 8 put the header's left edge at 24.
                int i4 = this.paddingLeft + this.marginLeft;
                this.headerLeft = i4;
                this.headerRight = i4 + this.headerView.getMeasuredWidth();
                this.headerTop = this.paddingTop + this.marginTop;
                int i5 = this.headerTop;
                this.headerView.layout(this.headerLeft, i5, this.headerRight, i5 + this.headerView.getMeasuredHeight());
            }
        }
        // The header is shown only once the list has scrolled to or past the header's position.
        if (this.headerView != null && this.firstVisiblePosition >= this.stickyPosition) {
            this.clipRect = canvas.getClipBounds();
            int top = this.headerView.getTop();
            int height = this.headerView.getHeight() + top;
            // Probes one pixel below the header's bottom, at the horizontal center, for the item
            // about to meet it.
            View belowView = recyclerView.findChildViewUnder(canvas.getWidth() / 2, height + 1);
            RecyclerView.ViewHolder childViewHolder = belowView != null ? recyclerView.getChildViewHolder(belowView) : null;
            int absoluteAdapterPosition = childViewHolder != null ? childViewHolder.getAbsoluteAdapterPosition() : -1;
            // With no item there, or an item that is not a header, nothing pushes the header and
            // it rests at its normal top.
            if (absoluteAdapterPosition == -1 || i != adapter.getItemViewType(absoluteAdapterPosition)) {
                this.headerOffsetY = 0;
                this.clipRect.top = this.paddingTop;
            } else {
                // the next header pushes the sticky one up
                this.headerOffsetY = belowView.getTop() - (this.headerView.getHeight() + this.paddingTop + this.marginTop);
                this.clipRect.top = this.paddingTop;
            }
            // Narrows the canvas clip to start at the top padding.
            canvas.clipRect(this.clipRect);
        }
    }

    @Override
    public final void onDrawOver(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
        if (this.headerView != null && this.firstVisiblePosition >= this.stickyPosition) {
            // Save and restore keep this clip and translation from leaking into later drawing.
            canvas.save();
            Rect rect = this.clipRect;
            // The top moves to padding plus margin, so a header pushed upward is cut off at its
            // resting top instead of drawing over the padding.
            rect.top = this.paddingTop + this.marginTop;
            canvas.clipRect(rect, Region.Op.INTERSECT);
            // View.draw paints in the view's own coordinates, so this translation places it at its
            // laid-out left edge, shifted by headerOffsetY.
            canvas.translate(this.paddingLeft + this.marginLeft, this.headerOffsetY + this.paddingTop + this.marginTop);
            this.headerView.draw(canvas);
            canvas.restore();
        }
    }
}

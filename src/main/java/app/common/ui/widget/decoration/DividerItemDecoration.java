/*
 * Draws a divider drawable between the items of a RecyclerView, using the theme's listDivider
 * attribute unless setDrawable replaces it. getItemOffsets reserves room for the divider below
 * each item when orientation is 1, or to the right of each item when it is 0. onDraw paints the
 * drawable into that same band, so both methods must use the same intrinsic size. With no
 * drawable, neither reserves space nor draws.
 */
package app.common.ui.widget.decoration;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    public static final int[] ATTRS = new int[]{android.R.attr.listDivider};
    public Drawable divider;
    public final Rect bounds = new Rect();
    public int orientation;

    /** A divider below each item of a vertical list. */
    public DividerItemDecoration(Context context) {
        this(context, 1);
    }

    /**
     * Orientation 1 is vertical and 0 is horizontal, matching RecyclerView's VERTICAL and
     * HORIZONTAL constants. Any other value throws, but only after the theme attributes have been
     * read and recycled.
     */
    public DividerItemDecoration(Context context, int orientation) {
        TypedArray array = context.obtainStyledAttributes(ATTRS);
        this.divider = array.getDrawable(0);
        if (this.divider == null) {
            Log.w("DividerItem", "@android:attr/listDivider was not set in the theme used for this DividerItemDecoration. " + "Please set that attribute all call setDrawable()");
        }

        array.recycle();
        if (orientation != 0 && orientation != 1) {
            throw new IllegalArgumentException("Invalid orientation. It should be either HORIZONTAL or VERTICAL");
        }
        this.orientation = orientation;
    }

    /**
     * Nothing here requests a new layout or redraw, so the new drawable shows up on the next
     * layout and draw passes; null turns the divider off.
     */
    public void setDrawable(Drawable drawable) {
        this.divider = drawable;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Reserving nothing when there is no drawable keeps the offsets in step with onDraw, which
        // then draws nothing.
        if (this.divider == null) {
            outRect.set(0, 0, 0, 0);
        } else {
            if (this.orientation == 1) {
                outRect.set(0, 0, 0, this.divider.getIntrinsicHeight());
            } else {
                outRect.set(0, 0, this.divider.getIntrinsicWidth(), 0);
            }

        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (parent.getLayoutManager() != null) {
            if (this.divider != null) {
                int left;
                int right;
                if (this.orientation == 1) {
                    // Saving the canvas lets restore undo the padding clip once the dividers are
                    // drawn.
                    c.save();
                    // When the list clips to its padding, the divider spans only the padded
                    // content width and is clipped out of the top and bottom padding; otherwise it
                    // runs the full width.
                    if (parent.getClipToPadding()) {
                        left = parent.getPaddingLeft();
                        right = parent.getWidth() - parent.getPaddingRight();
                        c.clipRect(left, parent.getPaddingTop(), right, parent.getHeight() - parent.getPaddingBottom());
                    } else {
                        left = 0;
                        right = parent.getWidth();
                    }

                    // Draws below every visible child, matching the space reserved in
                    // getItemOffsets.
                    for (int i = 0; i < parent.getChildCount(); ++i) {
                        View child = parent.getChildAt(i);
                        parent.getDecoratedBoundsWithMargins(child, this.bounds);
                        // Adding the child's translation makes the divider follow an animating
                        // item: a bounds bottom of 200 with translationY -12.4 gives bottom 188
                        // and, for a 2px divider, top 186.
                        int bottom = this.bounds.bottom + Math.round(child.getTranslationY());
                        int top = bottom - this.divider.getIntrinsicHeight();
                        this.divider.setBounds(left, top, right, bottom);
                        this.divider.draw(c);
                    }

                    c.restore();
                } else {
                    c.save();
                    if (parent.getClipToPadding()) {
                        // In this branch left and right hold the top and bottom of the band the
                        // dividers occupy, clipped to the vertical padding when clipToPadding is
                        // set.
                        left = parent.getPaddingTop();
                        right = parent.getHeight() - parent.getPaddingBottom();
                        c.clipRect(parent.getPaddingLeft(), left, parent.getWidth() - parent.getPaddingRight(), right);
                    } else {
                        left = 0;
                        right = parent.getHeight();
                    }

                    for (int i = 0; i < parent.getChildCount(); ++i) {
                        View child = parent.getChildAt(i);
                        parent.getLayoutManager().getDecoratedBoundsWithMargins(child, this.bounds);
                        // top holds the child's right edge plus its horizontal translation, and
                        // bottom holds that value minus the divider width; setBounds takes them as
                        // right and left. With a right edge of 300 and an 8px divider, the divider
                        // covers x 292 to 300.
                        int top = this.bounds.right + Math.round(child.getTranslationX());
                        int bottom = top - this.divider.getIntrinsicWidth();
                        this.divider.setBounds(bottom, left, top, right);
                        this.divider.draw(c);
                    }

                    c.restore();
                }

            }
        }
    }
}

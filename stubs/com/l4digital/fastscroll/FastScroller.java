// FastScroll (com.l4digital.fastscroll): small stand-in for FastScroller, written from the app's
// callers. A thin handle drawn at the right edge of its RecyclerView; dragging it scrolls the list,
// and the adapter's SectionIndexer names the section under the handle.
package com.l4digital.fastscroll;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class FastScroller extends RecyclerView.ItemDecoration implements RecyclerView.OnItemTouchListener {
    public interface SectionIndexer {
        CharSequence getSectionText(int position);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int width;
    private SectionIndexer sectionIndexer;
    private boolean dragging;
    private CharSequence sectionText = "";

    public FastScroller(RecyclerView recyclerView) {
        width = (int) (8 * recyclerView.getResources().getDisplayMetrics().density);
        paint.setColor(Color.GRAY);
        recyclerView.addItemDecoration(this);
        recyclerView.addOnItemTouchListener(this);
    }

    public void setSectionIndexer(SectionIndexer sectionIndexer) {
        this.sectionIndexer = sectionIndexer;
    }

    /** The section text of the last position the handle was dragged to. */
    public CharSequence getSectionText() {
        return sectionText;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int range = parent.computeVerticalScrollRange();
        int extent = parent.computeVerticalScrollExtent();
        if (range <= extent || range == 0) return;
        int height = parent.getHeight();
        int thumb = Math.max(width * 4, height * extent / range);
        int top = (height - thumb) * parent.computeVerticalScrollOffset() / Math.max(1, range - extent);
        c.drawRect(parent.getWidth() - width, top, parent.getWidth(), top + thumb, paint);
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            dragging = e.getX() >= rv.getWidth() - width * 3
                    && rv.computeVerticalScrollRange() > rv.computeVerticalScrollExtent();
        }
        return dragging;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        RecyclerView.Adapter<?> adapter = rv.getAdapter();
        if (adapter == null || adapter.getItemCount() == 0) return;
        float fraction = Math.max(0f, Math.min(1f, e.getY() / Math.max(1, rv.getHeight())));
        int position = Math.min(adapter.getItemCount() - 1, (int) (fraction * adapter.getItemCount()));
        rv.scrollToPosition(position);
        if (sectionIndexer != null) sectionText = sectionIndexer.getSectionText(position);
        if (e.getActionMasked() == MotionEvent.ACTION_UP || e.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            dragging = false;
        }
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}

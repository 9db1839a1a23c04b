/*
 * Forwards touch events on a card's scroll view to the adapter's static handleTouchScroll, along
 * with the adapter, scroll view and view holder it stores when built. It always leaves the event
 * unconsumed.
 */
package app.note.tag;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrovik.solnoro.ui.main.adapter.note.NoteCardStackAdapter;

public final class CardStackScrollTouchListener implements View.OnTouchListener {

    public final ScrollView scrollView;
    public final NoteCardStackAdapter adapter;
    public final BaseViewHolder holder;

    public CardStackScrollTouchListener(NoteCardStackAdapter adapter, ScrollView scrollView, BaseViewHolder helper) {
        this.adapter = adapter;
        this.scrollView = scrollView;
        this.holder = helper;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        NoteCardStackAdapter.handleTouchScroll(adapter, scrollView, holder, view, motionEvent);
        // Returning false marks the event as not consumed, so the touched view's own touch
        // handling still runs after handleTouchScroll.
        return false;
    }
}

/*
 * Touch listener tied to one adapter, scroll view and view holder. It forwards every touch event,
 * together with all three, to NoteCardStackAdapter.handleScrollTouch.
 */
package com.lorrovik.solnoro.ui.main.adapter.note;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

import com.chad.library.adapter.base.BaseViewHolder;

public final class NoteCardTouchListener implements View.OnTouchListener {

    public final NoteCardStackAdapter adapter;

    public final ScrollView scrollView;

    public final BaseViewHolder holder;

    public NoteCardTouchListener(NoteCardStackAdapter adapter, ScrollView scrollView, BaseViewHolder holder) {
        super();
        this.adapter = adapter;
        this.scrollView = scrollView;
        this.holder = holder;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        NoteCardStackAdapter.handleScrollTouch(this.adapter, this.scrollView, this.holder, event);
        // Returning false leaves the event unconsumed, so the view still runs its own touch
        // handling after the adapter sees it.
        return false;
    }
}

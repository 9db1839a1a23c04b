/*
 * Forwards touch events on a view to the static NoteCardStackAdapter.onScrollViewTouch, together
 * with seven values captured when the listener is built: two float boxes, a ScrollView, an int, a
 * boolean box, the adapter and a view holder. The Ref boxes are mutable, so whatever
 * onScrollViewTouch writes into them persists across touch events and is seen by any other code
 * holding the same boxes. The listener keeps no other state.
 */
package com.lorrovik.solnoro.ui.main.container.listener;

import kotlin.jvm.internal.Ref;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrovik.solnoro.ui.main.adapter.note.NoteCardStackAdapter;

public final class CardStackTouchListener implements View.OnTouchListener {
    /**
     * Shared float box; the same object goes to every onScrollViewTouch call, so a value written
     * there carries over from one event to the next.
     */
    public final Ref.FloatRef noteReviewSettingActivity;
    /**
     * Second shared float box with the same carry-over between events, passed right after the
     * first.
     */
    public final Ref.FloatRef bitmap;
    public final ScrollView scrollView;
    /**
     * Fixed int passed unchanged on each call.
     */
    public final int index;
    /**
     * Shared boolean box with the same carry-over between events as the float boxes.
     */
    public final Ref.BooleanRef task;
    public final NoteCardStackAdapter adapter;
    public final BaseViewHolder holder;

    /**
     * Parameters are stored by position, not by name: container goes to index, total to task,
     * count to adapter and onHit to holder.
     */
    public CardStackTouchListener(Ref.FloatRef noteReviewSettingActivity, Ref.FloatRef bitmap, ScrollView scrollView, int container, Ref.BooleanRef total, NoteCardStackAdapter count, BaseViewHolder onHit) {
        this.noteReviewSettingActivity = noteReviewSettingActivity;
        this.bitmap = bitmap;
        this.scrollView = scrollView;
        this.index = container;
        this.task = total;
        this.adapter = count;
        this.holder = onHit;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Steps through hashed state strings; the touch is never consumed here.
        String state = "\u06e4\u06d9\u06d8\u06d8\u06e7\u06ec\u06df\u06e5\u06e6\u06e7\u06df\u06d9\u06e6\u06d8\u06e4\u06e0\u06e1\u06e1\u06ec\u06e5\u06d8\u06db\u06e6\u06d9\u06d9\u06d6\u06e0\u06d8\u06e6\u06d6\u06ec\u06e0\u06d6\u06d8\u06e5\u06eb\u06d8\u06d8\u06e7\u06db\u06d7\u06e6\u06e4\u06ec\u06e2\u06dc\u06d8\u06d8\u06e5\u06e6\u06e8\u06d8\u06d7\u06df\u06e1\u06d8";
        while (true) {
            // Each pass hashes the current state, XORs it with four constants and switches; a case
            // assigns the next state, calls onScrollViewTouch, or returns.
            switch ((((state.hashCode() ^ 0x43) ^ 0x351) ^ 0x3a1) ^ 0x56806d3f) {
                case -1800142596:
                    // Returning false from an OnTouchListener lets Android still deliver the event
                    // to the view's own onTouchEvent, so the view's normal touch handling, such as
                    // scrolling, still runs.
                    return false;
                case -1183337114:
                    state = "\u06df\u06df\u06eb\u06e5\u06dc\u06db\u06d7\u06da\u06dc\u06e4\u06dc\u06e8\u06e0\u06e2\u06d7\u06d8\u06e8\u06e8\u06e4\u06d8\u06e8\u06d6\u06e6\u06d9\u06d9\u06e5\u06e5\u06d8\u06ec\u06e1\u06d6\u06e0\u06db\u06e7\u06e2\u06d9\u06e8\u06eb\u06d8\u06d8\u06e5\u06d8\u06e7\u06d8";
                    break;
                case -189619268:
                    state = "\u06df\u06ec\u06ec\u06dc\u06d6\u06d9\u06e1\u06e2\u06e5\u06d9\u06ec\u06e1\u06dc\u06e5\u06da\u06d7\u06d9\u06d8\u06d8\u06d6\u06ec\u06e1\u06d8\u06e4\u06e8\u06db\u06e1\u06e1\u06e6\u06da\u06eb\u06df\u06ec\u06e4\u06e2\u06db\u06d8\u06e7\u06e6\u06db\u06eb\u06e0\u06e2\u06e7\u06e1\u06d9\u06db\u06e0\u06d8\u06db\u06d7\u06dc\u06e4";
                    break;
                case 482155915:
                    // Argument order mirrors the field order, with the touched view and the event
                    // appended last.
                    NoteCardStackAdapter.onScrollViewTouch(this.noteReviewSettingActivity, this.bitmap, this.scrollView, this.index, this.task, this.adapter, this.holder, v, event);
                    state = "\u06e7\u06e1\u06d6\u06d8\u06e8\u06e5\u06db\u06dc\u06da\u06e1\u06d7\u06d7\u06ec\u06d8\u06eb\u06e7\u06d9\u06e6\u06e1\u06d8\u06e4\u06ec\u06dc\u06df\u06d7\u06e1\u06d6\u06dc\u06e5\u06e4\u06df\u06e4\u06d9\u06d7\u06d7\u06db\u06e7\u06e5\u06d8\u06eb\u06e7\u06e5\u06d8\u06ec\u06e7\u06e6";
                    break;
                case 942111554:
                    state = "\u06e4\u06dc\u06e4\u06e8\u06e4\u06df\u06d6\u06e6\u06e2\u06ec\u06e2\u06e8\u06d8\u06db\u06e5\u06e0\u06e1\u06dc\u06e7\u06d8\u06e4\u06e1\u06ec\u06da\u06e6\u06e1\u06d8\u06d6\u06e2\u06d8\u06e1\u06e1\u06e4\u06ec\u06d9\u06d6\u06d9\u06df\u06d8\u06d8\u06da\u06dc\u06dc\u06db\u06dc\u06e7\u06d8\u06db\u06e7\u06d8\u06d8\u06d6\u06e7\u06e6\u06d8\u06d9\u06e5\u06e5\u06d8\u06d8\u06e1\u06e7";
                    break;
                default:
                    break;
            }
        }
    }
}

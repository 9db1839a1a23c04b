/*
 * Dispatches touch events in one of three ways, chosen by kind. The first two pass each event to a
 * gesture detector, either given directly or taken lazily from the fragment, and consume it. Any
 * other kind tracks whether the pointer has moved past the adapter's touch slop from its stored
 * raw down point, and never consumes the event.
 */
package com.lorrovik.solnoro.helper;

import android.graphics.PointF;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.lorrovik.solnoro.ui.main.adapter.note.NoteCardStackAdapter;
import com.lorrovik.solnoro.ui.main.fragment.note.NoteReviewFragment;

/**
 * Touch listener with three modes: forwarding to a {@link GestureDetector}, forwarding to the gesture detector of a
 * {@link NoteReviewFragment}, or tracking movement for a {@link NoteCardStackAdapter}.
 */
public final class TouchDispatchListener implements View.OnTouchListener {
    /**
     * 0 means target is a GestureDetector, 1 a NoteReviewFragment, and any other value a
     * NoteCardStackAdapter.
     */
    public final int kind;
    public final Object target;

    public TouchDispatchListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (this.kind) {
            case 0:
                ((GestureDetector) this.target).onTouchEvent(event);
                return true;
            case 1:
                ((GestureDetector) ((NoteReviewFragment) this.target).gestureDetector.getValue()).onTouchEvent(event);
                return true;
            default:
                NoteCardStackAdapter adapter = (NoteCardStackAdapter) this.target;
                PointF point = adapter.rawDownPoint;
                int action = event.getAction();
                // Action 1 is ACTION_UP: release resets isMoved and drops every pending callback
                // on the adapter's handler.
                if (action == 1) {
                    adapter.isMoved = false;
                    ((Handler) adapter.handler.getValue()).removeCallbacksAndMessages(null);
                } else if (action == 2) {
                    // Both axes must stay under the slop to count as still, e.g. slop 8, dx 5, dy
                    // 3 leaves isMoved unchanged.
                    if (Math.abs(event.getRawX() - point.x) < adapter.getTouchSlop() && Math.abs(event.getRawY() - point.y) < adapter.getTouchSlop()) {
                        return false;
                    }
                    adapter.isMoved = true;
                    return false;
                }
                return false;
        }
    }
}

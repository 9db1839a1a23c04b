/*
 * Routes touch events to the adapter's static handleTouch, passing the stored adapter with the
 * touched view and event.
 */
package app.note.tag;

import android.view.MotionEvent;
import android.view.View;

import com.lorrovik.solnoro.ui.main.adapter.note.NoteCardStackAdapter;

public final class CardStackTouchListener implements View.OnTouchListener {

    public final NoteCardStackAdapter adapter;

    public CardStackTouchListener(NoteCardStackAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // The adapter's boolean result decides whether the event is consumed.
        return NoteCardStackAdapter.handleTouch(adapter, view, motionEvent);
    }
}

/*
 * Wraps a card-stack reset as a Runnable so it can be posted to run later. It stores the adapter,
 * view holder and scroll view when built and passes all three to the adapter's static
 * resetCardStack on run.
 */
package app.note.tag;

import android.widget.ScrollView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrovik.solnoro.ui.main.adapter.note.NoteCardStackAdapter;

public final class CardStackResetRunnable implements Runnable {

    public final BaseViewHolder holder;
    public final NoteCardStackAdapter adapter;
    public final ScrollView view;

    public CardStackResetRunnable(NoteCardStackAdapter adapter, BaseViewHolder holder, ScrollView scrollView) {
        this.adapter = adapter;
        this.holder = holder;
        this.view = scrollView;
    }

    @Override
    public final void run() {
        // The fields are final, so the reset always uses the objects supplied to the constructor.
        NoteCardStackAdapter.resetCardStack(adapter, holder, view);
    }
}

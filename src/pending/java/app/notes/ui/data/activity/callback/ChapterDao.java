package app.notes.ui.data.activity.callback;

import com.lorrovik.solnoro.ui.data.activity.import_note.BraroVexActivity;

/**
 * Runnable that only calls BraroVexActivity.processChapters with the activity given at
 * construction.
 */
public final class ChapterDao implements Runnable {
    public final BraroVexActivity activity;

    public ChapterDao ( BraroVexActivity activity) {

        this.activity = activity;
    }

    @Override
    public final void run () {
        BraroVexActivity.processChapters(activity);
    }
}

/*
 * Binds a TimelinePresenter and a Note into an RxJava Action, so that running it later calls the
 * static TimelinePresenter.onNoteActionComplete with both captured values. Both fields are final
 * and fixed at construction, so each run reports the same note to the same presenter.
 */
package app.feature.note.timeline;

import com.lorrovik.common.model.vo.Note;

import com.lorrovik.solnoro.mvp.presenter.main.statistics.TimelinePresenter;


public final class BookSourceManagerClickListener implements io.reactivex.functions.Action {
    public final TimelinePresenter database;
    /**
     * Stored exactly as given to the constructor, so a null note is kept and handed on unchanged.
     */
    public final Note note;

    public BookSourceManagerClickListener(TimelinePresenter timelinePresenter, Note note) {
        this.database = timelinePresenter;
        this.note = note;
    }

    @Override
    public final void run() {
        // Flattened control flow: each state string's hash selects the next step.
        String z = "\u06d8\u06db\u06d6\u06d8\u06e6\u06d7\u06e6\u06d8\u06dc\u06e1\u06eb\u06dc\u06e4\u06eb\u06e5\u06dc\u06d8\u06e6\u06da\u06dc\u06d8\u06df\u06d6\u06e0\u06e5\u06e7\u06e1\u06d9\u06d9\u06d8\u06eb\u06dc";
        while (true) {
            switch (z.hashCode() ^ 0x194 ^ 0x3c ^ 0x1ae ^ 0xa1c9cfb3) {
                case -975626211:
                    return;
                case 612158162:
                    z = "\u06dc\u06e1\u06e5\u06db\u06e0\u06d8\u06d8\u06db\u06d8\u06db\u06d7\u06e5\u06e8\u06d8\u06d6\u06d9\u06e1\u06e2\u06d6\u06d8\u06d7\u06e2\u06e2\u06d8\u06e1\u06e0\u06dc\u06df\u06d9\u06d7\u06e4\u06eb";
                    break;
                case 727162608:
                    // This is the only presenter call in run. The state is replaced right after
                    // it, so the next iteration dispatches on a new string.
                    TimelinePresenter.onNoteActionComplete(this.database, this.note);
                    z = "\u06e2\u06d8\u06df\u06db\u06e2\u06e2\u06d7\u06e1\u06e5\u06ec\u06e5\u06e5\u06d8\u06e4\u06e8\u06e4\u06e0\u06d8\u06d6\u06e5\u06e4\u06d6\u06e2\u06e1\u06e6\u06d8\u06dc\u06db\u06d9\u06e0\u06e5\u06e5\u06d8\u06d8\u06e7\u06dc\u06d8\u06e5\u06e5\u06d8\u06d8";
                    break;
                default:
                    break;
            }
        }
    }
}

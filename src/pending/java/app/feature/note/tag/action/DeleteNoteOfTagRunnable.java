/*
 * Deletes one note through its presenter as an RxJava Action: the constructor fixes the presenter
 * and the note, and run hands both to NotesOfTagPresenter.deleteNoteOfTag.
 */
package app.feature.note.tag.action;

import com.app.common.model.vo.NoteEntry;
import com.lorrovik.solnoro.mvp.presenter.main.note.NotesOfTagPresenter;

/**
 * 删除笔记
 */
public final class DeleteNoteOfTagRunnable
        implements io.reactivex.functions.Action {
    public final NotesOfTagPresenter presenter;
    /**
     * Note to delete; it is captured at construction, so every run targets this same entry.
     */
    public final NoteEntry note;

    public DeleteNoteOfTagRunnable(NotesOfTagPresenter presenter, NoteEntry note) {
        this.presenter = presenter;
        this.note = note;
    }

    @Override
    public void run() {
        String s = "\u06e5\u06d7\u06e8\u06d7\u06ec\u06d9\u06d7\u06dc\u06e0\u06e1\u06eb\u06dc\u06d8\u06db\u06d6\u06e7\u06d8\u06db\u06d8\u06d8\u06df\u06e2\u06e6\u06d8\u06e0\u06df\u06ec\u06e8\u06dc\u06e6\u06da\u06e2\u06e0";
        // 按状态串的哈希值分派执行
        while (true) {
            // The state string's hash, XORed with four constants, picks the case; s is reassigned
            // to move between cases until the returning one is hit.
            switch (s.hashCode() ^ 0x10f ^ 0x1c3 ^ 0x3dc ^ 0xd82729ee) {
                case -1256530372:
                    s = "\u06df\u06e5\u06e8\u06d6\u06e2\u06e8\u06e0\u06e4\u06d7\u06e4\u06eb\u06dc\u06dc\u06e6\u06e2\u06e0\u06ec\u06d6\u06d8\u06db\u06dc\u06eb\u06e0\u06ec\u06e1\u06d6\u06ec\u06e5\u06d8\u06e0\u06e4\u06d8\u06dc\u06e4\u06e4\u06d8\u06d8\u06db";
                    continue;
                case -353272511:
                    return;
                case 1508443659:
                    // An exception from deleteNoteOfTag propagates out of run and skips the
                    // reassignment.
                    NotesOfTagPresenter.deleteNoteOfTag(presenter, note);
                    s = "\u06dc\u06eb\u06eb\u06e8\u06d6\u06e1\u06d8\u06d8\u06d6\u06db\u06e5\u06e4\u06d8\u06e8\u06dc\u06e1\u06d8\u06d9\u06e0\u06e6\u06d8\u06db\u06dc\u06df\u06e0\u06e0\u06e7\u06e1\u06e0\u06df\u06d7\u06e4\u06dc\u06d8";
                    continue;
                default:
                    continue;
            }
        }
    }
}

/*
 * RxJava Consumer that passes each value, cast to the raw List type, with its stored presenter to
 * the static NoteManagerPresenter.updateNoteList; control moves between cases by switching on a
 * key derived from a string's hash.
 */
package app.feature.note.manager.presenter.callback;

import com.lorrovik.solnoro.mvp.presenter.note.NoteManagerPresenter;

import java.util.List;

// 把收到的列表交给 NoteManagerPresenter.updateNoteList
public final class NoteManagerView implements io.reactivex.functions.Consumer {

    /**
     * Target presenter for updateNoteList; final, so one instance always updates the same
     * presenter.
     */
    public final NoteManagerPresenter noteManager;

    public NoteManagerView(NoteManagerPresenter noteManager) {
        this.noteManager = noteManager;
    }

    @Override
    public final void accept(Object value) {
        // 控制流被打乱：按字符串哈希值在各分支间跳转
        String encryptNum = "\u06da\u06d9\u06d8\u06e6\u06e1\u06db\u06e8\u06eb\u06e8\u06d8\u06eb\u06e8\u06e7\u06e5\u06d9\u06ec\u06ec\u06e1\u06da\u06e1\u06e6\u06d8\u06e1\u06d6\u06df\u06da\u06e0\u06e8\u06e6\u06e7\u06ec\u06d8\u06d8\u06d8\u06e8\u06ec\u06e8";
        while (true) {
            // Each pass recomputes the key as encryptNum's hashCode XOR four constants; cases that
            // reassign encryptNum pick the next branch, and the return case ends accept.
            switch ((((encryptNum.hashCode() ^ 0x325) ^ 0x221) ^ 0x328) ^ 0xa1f494c1) {
                // This case and the next are pure transitions: they change only the key string and
                // run no work.
                case -341355300:
                    encryptNum = "\u06e0\u06ec\u06e8\u06eb\u06da\u06eb\u06e5\u06e8\u06d8\u06d9\u06dc\u06eb\u06d6\u06e2\u06e6\u06d8\u06df\u06e5\u06e6\u06e5\u06e1\u06d6\u06db\u06da\u06e2\u06e1\u06e0\u06df\u06e0\u06d7\u06db\u06e5\u06e5\u06e1\u06d7\u06eb\u06ec\u06e4\u06e0\u06d6\u06d6\u06d6\u06e5\u06d8\u06dc\u06dc\u06e0\u06df\u06e4\u06da\u06df\u06df\u06e1\u06d8\u06e7\u06e1\u06d7";
                    continue;
                case 1184036868:
                    encryptNum = "\u06e8\u06d6\u06da\u06d8\u06e7\u06e2\u06e8\u06db\u06dc\u06d8\u06e5\u06da\u06e8\u06e8\u06d9\u06db\u06eb\u06d8\u06e7\u06d8\u06e1\u06df\u06e1\u06eb\u06db\u06da\u06e4\u06e2\u06dc\u06d7\u06d8\u06d8\u06dc\u06eb\u06dc\u06dc\u06e7\u06d8\u06d9\u06dc\u06d9\u06e1\u06e0\u06e8\u06d8\u06d7\u06e7\u06e8\u06d8\u06e5\u06d9\u06df";
                    continue;
                // Normal exit from the loop and from accept.
                case 487948024:
                    return;
                case 637474970:
                    // The raw List cast checks only that the value is a List; element types are
                    // not checked here, and any non-List value throws ClassCastException before
                    // the call.
                    NoteManagerPresenter.updateNoteList(noteManager, (List)value);
                    encryptNum = "\u06e6\u06ec\u06e5\u06d8\u06d7\u06eb\u06d7\u06e4\u06eb\u06d8\u06d8\u06eb\u06d9\u06d8\u06d8\u06e5\u06d7\u06d9\u06d9\u06ec\u06df\u06d9\u06da\u06e7\u06e5\u06e2\u06e5\u06dc\u06e7\u06e5\u06e6\u06ec\u06d9\u06eb\u06d8\u06e1\u06d8\u06d7\u06e5\u06e8\u06d8\u06db\u06e4\u06e2\u06e0\u06e1\u06e5\u06d6\u06d8\u06d7\u06df\u06db\u06da";
                    continue;
            }
        }
    }
}

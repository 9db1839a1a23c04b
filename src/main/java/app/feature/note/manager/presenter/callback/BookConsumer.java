/*
 * RxJava Consumer that pairs each emitted value with the presenter captured at construction,
 * casting the value to Book and passing both to the static NoteManagerPresenter.bindNoteBook; the
 * work runs inside a loop that picks its next step from a key derived from a string's hash.
 */
package app.feature.note.manager.presenter.callback;

import com.lorrovik.solnoro.mvp.presenter.note.NoteManagerPresenter;

import com.lorrovik.common.model.vo.Book;

// 把收到的书交给 NoteManagerPresenter.bindNoteBook
public final class BookConsumer implements io.reactivex.functions.Consumer {

    /**
     * Presenter passed as the first argument to bindNoteBook; set once in the constructor and
     * final, so one instance always binds into the same presenter.
     */
    public final NoteManagerPresenter noteManager;

    public BookConsumer(NoteManagerPresenter noteManager) {
        this.noteManager = noteManager;
    }

    @Override
    public final void accept(Object value) {
        // 控制流被打乱：按字符串哈希值在各分支间跳转
        String encryptNum = "\u06da\u06d6\u06e2\u06e0\u06d9\u06e5\u06d8\u06d9\u06e8\u06da\u06e5\u06e0\u06df\u06d6\u06db\u06e8\u06d8\u06e4\u06e0\u06e7\u06dc\u06e6\u06d8\u06ec\u06d7\u06dc\u06e2\u06df\u06ec\u06eb\u06e8\u06e4\u06e1\u06db\u06e1\u06d9\u06e7\u06dc\u06d8";
        while (true) {
            // The key is encryptNum's hashCode XORed with four fixed constants; each matched case
            // either reassigns encryptNum and continues, which yields a new key on the next pass,
            // or returns.
            switch ((((encryptNum.hashCode() ^ 0x110) ^ 0x29d) ^ 0x27c) ^ 0x3f6c7eb2) {
                case -2025738599:
                    // The cast throws ClassCastException if the emitted value is not a Book, so
                    // the upstream source must emit Books; the presenter is passed explicitly
                    // because the method is static.
                    NoteManagerPresenter.bindNoteBook(noteManager, (Book)value);
                    encryptNum = "\u06e8\u06d9\u06db\u06d8\u06db\u06e7\u06e2\u06e8\u06eb\u06df\u06ec\u06eb\u06ec\u06db\u06e4\u06e2\u06e0\u06dc\u06e5\u06e6\u06d8\u06d6\u06e4\u06df\u06e4\u06e7\u06dc\u06d9\u06e8\u06d8\u06e6\u06ec\u06e1\u06d8\u06da\u06e6\u06d6\u06e0\u06da\u06e0\u06d6\u06da\u06d8\u06e7\u06e1\u06e2\u06e4\u06db\u06e8\u06d7\u06e5\u06e7\u06d8\u06df\u06e4\u06e5";
                    continue;
                // Transition case: it only changes the key and runs no work.
                case -22851329:
                    encryptNum = "\u06e2\u06da\u06dc\u06e4\u06df\u06e6\u06d8\u06e1\u06dc\u06e4\u06e1\u06db\u06e4\u06e7\u06d8\u06e6\u06d9\u06dc\u06dc\u06df\u06db\u06e5\u06d8\u06e4\u06df\u06d9\u06db\u06da\u06ec\u06eb\u06d6\u06e5\u06dc\u06e2\u06e8\u06df\u06e1\u06d8\u06eb\u06d6\u06d8\u06eb\u06df\u06e1";
                    continue;
                // The only case that leaves the loop normally.
                case 522330240:
                    return;
                case 852170408:
                    encryptNum = "\u06d6\u06da\u06e7\u06e5\u06da\u06e5\u06e6\u06e7\u06d9\u06e5\u06e5\u06e0\u06df\u06d7\u06da\u06d9\u06e8\u06e6\u06ec\u06df\u06e5\u06d8\u06da\u06dc\u06d8\u06d8\u06e7\u06e7\u06e4\u06e6\u06eb\u06e8\u06e8\u06d6\u06d8\u06e8\u06db\u06e8";
                    continue;
            }
        }
    }
}

/*
 * Passes an error from the note review stream to NoteReviewPresenter.showErrorMessage as an RxJava
 * Consumer: the constructor keeps the presenter, and accept casts each value to Throwable before
 * the call.
 */
package app.feature.note.tag.action;

import com.lorrovik.solnoro.mvp.presenter.note.NoteReviewPresenter;

/**
 * 处理笔记回顾出错
 */
public final class NoteReviewErrorConsumer
        implements io.reactivex.functions.Consumer {
    /**
     * Presenter given to showErrorMessage; it is fixed at construction and not null-checked.
     */
    public final NoteReviewPresenter presenter;

    public NoteReviewErrorConsumer(NoteReviewPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object t) {
        // Initial state; its hashCode, not its text, chooses the first case.
        String s = "\u06e6\u06e1\u06d7\u06d8\u06db\u06d7\u06da\u06df\u06e7\u06da\u06da\u06e8\u06d8\u06eb\u06d7\u06d6\u06da\u06dc\u06e1\u06d8\u06e7\u06dc\u06e7\u06d8\u06d7\u06e2\u06db\u06d9\u06e1\u06d8\u06d8\u06da\u06ec\u06df\u06dc\u06d6\u06da\u06eb\u06eb\u06db\u06e4\u06d7\u06e6\u06d8\u06e8\u06da\u06d6";
        // 按状态串的哈希值分派执行
        while (true) {
            // Each pass XORs the hash with four constants; three cases reassign s and continue,
            // one returns, and any other value re-enters the loop with s unchanged.
            switch (s.hashCode() ^ 0xbb ^ 0x380 ^ 0x121 ^ 0x7feae5a) {
                case -966005365:
                    return;
                case 79387538:
                    s = "\u06e8\u06eb\u06e8\u06d9\u06dc\u06e8\u06d8\u06d7\u06e2\u06e0\u06e6\u06dc\u06e8\u06d8\u06e5\u06e5\u06d8\u06d8\u06ec\u06df\u06e6\u06d8\u06e2\u06e4\u06dc\u06d8\u06e5\u06da\u06df\u06ec\u06e6\u06d6\u06d8\u06e5\u06ec\u06df\u06e4\u06e0\u06e6\u06d8\u06dc\u06e1\u06df\u06e8\u06d6\u06e0\u06e7\u06ec\u06e1\u06e0\u06d9\u06e7\u06e4\u06e1\u06d6\u06d8";
                    continue;
                case 170042543:
                    // Values that are not Throwable throw ClassCastException here; null passes the
                    // cast and reaches showErrorMessage as null.
                    NoteReviewPresenter.showErrorMessage(presenter, (Throwable) t);
                    s = "\u06e8\u06e4\u06ec\u06e7\u06e2\u06d6\u06eb\u06d6\u06d9\u06d6\u06e8\u06d6\u06d8\u06dc\u06e7\u06e5\u06da\u06e8\u06e1\u06e6\u06e1\u06dc\u06e1\u06e8\u06db\u06ec\u06e8\u06e8\u06e0\u06e1\u06e6\u06d8\u06db\u06d9\u06e6\u06d8\u06d6\u06e1\u06e4\u06dc\u06e2\u06d8\u06dc\u06e7\u06e6\u06eb\u06ec\u06dc\u06e2\u06dc\u06e7\u06dc\u06d6\u06d6\u06d8\u06e2\u06d7\u06e4";
                    continue;
                case 1801987648:
                    s = "\u06e7\u06e7\u06e4\u06df\u06eb\u06e6\u06d8\u06d9\u06db\u06e1\u06d8\u06d6\u06df\u06eb\u06e4\u06e7\u06d8\u06d8\u06e8\u06ec\u06e8\u06df\u06e7\u06d9\u06d6\u06e7\u06eb\u06e6\u06d8\u06d8\u06d8\u06e7";
                    continue;
                default:
                    continue;
            }
        }
    }
}

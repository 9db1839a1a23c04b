/*
 * Reports an error from the notes-of-a-tag stream to its presenter as an RxJava Consumer: the
 * constructor keeps the presenter, and accept passes each emitted value on to
 * NotesOfTagPresenter.handleError.
 */
package app.feature.note.tag.action;

import com.lorrovik.solnoro.mvp.presenter.main.note.NotesOfTagPresenter;

/**
 * 处理标签下笔记的出错
 */
public final class NotesOfTagErrorConsumer
        implements io.reactivex.functions.Consumer {
    /**
     * Presenter handed to handleError; it is set once in the constructor and not null-checked.
     */
    public final NotesOfTagPresenter presenter;

    public NotesOfTagErrorConsumer(NotesOfTagPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object t) {
        // Starting state string; only its hashCode matters, because the switch below reads it on
        // each pass.
        String s = "\u06df\u06e0\u06dc\u06d8\u06d9\u06e1\u06e0\u06df\u06d6\u06dc\u06d8\u06eb\u06e8\u06dc\u06e5\u06e8\u06eb\u06d9\u06d6\u06d9\u06e8\u06e5\u06d8\u06d6\u06e7\u06eb\u06dc\u06d7\u06e8\u06d8\u06d8\u06da\u06e8\u06eb\u06e5\u06e5\u06ec\u06e4\u06e6\u06d9\u06d6\u06d8\u06df\u06e6\u06eb\u06ec\u06eb\u06e5\u06e8\u06eb\u06e7";
        // 按状态串的哈希值分派执行
        while (true) {
            // Each pass XORs the string's hash with four fixed constants and picks a case; cases
            // that reassign s loop again, and only the return case leaves the loop.
            switch (s.hashCode() ^ 0x26e ^ 0xc1 ^ 0x221 ^ 0x484c6b83) {
                case -1402488834:
                    // The cast requires the value to be a Throwable; any other type throws
                    // ClassCastException here, before handleError runs.
                    NotesOfTagPresenter.handleError(presenter, (Throwable) t);
                    s = "\u06e1\u06e1\u06db\u06e7\u06d9\u06e1\u06d8\u06d7\u06e8\u06d8\u06e1\u06e8\u06df\u06df\u06d7\u06e6\u06d8\u06d9\u06e2\u06ec\u06e8\u06d6\u06d8\u06dc\u06e0\u06e8\u06db\u06df\u06d8\u06d8\u06da\u06e4\u06eb\u06df\u06eb\u06d6\u06e0\u06eb\u06e0\u06eb\u06d9\u06dc\u06d8\u06d8\u06da\u06e1\u06dc\u06e6\u06e7\u06d8\u06e0\u06dc\u06d6";
                    continue;
                case -1005517180:
                    s = "\u06df\u06e2\u06dc\u06d8\u06e6\u06d8\u06ec\u06e4\u06d8\u06e4\u06e4\u06e1\u06d9\u06eb\u06e6\u06d8\u06e6\u06d9\u06e8\u06db\u06d9\u06e1\u06d8\u06db\u06dc\u06df\u06e4\u06e5\u06e6\u06d8\u06dc\u06df\u06e4\u06eb\u06d6\u06e6\u06d6\u06db\u06e1\u06d8";
                    continue;
                case -657098023:
                    return;
                case -166039572:
                    s = "\u06d9\u06e4\u06e1\u06dc\u06e5\u06e6\u06d8\u06eb\u06dc\u06d8\u06d7\u06d6\u06e5\u06d8\u06e0\u06d6\u06d6\u06d8\u06df\u06eb\u06e8\u06d8\u06dc\u06ec\u06d7\u06df\u06d7\u06e8\u06e7\u06df\u06db\u06e7\u06ec\u06e1\u06e8\u06e7\u06e1\u06e0\u06d8\u06e5";
                    continue;
                default:
                    continue;
            }
        }
    }
}

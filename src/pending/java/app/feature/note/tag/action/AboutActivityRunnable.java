/*
 * Wraps a call to NoteTagsPresenter.loadNoteTags as an RxJava Action: the constructor keeps the
 * presenter, and run passes it to that static method, with a hash-driven loop deciding when the
 * call and the return happen.
 */
package app.feature.note.tag.action;

import com.lorrovik.solnoro.mvp.presenter.main.note.NoteTagsPresenter;

/**
 * 加载笔记标签
 *
 * @see NoteTagsPresenter#loadNoteTags(NoteTagsPresenter)
 */
public final class AboutActivityRunnable
        implements io.reactivex.functions.Action {
    /**
     * Presenter whose tags are loaded; it is fixed at construction and not null-checked.
     */
    public final NoteTagsPresenter presenter;

    public AboutActivityRunnable(NoteTagsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        String s = "\u06e6\u06e6\u06e7\u06d8\u06eb\u06eb\u06e6\u06d8\u06eb\u06e6\u06e1\u06d8\u06e5\u06e6\u06e1\u06d8\u06df\u06db\u06e0\u06dc\u06df\u06e5\u06dc\u06e8\u06d6\u06da\u06d9\u06dc\u06ec\u06da\u06d8\u06e4\u06e4\u06d8\u06e2\u06ec\u06da\u06dc\u06eb\u06e4\u06e5\u06dc\u06e7\u06d8\u06e1\u06eb\u06d8\u06d8";
        // 按状态串的哈希值分派执行
        while (true) {
            // Each pass XORs the state string's hash with four constants; the matching case either
            // reassigns s and loops, or returns.
            switch (s.hashCode() ^ 0x2d2 ^ 0x37 ^ 0xf ^ 0x52bc90ea) {
                case -1157492440:
                    // Any exception from loadNoteTags leaves run at once, before the string is
                    // reassigned.
                    NoteTagsPresenter.loadNoteTags(presenter);
                    s = "\u06e1\u06db\u06d8\u06e4\u06e0\u06d7\u06df\u06e5\u06d8\u06e1\u06e8\u06da\u06d7\u06d9\u06e2\u06e6\u06e6\u06e6\u06d6\u06e7\u06d7\u06e6\u06eb\u06d7\u06e0\u06d6\u06d8\u06eb\u06e0\u06eb\u06d8\u06d6\u06e0\u06e5\u06d9\u06ec\u06e2\u06d7\u06e0\u06e6\u06e1\u06e2\u06e0\u06ec\u06e5\u06eb\u06e4\u06e8\u06e0\u06e4\u06e1\u06e1\u06e8";
                    continue;
                case -853940680:
                    return;
                case -393950813:
                    s = "\u06e2\u06e5\u06da\u06e2\u06da\u06d6\u06d8\u06e8\u06da\u06e8\u06eb\u06e2\u06e1\u06d8\u06ec\u06da\u06e5\u06d6\u06e0\u06e2\u06e7\u06df\u06e0\u06df\u06e7\u06e2\u06d7\u06d6\u06eb\u06e5\u06d8\u06da\u06dc\u06d8\u06df\u06df\u06e5";
                    continue;
                default:
                    continue;
            }
        }
    }
}

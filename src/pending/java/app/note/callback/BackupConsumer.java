/*
 * Forwards an error delivered by an RxJava stream to the static NotesPresenter.handleError, with
 * the stored presenter as its first argument. accept uses a string-hash state loop: the case that
 * makes the call then moves to a new state string, and a separate case returns.
 */
package app.note.callback;

import com.lorrovik.solnoro.mvp.presenter.note.NotesPresenter;


// 将异常转交给 NotesPresenter 处理的回调
public final class BackupConsumer implements io.reactivex.functions.Consumer {
    // 持有的 NotesPresenter
    public final NotesPresenter activity2;

    // 构造函数，传入 NotesPresenter
    public BackupConsumer(NotesPresenter presenter) {
        this.activity2 = presenter;
    }

    @Override
    public final void accept(Object obj) {
        // 以字符串哈希值驱动的状态机
        String str = "\u06d9\u06ec\u06e7\u06e4\u06e7\u06e6\u06e8\u06d8\u06dc\u06e1\u06da\u06d8\u06e4\u06e5\u06e7\u06d8\u06da\u06d8\u06e6\u06d8\u06e7\u06d8\u06d9\u06dc\u06e8\u06dc\u06d8\u06e6\u06eb\u06e2\u06e8\u06d6";
        while (true) {
            // The key is hashCode XOR one fixed mask built from four constants. An unmatched key
            // falls to default, which re-evaluates the same string.
            switch (str.hashCode() ^ 0x115 ^ 0xa1 ^ 0x318 ^ 0xf5811458) {
                case -601703026:
                    // The cast requires a Throwable, so any other type raises ClassCastException
                    // out of accept, and null is passed on unchanged. str is reassigned only after
                    // handleError returns, so an exception from it ends the loop.
                    NotesPresenter.handleError(this.activity2, (Throwable) obj);
                    str = "\u06e4\u06e5\u06d8\u06e7\u06dc\u06d8\u06d8\u06e5\u06e8\u06d8\u06dc\u06da\u06da\u06e1\u06e7\u06eb\u06ec\u06e8\u06e7\u06d7\u06e6\u06e1\u06e8\u06d9\u06e6\u06d8\u06da\u06eb\u06d9\u06db\u06d6\u06e1\u06e5\u06da\u06d8\u06d8\u06eb\u06e7\u06d8\u06eb\u06e0\u06e6\u06dc\u06d7\u06ec\u06dc\u06d6\u06d8\u06db\u06d8\u06da\u06e8\u06e1\u06e7\u06db\u06d6\u06eb";
                    continue;
                case 912167928:
                    str = "\u06d8\u06e7\u06e6\u06d8\u06da\u06d9\u06d7\u06e8\u06eb\u06e0\u06eb\u06e2\u06e0\u06e0\u06d9\u06eb\u06e8\u06da\u06e8\u06d8\u06ec\u06e6\u06db\u06e2\u06da\u06e1\u06db\u06dc\u06dc\u06d8\u06e7\u06e8\u06d6\u06d8\u06d8\u06e5\u06e7\u06d8\u06e1\u06e8\u06d8";
                    continue;
                case 1456303546:
                    return;
                case 1612627179:
                    str = "\u06d8\u06e2\u06d8\u06d8\u06e2\u06e8\u06e1\u06d8\u06e5\u06d7\u06e1\u06e6\u06e7\u06d9\u06ec\u06db\u06dc\u06d8\u06e1\u06e1\u06dc\u06d6\u06da\u06e1\u06d8\u06e4\u06e7\u06e6\u06df\u06e8\u06d8\u06d7\u06d6\u06d8\u06da\u06e1\u06e1\u06eb\u06db\u06da\u06db\u06da\u06e1\u06e0\u06e6\u06dc\u06d8\u06d9\u06e0\u06db\u06e8\u06db\u06eb\u06ec\u06db\u06e1\u06e0\u06df\u06d6\u06d8";
                    continue;
                default:
                    continue;
            }
        }
    }
}

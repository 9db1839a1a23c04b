/*
 * Forwards a Throwable from an RxJava stream to the static TagManagePresenter.handleError, using
 * the presenter captured at construction. accept walks a loop keyed on the hash of a local string.
 * Its cases either replace the string, make that call, or return, and the method leaves the loop
 * only through the returning case or an exception.
 */
package app.core.presenter.callback.action.tag;

import com.lorrovik.solnoro.mvp.presenter.tag.TagManagePresenter;

public final class BitmapFileWriter implements io.reactivex.functions.Consumer {
    /**
     * Passed as the explicit first argument because handleError is static.
     */
    public final TagManagePresenter presenter;

    public BitmapFileWriter(TagManagePresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public final void accept(Object o) {

        // 按状态字符串的哈希值分派
        String s = "\u06e4\u06e6\u06d8\u06df\u06eb\u06eb\u06d7\u06ec\u06e0\u06d9\u06e7\u06da\u06e4\u06e5\u06d8\u06dc\u06e5\u06e4\u06d7\u06df\u06da\u06d8\u06db\u06df\u06d8\u06e4\u06db\u06e5\u06d6\u06e8\u06e8\u06db\u06e7\u06e6\u06dc\u06d7";
        while (true) {
            // The four XOR constants fold to one fixed mask, so the key is a pure function of s.
            switch (s.hashCode() ^ 0x394 ^ 0x169 ^ 0x377 ^ 0x1d02a3ac) {
                case -1732736825:
                    return;
                case 30969772:
                    s = "\u06d9\u06db\u06e6\u06eb\u06db\u06e8\u06eb\u06d6\u06e2\u06d7\u06eb\u06e1\u06e2\u06d6\u06e5\u06d9\u06da\u06ec\u06dc\u06da\u06eb\u06d6\u06d8\u06e4\u06e8\u06e5";
                    continue;
                case 1284324272:
                    // This is the sole presenter call. A non-Throwable argument fails the cast
                    // with ClassCastException before handleError runs.
                    TagManagePresenter.handleError(presenter, (Throwable) o);
                    s = "\u06d9\u06e6\u06e5\u06d9\u06df\u06e6\u06db\u06da\u06dc\u06e8\u06e7\u06ec\u06e8\u06e1\u06e1\u06e2\u06e0\u06d7\u06d9\u06ec\u06dc\u06d8\u06d7\u06e4\u06da\u06d7\u06e5\u06e8\u06d8\u06e4\u06d6\u06e5\u06d8\u06eb\u06e6\u06df\u06e0\u06e5\u06e1\u06d8\u06e1\u06e6\u06e0\u06dc\u06d8\u06e1\u06d8\u06dc\u06e1\u06e6\u06e1\u06ec\u06e7";
                    continue;
                case 1455594955:
                    s = "\u06ec\u06db\u06e6\u06d8\u06e2\u06e8\u06da\u06e6\u06d8\u06e8\u06d8\u06e0\u06e1\u06d8\u06d8\u06e8\u06e7\u06e0\u06da\u06d9\u06df\u06e5\u06d9\u06eb\u06e0\u06d8\u06da\u06e2\u06d6\u06e6\u06d6\u06e7\u06dc\u06d8\u06e2\u06d9\u06e5\u06e8\u06e4\u06e6\u06d8\u06d8\u06df\u06e8\u06d8\u06e0\u06d6";
                    continue;
                // Keys that match no case repeat the loop with s as it was.
                default:
                    continue;
            }
        }
    }
}

/*
 * Passes each Integer emitted by an RxJava stream to the static
 * TagManagePresenter.handleIntegerResult, along with the presenter captured at construction.
 * accept runs a loop keyed on the hash of a local string. Two cases only replace the string, one
 * makes the call and then replaces it, and one returns. Nothing is returned to the stream, so the
 * whole effect lies in handleIntegerResult.
 */
package app.core.presenter.callback.action.tag;

import com.lorrovik.solnoro.mvp.presenter.tag.TagManagePresenter;

public final class CategoryContentDaoImpl implements io.reactivex.functions.Consumer {
    /**
     * Only read as the first argument of handleIntegerResult.
     */
    public final TagManagePresenter presenter;

    public CategoryContentDaoImpl(TagManagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object o) {

        // 按状态字符串的哈希值分派
        String s = "\u06e7\u06dc\u06d9\u06db\u06da\u06e1\u06e5\u06e2\u06e1\u06d8\u06e1\u06eb\u06e8\u06da\u06df\u06ec\u06e6\u06e8\u06e1\u06d9\u06d9\u06d8\u06d8\u06df\u06e1\u06d6\u06d8\u06db\u06da\u06d6\u06e2\u06e2\u06dc\u06d8\u06e5\u06da\u06e2\u06e0\u06e1\u06d9\u06e5\u06e7\u06e7\u06df\u06d9\u06e2\u06eb\u06d6\u06e0\u06d8\u06e4\u06e7";
        while (true) {
            // XOR with 0 changes nothing. The other three constants fold into one mask, so the key
            // depends on s alone.
            switch (s.hashCode() ^ 0 ^ 0x356 ^ 0x31f ^ 0x7862b087) {
                case -1639527082:
                    // The cast throws ClassCastException if the emitted value is not an Integer.
                    // The string is changed only after the call returns, so an exception from
                    // handleIntegerResult leaves accept at once.
                    TagManagePresenter.handleIntegerResult(presenter, (Integer) o);
                    s = "\u06e5\u06e6\u06dc\u06d8\u06d9\u06e2\u06e2\u06e2\u06d6\u06d8\u06e0\u06e6\u06eb\u06e7\u06dc\u06e8\u06db\u06db\u06df\u06db\u06d8\u06d9\u06da\u06e5\u06e0\u06d6\u06e1\u06e5\u06e4\u06d8\u06ec\u06dc\u06d9\u06e6\u06d8\u06da\u06da\u06db";
                    continue;
                case -1402893534:
                    return;
                case -1265893484:
                    s = "\u06df\u06d6\u06e8\u06d8\u06e8\u06d7\u06da\u06df\u06d6\u06e8\u06e1\u06ec\u06d7\u06df\u06e8\u06eb\u06e2\u06e1\u06e0\u06dc\u06e0\u06d9\u06e4\u06e1\u06da\u06e5\u06eb\u06e0\u06d7\u06e4\u06d6\u06d7\u06ec\u06df\u06df\u06d9\u06eb\u06e4\u06eb\u06eb\u06e2\u06d6\u06e1\u06e6\u06df\u06d8\u06e7\u06dc\u06e7";
                    continue;
                case -913368815:
                    s = "\u06e7\u06eb\u06e1\u06e6\u06d8\u06e1\u06d8\u06d6\u06df\u06e7\u06e5\u06e5\u06dc\u06e2\u06d8\u06e7\u06d8\u06d6\u06e7\u06e0\u06db\u06d6\u06e4\u06e8\u06e6\u06d9\u06e8\u06dc\u06d9\u06db\u06dc\u06d8\u06e8\u06ec\u06e6\u06e0\u06e8\u06da\u06ec\u06d7\u06dc\u06d8\u06d8\u06d7\u06d9\u06d9\u06db\u06db\u06df\u06e0\u06df\u06db\u06d8\u06ec\u06e8\u06d9\u06da";
                    continue;
                // Keys outside the listed cases loop again with the same s.
                default:
                    continue;
            }
        }
    }
}

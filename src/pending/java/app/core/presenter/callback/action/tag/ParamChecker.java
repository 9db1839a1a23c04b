/*
 * Hands each Long emitted by an RxJava stream to the static TagManagePresenter.handleLongResult,
 * with the presenter captured at construction. accept loops on the hash of a local string. Its
 * cases swap the string, make that single call, or return, and the loop has no exit besides the
 * returning case and exceptions.
 */
package app.core.presenter.callback.action.tag;

import com.lorrovik.solnoro.mvp.presenter.tag.TagManagePresenter;

/**
 * 标签管理Presenter，Long值Consumer
 *
 * @see TagManagePresenter
 */
public final class ParamChecker implements io.reactivex.functions.Consumer {
    /**
     * Fixed at construction; every call made by accept goes to this presenter.
     */
    public final TagManagePresenter presenter;

    public ParamChecker(TagManagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object o) {

        // 按状态字符串的哈希值分派
        String s = "\u06e5\u06e8\u06d9\u06e4\u06d9\u06e1\u06e0\u06e7\u06e6\u06d8\u06e6\u06df\u06d6\u06e4\u06e7\u06e8\u06d9\u06dc\u06df\u06e4\u06e8\u06e1\u06d8\u06e1\u06d8\u06e5\u06e8\u06dc\u06d7\u06d7\u06ec";
        while (true) {
            // The key is the string hash XORed with a fixed mask, so each value of s selects one
            // case deterministically.
            switch (s.hashCode() ^ 0x29f ^ 0x8b ^ 0x1a4 ^ 0xd035d956) {
                case -831091380:
                    s = "\u06ec\u06e6\u06e1\u06da\u06d9\u06e8\u06d8\u06e4\u06e2\u06d8\u06d8\u06df\u06ec\u06e8\u06da\u06df\u06da\u06e7\u06d7\u06e1\u06d8\u06e2\u06ec\u06d6\u06eb\u06ec\u06e8\u06df\u06d7\u06e6\u06d8\u06d6\u06db\u06d6\u06e8\u06d8\u06dc\u06e6\u06d8\u06e5\u06d8\u06e2\u06d9\u06da\u06e4\u06ec\u06e5\u06d8";
                    continue;
                case 650558270:
                    // A non-Long value fails this cast with ClassCastException. An exception from
                    // handleLongResult propagates before s is reassigned.
                    TagManagePresenter.handleLongResult(presenter, (Long) o);
                    s = "\u06e2\u06e6\u06e7\u06e2\u06e6\u06e4\u06d7\u06e4\u06df\u06d7\u06d7\u06ec\u06ec\u06eb\u06da\u06e2\u06e7\u06e4\u06e8\u06d8\u06e6\u06d8\u06eb\u06e5\u06df\u06d9\u06e5\u06d8\u06ec\u06d8\u06e0\u06e6\u06dc\u06d6\u06d8";
                    continue;
                case 1068634286:
                    return;
                case 1192587202:
                    s = "\u06dc\u06e7\u06e1\u06da\u06df\u06dc\u06d8\u06d7\u06d7\u06e4\u06e1\u06d6\u06d8\u06d8\u06e4\u06ec\u06e2\u06e1\u06db\u06e5\u06d8\u06df\u06d9\u06eb\u06d6\u06e8\u06e6\u06da\u06e8\u06d6\u06e7\u06e1\u06df\u06da\u06da\u06e8\u06d8\u06e0\u06ec\u06d7\u06ec\u06e6\u06d7\u06e6\u06e8\u06da\u06df\u06d9\u06e7\u06e4\u06e6\u06d6";
                    continue;
                // Unmatched keys repeat the loop with s as it was.
                default:
                    continue;
            }
        }
    }
}

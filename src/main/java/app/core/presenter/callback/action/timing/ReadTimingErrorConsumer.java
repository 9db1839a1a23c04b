/*
 * Receives an error emitted by an RxJava stream and hands it, with the presenter captured at
 * construction, to the static ReadTimingPresenter.handleError. The accept method loops on the hash
 * of a local string: some cases swap the string, one case makes the handleError call, and one
 * returns. Apart from the final presenter field, no state outlives a call.
 */
package app.core.presenter.callback.action.timing;

import com.lorrovik.solnoro.mvp.presenter.time.ReadTimingPresenter;

/**
 * 阅读计时器页面，错误Consumer
 *
 * @see ReadTimingPresenter
 */
public final class ReadTimingErrorConsumer implements io.reactivex.functions.Consumer {
    /**
     * Set once in the constructor and passed as the explicit first argument, because handleError
     * is static.
     */
    public final ReadTimingPresenter presenter;

    public ReadTimingErrorConsumer(ReadTimingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object o) {

        // 按状态字符串的哈希值分派
        String s = "\u06d6\u06eb\u06dc\u06db\u06e1\u06ec\u06d6\u06e8\u06e8\u06e6\u06eb\u06e8\u06df\u06e0\u06dc\u06d8\u06d8\u06d7\u06db\u06da\u06e1\u06e6\u06e5\u06e7\u06d6\u06d8\u06d9\u06da\u06e1\u06d8\u06d8\u06d6\u06e2\u06da\u06ec\u06d6\u06dc\u06d8\u06e6\u06db\u06e6\u06df\u06da\u06ec\u06ec\u06e1\u06e6\u06dc\u06d8\u06d7\u06d9\u06df\u06e5\u06d7\u06d6\u06d8\u06d9\u06e7";
        while (true) {
            // The three small constants and the large one fold to a single mask, 0x6fb68cb6, so
            // the key depends only on s and the same string always lands on the same case.
            switch (s.hashCode() ^ 0x144 ^ 0x373 ^ 0x1f5 ^ 0x6fb68f74) {
                case -1590852704:
                    s = "\u06df\u06e0\u06da\u06e0\u06e6\u06e1\u06d8\u06d9\u06eb\u06d8\u06d9\u06df\u06e8\u06d8\u06ec\u06eb\u06eb\u06da\u06e4\u06e8\u06e6\u06d9\u06d6\u06d9\u06d6\u06eb\u06e8\u06d8\u06e8\u06e2\u06d9\u06d6\u06d8\u06e4\u06d8\u06e6\u06ec\u06d9\u06e4\u06ec\u06dc\u06ec\u06e4\u06d8\u06e5\u06d8\u06d9\u06d7\u06df\u06d7\u06eb\u06da\u06d6\u06da\u06dc\u06d6\u06e2\u06d6\u06d8";
                    continue;
                case 768242315:
                    return;
                case 1452052871:
                    s = "\u06e0\u06e4\u06df\u06e1\u06e4\u06eb\u06dc\u06e4\u06d7\u06ec\u06ec\u06d7\u06e6\u06ec\u06dc\u06d8\u06d9\u06db\u06e4\u06e7\u06eb\u06e5\u06d8\u06e4\u06e5\u06ec\u06db\u06e5\u06e7\u06d8\u06e4\u06e5\u06dc";
                    continue;
                case 1587366721:
                    // This is the only call with an effect. The cast throws ClassCastException if
                    // the stream passes something that is not a Throwable.
                    ReadTimingPresenter.handleError(presenter, (Throwable) o);
                    s = "\u06da\u06d6\u06e4\u06e6\u06e4\u06dc\u06db\u06d8\u06df\u06ec\u06e7\u06e8\u06d8\u06df\u06e5\u06e1\u06d8\u06e0\u06e0\u06e7\u06e0\u06e8\u06e4\u06d6\u06d7\u06e4\u06ec\u06d7\u06df\u06d7";
                    continue;
                // An unmatched key goes round again with s unchanged.
                default:
                    continue;
            }
        }
    }
}

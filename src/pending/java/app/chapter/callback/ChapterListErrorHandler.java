/*
 * Serves as an RxJava error callback for chapter-list loading. accept casts the received object to
 * Throwable and passes it, with the stored ChapterListPresenter, to the static handleLoadError
 * method. It uses the same loop-and-switch dispatch as the list consumer.
 */
package app.chapter.callback;

import com.lorrovik.solnoro.mvp.presenter.chapter.ChapterListPresenter;

public final class ChapterListErrorHandler implements io.reactivex.functions.Consumer {

    /**
     * Held final from construction. handleLoadError is static, so the presenter is handed in as
     * its first argument.
     */
    public final ChapterListPresenter chapterListPresenter;

    public ChapterListErrorHandler(ChapterListPresenter presenter) {
        this.chapterListPresenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        // State machine keyed on the string's hash: forwards the error once, then returns.
        String s = "\u06e6\u06e5\u06e6\u06d8\u06e4\u06dc\u06db\u06eb\u06e4\u06dc\u06e2\u06ec\u06e8\u06d8\u06eb\u06e0\u06d7\u06e6\u06dc\u06e4\u06e1\u06da\u06df\u06e8\u06db\u06e1\u06d8\u06d8\u06d7\u06e7\u06da\u06d6\u06df\u06e6\u06d7\u06e0\u06d6\u06d6\u06e0\u06ec\u06dc\u06ec\u06df\u06e1\u06df\u06e0\u06dc\u06d8\u06dc\u06d8";
        while (true) {
            // The key is the string's hash XORed with fixed constants. A case that reassigns s and
            // breaks sends the loop round to a new key, and only the return case ends the method.
            switch (s.hashCode() ^ 0xb9 ^ 0x5b ^ 0x6d ^ 0xd8ed6694) {
                case -1101808247:
                    s = "\u06d9\u06db\u06d9\u06e1\u06e0\u06d9\u06d7\u06e6\u06d8\u06d8\u06df\u06e2\u06dc\u06d8\u06dc\u06e7\u06e5\u06d8\u06e1\u06da\u06d6\u06e8\u06e2\u06d8\u06d8\u06e1\u06e0\u06e4\u06df\u06e6\u06e6\u06d8\u06e2\u06e6\u06e2\u06da\u06e4\u06e1\u06d8\u06e4\u06dc\u06d8\u06d8\u06e5\u06dc\u06dc\u06d8\u06e5\u06e1\u06df\u06df\u06db\u06ec\u06e2\u06e5\u06ec\u06dc\u06db\u06df\u06e7\u06e8";
                    break;
                case -98046345:
                    // A value that is not a Throwable makes this cast throw ClassCastException
                    // before handleLoadError is reached.
                    ChapterListPresenter.handleLoadError(this.chapterListPresenter, (Throwable) obj);
                    s = "\u06e2\u06e7\u06e4\u06d6\u06e0\u06e2\u06d6\u06d6\u06e1\u06e7\u06e5\u06d7\u06e5\u06dc\u06e2\u06e0\u06dc\u06e0\u06da\u06e8\u06e7\u06d8\u06dc\u06d8\u06eb\u06e1\u06e8\u06e4\u06d9\u06e4\u06eb\u06e4\u06d9\u06dc\u06e2\u06d6\u06d9\u06dc\u06e1\u06da\u06dc\u06d8\u06e6\u06da\u06e6\u06ec\u06d7\u06da";
                    break;
                case 1711771900:
                    return;
                case 2142839586:
                    s = "\u06eb\u06e7\u06d8\u06e0\u06e6\u06e8\u06df\u06d9\u06e7\u06d8\u06e0\u06d8\u06e1\u06d7\u06db\u06ec\u06e5\u06e7\u06dc\u06d9\u06e4\u06d9\u06db\u06e6\u06d8\u06db\u06ec\u06d8\u06d7\u06e5\u06d8";
                    break;
            }
        }
    }
}

/*
 * Adapts a tag-manage presenter into an RxJava Consumer for errors that casts each received object
 * to Throwable and hands it, with the presenter, to the static TagManagePresenter.showErrorMessage
 * helper. It has the same shape as ReportErrorConsumer, but routes errors to the display helper
 * rather than the reporting one. The object only stores the presenter.
 */
package app.tag.action;

import com.lorrovik.solnoro.mvp.presenter.tag.TagManagePresenter;


public final class ShowErrorConsumer implements io.reactivex.functions.Consumer {
    public final TagManagePresenter presenter;

    @Override
    final public void accept(Object obj) {
        // Flattened control flow: the next step is picked from the hash code of the state string
        String str = "\u06dc\u06d7\u06df\u06d6\u06d7\u06e0\u06e0\u06e6\u06e8\u06eb\u06e5\u06d8\u06da\u06e5\u06db\u06dc\u06e1\u06d6\u06d8\u06e1\u06db\u06e1\u06d8\u06e0\u06df\u06ec\u06d6\u06e0\u06e0\u06e4\u06e1\u06dc\u06d8";
        while (true) {
            // The key is the state string's hash XORed with four constants; one case returns, one
            // calls showErrorMessage and sets a new state, and the other two only replace the
            // state string.
            switch ((((str.hashCode() ^ 0x35e) ^ 0x86) ^ 0x348) ^ 0xdae082) {
                case -1698242175:
                    str = "\u06ec\u06db\u06dc\u06e7\u06e5\u06d8\u06d8\u06e2\u06ec\u06ec\u06e2\u06e1\u06d6\u06d8\u06da\u06e0\u06db\u06e4\u06dc\u06e7\u06ec\u06ec\u06e5\u06ec\u06dc\u06d8\u06d9\u06e0\u06e4\u06e4\u06e8\u06db\u06d8\u06d9\u06e1\u06d8\u06ec\u06d6\u06e6\u06d9\u06e8\u06ec\u06e7\u06d8\u06e5\u06d8\u06e0\u06ec\u06da\u06d7\u06d6\u06d9\u06da\u06e0\u06e5\u06d7\u06e8\u06e7\u06d8";
                    break;
                case -1104365314:
                    // A non-Throwable argument fails this cast with ClassCastException; null
                    // passes and reaches showErrorMessage as null.
                    TagManagePresenter.showErrorMessage(this.presenter, (Throwable) obj);
                    str = "\u06e6\u06d7\u06e1\u06e5\u06d8\u06d7\u06e8\u06e7\u06db\u06e4\u06e2\u06e8\u06d8\u06d8\u06e0\u06d8\u06d8\u06eb\u06d6\u06e8\u06d8\u06e0\u06dc\u06e5\u06e5\u06dc\u06d8\u06e2\u06eb\u06d6\u06d8\u06e8\u06e8\u06e7";
                    break;
                case -699007367:
                    return;
                case -32636997:
                    str = "\u06df\u06e8\u06e1\u06d6\u06db\u06d9\u06d7\u06e8\u06ec\u06dc\u06e7\u06e1\u06d8\u06e4\u06db\u06e1\u06d9\u06e1\u06d7\u06ec\u06d7\u06db\u06e0\u06d6\u06ec\u06e8\u06df\u06d6\u06df\u06e1\u06e2\u06ec\u06da\u06e8\u06d8\u06dc\u06d7\u06df\u06ec\u06e8\u06e5\u06d6\u06e1\u06e7\u06d8";
                    break;
            }
        }
    }

    /**
     * The presenter is stored as given, without a null check.
     */
    public ShowErrorConsumer(TagManagePresenter tagManagePresenter) {
        this.presenter = tagManagePresenter;
    }
}

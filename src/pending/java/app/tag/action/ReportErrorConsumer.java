/*
 * Adapts a tag-manage presenter into an RxJava Consumer for errors: accept casts the object it
 * receives to Throwable and passes it, with the presenter, to the static
 * TagManagePresenter.reportError helper. The presenter reference set in the constructor is the
 * only state, and the object can be reused for any number of calls.
 */
package app.tag.action;

import com.lorrovik.solnoro.mvp.presenter.tag.TagManagePresenter;


public final class ReportErrorConsumer implements io.reactivex.functions.Consumer {
    public final TagManagePresenter presenter;

    @Override
    final public void accept(Object obj) {
        // Flattened control flow: the next step is picked from the hash code of the state string
        String str = "\u06e4\u06e5\u06d6\u06d8\u06da\u06ec\u06e6\u06ec\u06e1\u06dc\u06e6\u06e2\u06e8\u06d8\u06d8\u06d7\u06eb\u06da\u06db\u06d8\u06e1\u06e1\u06d8\u06d8\u06e2\u06ec\u06dc\u06d8\u06e8\u06ec\u06e5\u06d8\u06e6\u06d9\u06d9\u06d9\u06e4\u06dc\u06d8\u06e1\u06dc\u06e8\u06d8";
        while (true) {
            // The key is the state string's hash XORed with four constants; of the four cases one
            // returns, one calls reportError and then sets a new state, and two only replace the
            // state string.
            switch ((((str.hashCode() ^ 0xc7) ^ 0x15f) ^ 0x3f) ^ 0xc5497ae6) {
                case -1980908432:
                    return;
                case -436488145:
                    str = "\u06d7\u06da\u06df\u06df\u06d8\u06dc\u06e7\u06eb\u06e1\u06d8\u06e1\u06e6\u06ec\u06d9\u06e7\u06e7\u06e8\u06e0\u06e4\u06db\u06d7\u06eb\u06d9\u06dc\u06e8\u06ec\u06eb\u06d9\u06dc\u06db";
                    break;
                case 688388850:
                    // An argument that is not a Throwable throws ClassCastException here, before
                    // reportError runs; a null argument passes the cast and reaches reportError as
                    // null.
                    TagManagePresenter.reportError(this.presenter, (Throwable) obj);
                    str = "\u06e1\u06ec\u06e6\u06df\u06e2\u06d8\u06e7\u06dc\u06dc\u06d8\u06e5\u06e8\u06e7\u06e4\u06e1\u06df\u06d8\u06e5\u06d8\u06e5\u06e6\u06d8\u06e2\u06ec\u06d9\u06d8\u06e1\u06d9\u06d7\u06ec\u06e7\u06df\u06e5\u06dc\u06d8\u06e8\u06e2\u06e0\u06da\u06e2\u06d6\u06d6\u06ec\u06e5\u06eb\u06e4\u06dc\u06da\u06d9\u06e5\u06d6\u06e2\u06d8\u06d8\u06ec\u06e7\u06e4";
                    break;
                case 1086189194:
                    str = "\u06e5\u06e4\u06e8\u06df\u06e8\u06df\u06e5\u06e6\u06e7\u06d8\u06ec\u06e5\u06e5\u06d8\u06db\u06e5\u06dc\u06d8\u06e8\u06db\u06d9\u06dc\u06e5\u06e7\u06d8\u06d8\u06d8\u06e5\u06e0\u06d7\u06e6\u06e8\u06d8\u06dc";
                    break;
            }
        }
    }

    public ReportErrorConsumer(TagManagePresenter tagManagePresenter) {
        this.presenter = tagManagePresenter;
    }
}

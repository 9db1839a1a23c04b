/*
 * Forwards an error from an RxJava stream to a collection-editing presenter. The constructor keeps
 * the presenter, and accept casts each item to Throwable and passes both to the static
 * EditCollectionPresenter.reportError.
 */
package core.notes.mvp.presenter.common.callback.core;

import com.lorrovik.solnoro.mvp.presenter.main.book.EditCollectionPresenter;
import io.reactivex.functions.Consumer;

public final class BackupErrorConsumer2 implements Consumer {

    /**
     * Assigned once in the constructor and reused for every item this consumer receives.
     */
    public final EditCollectionPresenter activity2;

    public BackupErrorConsumer2(EditCollectionPresenter activity2) {
        this.activity2 = activity2;
    }

    @Override
    public final void accept(Object obj) {
        // Flattened control flow: each state is selected by the hash of the current string.
        String str = "\u06ec\u06e5\u06da\u06e2\u06eb\u06e0\u06e1\u06db\u06dc\u06d7\u06db\u06d6\u06e0\u06ec\u06e5\u06d8\u06da\u06e8\u06ec\u06e7\u06e1\u06ec\u06df\u06d6\u06ec\u06e5\u06d8\u06d8\u06e5\u06d8\u06e6\u06d7\u06e2\u06e1\u06d8\u06df\u06e1\u06e8\u06d8";
        while (true) {
            // Every hash gets the same constant mask, so each case label stands for a fixed masked
            // hash of a state string; a string that matches no label falls to default and leaves
            // str unchanged.
            switch (str.hashCode() ^ 0x3b5 ^ 0x184 ^ 0x363 ^ 0x3c439abb) {
                case -1493018985:
                    str = "\u06d8\u06d6\u06e4\u06e6\u06df\u06e5\u06e0\u06d9\u06df\u06d7\u06ec\u06e1\u06d8\u06e6\u06e6\u06e8\u06d8\u06d7\u06e2\u06e5\u06e2\u06e2\u06da\u06da\u06df\u06e0\u06ec\u06da\u06d7\u06df\u06d9";
                    break;
                case -655507795:
                    str = "\u06e4\u06df\u06d8\u06d9\u06e7\u06d8\u06dc\u06e4\u06df\u06d6\u06d7\u06e1\u06d8\u06e6\u06e6\u06db\u06db\u06e5\u06e5\u06d8\u06e6\u06db\u06dc\u06eb\u06eb\u06e2\u06e6\u06e7\u06e1\u06df\u06d7\u06eb\u06e2\u06e8\u06e7\u06d7\u06da\u06e5\u06d8";
                    break;
                case -336429958:
                    // The item must be a Throwable; any other type fails at this cast with
                    // ClassCastException.
                    EditCollectionPresenter.reportError(this.activity2, (Throwable) obj);
                    str = "\u06eb\u06e0\u06e7\u06e6\u06dc\u06db\u06eb\u06e8\u06e7\u06d8\u06e4\u06e6\u06d8\u06e8\u06dc\u06e8\u06db\u06e2\u06d7\u06d6\u06d6\u06e7\u06d9\u06e8\u06e8\u06d8\u06db\u06e2\u06dc\u06d8\u06dc\u06e2\u06e5\u06da\u06df\u06d7\u06ec\u06d8\u06e4";
                    break;
                case 1949565796:
                    // Returning here is the sole way accept ends without an exception.
                    return;
                default:
                    break;
            }
        }
    }
}

/*
 * Passes an error from an RxJava stream to a collection-editing presenter as a save failure. The
 * constructor keeps the presenter, and accept casts each item to Throwable and hands both to the
 * static EditCollectionPresenter.reportSaveError.
 */
package core.notes.mvp.presenter.common.callback.core;

import com.lorrovik.solnoro.mvp.presenter.main.book.EditCollectionPresenter;
import io.reactivex.functions.Consumer;

public final class BatchScanItemChildClickListener implements Consumer {

    /**
     * Captured once at construction and shared by every accept call; no null check is made here.
     */
    public final EditCollectionPresenter activity2;

    public BatchScanItemChildClickListener(EditCollectionPresenter activity2) {
        this.activity2 = activity2;
    }

    @Override
    public final void accept(Object obj) {
        // Flattened control flow: each state is selected by the hash of the current string.
        String str = "\u06d7\u06d9\u06da\u06e8\u06db\u06e8\u06e1\u06e8\u06df\u06e1\u06dc\u06d8\u06d8\u06e1\u06eb\u06eb\u06e4\u06d6\u06e0\u06e7\u06e1\u06e2\u06e5\u06dc\u06e8\u06da\u06e4\u06e4\u06e8\u06d8\u06da\u06dc\u06e0\u06d8\u06d8\u06e0\u06e0\u06e2\u06e1\u06d6\u06e8\u06d8\u06d8\u06e1\u06ec\u06e1\u06e4\u06da\u06e5\u06e8\u06da";
        while (true) {
            // The mask is constant, so each label corresponds to a fixed masked hash of a state
            // string, and a string that reaches default keeps its value for the next pass.
            switch (str.hashCode() ^ 0x2c5 ^ 0x201 ^ 0x2be ^ 0x8f54d99d) {
                case -2144149430:
                    str = "\u06d8\u06eb\u06d7\u06e5\u06e4\u06e1\u06d9\u06d7\u06e5\u06d8\u06e6\u06e2\u06d9\u06eb\u06eb\u06e0\u06dc\u06e8\u06e2\u06e4\u06d6\u06d8\u06da\u06e1\u06e7\u06d8\u06e8\u06e5\u06e5\u06e5\u06da\u06d8\u06e8\u06d8\u06dc\u06e8\u06d6\u06d8\u06e2\u06e5\u06e2\u06d7\u06df\u06e6";
                    break;
                case -348939717:
                    str = "\u06e4\u06eb\u06e6\u06d8\u06e2\u06db\u06e6\u06d8\u06d7\u06dc\u06d6\u06e2\u06e6\u06ec\u06e4\u06e1\u06da\u06d6\u06d6\u06e2\u06e7\u06e7\u06d8\u06d7\u06e7\u06e5\u06e0\u06e5\u06d7\u06e6\u06e2\u06dc\u06d8";
                    break;
                case 334670222:
                    // The sole non-exceptional exit from accept.
                    return;
                case 840913717:
                    // Throws ClassCastException for a non-Throwable item, so only errors may be
                    // routed to this consumer.
                    EditCollectionPresenter.reportSaveError(this.activity2, (Throwable) obj);
                    str = "\u06d8\u06e4\u06ec\u06d6\u06e1\u06e4\u06ec\u06e8\u06e0\u06e5\u06e8\u06e1\u06d8\u06dc\u06ec\u06df\u06db\u06e2\u06e1\u06d8\u06eb\u06e2\u06eb\u06e0\u06e4\u06e2\u06e0\u06eb\u06e0\u06e8\u06d8\u06d8\u06e7\u06e7\u06ec\u06eb\u06eb\u06d8\u06e7\u06d6\u06d8\u06eb\u06ec\u06e8\u06d8";
                    break;
                default:
                    break;
            }
        }
    }
}

/*
 * Lets a ChapterManagerPresenter take BackupParams items from an RxJava stream through the raw
 * Consumer interface. accept loops over a state string whose masked hash picks the step. Two steps
 * only move to another state. One step casts the item to BackupParams and passes it, with the
 * stored presenter, to the static handleBackupParams. The last step returns.
 */
package app.ui.chapter.presenter.consumer.callback;

import com.lorrovik.solnoro.mvp.presenter.chapter.ChapterManagerPresenter;
import core.common.entity.BackupParams;
import io.reactivex.functions.Consumer;

public final class CollectionBookViewModel implements Consumer {

    /**
     * Fixed at construction and handed to handleBackupParams as its first argument.
     */
    public final ChapterManagerPresenter activity2;

    public CollectionBookViewModel(ChapterManagerPresenter activity2) {
        this.activity2 = activity2;
    }

    @Override
    public final void accept(Object obj) {
        String s = "\u06e6\u06e5\u06e1\u06d8\u06ec\u06e2\u06e8\u06e0\u06db\u06d6\u06d7\u06eb\u06e0\u06eb\u06e5\u06e1\u06e8\u06e0\u06ec\u06df\u06dc\u06e5\u06d8\u06e1\u06da\u06e2\u06e5\u06e6\u06e8\u06d8\u06e1\u06e6\u06e8\u06da\u06e2\u06e0\u06db\u06eb\u06db\u06e4\u06db\u06eb\u06d6\u06e2\u06e0\u06e5\u06d9\u06e1\u06e2\u06df\u06d6\u06da\u06dc\u06dc\u06da";
        // Flattened control flow: each state string selects the next step
        while (true) {
            // 0x153 ^ 0x16e ^ 0x1b4 reduces to 0x189, and 0x189 ^ 0x8b496d85 gives 0x8b496c0c. The
            // switch therefore compares s.hashCode() ^ 0x8b496c0c against the labels.
            switch (s.hashCode() ^ 0x153 ^ 0x16e ^ 0x1b4 ^ 0x8b496d85) {
                case -2025860127:
                    // The cast throws ClassCastException from accept for any non-null item that is
                    // not a BackupParams; null passes through to the call.
                    ChapterManagerPresenter.handleBackupParams(this.activity2, (BackupParams) obj);
                    s = "\u06e0\u06e8\u06e6\u06d8\u06e8\u06da\u06e2\u06dc\u06e7\u06eb\u06e7\u06db\u06d7\u06ec\u06dc\u06e2\u06ec\u06dc\u06d9\u06df\u06e5\u06d8\u06d8\u06e5\u06e6\u06d8\u06e0\u06dc\u06e0\u06ec\u06ec\u06eb\u06da\u06ec\u06d6\u06d8\u06eb\u06e4\u06e8\u06eb\u06dc\u06e6\u06e4\u06eb\u06ec\u06e6\u06df\u06df\u06e2\u06df\u06e0\u06e4\u06e7\u06d9\u06e1\u06dc";
                    continue;
                // Ends accept; no other case leaves the loop without an exception.
                case -1077325795:
                    return;
                case -976214594:
                    s = "\u06dc\u06e4\u06dc\u06df\u06df\u06dc\u06d8\u06d8\u06e8\u06d7\u06e4\u06e7\u06d6\u06d8\u06db\u06da\u06ec\u06d6\u06d6\u06e1\u06df\u06e6\u06e6\u06df\u06da\u06e7\u06e1\u06e7\u06df\u06d8\u06e2\u06e1\u06e0\u06e7\u06eb\u06ec\u06e5\u06e6\u06d8";
                    continue;
                case 1574754360:
                    s = "\u06e7\u06da\u06dc\u06d8\u06e0\u06e0\u06df\u06eb\u06d6\u06d8\u06df\u06e1\u06da\u06d7\u06e7\u06e6\u06e5\u06e7\u06d8\u06e6\u06e5\u06d9\u06ec\u06df\u06d6\u06d8\u06e2\u06eb\u06e8\u06eb\u06eb\u06ec\u06db\u06e6\u06e6\u06d8\u06d6\u06e1\u06d6";
                    continue;
                // With no matching label, s is kept and the same value is switched on again.
                default:
                    continue;
            }
        }

    }
}

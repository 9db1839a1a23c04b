/*
 * Feeds BackupParams items from an RxJava stream into a ChapterRemoteSyncPresenter through the raw
 * Consumer interface. accept loops on a state string, and the switch picks one step per pass from
 * the string's masked hash. Two steps just replace the state. One step casts the item and calls
 * the static syncRemote with the stored presenter. The method ends only at the return step.
 */
package app.ui.chapter.presenter.consumer.callback;

import com.lorrovik.solnoro.mvp.presenter.chapter.ChapterRemoteSyncPresenter;
import core.common.entity.BackupParams;
import io.reactivex.functions.Consumer;

public final class EditOrAddBookView implements Consumer {


    /**
     * Assigned once in the constructor and passed first to syncRemote.
     */
    public final ChapterRemoteSyncPresenter activity2;

    public EditOrAddBookView(ChapterRemoteSyncPresenter activity2) {
        this.activity2 = activity2;
    }

    @Override
    public final void accept(Object obj) {
        String s = "\u06e8\u06e7\u06d6\u06e8\u06eb\u06eb\u06d8\u06e4\u06ec\u06e1\u06ec\u06eb\u06e1\u06dc\u06df\u06d6\u06e7\u06d8\u06d8\u06d8\u06e4\u06e1\u06d8\u06df\u06dc\u06ec\u06e5\u06d8\u06e0\u06e7\u06da\u06e5\u06d8\u06d7\u06d9\u06db\u06e1\u06db\u06e4\u06d7\u06e7\u06d8\u06da\u06ec\u06e6\u06d8";
        // Flattened control flow: each state string selects the next step
        while (true) {
            // 0x25b ^ 0x284 is 0xdf, and 0xdf ^ 0x64 is 0xbb. XORing 0xbb with 0x5c283804 gives
            // 0x5c2838bf, so the switch value is s.hashCode() ^ 0x5c2838bf.
            switch (s.hashCode() ^ 0x25b ^ 0x64 ^ 0x284 ^ 0x5c283804) {
                case -1843204045:
                    s = "\u06e6\u06e0\u06e6\u06d8\u06e1\u06e0\u06eb\u06d6\u06e7\u06d9\u06e5\u06e7\u06db\u06e7\u06e2\u06db\u06e5\u06da\u06eb\u06dc\u06e6\u06df\u06d8\u06e4\u06e2\u06ec\u06d7\u06ec\u06e2\u06d9\u06dc\u06d8";
                    continue;
                case -435673521:
                    s = "\u06ec\u06d8\u06e0\u06d9\u06da\u06e1\u06d8\u06ec\u06dc\u06d9\u06d8\u06e2\u06e5\u06d8\u06db\u06dc\u06eb\u06d7\u06e1\u06e5\u06df\u06ec\u06d8\u06d9\u06e6\u06e2\u06ec\u06e8\u06e7\u06df\u06d6\u06dc\u06d8\u06eb\u06df\u06e7\u06d7\u06e2\u06e5\u06d8\u06e8\u06d8\u06e5\u06da\u06d6\u06d6\u06d8\u06e8\u06eb\u06e2\u06dc\u06e2\u06e6\u06d8";
                    continue;
                case 280285491:
                    // If the item is not a BackupParams, the cast throws ClassCastException out of
                    // accept before syncRemote runs; null is passed on as is.
                    ChapterRemoteSyncPresenter.syncRemote(this.activity2, (BackupParams) obj);
                    s = "\u06d7\u06e7\u06e1\u06d7\u06e7\u06dc\u06d8\u06e5\u06e2\u06e0\u06da\u06dc\u06da\u06e6\u06e7\u06ec\u06d7\u06e8\u06e7\u06d8\u06dc\u06e2\u06d6\u06d8\u06e2\u06dc\u06e5\u06d8\u06e7\u06da\u06d7\u06d8\u06dc\u06e5\u06d8\u06df\u06d7\u06e2\u06e0\u06e7\u06e5\u06d8\u06da\u06e4\u06e6\u06e8\u06da\u06db\u06dc\u06e0\u06e6\u06d8\u06d7\u06db\u06da\u06e0\u06dc\u06d7\u06d8\u06d9\u06e1";
                    continue;
                // The only exit from the loop, short of an exception.
                case 984951488:
                    return;
                // An unmatched value keeps s, so the loop retests the same state.
                default:
                    continue;
            }
        }
    }
}

/*
 * Forwards each value emitted to this LiveData Observer to
 * BatchAddChapterActivity.onBatchAddResult, along with the activity kept from the constructor. The
 * value is cast to BatchAddChapterResult. Control runs through a state loop whose cases decide
 * when that call happens and when onChanged returns.
 */
package app.feature.note.chapter.ui.listener;

import androidx.lifecycle.Observer;

import app.feature.note.data.model.chapter.BatchAddChapterResult;
import com.lorrovik.solnoro.ui.chapter.activity.BatchAddChapterActivity;

public final class BookDao implements Observer {
    /**
     * Activity given to the constructor. It is final, so every result this observer sees goes to
     * the same activity.
     */
    public final BatchAddChapterActivity appRoomDatabase;

    @Override
    public final void onChanged(Object object) {
        // The next step is picked from the hash of the current state string
        String string2 = "\u06dc\u06eb\u06da\u06dc\u06eb\u06db\u06e7\u06ec\u06da\u06e8\u06d7\u06e6\u06d8\u06eb\u06e4\u06e7\u06d7\u06df\u06e2\u06e7\u06e4\u06e1\u06d8\u06df\u06e2\u06eb\u06e2\u06db\u06eb\u06eb\u06e7\u06e7\u06dc\u06ec\u06e5\u06e0\u06eb\u06e4\u06e5\u06e2\u06e6\u06db\u06e0\u06e5\u06ec\u06df\u06d6\u06da\u06d7\u06d8\u06d8";
        block0: while (true) {
            // The key mixes the string's hashCode with four XOR constants, so the state strings
            // and these constants only work together; editing either changes which case is
            // reached.
            switch (string2.hashCode() ^ 0x393 ^ 0x34d ^ 0x228 ^ 0x33220) {
                case -515938705:
                    string2 = "\u06ec\u06db\u06e2\u06df\u06e0\u06df\u06e7\u06d9\u06db\u06e7\u06e6\u06d8\u06da\u06df\u06e4\u06e8\u06ec\u06eb\u06db\u06e8\u06e8\u06e0\u06eb\u06e5\u06d8\u06da\u06e6\u06e5\u06d8\u06db\u06d8\u06e4\u06d9\u06d8\u06d8\u06e1\u06e1\u06d8\u06d8\u06e1\u06d6\u06db\u06ec\u06dc\u06d8";
                    continue block0;
                case -316365555:
                    // This is the only normal way out of the loop, and nothing is handed back to
                    // the caller.
                    return;
                case 1658073631:
                    string2 = "\u06e5\u06d6\u06e1\u06e5\u06e1\u06d7\u06d8\u06d6\u06d6\u06e7\u06e2\u06eb\u06e1\u06eb\u06e6\u06d8\u06d6\u06e6\u06d6\u06d8\u06d8\u06e2\u06e0\u06e8\u06da\u06e6\u06d8\u06e8\u06e4\u06d9\u06e8\u06d6\u06dc\u06e7\u06e4\u06e6\u06d8\u06e8\u06d6\u06dc\u06d8";
                    continue block0;
                case 1872254373:
                    // A value that is not a BatchAddChapterResult makes the cast throw
                    // ClassCastException before the activity sees it, while a null passes the cast
                    // unchanged.
                    BatchAddChapterActivity.onBatchAddResult(this.appRoomDatabase, (BatchAddChapterResult) object);
                    // The state string is replaced after the call, so the following pass switches
                    // on a new hash.
                    string2 = "\u06e6\u06dc\u06e4\u06d9\u06e2\u06e8\u06da\u06e1\u06e5\u06dc\u06da\u06e6\u06d8\u06db\u06e5\u06ec\u06e4\u06d9\u06db\u06d8\u06e0\u06e8\u06d8\u06e1\u06d9\u06d6\u06d8\u06e2\u06e4\u06e5\u06e0\u06db\u06e5\u06e6\u06e6\u06e6\u06d8\u06e4\u06db\u06d8\u06d8\u06eb\u06e8\u06e8\u06e8\u06ec\u06da\u06e7\u06e6\u06e0\u06da\u06d8\u06ec";
                    continue block0;
                default:
                    continue block0;
            }
        }
    }

    public BookDao(BatchAddChapterActivity batchAddChapterActivity) {
        this.appRoomDatabase = batchAddChapterActivity;
    }
}

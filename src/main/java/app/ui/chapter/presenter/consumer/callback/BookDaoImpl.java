/*
 * Adapts a ChapterListSheetPresenter to RxJava's raw Consumer interface so a stream can deliver an
 * item to it. accept runs a loop keyed on a state string. The one step with an effect casts the
 * item to Throwable and passes it, with the stored presenter, to the static handleError. The
 * method returns only through the return case.
 */
package app.ui.chapter.presenter.consumer.callback;

import com.lorrovik.solnoro.mvp.presenter.chapter.ChapterListSheetPresenter;
import io.reactivex.functions.Consumer;

public final class BookDaoImpl implements Consumer {


    /**
     * Set once by the constructor and passed as the first argument of each handleError call made
     * by this instance.
     */
    public final ChapterListSheetPresenter activity2;

    public BookDaoImpl(ChapterListSheetPresenter activity2) {
        this.activity2 = activity2;
    }

    @Override
    public final void accept(Object obj) {
        // Starting state; which case label it reaches depends on its hashCode combined with the
        // mask in the switch.
        String s = "\u06e5\u06db\u06e5\u06eb\u06e4\u06e0\u06d9\u06d7\u06eb\u06e4\u06e2\u06e8\u06e4\u06dc\u06db\u06e2\u06e6\u06d8\u06d9\u06e4\u06d9\u06d8\u06d9\u06d8\u06d8\u06e7\u06eb\u06e8\u06e6\u06e7\u06d6\u06e1\u06dc\u06e0\u06db\u06e5\u06e8\u06d8\u06ec\u06ec\u06e2\u06d8\u06d6\u06e1\u06e6\u06d6\u06e2\u06eb\u06e6\u06e7";
        // Flattened control flow: each state string selects the next step
        while (true) {
            // The XOR chain folds into one mask: 0x8f ^ 0x3c1 ^ 0x3e4 is 0xaa, and 0xaa ^
            // 0xd542f8ba is 0xd542f810. The switch value is therefore s.hashCode() ^ 0xd542f810,
            // so each state string lands on exactly one label.
            switch (s.hashCode() ^ 0x8f ^ 0x3c1 ^ 0x3e4 ^ 0xd542f8ba) {
                // A transition step: it makes no call and only replaces the state.
                case -1866062442:
                    s = "\u06dc\u06d8\u06e5\u06d8\u06d8\u06d6\u06e0\u06e8\u06e1\u06e8\u06e8\u06eb\u06ec\u06e5\u06d9\u06d8\u06ec\u06e8\u06df\u06e1\u06e2\u06db\u06e8\u06e7\u06e5\u06d8\u06eb\u06e7\u06d6\u06d9\u06d9\u06d9\u06e0\u06e7\u06d8\u06d8\u06e0\u06e2\u06e6\u06d8\u06eb\u06e1\u06e6\u06e0\u06e0\u06e2\u06e1\u06e6\u06e1\u06d8\u06e5\u06e7\u06db\u06e0\u06e1\u06dc\u06d8\u06e2\u06e8";
                    continue;
                // The only exit from the loop, apart from an exception.
                case 295516851:
                    return;
                case 1421823184:
                    s = "\u06e2\u06e5\u06e5\u06d8\u06e4\u06e2\u06e6\u06d8\u06dc\u06d6\u06d6\u06d8\u06d8\u06e5\u06e7\u06e2\u06e8\u06db\u06df\u06e8\u06d7\u06eb\u06e5\u06dc\u06e4\u06df\u06d8\u06e1\u06e2\u06dc\u06e6\u06da\u06e6\u06d8\u06e8\u06da\u06e6\u06d8\u06d8\u06df\u06e6\u06e2\u06d7\u06e5\u06e5\u06d6\u06e1\u06e7\u06e7\u06dc\u06e8\u06d8";
                    continue;
                // The cast throws ClassCastException out of accept if the item is not a Throwable;
                // a null item passes the cast.
                case 1666655716:
                    ChapterListSheetPresenter.handleError(this.activity2, (Throwable) obj);
                    s = "\u06e2\u06e6\u06d6\u06d8\u06e1\u06d8\u06da\u06e5\u06eb\u06e8\u06e2\u06e2\u06e1\u06d8\u06d8\u06d6\u06e6\u06e6\u06e7\u06e6\u06ec\u06d6\u06e6\u06e4\u06e5\u06dc\u06e6\u06db\u06e4\u06eb\u06eb\u06df\u06e2\u06df\u06eb\u06e7\u06e5\u06dc\u06d6\u06d7\u06eb\u06e0\u06eb\u06d8\u06d8\u06db\u06d8\u06eb\u06da\u06d8\u06d8\u06d6\u06db\u06e6\u06df\u06db\u06d7";
                    continue;
                // A value with no label leaves s unchanged, so the same state is tested again.
                default:
                    continue;
            }
        }
    }
}

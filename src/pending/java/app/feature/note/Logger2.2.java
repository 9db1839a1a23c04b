/*
 * Adapts an RxJava Consumer so that each item it receives is handed, as a ReadingRecord, to
 * ReadingPresenter.saveLatestReadingTime together with the presenter captured at construction.
 */
package app.feature.note;

import com.lorrovik.solnoro.mvp.presenter.main.statistics.ReadingPresenter;
import records.ReadingRecord;

public final class Logger2 implements io.reactivex.functions.Consumer {
    /**
     * Set once by the constructor and passed as the first argument of the static presenter call on
     * every accept.
     */
    public final ReadingPresenter presenter;

    public Logger2(ReadingPresenter readingPresenter) {
        this.presenter = readingPresenter;
    }

    @Override
    public final void accept(Object obj) {
        // Flattened control flow: each state string's hash selects the next step.
        String s = "\u06e1\u06e0\u06e8\u06d8\u06e1\u06d8\u06e8\u06eb\u06e8\u06d8\u06d8\u06da\u06e4\u06e5\u06d8\u06e4\u06ec\u06ec\u06dc\u06da\u06e5\u06e4\u06e1\u06d8\u06db\u06ec\u06dc\u06d8\u06e4\u06db\u06d9\u06e4\u06e1\u06dc\u06d8\u06e4\u06d9\u06e1\u06da\u06d9\u06dc\u06d8\u06dc\u06e5\u06d7\u06e2\u06dc\u06eb";
        while (true) {
            // The small XOR constants fold into one: 779 ^ 861 ^ 57 = 111 (0x6F), and 0x6F ^
            // 0xa099d4c = 0xa099d23, so the label is hashCode() ^ 0xa099d23; changing any constant
            // shifts every case match.
            switch ((((s.hashCode() ^ 779) ^ 861) ^ 57) ^ 0xa099d4c) {
                case 54883332:
                    // Only this case returns, ending accept normally.
                    return;
                case 555643286:
                    s = "\u06e2\u06eb\u06e2\u06df\u06e1\u06e2\u06ec\u06d6\u06dc\u06e8\u06d9\u06e7\u06e6\u06e8\u06df\u06e4\u06d6\u06dc\u06d8\u06df\u06e0\u06e4\u06e5\u06e0\u06e2\u06d7\u06da\u06e8\u06d9\u06e1\u06dc\u06e7\u06e5\u06e0\u06e5\u06df\u06e4\u06e0\u06d9\u06d9\u06e5\u06e1\u06e1\u06db\u06e0\u06e6\u06d8\u06d7\u06e2";
                    break;
                case 1123878107:
                    s = "\u06ec\u06e6\u06e8\u06da\u06eb\u06d7\u06ec\u06e1\u06e4\u06d7\u06d8\u06e5\u06d8\u06e0\u06dc\u06db\u06ec\u06dc\u06db\u06db\u06e0\u06ec\u06dc\u06d8\u06e0\u06e7\u06d6\u06e1\u06da\u06e1\u06e5\u06d8\u06e1\u06df\u06d9\u06e1\u06e7\u06e1\u06d8\u06d8\u06d9\u06d9\u06db\u06e1\u06e1\u06d8";
                    break;
                case 1620737249:
                    // The cast lets null through but throws ClassCastException for a
                    // non-ReadingRecord item, before the presenter is called.
                    ReadingPresenter.saveLatestReadingTime(this.presenter, (ReadingRecord) obj);
                    s = "\u06df\u06e4\u06eb\u06d7\u06df\u06d8\u06db\u06e8\u06e5\u06d8\u06ec\u06e0\u06dc\u06d8\u06d6\u06eb\u06e4\u06e1\u06eb\u06e4\u06d6\u06e5\u06d6\u06e0\u06e7\u06e8\u06d8\u06e0\u06d7\u06ec\u06eb\u06d6";
                    break;
            }
        }
    }
}

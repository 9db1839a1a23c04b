/*
 * Hands a Throwable received through an RxJava Consumer to ReadTimingPresenter's static
 * onTaskFailed, together with the presenter that was supplied at construction. The accept method
 * steps through a switch loop keyed on a hashed local string until it reaches the case that
 * returns.
 */
package app.core.presenter.timing.rx.callback;

import com.lorrovik.solnoro.mvp.presenter.time.ReadTimingPresenter;
import io.reactivex.functions.Consumer;

public final class TaskErrorConsumer implements Consumer {
    /**
     * The presenter that task failures go to. It is final, so it never changes after construction.
     */
    public final ReadTimingPresenter activity2;

    public TaskErrorConsumer(ReadTimingPresenter presenter) {
        activity2 = presenter;
    }

    /**
     * Because Consumer is raw, the argument is an Object. It is cast to Throwable only in the case
     * that calls the presenter.
     */
    @Override
    public final void accept(Object o) {
        // String-keyed state loop; one state hands the error to the presenter, another ends it.
        String s = "\u06d6\u06e2\u06e4\u06e5\u06e5\u06e8\u06d8\u06e4\u06e7\u06e8\u06d8\u06e6\u06df\u06ec\u06d7\u06df\u06d8\u06e0\u06d9\u06d7\u06e4\u06df\u06e5\u06d8\u06e5\u06e1\u06d7\u06e2\u06dc\u06e5\u06d7\u06e4\u06dc";
        while (true) {
            // Each pass hashes the current s and XORs the result with four constants to get the
            // case label.
            switch (s.hashCode() ^ 0xfd ^ 0x337 ^ 0x362 ^ 0x3755f35) {
                case -1215701930:
                    s = "\u06e6\u06e5\u06e1\u06d8\u06e5\u06d9\u06da\u06d7\u06e4\u06e2\u06d9\u06da\u06e7\u06d7\u06d8\u06dc\u06df\u06e1\u06e6\u06d8\u06db\u06d7\u06e0\u06e8\u06e5\u06e8\u06d8\u06e5\u06da\u06e0\u06e8\u06dc\u06dc\u06d8";
                    continue;
                case 32530360:
                    // Leaves accept. No other case ends the loop.
                    return;
                case 308251406:
                    // The handler is static, so the presenter is passed explicitly. s then changes
                    // so that the loop moves past this case.
                    ReadTimingPresenter.onTaskFailed(activity2, (Throwable) o);
                    s = "\u06e1\u06d7\u06e6\u06d8\u06e5\u06da\u06e5\u06da\u06e7\u06e0\u06e0\u06d6\u06e1\u06d8\u06e0\u06d9\u06d8\u06d8\u06e0\u06e5\u06d7\u06d9\u06dc\u06e0\u06e2\u06e1\u06e6\u06d8\u06db\u06d7\u06e6\u06dc\u06e7\u06e8\u06eb\u06e7\u06d6\u06d9\u06df\u06e5";
                    continue;
                case 2030456165:
                    s = "\u06e2\u06e6\u06e7\u06d8\u06e8\u06d9\u06e5\u06d8\u06e7\u06dc\u06e6\u06d8\u06d7\u06e2\u06e1\u06d8\u06e4\u06d7\u06e1\u06d8\u06db\u06e1\u06e6\u06e4\u06e6\u06e5\u06e1\u06d7\u06e8\u06d8\u06d6\u06e6\u06e8\u06d8\u06d6\u06da\u06da\u06e7\u06d6\u06d8\u06d8\u06db\u06d9\u06e6\u06d8\u06d7\u06db\u06e0\u06d7\u06dc\u06e6\u06d8";
                    continue;
                default:
                    continue;
            }
        }
    }
}

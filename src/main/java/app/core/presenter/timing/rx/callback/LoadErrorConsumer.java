/*
 * Sends a Throwable that reaches an RxJava Consumer to ReadTimingPresenter's static onLoadFailed,
 * along with the presenter that was stored when the consumer was created. The call and the return
 * sit in separate cases of a switch loop. Which case runs is chosen by hashing a local string that
 * each step reassigns.
 */
package app.core.presenter.timing.rx.callback;

import com.lorrovik.solnoro.mvp.presenter.time.ReadTimingPresenter;
import io.reactivex.functions.Consumer;

public final class LoadErrorConsumer implements Consumer {
    /**
     * The presenter that load failures are reported to. It is final and set only in the
     * constructor.
     */
    public final ReadTimingPresenter activity2;

    public LoadErrorConsumer(ReadTimingPresenter presenter) {
        activity2 = presenter;
    }

    /**
     * Takes the raw Consumer's Object argument and casts it to Throwable inside the loop. If the
     * argument is not a Throwable, a ClassCastException is thrown at that cast instead of the
     * failure being reported.
     */
    @Override
    public final void accept(Object o) {
        // String-keyed state loop; one state hands the error to the presenter, another ends it.
        String s = "\u06e4\u06df\u06e6\u06e7\u06e2\u06e1\u06d8\u06e8\u06e8\u06e5\u06e5\u06e0\u06da\u06d8\u06e2\u06d7\u06d6\u06df\u06df\u06d9\u06e0\u06e6\u06d8\u06e5\u06ec\u06d8\u06d8\u06d7\u06e8\u06e2\u06d8\u06e6\u06e2\u06e6\u06d6\u06e6\u06e4\u06dc\u06e7\u06e8\u06e0\u06eb\u06eb\u06eb\u06e0\u06d8\u06da\u06da\u06e6\u06e4\u06ec\u06da\u06dc\u06d8\u06e4\u06e6";
        while (true) {
            // The key combines the string's hashCode with four constants by XOR. Two different
            // strings that produce the same key reach the same case.
            switch (s.hashCode() ^ 0xcb ^ 0x36e ^ 0x2b8 ^ 0x5662c45b) {
                case -1537347294:
                    // The presenter goes in as the first argument because onLoadFailed is static.
                    // Reassigning s afterwards moves the loop on to its next state.
                    ReadTimingPresenter.onLoadFailed(activity2, (Throwable) o);
                    s = "\u06d7\u06e8\u06dc\u06df\u06e5\u06e4\u06da\u06e2\u06da\u06e1\u06e1\u06e1\u06eb\u06d6\u06e1\u06d8\u06d7\u06d6\u06db\u06e1\u06db\u06da\u06e1\u06d8\u06da\u06d6\u06da\u06d9\u06db\u06da\u06dc\u06d8\u06e2\u06e8\u06dc\u06e6\u06e1\u06d8\u06e6\u06e2\u06d8\u06e8\u06d8\u06eb\u06e8\u06db\u06d7\u06df\u06da\u06e6\u06e5\u06e5\u06d8\u06d8\u06d7\u06e6\u06d8";
                    continue;
                case 951512897:
                    // Ends accept. This is the only return in the loop.
                    return;
                case 1122800275:
                    s = "\u06e1\u06da\u06d8\u06d8\u06eb\u06e6\u06ec\u06e1\u06e0\u06e7\u06e8\u06da\u06e5\u06e1\u06e2\u06e5\u06ec\u06e7\u06da\u06e8\u06ec\u06e7\u06e6\u06d8\u06e2\u06dc\u06e1\u06e7\u06dc\u06d6\u06e5\u06d8";
                    continue;
                case 1750742527:
                    s = "\u06dc\u06d7\u06e7\u06e2\u06db\u06e5\u06d9\u06e6\u06d8\u06df\u06e0\u06d7\u06e4\u06da\u06e1\u06d8\u06d8\u06e6\u06e0\u06d6\u06dc\u06e8\u06d8\u06e5\u06e7\u06d8\u06ec\u06e2\u06d6\u06e6\u06e7\u06d8\u06d8\u06d9\u06e8\u06e5\u06e0\u06eb\u06db";
                    continue;
                default:
                    continue;
            }
        }
    }
}

/*
 * Forwards each value an RxJava Consumer receives to a static handler on ReadTimingPresenter. The
 * value is cast to Book, and the handler also gets the presenter that was stored when the consumer
 * was built. That presenter is the only state. The accept method reaches the handler call and its
 * exit through a switch loop that is driven by a local string.
 */
package app.core.presenter.timing.rx.callback;

import com.lorrovik.common.model.vo.Book;
import com.lorrovik.solnoro.mvp.presenter.time.ReadTimingPresenter;
import io.reactivex.functions.Consumer;

public final class BookLoadedConsumer implements Consumer {
    /**
     * The presenter that every accept call passes on. Because the field is final, this consumer
     * always targets the presenter it was built with.
     */
    public final ReadTimingPresenter activity2;

    public BookLoadedConsumer(ReadTimingPresenter presenter) {
        activity2 = presenter;
    }

    /**
     * Overrides the raw Consumer type, so the argument arrives as Object. If the value is not a
     * Book, the cast inside the loop throws ClassCastException.
     */
    @Override
    public final void accept(Object o) {
        // String-keyed state loop; one state hands the value to the presenter, another ends it.
        String s = "\u06e5\u06d6\u06d7\u06e2\u06e2\u06dc\u06d8\u06e4\u06d8\u06e8\u06d8\u06e1\u06e1\u06e7\u06d8\u06e7\u06e1\u06eb\u06e2\u06db\u06d7\u06eb\u06dc\u06dc\u06d8\u06dc\u06ec\u06e8\u06eb\u06e1\u06e6\u06dc\u06d6\u06e5\u06da\u06d8\u06e6\u06e4\u06e5\u06e5\u06d8\u06e4\u06e4\u06eb\u06e6\u06da\u06d6\u06d6\u06d7\u06d6\u06e6\u06db\u06e1";
        // On each pass the key is worked out again from the current string. Assigning a new string
        // to s and then continuing sends control to whichever case matches that string.
        while (true) {
            // The key is the string's hashCode XORed with four fixed constants. Only the resulting
            // int is compared; the text of the string is never read.
            switch (s.hashCode() ^ 0x2ec ^ 0xbd ^ 0x173 ^ 0xa23b60a9) {
                case -598160071:
                    s = "\u06e7\u06db\u06eb\u06d9\u06e2\u06e6\u06d8\u06d7\u06d7\u06d6\u06d8\u06e1\u06eb\u06e1\u06e7\u06eb\u06e5\u06d8\u06e1\u06e1\u06e8\u06d6\u06d6\u06e4\u06e0\u06db\u06e5\u06e4\u06e8\u06d6\u06d8\u06ec\u06e6\u06e1";
                    continue;
                case -24456253:
                    s = "\u06e6\u06e0\u06e2\u06e7\u06db\u06d9\u06e0\u06e5\u06d9\u06d7\u06da\u06e8\u06da\u06d8\u06db\u06e1\u06eb\u06dc\u06d8\u06e0\u06eb\u06d8\u06d8\u06e0\u06e6\u06d6\u06d8\u06e6\u06eb\u06dc\u06d8\u06e0\u06ec\u06e1\u06eb\u06d8\u06dc\u06d7\u06df\u06ec\u06e7\u06d8\u06e0\u06e0";
                    continue;
                case 257144838:
                    // The presenter is passed as an argument because the handler is static. Only
                    // this case depends on the runtime type of o.
                    ReadTimingPresenter.onBookLoaded(activity2, (Book) o);
                    s = "\u06e8\u06d7\u06eb\u06d8\u06d9\u06e1\u06d8\u06dc\u06d9\u06d8\u06d8\u06d6\u06e2\u06db\u06da\u06e4\u06db\u06dc\u06e5\u06e2\u06e2\u06e7\u06d6\u06d8\u06e6\u06d8\u06dc\u06db\u06e8\u06da\u06e7\u06da\u06ec\u06e8\u06e8\u06d8\u06dc\u06e8\u06e7\u06d8\u06da\u06d9\u06da\u06e0\u06e4\u06e7";
                    continue;
                case 2042951455:
                    // Returning here is the only way out of the loop.
                    return;
                default:
                    // When a key matches no case, s is left unchanged and the loop runs again with
                    // the same string.
                    continue;
            }
        }
    }
}

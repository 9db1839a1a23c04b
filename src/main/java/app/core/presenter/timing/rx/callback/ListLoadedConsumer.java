/*
 * Passes a list emitted through an RxJava Consumer to ReadTimingPresenter's static onListLoaded,
 * together with the presenter that was fixed in the constructor. The accept method finds that call
 * and its return through a switch loop keyed on a local string.
 */
package app.core.presenter.timing.rx.callback;

import com.lorrovik.solnoro.mvp.presenter.time.ReadTimingPresenter;
import io.reactivex.functions.Consumer;

import java.util.List;

public final class ListLoadedConsumer implements Consumer {


    /**
     * The target presenter. It is set once and read by accept on every call.
     */
    public final ReadTimingPresenter activity2;

    public ListLoadedConsumer(ReadTimingPresenter presenter) {

        activity2 = presenter;
    }

    /**
     * Because Consumer is used as a raw type, the argument is an Object. The cast to List is
     * unchecked for its elements, so only a value that is not a List fails at the cast.
     */
    @Override
    public final void accept(Object o) {
        // String-keyed state loop; one state hands the list to the presenter, another ends it.
        String s = "\u06df\u06d9\u06d6\u06db\u06d6\u06eb\u06ec\u06e8\u06d9\u06ec\u06eb\u06eb\u06e0\u06e2\u06db\u06d8\u06e2\u06e2\u06e5\u06d9\u06e5\u06e1\u06e7\u06db\u06db\u06d6\u06d8\u06e5\u06e5\u06dc\u06e8\u06e2\u06eb\u06e4\u06e2\u06e5\u06e1\u06d9\u06df\u06eb\u06da";
        // Runs until a case returns. Every other case either replaces s and continues, or
        // continues without changing it.
        while (true) {
            // Works out the case key from s.hashCode() and four fixed XOR constants, so the same
            // string always maps to the same case.
            switch (s.hashCode() ^ 0x67 ^ 0x3ab ^ 0xf3 ^ 0xab5cbd00) {
                case -732000056:
                    s = "\u06e2\u06dc\u06e7\u06d8\u06e8\u06df\u06df\u06e4\u06da\u06e8\u06d8\u06ec\u06ec\u06e0\u06e5\u06d8\u06d6\u06e8\u06e4\u06e2\u06e6\u06df\u06e2\u06e2\u06d7\u06e0\u06d8\u06dc\u06ec\u06d6\u06ec\u06d9\u06e2\u06e1\u06e8\u06d8\u06e7\u06e5\u06e7\u06d8";
                    continue;
                case -616489212:
                    // The handler is static and receives the presenter explicitly. After the call,
                    // s is reassigned so that the next pass goes to a different case.
                    ReadTimingPresenter.onListLoaded(activity2, (List) o);
                    s = "\u06d6\u06eb\u06d6\u06d8\u06da\u06e0\u06d9\u06da\u06d8\u06dc\u06d8\u06dc\u06df\u06d6\u06e4\u06e2\u06e0\u06da\u06e5\u06d8\u06d7\u06e1\u06e1\u06d8\u06ec\u06ec\u06eb\u06d8\u06e1\u06d7\u06ec";
                    continue;
                case 132805252:
                    s = "\u06e8\u06e0\u06d8\u06e5\u06e6\u06d8\u06e5\u06e2\u06db\u06d6\u06df\u06d9\u06e2\u06d9\u06df\u06e5\u06d9\u06db\u06db\u06e4\u06e4\u06df\u06e2\u06d7\u06dc\u06e5\u06e8\u06e4\u06df\u06e5\u06d8\u06d9\u06e2\u06d8\u06e2\u06e5\u06e5\u06ec\u06d9\u06dc\u06e0\u06d9\u06d6\u06e0\u06e8\u06e0\u06e8\u06e4\u06e8\u06d8";
                    continue;
                case 843485471:
                    // The single exit from the state loop.
                    return;
                default:
                    continue;
            }
        }
    }
}

/*
 * Passes a list emitted through an RxJava Consumer to WhiteNoiseListPresenter's static
 * showWhiteNoiseList, along with the presenter stored by the constructor. The accept method runs a
 * switch loop whose key comes from hashing a local string. Each case reassigns that string, calls
 * the presenter, or returns.
 */
package app.core.presenter.timing.rx.callback;

import com.lorrovik.solnoro.mvp.presenter.time.WhiteNoiseListPresenter;
import io.reactivex.functions.Consumer;

import java.util.List;

public final class WhiteNoiseListConsumer implements Consumer {
    /**
     * The WhiteNoiseListPresenter that every list is sent to. It is set once and never reassigned.
     */
    public final WhiteNoiseListPresenter activity2;

    public WhiteNoiseListConsumer(WhiteNoiseListPresenter presenter) {
        activity2 = presenter;
    }

    /**
     * Implements the raw Consumer, so the list arrives as an Object. The cast to List is
     * unchecked, so its element type is not verified here.
     */
    @Override
    public final void accept(Object o) {
        // String-keyed state loop; one state hands the list to the presenter, another ends it.
        String s = "\u06e8\u06d7\u06e4\u06e7\u06ec\u06df\u06db\u06e6\u06d6\u06d7\u06e6\u06e1\u06d8\u06dc\u06d8\u06d7\u06d8\u06d9\u06e1\u06e7\u06dc\u06d8\u06db\u06ec\u06e0\u06e0\u06d7\u06e8\u06d8\u06d8\u06e8\u06da\u06da\u06e0\u06e6\u06d8\u06e7\u06e7\u06eb";
        while (true) {
            // The case label is s.hashCode() XORed with four fixed constants. Changing any one of
            // them changes which case each string selects.
            switch (s.hashCode() ^ 0x6c ^ 0x85 ^ 0x2cc ^ 0x3ab9be68) {
                case -108835822:
                    s = "\u06db\u06e0\u06e5\u06df\u06e1\u06d8\u06d9\u06da\u06eb\u06eb\u06d9\u06e1\u06d8\u06e8\u06d7\u06e5\u06e1\u06e8\u06d7\u06e7\u06d9\u06e6\u06d8\u06eb\u06e1\u06e5\u06d8\u06ec\u06d7\u06d8\u06ec\u06df\u06eb\u06e0\u06db\u06e5\u06e4\u06d7\u06eb\u06e7\u06e7\u06d6\u06d7\u06da\u06d6";
                    continue;
                case 8866363:
                    // The presenter goes in as an argument because showWhiteNoiseList is static.
                    // After the call, s is replaced so that the next pass selects another case.
                    WhiteNoiseListPresenter.showWhiteNoiseList(activity2, (List) o);
                    s = "\u06db\u06da\u06d6\u06d8\u06e5\u06eb\u06df\u06d6\u06ec\u06d8\u06d8\u06d8\u06da\u06e1\u06d8\u06da\u06eb\u06e6\u06d8\u06e2\u06da\u06e0\u06e0\u06ec\u06e7\u06e7\u06e6\u06ec\u06d6\u06d6\u06e6\u06d8\u06e7\u06d8\u06e8\u06d8\u06db\u06ec\u06dc\u06d8\u06e0\u06e2\u06eb";
                    continue;
                case 567961408:
                    s = "\u06e4\u06e0\u06e4\u06d6\u06df\u06e1\u06d8\u06d7\u06e6\u06e5\u06df\u06e1\u06e2\u06da\u06d7\u06db\u06db\u06da\u06dc\u06eb\u06e5\u06e1\u06e8\u06e2\u06e1\u06d8\u06db\u06e4\u06e1\u06df\u06e8\u06e6\u06d8\u06dc\u06d9\u06d7\u06eb\u06e0\u06e2";
                    continue;
                case 674040532:
                    // The only case that exits the loop and finishes accept.
                    return;
                default:
                    continue;
            }
        }
    }
}

/*
 * Passes a list it receives to the reading presenter given at construction, through accept, which
 * overrides a method of the interface the class implements. A step loop drives accept. One branch
 * calls ReadingPresenter.handleReadingList with the presenter and the value, one branch returns,
 * and the rest only reassign the step string.
 */
package app.client.ui.main.statistics.rx.consumer;

import com.lorrovik.solnoro.mvp.presenter.main.statistics.ReadingPresenter;

import java.util.List;

public final class BackupDateConsumer
        implements Wwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    /**
     * Final presenter reference, passed as the first argument of the static list handler on every
     * accept call.
     */
    public final ReadingPresenter activity2;

    public BackupDateConsumer(final ReadingPresenter activity) {
        this.activity2 = activity;
    }

    @Override
    public final void accept(Object obj) {
        // State loop: the hash of the current step string selects the next step
        String obj2 = "\u06eb\u06d9\u06dc\u06e4\u06d6\u06da\u06e0\u06e5\u06ec\u06e5\u06e1\u06ec\u06df\u06e7\u06e1\u06d8\u06db\u06d8\u06d8\u06d8\u06e0\u06eb\u06e4\u06d7\u06e1\u06e5\u06d8\u06d8\u06e8\u06db\u06e4\u06df\u06d7";
        while (true) {
            // Each case label corresponds to the string hash XORed with the four constants, so a
            // step string or a constant can't be changed without rerouting the loop.
            switch (obj2.hashCode() ^ 0x206 ^ 0x156 ^ 0x20b ^ 0x2f27327b) {
                case -892655412:
                    obj2 = "\u06d9\u06eb\u06e4\u06d8\u06d9\u06da\u06e5\u06ec\u06e1\u06da\u06e4\u06e8\u06e6\u06db\u06e1\u06da\u06d6\u06e0\u06ec\u06d9\u06da\u06d7\u06d7\u06e8\u06ec\u06dc\u06ec\u06e8\u06d6\u06e6\u06e0\u06d9\u06ec\u06d7\u06e6\u06e0\u06df\u06d6\u06d9\u06eb\u06d8\u06d8";
                    continue;
                case 479520939:
                    // The loop's single exit point.
                    return;
                case 1042670529:
                    // The raw List cast checks only that the value is a List and not its element
                    // type. A non-List value throws ClassCastException here, while null passes to
                    // the handler.
                    ReadingPresenter.handleReadingList(activity2, (List) obj);
                    // The step string is reassigned, so the next branch is decided by the masked
                    // hash of the new string.
                    obj2 = "\u06e6\u06e8\u06e0\u06e8\u06d9\u06db\u06d7\u06ec\u06e7\u06d9\u06e7\u06e4\u06d7\u06d8\u06d8\u06d8\u06e2\u06d7\u06e1\u06d8\u06d6\u06d6\u06d6\u06d8\u06dc\u06e8\u06e1\u06d9\u06e0\u06e1\u06db\u06dc\u06d8\u06da\u06db\u06e6\u06e8\u06d6\u06eb";
                    continue;
                case 1681053480:
                    obj2 = "\u06dc\u06e1\u06e5\u06d8\u06e0\u06e7\u06dc\u06e7\u06e2\u06e8\u06e8\u06d7\u06e6\u06d8\u06d9\u06e5\u06e1\u06d8\u06e4\u06e8\u06e1\u06d8\u06d8\u06ec\u06da\u06d6\u06d8\u06dc\u06d9\u06d8\u06d8\u06d6\u06da\u06e2\u06e8\u06da\u06e5\u06d7\u06e1\u06d6\u06df\u06df\u06e5\u06e5\u06d9\u06e4";
                    continue;
                default:
                    continue;
            }
        }
    }
}

package app.core.callback.presenter.data.callback;

import com.lorrovik.solnoro.mvp.presenter.data.BookHeatChartPresenter;

public final class BitmapFileWriter implements io.reactivex.functions.Consumer {
    /**
     * The presenter every error is reported to. It is final and assigned only in the constructor.
     */
    public final BookHeatChartPresenter activity2;

    public BitmapFileWriter(BookHeatChartPresenter bookHeatChartPresenter) {
        this.activity2 = bookHeatChartPresenter;
    }

    @Override // core.common.function.ActionConsumer
    public final void accept(Object obj) {
        // This is the starting state. The switch value is this string's hashCode XORed with the
        // listed constants, and each case that continues must assign a new string for the loop to
        // progress.
        String state = "\u06d8\u06e4\u06df\u06df\u06e5\u06d9\u06e4\u06dc\u06dc\u06d8\u06d8\u06df\u06e6\u06d8\u06e6\u06eb\u06dc\u06d8\u06da\u06dc\u06d6\u06d8\u06e8\u06ec\u06e6\u06db\u06d6\u06eb\u06e5\u06da\u06e6\u06d6\u06e5\u06da";
        while (true) {
            switch (state.hashCode() ^ 0x2a5 ^ 0x23c ^ 0x231 ^ 0xf54d661c) {
                case -1795496405:
                    // The Throwable cast fails with ClassCastException if the stream ever emits a
                    // non-Throwable to this consumer.
                    BookHeatChartPresenter.showErrorMessage(this.activity2, (Throwable) obj);
                    state = "\u06d8\u06eb\u06d7\u06eb\u06e4\u06e4\u06e1\u06d8\u06d8\u06da\u06d6\u06dc\u06e0\u06d6\u06e4\u06d9\u06d7\u06dc\u06d8\u06df\u06db\u06ec\u06ec\u06e5\u06e5\u06d8\u06da\u06db\u06d7\u06e2\u06ec\u06da\u06e6\u06db\u06d6\u06d8\u06e7\u06e4\u06d8\u06d8\u06db\u06d8\u06d9\u06e0\u06dc\u06e2\u06d9\u06d8\u06e5\u06d8\u06e4\u06df\u06dc\u06d8\u06dc\u06dc\u06d6\u06eb\u06e1\u06d6";
                    continue;
                case -1762482063:
                    // This is the single return point. The void accept finishes here.
                    return;
                case -1627582504:
                    // This case and the one below only relabel the state. They do no work of their
                    // own and just lead the loop on to another case.
                    state = "\u06e5\u06d6\u06e6\u06e6\u06d7\u06e2\u06e6\u06e0\u06dc\u06e2\u06d6\u06d8\u06d6\u06d7\u06e0\u06e6\u06d8\u06eb\u06db\u06da\u06e5\u06e8\u06db\u06ec\u06e1\u06dc\u06dc\u06e0\u06d6\u06d8\u06ec\u06da\u06dc\u06eb\u06e6\u06dc\u06e2\u06eb\u06e7\u06e5\u06e6\u06d8\u06e1\u06df\u06da\u06e5\u06e8\u06e6";
                    continue;
                case 682314030:
                    state = "\u06d9\u06d7\u06eb\u06e1\u06d8\u06d7\u06d9\u06e8\u06dc\u06e2\u06d9\u06e4\u06db\u06dc\u06e4\u06e0\u06e0\u06e5\u06d7\u06df\u06e6\u06dc\u06da\u06e7\u06e5\u06dc\u06e0\u06e6\u06db\u06da\u06e0\u06e5\u06dc\u06df\u06e0\u06e1\u06d8\u06d9\u06e4\u06e8\u06d8\u06e4\u06e0\u06d6";
                    continue;
                default:
                    continue;
            }
        }
    }
}

package app.core.callback.presenter.data.callback;

import com.lorrovik.solnoro.mvp.presenter.data.BookHeatChartPresenter;

public final class ParamChecker implements io.reactivex.functions.Consumer {
    /**
     * The presenter target for showStatisticsResult. It is fixed once in the constructor.
     */
    public final BookHeatChartPresenter activity2;

    public ParamChecker(BookHeatChartPresenter bookHeatChartPresenter) {
        this.activity2 = bookHeatChartPresenter;
    }

    @Override // core.common.function.ActionConsumer
    public final void accept(Object obj) {
        // This is the starting state. The switch compares its hashCode XORed with four constants,
        // so a case is reached only when some string hashes to that exact key.
        String state = "\u06da\u06d8\u06e7\u06d8\u06e4\u06e4\u06df\u06e0\u06e1\u06e1\u06e1\u06da\u06eb\u06e0\u06d9\u06e0\u06db\u06e1\u06eb\u06d9\u06d9\u06e5\u06d6\u06e8\u06da\u06e5\u06e4\u06e1\u06e7\u06ec\u06e6\u06d6\u06d8\u06da\u06e0\u06e0\u06e1\u06e6\u06ec\u06df\u06d7\u06d9\u06d7\u06e8\u06df\u06eb\u06e0\u06d9\u06da";
        while (true) {
            switch (state.hashCode() ^ 0x380 ^ 0x30d ^ 0x13e ^ 0x6351c646) {
                case -1439465316:
                    // Any emitted value that is not a PayResult.StatisticsResult makes this cast
                    // throw ClassCastException, and then showStatisticsResult is not called.
                    BookHeatChartPresenter.showStatisticsResult(this.activity2, (PayResult.StatisticsResult) obj);
                    state = "\u06d6\u06e6\u06dc\u06d8\u06e1\u06e4\u06df\u06d9\u06d8\u06e6\u06dc\u06e5\u06df\u06dc\u06d8\u06d9\u06ec\u06df\u06df\u06e7\u06e8\u06d8\u06e6\u06da\u06e8\u06dc\u06ec\u06e6\u06dc\u06e6\u06e0\u06e1\u06e2\u06e1\u06d7\u06d9\u06db";
                    continue;
                case -917345567:
                    state = "\u06e2\u06e4\u06e4\u06d9\u06e5\u06d6\u06d8\u06ec\u06df\u06e6\u06d9\u06e5\u06df\u06dc\u06d8\u06d8\u06da\u06d8\u06e0\u06e4\u06eb\u06d6\u06e5\u06e0\u06dc\u06d8\u06e1\u06dc\u06df\u06df\u06e8\u06dc\u06d8\u06e5\u06ec\u06e6\u06df\u06d8\u06d8\u06d8\u06e2\u06e2\u06e4\u06e7\u06eb\u06d6\u06d9\u06e1\u06eb";
                    continue;
                case 888045969:
                    // This is the sole return from accept. Cases that assign a state string lead
                    // back into the switch until this case is selected.
                    return;
                case 1476549411:
                    state = "\u06d6\u06da\u06e0\u06dc\u06da\u06e0\u06da\u06d7\u06e1\u06d8\u06d7\u06e6\u06d8\u06e4\u06d7\u06d6\u06db\u06d9\u06df\u06da\u06e0\u06eb\u06e5\u06da\u06dc\u06d8\u06db\u06e0\u06d7\u06e6\u06e1\u06d8\u06d8\u06eb\u06e4\u06e1\u06e2\u06e0\u06eb";
                    continue;
                default:
                    continue;
            }
        }
    }
}

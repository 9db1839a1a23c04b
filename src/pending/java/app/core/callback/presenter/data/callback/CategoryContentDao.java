package app.core.callback.presenter.data.callback;

import com.lorrovik.solnoro.mvp.presenter.data.BookHeatChartPresenter;

public final class CategoryContentDao implements io.reactivex.functions.Consumer {
    /**
     * The presenter that receives each statistics result. It is final, set by the constructor, and
     * shared by every call to accept.
     */
    public final BookHeatChartPresenter activity2;

    public CategoryContentDao(BookHeatChartPresenter bookHeatChartPresenter) {
        this.activity2 = bookHeatChartPresenter;
    }

    @Override // core.common.function.ActionConsumer
    public final void accept(Object obj) {
        // This is the initial state. Its hashCode XORed with the constants below forms the switch
        // key, so the case order here says nothing about the order in which cases run.
        String state = "\u06d6\u06e2\u06e7\u06d6\u06ec\u06e1\u06d8\u06d7\u06df\u06e8\u06d8\u06e5\u06ec\u06e4\u06da\u06e2\u06d8\u06d8\u06e2\u06e8\u06d8\u06d8\u06d7\u06e7\u06d7\u06e6\u06d7\u06e4\u06da\u06e1\u06eb\u06e6\u06d8\u06e0\u06dc\u06d9\u06eb\u06d8\u06e7\u06e7\u06e6\u06d7\u06da\u06db\u06db\u06e8\u06d8\u06e4\u06e1\u06d6\u06d7\u06e8\u06e8\u06da\u06df\u06dc\u06e5\u06d8";
        while (true) {
            switch (state.hashCode() ^ 0 ^ 0x184 ^ 0x2bc ^ 0xe03760d3) {
                case -2018652368:
                    // The cast requires the upstream value to be a PayResult.StatisticsResult. A
                    // value of another type makes accept throw ClassCastException before
                    // showBookStatistics runs.
                    BookHeatChartPresenter.showBookStatistics(this.activity2, (PayResult.StatisticsResult) obj);
                    state = "\u06d6\u06d9\u06d7\u06dc\u06eb\u06d8\u06eb\u06e6\u06e1\u06df\u06db\u06d9\u06e1\u06df\u06e7\u06ec\u06e1\u06e5\u06dc\u06e8\u06d8\u06db\u06e8\u06e1\u06d8\u06e5\u06df\u06d8\u06d8\u06df\u06e2\u06e4\u06d8\u06e0\u06e6\u06d8\u06d7\u06d6\u06d6\u06e5\u06da\u06d7\u06e7\u06eb\u06d7";
                    continue;
                case 1097155887:
                    // This is the loop's only exit. After it, accept returns to RxJava.
                    return;
                case 1650555221:
                    state = "\u06e0\u06da\u06d6\u06d9\u06da\u06e7\u06d6\u06eb\u06e7\u06e8\u06d8\u06e6\u06d7\u06e2\u06e1\u06db\u06e4\u06e8\u06d8\u06e8\u06e2\u06e7\u06e0\u06e0\u06e0\u06e0\u06eb\u06d6\u06e8\u06db";
                    continue;
                case 2131038913:
                    state = "\u06e5\u06e2\u06e0\u06e8\u06d7\u06e6\u06d6\u06dc\u06d8\u06d8\u06e4\u06e7\u06d8\u06e8\u06d8\u06df\u06e0\u06e1\u06d8\u06df\u06db\u06e8\u06d8\u06dc\u06db\u06e6\u06d8\u06df\u06ec\u06e8\u06d8\u06e6\u06df\u06e5\u06d8\u06dc\u06eb\u06db\u06e7\u06e2\u06d9";
                    continue;
                default:
                    continue;
            }
        }
    }
}

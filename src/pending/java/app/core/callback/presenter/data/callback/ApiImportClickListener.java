package app.core.callback.presenter.data.callback;

import com.lorrovik.solnoro.mvp.presenter.data.BookHeatChartPresenter;

public final class ApiImportClickListener implements io.reactivex.functions.Consumer {
    /**
     * The presenter passed to showError. It is fixed at construction, so all errors this consumer
     * receives go to one presenter.
     */
    public final BookHeatChartPresenter activity2;

    public ApiImportClickListener(BookHeatChartPresenter bookHeatChartPresenter) {
        this.activity2 = bookHeatChartPresenter;
    }

    @Override // core.common.function.ActionConsumer
    public final void accept(Object obj) {
        // This is the initial state. The switch key is hashCode XOR the four constants on the next
        // line, so changing either the string or a constant changes which case runs.
        String state = "\u06eb\u06e5\u06e2\u06da\u06d7\u06e1\u06e4\u06d7\u06db\u06da\u06d7\u06e2\u06da\u06e2\u06d8\u06dc\u06eb\u06dc\u06e7\u06ec\u06e2\u06d9\u06e2\u06e0\u06ec\u06eb\u06ec\u06dc\u06d8\u06ec\u06e7\u06df\u06e7\u06e4\u06e5";
        while (true) {
            switch (state.hashCode() ^ 0x3d9 ^ 0x8d ^ 0x2e ^ 0x5ae46eb9) {
                case -1830431362:
                    state = "\u06ec\u06df\u06e2\u06df\u06e1\u06e0\u06d6\u06d8\u06d8\u06d8\u06da\u06e1\u06e6\u06ec\u06ec\u06e6\u06d8\u06e7\u06eb\u06e7\u06e8\u06db\u06e2\u06d6\u06e0\u06e2\u06e0\u06e2\u06d6\u06d8\u06ec\u06e6\u06eb";
                    continue;
                case -446607518:
                    // The cast assumes the stream only hands Throwables here. Any other object
                    // would throw ClassCastException from accept before showError is reached.
                    BookHeatChartPresenter.showError(this.activity2, (Throwable) obj);
                    state = "\u06d7\u06db\u06e5\u06ec\u06dc\u06dc\u06d7\u06da\u06e0\u06dc\u06d6\u06df\u06e2\u06eb\u06e7\u06e2\u06d8\u06e0\u06d7\u06eb\u06dc\u06eb\u06e6\u06d6\u06d8\u06e0\u06da\u06da\u06dc\u06e0\u06df\u06e7\u06e4\u06dc\u06e4\u06da\u06e8\u06dc\u06da\u06ec\u06d9\u06da";
                    continue;
                case 794979928:
                    // This is the only exit from the loop. A Consumer returns nothing, so the
                    // call's effect comes only from the showError call.
                    return;
                case 1509313282:
                    state = "\u06e1\u06e7\u06db\u06e2\u06e8\u06dc\u06e8\u06ec\u06d9\u06df\u06db\u06e2\u06e0\u06e6\u06e2\u06d9\u06e1\u06db\u06e1\u06e5\u06d8\u06d8\u06e5\u06d8\u06db\u06e8\u06d8\u06d8\u06eb\u06e0\u06eb\u06e5\u06d9\u06d6\u06e0\u06e6\u06e0";
                    continue;
                default:
                    continue;
            }
        }
    }
}

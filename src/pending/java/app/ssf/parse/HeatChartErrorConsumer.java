/*
 * Passes an error received by this ActionConsumer to the held HeatChartPresenter through its
 * static showError method. accept runs a loop keyed on the hash of a local state string. Some
 * cases replace the state and loop again, one makes the presenter call and then replaces the
 * state, and one returns, so the order of steps is set by those string values.
 */
package app.ssf.parse;

import com.lorrovik.solnoro.mvp.presenter.data.HeatChartPresenter;

import common.reactive.functions.ActionConsumer;

/**
 * 接收任务处理错误
 */
public final class HeatChartErrorConsumer implements ActionConsumer {
    /**
     * Assigned once by the constructor and used as the first argument of showError; a null is not
     * rejected here.
     */
    public final HeatChartPresenter presenter;

    public HeatChartErrorConsumer(HeatChartPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object value) {
        String state = "\u06dc\u06e4\u06d8\u06d8\u06e6\u06e5\u06e7\u06e4\u06e8\u06eb\u06d6\u06d9\u06e6\u06d8\u06da\u06d9\u06d8\u06e6\u06eb\u06e1\u06db\u06e4\u06e4\u06eb\u06d7\u06db\u06e2\u06eb\u06db\u06eb\u06d8\u06d8\u06d8\u06d9\u06e5\u06d8\u06e6\u06d6\u06e5\u06e1\u06e0\u06e0\u06e5\u06da";

        while (true) {
            // The two 0xc9 terms cancel each other, so the mask reduces to 0x3e4 ^ 0x96aec27d,
            // which is 0x96aec199, before it meets the state hash.
            switch (state.hashCode() ^ 0xc9 ^ 0x3e4 ^ 0xc9 ^ 0x96aec27d) {
                case -1577032104:
                    state = "\u06d7\u06e1\u06d6\u06d8\u06ec\u06d6\u06e8\u06d8\u06dc\u06e6\u06d9\u06e0\u06df\u06e6\u06e4\u06d9\u06db\u06dc\u06d7\u06db\u06e5\u06d9\u06dc\u06d8\u06d7\u06ec\u06d8\u06d8\u06d6\u06d8\u06d7\u06e6\u06ec\u06e7\u06e2\u06d9\u06e0\u06d6\u06ec\u06d7\u06df\u06d7\u06e8\u06d7\u06e8";
                    continue;
                case -23128039:
                    state = "\u06d7\u06df\u06e7\u06e1\u06ec\u06e8\u06df\u06e5\u06e2\u06e1\u06d7\u06da\u06e5\u06e8\u06db\u06e8\u06da\u06db\u06e6\u06e6\u06df\u06dc\u06e6\u06da\u06e8\u06e6\u06e4\u06e2\u06d9\u06e8\u06d8\u06e4\u06da\u06dc\u06d8\u06df\u06e0\u06d6\u06e1\u06dc\u06e6\u06ec\u06e5";
                    continue;
                case 1006219295:
                    // value must be a Throwable or null, or the cast throws ClassCastException and
                    // the presenter is not called.
                    HeatChartPresenter.showError(this.presenter, (Throwable) value);
                    state = "\u06e8\u06e2\u06e8\u06d8\u06df\u06e4\u06e6\u06d8\u06d8\u06d8\u06e1\u06eb\u06e7\u06e4\u06df\u06df\u06d9\u06d8\u06dc\u06e8\u06e6\u06d6\u06e0\u06e2\u06dc\u06d8\u06e0\u06e6\u06d7\u06eb\u06da\u06db\u06d9\u06e7\u06d9\u06eb\u06e1\u06e6\u06d8\u06e6\u06eb\u06eb\u06e2\u06d9\u06e6\u06eb\u06e8\u06e8\u06d8\u06e4\u06e1\u06dc";
                    continue;
                case 1892278475:
                    return;
                default:
                    continue;
            }
        }
    }
}

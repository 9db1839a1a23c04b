/*
 * Connects a HeatChartSettingPresenter to an ActionConsumer callback that receives StreamHandle
 * values. The constructor stores the presenter in a final field. In accept, one branch casts the
 * incoming value to StreamHandle and hands it, with that presenter, to the static
 * HeatChartSettingPresenter.onTransferring. A loop dispatches on the hash of a string state, and
 * only the case that returns ends it normally.
 */
package app.setting.callback;

import com.lorrovik.solnoro.mvp.presenter.setting.HeatChartSettingPresenter;
import reactive.core.functions.ActionConsumer;
import reactive.core.handles.StreamHandle;

public final class HeatChartValueConsumer
        implements ActionConsumer {
    /**
     * Presenter passed to onTransferring, fixed at construction.
     */
    public final HeatChartSettingPresenter presenter;

    public HeatChartValueConsumer(HeatChartSettingPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * A value of another type throws ClassCastException at the cast. A null value passes the cast
     * unchanged to onTransferring.
     */
    @Override
    public final void accept(Object value) {
        // Control flow is driven by the hash of the current state string.
        String state = "\u06ec\u06e6\u06d6\u06d9\u06e1\u06d9\u06d8\u06d7\u06d7\u06e4\u06da\u06db\u06e8\u06d8\u06dc\u06e6\u06d8\u06e1\u06d8\u06e0\u06da\u06d8\u06db\u06e6\u06df\u06eb\u06e1\u06dc\u06df\u06e8\u06d8";
        while (true) {
            // Dispatches on the state string's hashCode XORed with four constants; every case
            // except the return assigns or keeps a state and continues the loop.
            switch (state.hashCode() ^ 0x35 ^ 0x129 ^ 0x242 ^ 0x6cd8ef02) {
                case -1634559718:
                    state = "\u06e0\u06e1\u06eb\u06e1\u06ec\u06e5\u06d8\u06d7\u06e4\u06e8\u06d8\u06e5\u06db\u06d7\u06e7\u06df\u06e8\u06d8\u06e5\u06d8\u06dc\u06d8\u06e4\u06e0\u06e2\u06e6\u06e4\u06db\u06d8\u06e2\u06e1\u06d8\u06e4\u06d6\u06e2";
                    continue;
                case 98940398:
                    state = "\u06df\u06db\u06e8\u06d8\u06ec\u06e7\u06e2\u06df\u06d9\u06e0\u06ec\u06e7\u06e1\u06e1\u06e5\u06d6\u06d8\u06db\u06e5\u06dc\u06e5\u06e8\u06e1\u06e0\u06e1\u06df\u06d7\u06e0\u06e2\u06e8\u06df\u06e0\u06db\u06db\u06e8\u06d8\u06d8\u06d7\u06d6\u06d8\u06da\u06d8\u06da\u06eb\u06e4\u06d8\u06d6\u06da\u06eb\u06d9\u06d8\u06d7";
                    continue;
                case 277230434:
                    return;
                case 977690553:
                    // After onTransferring has run, state is replaced and the loop continues, so
                    // accept returns only when dispatch reaches the return case.
                    HeatChartSettingPresenter.onTransferring(presenter,
                            (StreamHandle) value);
                    state = "\u06ec\u06e2\u06d8\u06da\u06d8\u06e8\u06da\u06e7\u06df\u06e5\u06eb\u06e8\u06d8\u06e2\u06eb\u06e6\u06d8\u06da\u06d9\u06e8\u06e2\u06d8\u06e2\u06e1\u06e0\u06d6\u06ec\u06d8\u06d8\u06d8\u06ec\u06d8\u06e6\u06e0\u06eb\u06e1\u06e7\u06e5\u06e6\u06eb\u06d6\u06ec\u06e0\u06e0\u06dc\u06e7\u06d6\u06d8\u06e1\u06e1\u06e1\u06d8";
                    continue;
                // A hash with no matching case keeps the state as it is and loops again.
                default:
                    continue;
            }
        }
    }
}

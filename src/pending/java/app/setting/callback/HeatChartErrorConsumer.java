/*
 * Connects a HeatChartSettingPresenter to an ActionConsumer error callback. The constructor stores
 * the presenter in a final field. In accept, one branch casts the incoming value to Throwable and
 * passes it, with that presenter, to the static HeatChartSettingPresenter.handleError. The method
 * loops, dispatching on the hash of a string state, and leaves normally only through the case that
 * returns.
 */
package app.setting.callback;

import com.lorrovik.solnoro.mvp.presenter.setting.HeatChartSettingPresenter;
import reactive.core.functions.ActionConsumer;

public final class HeatChartErrorConsumer
        implements ActionConsumer {
    /**
     * Set once by the constructor and passed as the first argument to handleError.
     */
    public final HeatChartSettingPresenter presenter;

    public HeatChartErrorConsumer(HeatChartSettingPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * A value that is not a Throwable makes the cast in the handling branch throw
     * ClassCastException, and the return case is then never reached.
     */
    @Override
    public final void accept(Object value) {
        // Control flow is driven by the hash of the current state string.
        String state = "\u06d6\u06df\u06e1\u06d8\u06d9\u06d9\u06e0\u06db\u06db\u06eb\u06d7\u06e2\u06eb\u06d6\u06e0\u06df\u06e8\u06e4\u06e1\u06da\u06da\u06eb\u06d8\u06d7\u06db\u06da\u06e1\u06d9\u06db\u06e6\u06e8\u06dc\u06d7\u06e2\u06d8\u06d8\u06e1\u06e6\u06d6\u06eb\u06e5\u06e1\u06df\u06d8\u06ec\u06e4\u06e7\u06dc\u06eb\u06d6\u06e5\u06d6\u06eb\u06e6\u06d8";
        while (true) {
            // Each pass computes the state string's hashCode, XORs it with four fixed constants
            // and switches on the result. A case that assigns state continues so that the next
            // pass dispatches on the new value.
            switch (state.hashCode() ^ 0x15d ^ 0x21b ^ 0x26a ^ 0x57af66f1) {
                case -1685210275:
                    return;
                case -593162034:
                    state = "\u06e8\u06db\u06e7\u06e7\u06e7\u06ec\u06e4\u06e1\u06d9\u06d6\u06d8\u06ec\u06db\u06e1\u06d8\u06dc\u06e4\u06d7\u06e7\u06d8\u06e6\u06d8\u06eb\u06e4\u06e6\u06d8\u06d7\u06df\u06d7\u06e7\u06e7\u06e1\u06d8\u06d9\u06e5\u06df\u06e7\u06ec\u06df\u06e7\u06e4\u06e4\u06e8\u06e6\u06d8\u06e5\u06db\u06db\u06da\u06df\u06e8\u06db\u06ec\u06e5\u06e5\u06e6\u06d7";
                    continue;
                case -239839438:
                    // Once the presenter has handled the error, state is advanced and the loop
                    // goes on instead of returning here.
                    HeatChartSettingPresenter.handleError(presenter, (Throwable) value);
                    state = "\u06ec\u06e2\u06e2\u06eb\u06eb\u06d8\u06d8\u06dc\u06da\u06e1\u06d8\u06eb\u06e7\u06d9\u06d6\u06ec\u06df\u06ec\u06dc\u06d6\u06d8\u06e5\u06da\u06d8\u06d8\u06e5\u06e1\u06d6\u06e1\u06e5\u06d8\u06d8\u06d8\u06e2\u06df\u06e2\u06eb\u06e5\u06ec\u06d8\u06dc\u06d8\u06e7\u06e2\u06da\u06e4\u06e2\u06dc\u06d8";
                    continue;
                case 61138018:
                    state = "\u06e5\u06e8\u06d9\u06da\u06e8\u06d8\u06d8\u06dc\u06e8\u06e4\u06eb\u06db\u06e5\u06e8\u06e1\u06d7\u06d9\u06e1\u06d6\u06e8\u06ec\u06e8\u06d8\u06eb\u06ec\u06d7\u06e5\u06df\u06dc\u06df\u06db\u06e7\u06db\u06da\u06dc\u06d6\u06d8\u06d8";
                    continue;
                // An unmatched hash leaves the state unchanged and loops again.
                default:
                    continue;
            }
        }
    }
}

/*
 * Implements ObjectFunction by binding a CosConfigPresenter and a ConfigOption captured at
 * construction. In apply, the incoming value is cast to Boolean and passed with both fields to the
 * static CosConfigPresenter.updateCosConfig, and that call's result is the function's result. A
 * loop dispatches on the hash of a string state, and the case that makes this call is the only way
 * apply returns.
 */
package app.setting.callback;

import app.setting.data.model.config.ConfigOption;
import com.lorrovik.solnoro.mvp.presenter.setting.CosConfigPresenter;
import reactive.core.functions.ObjectFunction;

public final class CosConfigToggleFunction2
        implements ObjectFunction {
    public final CosConfigPresenter presenter;
    /**
     * Option passed as the second argument to updateCosConfig, fixed at construction.
     */
    public final ConfigOption option;

    public CosConfigToggleFunction2(CosConfigPresenter presenter,
            ConfigOption option) {
        this.presenter = presenter;
        this.option = option;
    }

    /**
     * A non-Boolean value throws ClassCastException at the cast; null passes through to
     * updateCosConfig.
     */
    @Override
    public final Object apply(Object value) {
        // Control flow is driven by the hash of the current state string.
        String state = "\u06df\u06d7\u06e7\u06dc\u06e8\u06db\u06ec\u06e2\u06d6\u06d8\u06da\u06d8\u06e7\u06df\u06db\u06db\u06d7\u06e6\u06d7\u06d7\u06d9\u06df\u06d9\u06e2\u06e7\u06ec\u06ec\u06e7\u06ec\u06d9\u06d8\u06d8\u06d6\u06e0\u06db\u06dc\u06e6\u06db\u06e5\u06db\u06db\u06e8\u06e8\u06e8\u06d9\u06df\u06d6\u06ec\u06e0\u06da\u06e2\u06d8\u06dc\u06ec\u06d7";
        while (true) {
            // The state string's hashCode is XORed with four constants to pick a case. Cases that
            // assign a new state continue the loop, and so does the default case.
            switch (state.hashCode() ^ 0x1cd ^ 0x240 ^ 0x71 ^ 0x6d3d290e) {
                case -1008664819:
                    state = "\u06df\u06db\u06df\u06e2\u06ec\u06ec\u06e5\u06dc\u06e4\u06eb\u06d8\u06d6\u06d8\u06e5\u06d9\u06e0\u06d8\u06e6\u06e6\u06d8\u06e5\u06eb\u06d7\u06d8\u06e7\u06d8\u06d8\u06d7\u06e8\u06d8\u06d8\u06d6\u06e2\u06ec\u06e2\u06e6\u06e1\u06df\u06ec\u06e6";
                    continue;
                case 49552264:
                    state = "\u06d9\u06df\u06e5\u06e8\u06d8\u06d7\u06e2\u06e7\u06e0\u06d8\u06e8\u06e8\u06d8\u06e4\u06e6\u06dc\u06d8\u06d8\u06e5\u06dc\u06d8\u06e5\u06d9\u06d6\u06d8\u06df\u06e4\u06df\u06e6\u06df\u06e4\u06e2\u06e8\u06e6\u06e6\u06ec\u06d6\u06da\u06e5";
                    continue;
                case 1096677902:
                    // This is the single exit of apply: whatever updateCosConfig returns is
                    // returned unchanged.
                    return CosConfigPresenter.updateCosConfig(presenter, option,
                            (Boolean) value);
                default:
                    continue;
            }
        }
    }
}

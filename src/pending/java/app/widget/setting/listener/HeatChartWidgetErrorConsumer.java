/*
 * Receives a value from a HeatChartWidgetCallback and hands it, cast to Throwable, to the static
 * HeatChartWidgetSettingActivity.handleError along with the activity captured at construction. The
 * callback loops over a hashed state string. Each pass either replaces the state, makes that call,
 * or returns.
 */
package app.widget.setting.listener;

import com.lorrovik.solnoro.ui.appwidgets.setting.HeatChartWidgetSettingActivity;

import common.functions.callback.HeatChartWidgetCallback;

/**
 * <pre>
 *     desc   : 阅读热力图App Widget配置页--错误回调
 * </pre>
 */
public final class HeatChartWidgetErrorConsumer implements HeatChartWidgetCallback {
    /**
     * Referenced for as long as this consumer is, which keeps the activity reachable.
     */
    public final HeatChartWidgetSettingActivity activity;

    public HeatChartWidgetErrorConsumer(HeatChartWidgetSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object value) {
        String state = "\u06e0\u06e8\u06e6\u06e1\u06e7\u06d6\u06d8\u06d6\u06e8\u06d6\u06d8\u06e0\u06eb\u06e4\u06df\u06e0\u06e0\u06e2\u06e6\u06dc\u06d6\u06d8\u06e0\u06d8\u06e5\u06e1\u06e0\u06e2\u06e1\u06d8\u06e0\u06e6\u06df\u06e4\u06e6\u06dc\u06da\u06e0\u06dc\u06e4\u06ec\u06d7\u06db\u06e6\u06ec";
        // 控制流按状态字符串的哈希值分派
        while (true) {
            // The XOR constants combine to the mask 0xFB1A1D5D applied to the state's hashCode.
            // There is no default, so an unmatched hash simply repeats the pass.
            switch (state.hashCode() ^ 0x202 ^ 0xC1 ^ 0x1D1 ^ 0xFB1A1E4F) {
                case -1880582819:
                    state = "\u06e8\u06dc\u06dc\u06d8\u06d6\u06d6\u06d8\u06e6\u06dc\u06e2\u06da\u06e1\u06df\u06eb\u06da\u06dc\u06e2\u06e8\u06d7\u06df\u06e0\u06e7\u06e7\u06e1\u06eb\u06ec\u06db\u06dc\u06d7\u06e6\u06d7\u06d8\u06dc\u06d9\u06e8\u06d9\u06d6";
                    break;
                case -1894147501:
                    state = "\u06d7\u06dc\u06e8\u06d8\u06ec\u06e6\u06e5\u06e6\u06e8\u06e7\u06e5\u06ec\u06e7\u06e4\u06e7\u06e4\u06eb\u06d8\u06da\u06d9\u06d6\u06e1\u06d7\u06d9\u06e0\u06da\u06d9\u06e7\u06db\u06dc\u06e5\u06d9\u06e0\u06dc\u06d8\u06e6\u06dc\u06d6\u06d6\u06e8\u06ec\u06da\u06e5\u06dc\u06e1\u06d8\u06d6\u06df\u06e7";
                    break;
                case 279811899:
                    // The cast throws ClassCastException for a value that is not a Throwable,
                    // while null passes the cast as null.
                    HeatChartWidgetSettingActivity.handleError(this.activity, (Throwable) value);
                    state = "\u06ec\u06e2\u06da\u06e6\u06da\u06d6\u06db\u06e7\u06db\u06e5\u06db\u06d6\u06d8\u06d8\u06d8\u06d8\u06ec\u06e2\u06e1\u06d8\u06dc\u06e6\u06d7\u06db\u06dc\u06d8\u06d8\u06dc\u06e8\u06e5\u06e0\u06e6\u06da\u06e5\u06da\u06d7\u06e6\u06e7\u06df\u06e6\u06e5\u06da\u06d8\u06e1\u06d8\u06d6\u06e1\u06e0\u06d8\u06d8\u06eb\u06db\u06d9\u06eb\u06d6\u06d7\u06e1";
                    break;
                case 1688832187:
                    // The sole exit from the loop.
                    return;
            }
        }
    }
}

/*
 * Relays a CompoundButton checked change to the static
 * HeatChartWidgetSettingActivity.handleCheckedChanged, passing along the activity captured at
 * construction. The callback is a loop that hashes a state string and matches it to case labels.
 * Each case either swaps the state, makes that call, or returns.
 */
package app.widget.setting.listener;

import android.widget.CompoundButton;

import com.lorrovik.solnoro.ui.appwidgets.setting.HeatChartWidgetSettingActivity;

/**
 * <pre>
 *     desc   : 阅读热力图App Widget配置页--选中状态切换监听器
 * </pre>
 */
public final class HeatChartWidgetCheckedListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Held for the listener's whole lifetime, so the activity stays reachable for as long as the
     * listener is.
     */
    public final HeatChartWidgetSettingActivity activity;

    public HeatChartWidgetCheckedListener(HeatChartWidgetSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        String state = "\u06dc\u06dc\u06e6\u06d8\u06d6\u06d7\u06e0\u06e7\u06e5\u06d8\u06d8\u06e7\u06d6\u06e7\u06d8\u06eb\u06dc\u06e8\u06da\u06e0\u06d8\u06da\u06e4\u06dc\u06e5\u06df\u06e7\u06e4\u06e8\u06df\u06e8\u06e1\u06e2";
        // 控制流按状态字符串的哈希值分派
        while (true) {
            // The four XOR constants fold to one mask, 0xD49F0E2, so each case label is the
            // state's hashCode XOR that mask.
            switch (state.hashCode() ^ 0x35F ^ 0x12F ^ 0x1E7 ^ 0xD49F375) {
                case -1307526613:
                    state = "\u06eb\u06df\u06e1\u06d8\u06db\u06e7\u06d9\u06e5\u06d8\u06d8\u06db\u06e0\u06eb\u06e7\u06e8\u06dc\u06d8\u06dc\u06d9\u06eb\u06e1\u06d7\u06d8\u06d7\u06d8\u06dc\u06e2\u06df\u06eb\u06e5\u06d9\u06ec\u06e2\u06e5\u06d6\u06d8\u06e6\u06d6\u06e8";
                    // break exits only the switch, so the while loop dispatches again on the new
                    // state.
                    break;
                case -1057248147:
                    state = "\u06d8\u06db\u06e0\u06da\u06e5\u06d7\u06e2\u06da\u06e7\u06e7\u06db\u06e7\u06d9\u06d8\u06da\u06d6\u06da\u06e6\u06d8\u06db\u06e5\u06e1\u06d8\u06e0\u06d8\u06e4\u06e6\u06d6\u06da\u06da\u06ec\u06d8";
                    break;
                case -406053519:
                    // The only way out of the loop.
                    return;
                case -210411648:
                    state = "\u06e1\u06e5\u06e0\u06eb\u06e1\u06db\u06dc\u06e1\u06eb\u06e0\u06d6\u06d7\u06e8\u06e0\u06dc\u06e4\u06d9\u06e8\u06d8\u06eb\u06da\u06e1\u06d8\u06e0\u06d7\u06e2\u06e6\u06d8\u06e5\u06df\u06db\u06d7";
                    break;
                case -590890262:
                    // The one case with a side effect; the button and the checked flag go through
                    // unchanged.
                    HeatChartWidgetSettingActivity.handleCheckedChanged(this.activity, button, isChecked);
                    state = "\u06d8\u06d9\u06d9\u06d7\u06d6\u06e0\u06d6\u06eb\u06e1\u06db\u06e1\u06e6\u06e6\u06e1\u06d8\u06dc\u06dc\u06e5\u06d8\u06e6\u06eb\u06e6\u06d7\u06d9\u06db\u06d7\u06d7\u06d7\u06e1\u06d8\u06e8\u06d8";
                    break;
                default:
            }
        }
    }
}

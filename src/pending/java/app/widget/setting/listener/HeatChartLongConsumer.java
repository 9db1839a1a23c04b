/*
 * Adapts HeatChartWidgetSettingActivity.handleLongValue to the ValueConsumer interface. accept
 * casts its argument to Long and passes it to that static method along with the activity held
 * here. The body is a loop over a string state: on each pass, the state's hash picks a switch
 * case, and the case either sets a new state or returns.
 */
package app.widget.setting.listener;

import com.lorrovik.solnoro.ui.appwidgets.setting.HeatChartWidgetSettingActivity;

import stream.core.functions.ValueConsumer;

public final class HeatChartLongConsumer implements ValueConsumer {
    /**
     * The activity handed to handleLongValue on every accept call; set once in the constructor and
     * never reassigned.
     */
    public final HeatChartWidgetSettingActivity noteReviewSettingActivity;

    public HeatChartLongConsumer(HeatChartWidgetSettingActivity heatChartWidgetSettingActivity) {
        this.noteReviewSettingActivity = heatChartWidgetSettingActivity;
    }

    @Override
    public final void accept(Object obj) {
        // Starting state; its hashCode, XORed with the four constants in the switch, selects which
        // case runs first.
        String str2 = "\u06eb\u06eb\u06e1\u06ec\u06d8\u06db\u06df\u06eb\u06e0\u06d6\u06d9\u06d9\u06e7\u06da\u06d7\u06e1\u06d8\u06e5\u06df\u06e1\u06e5\u06ec\u06d7\u06e2\u06d9\u06e6\u06d8\u06db\u06d9\u06e5\u06d8\u06eb\u06d7\u06e2\u06e2\u06eb\u06e5\u06df\u06d8\u06d8\u06d8\u06d6\u06d6\u06e6";
        while (true) {
            // Each listed case either assigns a new state string or returns, so the loop ends only
            // through the returning case.
            switch ((((str2.hashCode() ^ 0x1b0) ^ 0x1af) ^ 0x159) ^ 0x6d89e725) {
                case -553217990:
                    str2 = "\u06d6\u06d8\u06e8\u06df\u06e2\u06df\u06ec\u06e6\u06d8\u06e6\u06e0\u06d7\u06dc\u06d8\u06d8\u06e5\u06df\u06eb\u06dc\u06d9\u06e2\u06e0\u06e7\u06dc\u06e7\u06ec\u06d6\u06da\u06df\u06dc\u06d8\u06e6\u06eb\u06e0\u06da\u06eb\u06e0\u06e8\u06ec\u06df\u06dc\u06e0\u06e6";
                    break;
                case 5685424:
                    str2 = "\u06e1\u06e5\u06e4\u06d8\u06d7\u06db\u06d6\u06eb\u06e8\u06e1\u06d9\u06d6\u06d8\u06e8\u06e7\u06d8\u06d6\u06e0\u06e4\u06d6\u06e8\u06d8\u06d8\u06d8\u06d8\u06d8\u06d8\u06e8\u06db\u06e6\u06d7\u06e2\u06e0\u06d8\u06d6\u06e4\u06df\u06e4\u06db\u06dc\u06e8\u06d8\u06dc\u06d7\u06d8\u06e4\u06e2\u06e0\u06d7\u06d7\u06dc\u06d8";
                    break;
                case 1719449684:
                    // The cast throws ClassCastException if obj is not a Long; a null obj passes
                    // the cast and reaches the handler as null.
                    HeatChartWidgetSettingActivity.handleLongValue(this.noteReviewSettingActivity, (Long) obj);
                    str2 = "\u06df\u06e6\u06da\u06df\u06d9\u06e2\u06e8\u06d6\u06da\u06da\u06e8\u06e8\u06d8\u06dc\u06ec\u06d7\u06e1\u06d8\u06eb\u06db\u06e8\u06d8\u06d6\u06e5\u06dc\u06d8\u06d8\u06e6\u06df\u06e1\u06db\u06e8\u06d8\u06e7\u06dc\u06e5\u06dc\u06d6\u06d8\u06e6\u06eb\u06db\u06db\u06e8\u06d8";
                    break;
                case 2052849449:
                    return;
            }
        }
    }
}

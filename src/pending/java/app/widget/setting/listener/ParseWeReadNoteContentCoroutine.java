/*
 * Implements HeatChartWidgetCallback for an UnProtectedNoteWidgetSettingActivity. When the heat
 * chart changes, it calls the activity's static x1 with the activity and the WidgetSettingItem
 * captured at construction. The callback runs a hash-selected loop whose cases swap state strings,
 * make the x1 call or return.
 */
package app.widget.setting.listener;

import app.ui.widget.data.model.WidgetSettingItem;
import app.widget.chart.callback.HeatChartWidgetCallback;

import com.lorrovik.solnoro.ui.appwidgets.setting.UnProtectedNoteWidgetSettingActivity;

public final class ParseWeReadNoteContentCoroutine implements HeatChartWidgetCallback {

    public final UnProtectedNoteWidgetSettingActivity activity;
    /**
     * Typed as WidgetSettingItem and passed to x1 as the second argument on every callback.
     */
    public final WidgetSettingItem listener;

    /**
     * Both arguments are stored as given with no null check here, so a null reaches x1 unchanged.
     */
    public ParseWeReadNoteContentCoroutine(UnProtectedNoteWidgetSettingActivity acvtivity, WidgetSettingItem listener) {
        this.activity = acvtivity;
        this.listener = listener;
    }

    @Override
    public final void onHeatChartChanged() {
        String banner = "\u06e7\u06d6\u06d9\u06e4\u06da\u06e2\u06e6\u06db\u06e6\u06d8\u06d9\u06db\u06dc\u06d8\u06e2\u06e4\u06eb\u06d7\u06e0\u06e1\u06d8\u06e5\u06da\u06e1\u06d7\u06db\u06e1\u06e1\u06dc\u06e7\u06d8\u06d9\u06eb\u06d6\u06d7\u06e2\u06e7\u06e5\u06d8\u06e8\u06da\u06e5\u06d7\u06d8\u06dc\u06e2\u06e6\u06e8\u06e8\u06d8\u06ec\u06e2\u06e6\u06d8\u06e4\u06df\u06e0\u06e7\u06e4\u06d8";
        // The hash of the state string selects the next step.
        while (true) {
            // With no default case, an unmatched hash repeats the pass on the same string.
            switch (banner.hashCode() ^ 0x326 ^ 0x203 ^ 0x3d5 ^ 0xd62a0ee1) {
                case -1782755983:
                    banner = "\u06dc\u06e1\u06eb\u06d8\u06ec\u06d6\u06d8\u06e5\u06e0\u06e2\u06d9\u06e6\u06e6\u06da\u06dc\u06df\u06e0\u06db\u06d8\u06e8\u06da\u06da\u06eb\u06e4\u06e8\u06e8\u06ec\u06d8\u06d8\u06d7\u06d7\u06d7\u06e2\u06e2\u06d6\u06e6\u06ec\u06eb";
                    continue;
                case -1270455300:
                    // Both fields are read at call time, so x1 always gets the pair fixed at
                    // construction.
                    UnProtectedNoteWidgetSettingActivity.x1(activity, listener);
                    banner = "\u06d6\u06da\u06e4\u06e2\u06e5\u06e1\u06d8\u06df\u06df\u06dc\u06d8\u06d8\u06e8\u06e6\u06db\u06d8\u06e7\u06d7\u06ec\u06e5\u06d8\u06d8\u06e0\u06e7\u06e1\u06d6\u06dc\u06d8\u06d9\u06db\u06e8\u06e4\u06e7\u06e2";
                    // break leaves only the switch, so the loop hashes the string just assigned.
                    break;
                case -4410138:
                    return;
            }
        }
    }
}

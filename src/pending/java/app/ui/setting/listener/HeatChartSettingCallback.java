/*
 * Implements NoteWidgetCallback so that a change reported through onSettingChanged reaches
 * HeatChartSettingActivity.handleSettingChanged for the activity stored at construction. No value
 * travels with the notification: the callback only signals that a change happened. A local state
 * loop wraps the single call and ends with a return.
 */
package app.ui.setting.listener;

import com.lorrovik.solnoro.ui.setting.activity.HeatChartSettingActivity;

import app.feature.note.ui.NoteWidgetCallback;

public final class HeatChartSettingCallback implements NoteWidgetCallback {

    /**
     * Final field set by the constructor. Every notification goes to this same activity.
     */
    public final HeatChartSettingActivity activity;

    public HeatChartSettingCallback(HeatChartSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSettingChanged() {
        // The state string is a local with a fixed start, so each notification follows the same
        // path through the cases.
        String session = "\u06d9\u06da\u06db\u06d6\u06dc\u06d8\u06e2\u06dc\u06df\u06e8\u06db\u06e4\u06e6\u06e6\u06e8\u06df\u06d6\u06d6\u06d8\u06df\u06dc\u06d8\u06d9\u06eb\u06d6\u06d6\u06e6\u06e7\u06e6\u06d9\u06e0\u06e5\u06e1\u06d9\u06e4\u06d6\u06d8\u06df\u06e4\u06ec\u06e6\u06d8\u06da\u06e8\u06ec\u06ec\u06eb\u06e5\u06e8\u06e5\u06d6\u06d8\u06e8\u06d6\u06d8";
        // State-driven loop: notifies the activity once, then returns.
        while (true) {
            // Cases are selected by the hash of session XORed with constants, not by comparing
            // strings.
            switch (session.hashCode() ^ 0x15a ^ 0xf ^ 0x285 ^ 0xd6a04754) {
                case -2072944358:
                    final HeatChartSettingActivity activity = this.activity;
                    // Nothing here catches exceptions, so a failure in handleSettingChanged
                    // propagates to whoever invoked onSettingChanged.
                    HeatChartSettingActivity.handleSettingChanged(activity);
                    session = "\u06db\u06d7\u06d6\u06d8\u06d8\u06d6\u06da\u06e7\u06ec\u06e6\u06d8\u06e5\u06d8\u06e0\u06dc\u06ec\u06d9\u06e0\u06d7\u06d8\u06d8\u06e5\u06e1\u06d6\u06d8\u06e0\u06df\u06e1\u06d7\u06e2\u06dc\u06d8\u06ec\u06da\u06d6\u06d8";
                    break;
                case 423202155:
                    session = "\u06da\u06eb\u06db\u06e8\u06e7\u06da\u06df\u06eb\u06e6\u06d8\u06eb\u06e5\u06e2\u06e0\u06db\u06e5\u06d8\u06d9\u06d6\u06e4\u06e4\u06e5\u06d8\u06d7\u06e5\u06e1\u06e8\u06e1\u06e8\u06eb\u06e5\u06d6\u06e1\u06d7\u06eb\u06df\u06e1\u06dc\u06e7\u06d7\u06df\u06dc\u06e4\u06e7";
                    break;
                // This is the only normal exit from the while loop.
                case 1841521015:
                    return;
            }
        }
    }
}

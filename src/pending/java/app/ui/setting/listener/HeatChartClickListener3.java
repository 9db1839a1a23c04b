/*
 * Implements the argument-free NoteWidgetCallback by calling the static
 * HeatChartSettingActivity.handleCallback with the activity captured at construction. execute
 * steps through a loop that switches on a value computed from a local string until it reaches the
 * returning case.
 */
package app.ui.setting.listener;

import com.lorrovik.solnoro.ui.setting.activity.HeatChartSettingActivity;

import app.core.widget.callback.NoteWidgetCallback;

/**
 * Holds only the activity, so the callback can be stored and run later without further input.
 */
public final class HeatChartClickListener3 implements NoteWidgetCallback {
    /**
     * The only value the callback passes on. It is fixed by the constructor.
     */
    public final HeatChartSettingActivity activity;

    public HeatChartClickListener3(HeatChartSettingActivity heatChartSettingActivity) {
        this.activity = heatChartSettingActivity;
    }

    @Override
    public final void execute() {
        // Flattened control flow: each state is selected by the hash of the current string.
        String i = "\u06e8\u06d8\u06d9\u06d7\u06e4\u06e0\u06e6\u06dc\u06e0\u06eb\u06e5\u06e1\u06d8\u06eb\u06e1\u06e5\u06df\u06e0\u06e8\u06da\u06d8\u06da\u06d7\u06e4\u06e1\u06d8\u06e4\u06e8\u06d6\u06d8\u06e0\u06e7\u06dc\u06d8\u06e4\u06e6\u06e0\u06e1\u06dc";
        while (true) {
            // Four constants are XORed into the hash, and unmatched results continue the loop with
            // the same string.
            switch (i.hashCode() ^ 0x268 ^ 0x269 ^ 0x181 ^ 0x9a54aec1) {
                case -584898248:
                    i = "\u06e6\u06e7\u06db\u06e8\u06d7\u06e1\u06e5\u06da\u06df\u06d6\u06d8\u06d6\u06d8\u06ec\u06dc\u06d8\u06d8\u06e0\u06e7\u06db\u06da\u06e7\u06e2\u06d8\u06e7\u06d8\u06e7\u06db\u06dc\u06e4\u06e2\u06df";
                    continue;
                case 821260720:
                    // execute returns only from this case.
                    return;
                case 914630042:
                    // No view or other data is forwarded here, only the stored activity.
                    HeatChartSettingActivity.handleCallback(this.activity);
                    i = "\u06ec\u06d9\u06e1\u06e5\u06db\u06dc\u06d8\u06d9\u06e1\u06e6\u06d6\u06db\u06e5\u06d8\u06da\u06ec\u06db\u06d8\u06d6\u06e1\u06d8\u06eb\u06e7\u06e6\u06d8\u06e5\u06d8\u06ec\u06e5\u06eb\u06e8\u06d8\u06e7\u06da\u06dc\u06df\u06da\u06e8\u06e8\u06db\u06d8\u06df\u06d9\u06d7\u06dc\u06db\u06ec\u06e4\u06e1\u06df\u06d8\u06eb\u06d6\u06d9\u06dc\u06e6\u06e2\u06e5\u06d8";
                    continue;
                default:
                    continue;
            }
        }
    }
}

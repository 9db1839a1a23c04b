/*
 * Routes toolbar menu clicks to HeatChartWidgetSettingActivity: onMenuItemClick hands the stored
 * activity and the clicked item to the activity's static handleMenuItemClick. The boolean it
 * returns becomes the listener's result. Before that, the loop only swaps state strings by hash
 * until it reaches the forwarding case.
 */
package app.feature.note.ui.appwidgets.listeners;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.lorrovik.solnoro.ui.appwidgets.setting.HeatChartWidgetSettingActivity;

public final class DeviceEntity implements Toolbar.OnMenuItemClickListener {

    /**
     * Activity whose static handler decides each click; set once in the constructor.
     */
    public final HeatChartWidgetSettingActivity activity2;

    public DeviceEntity(HeatChartWidgetSettingActivity activity2) {
        this.activity2 = activity2;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        String string = "\u06ec\u06d6\u06da\u06e5\u06eb\u06e6\u06e1\u06e2\u06db\u06e8\u06d6\u06df\u06e2\u06d7\u06d6\u06e6\u06e0\u06e5\u06e4\u06d9\u06db\u06ec\u06df\u06e5\u06e8\u06e8\u06e8\u06d8\u06dc\u06d6\u06da\u06e0\u06e0\u06d6\u06e0\u06e2\u06e1\u06d8\u06e0\u06e2\u06d7\u06e1\u06e8\u06e2";
        // State machine driven by the hash of the current state string
        while (true) {
            // Matching uses the state hash XORed with four constants.
            switch (string.hashCode() ^ 0x193 ^ 0x3bd ^ 0x2ba ^ 0xa01a371e) {
                case -1057374104:
                    // Like the case at 148, this only replaces the state string and calls nothing.
                    string = "\u06ec\u06df\u06e8\u06e0\u06ec\u06d7\u06e7\u06d7\u06dc\u06d8\u06e0\u06da\u06d8\u06e0\u06d9\u06ec\u06d6\u06eb\u06e8\u06d8\u06db\u06e1\u06d6\u06d8\u06e1\u06eb\u06e6\u06ec\u06e5\u06d8\u06ec\u06e7\u06d6\u06df\u06dc\u06e4\u06d6\u06d7\u06e5\u06e6\u06e6\u06d8\u06d8\u06e7\u06df\u06e7\u06d8\u06e4\u06dc\u06d8\u06d8\u06d8\u06db";
                    continue;
                case 187139457:
                    // The handler's boolean is returned as is; under the Toolbar listener contract
                    // true marks the click as handled.
                    return HeatChartWidgetSettingActivity.handleMenuItemClick(this.activity2, menuItem);
                case 558848895:
                    string = "\u06dc\u06e1\u06e7\u06d8\u06db\u06e8\u06e5\u06d8\u06dc\u06d9\u06db\u06e4\u06e2\u06e8\u06d8\u06e4\u06d9\u06dc\u06e0\u06e7\u06e8\u06e2\u06ec\u06dc\u06d8\u06e7\u06da\u06e2\u06e7\u06e6\u06d8\u06d7\u06da\u06db\u06dc\u06e4\u06ec\u06df\u06e7\u06e1\u06d8";
                    continue;
                default:
                    continue;
            }
        }
    }
}

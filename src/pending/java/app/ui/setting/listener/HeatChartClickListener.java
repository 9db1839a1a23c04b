/*
 * Forwards clicks to HeatChartSettingActivity.handleSettingClick, passing the activity stored at
 * construction and the clicked view. onClick uses the same pattern as the other listeners here. A
 * local state string starts from a fixed value, its masked hash selects a case, and the loop
 * continues until the returning case is reached. The call to the activity is the only side effect.
 */
package app.ui.setting.listener;

import android.view.View;

import com.lorrovik.solnoro.ui.setting.activity.HeatChartSettingActivity;

public final class HeatChartClickListener implements View.OnClickListener {

    /**
     * Final field assigned in the constructor. The case that makes the call reads it into a
     * same-named local.
     */
    public final HeatChartSettingActivity activity2;

    public HeatChartClickListener(HeatChartSettingActivity activity) {
        activity2 = activity;
    }

    @Override
    public final void onClick(View var) {
        // trackingId here is only the loop's state string, and the clicked view arrives as var.
        String trackingId = "\u06e4\u06da\u06e5\u06d8\u06df\u06d6\u06d7\u06df\u06dc\u06e2\u06d7\u06d7\u06dc\u06d8\u06d8\u06d8\u06dc\u06d8\u06d9\u06ec\u06e7\u06d6\u06e7\u06dc\u06d8\u06df\u06d6\u06d7\u06e2\u06d9\u06e1\u06d8\u06e7\u06da\u06e1";
        // State-driven loop: forwards the click to the activity once, then returns.
        while (true) {
            // The three small constants and the large one are XORed together with the hash. The
            // constant written in hex above the int range wraps to a negative int as a Java
            // literal.
            switch (trackingId.hashCode() ^ 0x8e ^ 0x1bb ^ 0x1c5 ^ 0xb5756ef4) {
                // Apart from an exception from handleSettingClick, this return is the only exit
                // from the while loop.
                case 189494069:
                    return;
                case -156550844:
                    trackingId = "\u06e6\u06d7\u06e8\u06d8\u06e4\u06ec\u06d9\u06ec\u06e1\u06e6\u06da\u06d6\u06ec\u06e0\u06e7\u06e4\u06d7\u06e8\u06d6\u06d8\u06e7\u06da\u06e2\u06d6\u06da\u06e8\u06d8\u06e0\u06e0\u06e4\u06d7\u06eb\u06da\u06e2\u06eb\u06e0\u06da\u06e1\u06dc\u06e2\u06d6\u06e1\u06d7\u06ec\u06e1\u06d8\u06d6\u06e1\u06e6\u06e5\u06db\u06e8\u06d8\u06e0\u06e1\u06e8\u06e6\u06dc\u06e5\u06d8";
                    break;
                case -558389822:
                    final HeatChartSettingActivity activity2 = this.activity2;
                    // The call receives the view exactly as the framework delivered it.
                    HeatChartSettingActivity.handleSettingClick(activity2, var);
                    trackingId = "\u06dc\u06e6\u06e2\u06d8\u06eb\u06d8\u06ec\u06e4\u06e4\u06e7\u06df\u06d6\u06d8\u06e5\u06e8\u06e7\u06e7\u06df\u06d6\u06d8\u06da\u06e4\u06d8\u06d8\u06e8\u06d9\u06e8\u06d7\u06e7\u06e0\u06ec\u06ec\u06e6\u06d8\u06df\u06e0\u06e6\u06df\u06e7\u06e4";
                    break;
                case -1675924865:
                    trackingId = "\u06db\u06d7\u06eb\u06dc\u06d9\u06e7\u06e6\u06d6\u06e7\u06d8\u06e0\u06d8\u06d8\u06d8\u06e5\u06d6\u06d6\u06eb\u06e5\u06eb\u06ec\u06ec\u06e6\u06d8\u06df\u06e2\u06e8\u06d8\u06db\u06da\u06e8\u06e4\u06e0\u06e0";
                    break;
            }
        }
    }
}

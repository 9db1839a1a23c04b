/*
 * Receives a single value as a consumer and passes it, cast to Long, to
 * HeatChartWidgetSettingActivity's static handleLongResult together with the stored activity.
 * accept runs the same kind of state loop as the other callbacks, and it ends only in a separate
 * return case, not at the handler call.
 */
package app.ui.appwidgets.setting.listeners;

import com.lorrovik.solnoro.ui.appwidgets.setting.HeatChartWidgetSettingActivity;

public final class BatchScanItemChildClickListener
        implements Wwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
{

    /**
     * Assigned once in the constructor; no null check is made.
     */
    public final HeatChartWidgetSettingActivity activity2;

    public BatchScanItemChildClickListener(HeatChartWidgetSettingActivity activity)
    {
        this.activity2 = activity;
    }

    @Override
    public final void accept(Object it)
    {
        // Dispatch loop: the hash of the state string selects the next step.
        String state = "\u06da\u06df\u06e7\u06d9\u06e6\u06e2\u06d7\u06eb\u06e8\u06e2\u06df\u06eb\u06e8\u06dc\u06eb\u06ec\u06d6\u06d8\u06e2\u06e4\u06d6\u06e5\u06dc\u06e0\u06e4\u06ec\u06e0\u06d6\u06df\u06eb";
        while (true)
        {
            // Cases that only assign a state and break send control back round the loop with a new
            // key.
            switch (state.hashCode()^0x65
                    ^0x28C
                    ^0x2BD
                    ^0xD60CEAE8)
            {
                case -2138827761:
                state = "\u06dc\u06d6\u06e2\u06dc\u06dc\u06d6\u06e2\u06ec\u06dc\u06e6\u06e6\u06d9\u06e7\u06d9\u06da\u06e5\u06dc\u06d6\u06d8\u06dc\u06e1\u06e4\u06ec\u06d9\u06e5\u06eb\u06e5\u06e6\u06d7\u06e7\u06e6\u06d8\u06e6\u06e2\u06d7\u06e1\u06ec";
                break;
                case -753229023:
                // The cast throws ClassCastException for any non-Long value; null is passed on as
                // null.
                HeatChartWidgetSettingActivity.handleLongResult(this.activity2, (Long) it);
                state = "\u06df\u06e8\u06eb\u06e2\u06e4\u06e0\u06db\u06e4\u06e8\u06e5\u06d6\u06d9\u06e0\u06d8\u06df\u06e6\u06d8\u06da\u06e8\u06d8\u06e4\u06df\u06d9\u06df\u06eb\u06ec\u06e7\u06e7\u06db\u06db\u06ec\u06ec\u06da\u06e5\u06e8\u06db\u06db\u06dc\u06d8\u06eb\u06e1\u06dc\u06d8";
                break;
                case 998939071:
                state = "\u06eb\u06dc\u06e4\u06d7\u06d7\u06e0\u06e7\u06e4\u06d9\u06da\u06e4\u06e8\u06e8\u06d8\u06ec\u06e6\u06d9\u06e1\u06e7\u06d6\u06ec\u06e8\u06e8\u06e1\u06d8\u06db\u06df\u06e5\u06d8\u06d9\u06e0\u06e4";
                break;
                case 1993111439:
                return;
                default:
            }
        }
    }
}

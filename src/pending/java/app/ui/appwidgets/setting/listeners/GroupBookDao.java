/*
 * Implements ActionRunnable for HeatChartWidgetSettingActivity. run takes no input and calls the
 * activity's static handleAction with the stored activity, inside a hash-keyed state loop that
 * stops only at its return case.
 */
package app.ui.appwidgets.setting.listeners;

import com.lorrovik.solnoro.ui.appwidgets.setting.HeatChartWidgetSettingActivity;

public final class GroupBookDao implements app.common.util.callback.ActionRunnable
{

    /**
     * Set once in the constructor; the only data run uses.
     */
    public final HeatChartWidgetSettingActivity activity2;

    public GroupBookDao(HeatChartWidgetSettingActivity activity)
    {
        this.activity2 = activity;
    }

    @Override
    public final void run()
    {
        // Dispatch loop: the hash of the state string selects the next step.
        String state = "\u06eb\u06ec\u06dc\u06d8\u06d9\u06e8\u06e4\u06e2\u06e8\u06e8\u06da\u06e5\u06d6\u06d8\u06e5\u06ec\u06d8\u06d8\u06e4\u06d9\u06ec\u06e5\u06e4\u06df\u06e6\u06df\u06d8\u06e6\u06e7\u06e6\u06d7\u06d6\u06d8";
        while (true)
        {
            // The while loop has no exit condition, so the return case is the only way out of run.
            switch (state.hashCode()^0x253
                    ^0x162
                    ^0x140
                    ^0x7F4AA3A1)
            {
                case -2025959108:
                state = "\u06e0\u06ec\u06db\u06e5\u06ec\u06e0\u06ec\u06e1\u06e6\u06d8\u06d8\u06dc\u06e2\u06ec\u06eb\u06e5\u06e1\u06df\u06d8\u06df\u06da\u06e1\u06d8\u06e6\u06d6\u06e8\u06d8\u06e4\u06ec\u06dc\u06d8\u06e5\u06da\u06eb\u06ec\u06e7\u06e8\u06d8\u06e2\u06e7\u06e8\u06d8\u06ec\u06d7\u06e1\u06d8\u06eb\u06ec\u06dc\u06eb\u06e5\u06d9\u06eb\u06e4\u06e5\u06d8";
                break;
                case 42153317:
                return;
                case 1267474913:
                // After the handler returns, the state is replaced and the loop runs again before
                // run can return.
                HeatChartWidgetSettingActivity.handleAction(this.activity2);
                state = "\u06d8\u06d6\u06db\u06e2\u06ec\u06d9\u06ec\u06df\u06e6\u06e0\u06ec\u06dc\u06df\u06eb\u06e5\u06da\u06db\u06e7\u06da\u06d6\u06db\u06e1\u06d7\u06da\u06d8\u06d8\u06d8\u06d8\u06e7\u06d9\u06dc\u06e7\u06e2\u06d9\u06e6\u06e6";
                break;
                default:
            }
        }
    }
}

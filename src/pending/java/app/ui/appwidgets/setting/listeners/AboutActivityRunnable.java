/*
 * Adapts a HeatChartWidgetSettingActivity into a callback that takes one value and returns a
 * result. apply runs a loop keyed by a state string, and each case of that loop either picks the
 * next state or hands the value, cast to Boolean, to the activity's static handleBooleanResult and
 * returns what it gives back.
 */
package app.ui.appwidgets.setting.listeners;

import com.lorrovik.solnoro.ui.appwidgets.setting.HeatChartWidgetSettingActivity;

public final class AboutActivityRunnable
        implements Wwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
{

    /**
     * Set once by the constructor and never reassigned; it is passed as the first argument of the
     * handler call, with no null check here.
     */
    public final HeatChartWidgetSettingActivity activity2;

    public AboutActivityRunnable(HeatChartWidgetSettingActivity activity)
    {
        this.activity2 = activity;
    }

    @Override
    public final Object apply(Object value)
    {
        // Dispatch loop: the hash of the state string selects the next step.
        String state = "\u06e4\u06dc\u06e0\u06e8\u06e8\u06e8\u06d8\u06e1\u06db\u06eb\u06e8\u06d9\u06e1\u06df\u06d9\u06df\u06e4\u06e6\u06d7\u06e2\u06df\u06e6\u06d8\u06dc\u06d7\u06df\u06e4\u06e8\u06d6\u06e7\u06db\u06da\u06e8\u06e1\u06e8\u06d6\u06d7\u06e7\u06eb\u06db\u06d6\u06da\u06e8\u06d9\u06ec\u06da\u06e6\u06d8\u06e6\u06db\u06e2";
        while (true)
        {
            // The key is the state string's hashCode XORed with four constants, so the case labels
            // match that mixed value and not the raw hash.
            switch (state.hashCode()^0x33D
                    ^0x253
                    ^0x1A5
                    ^0x78ECD305)
            {
                case 194529024:
                state = "\u06e2\u06d9\u06df\u06da\u06dc\u06e8\u06d8\u06db\u06e6\u06d7\u06e7\u06d6\u06e1\u06eb\u06e4\u06df\u06e6\u06e7\u06d6\u06d8\u06e7\u06d6\u06e4\u06db\u06eb\u06d6\u06d8\u06e5\u06eb\u06e7\u06e8\u06d9\u06e6\u06e6\u06e1\u06e5\u06eb\u06e2\u06e0\u06ec\u06d9\u06db\u06d7\u06e5\u06e7\u06e4\u06e0\u06e7\u06df\u06e8\u06d6\u06eb\u06d7\u06e2\u06e6\u06dc";
                break;
                case 702060352:
                // Returning here is what ends the loop; a non-Boolean value makes the cast throw
                // ClassCastException, while null passes the cast unchanged.
                return HeatChartWidgetSettingActivity.handleBooleanResult(this.activity2, (Boolean) value);
                case 1336528993:
                state = "\u06e0\u06d7\u06d9\u06e8\u06d8\u06dc\u06da\u06ec\u06d9\u06e1\u06e0\u06e7\u06df\u06d7\u06e5\u06d8\u06e8\u06d6\u06e6\u06d8\u06ec\u06e2\u06e6\u06df\u06dc\u06e8\u06e4\u06da\u06e1\u06d7\u06e5\u06e2\u06e6\u06eb\u06e4\u06d6\u06d6\u06e6\u06d8\u06dc\u06ec\u06e2\u06e5\u06e5\u06dc\u06d7\u06ec\u06e2\u06e2\u06df\u06d7";
                break;
                default:
            }
        }
    }
}

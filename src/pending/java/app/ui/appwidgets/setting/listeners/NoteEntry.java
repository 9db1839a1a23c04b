/*
 * Click listener that sends each click on a view to NoteWidgetSettingActivity's static
 * handleViewClick, along with the activity captured at construction. onClick drives a hash-keyed
 * state loop with four cases: two only change the state, one calls the handler and then changes
 * the state, and one returns.
 */
package app.ui.appwidgets.setting.listeners;

import android.view.View;

import com.lorrovik.solnoro.ui.appwidgets.setting.NoteWidgetSettingActivity;

public final class NoteEntry implements View.OnClickListener
{

    /**
     * The activity the handler is called with; it is final, so one listener always targets the
     * same activity.
     */
    public final NoteWidgetSettingActivity activity2;

    public NoteEntry(NoteWidgetSettingActivity activity)
    {
        this.activity2 = activity;
    }

    @Override
    public final void onClick(View v)
    {
        // Dispatch loop: the hash of the state string selects the next step.
        String state = "\u06d7\u06e6\u06e1\u06da\u06e5\u06e2\u06e8\u06d7\u06e1\u06d8\u06db\u06df\u06d9\u06d8\u06da\u06d6\u06eb\u06d9\u06d6\u06e5\u06d8\u06dc\u06d6\u06ec\u06d8\u06df\u06e7\u06e1\u06e2\u06e0\u06eb\u06da\u06d9\u06d9\u06d6\u06d7\u06ec\u06df\u06dc\u06d8\u06e5\u06e4\u06d6\u06d8";
        while (true)
        {
            // Recomputed on every pass from the current state string XORed with four constants;
            // only the return case leaves the loop.
            switch (state.hashCode()^0x184
                    ^0x3B5
                    ^0x291
                    ^0x86A79828)
            {
                case 204519133:
                state = "\u06e2\u06e6\u06e4\u06e8\u06e5\u06e6\u06d8\u06d8\u06eb\u06e8\u06d8\u06df\u06eb\u06dc\u06d8\u06e2\u06da\u06d9\u06df\u06da\u06e2\u06eb\u06e6\u06d8\u06df\u06df\u06d6\u06d8\u06db\u06e1\u06e2\u06ec\u06db\u06df\u06da\u06d8\u06e8\u06d8\u06df\u06d6\u06e8\u06dc\u06dc\u06e5\u06d8\u06ec\u06e7\u06e5\u06d8\u06dc\u06eb\u06e8\u06e7\u06e5\u06e8\u06d8";
                break;
                case 341921352:
                state = "\u06ec\u06eb\u06e6\u06e8\u06e2\u06ec\u06e2\u06df\u06e1\u06e7\u06e7\u06dc\u06e8\u06dc\u06d7\u06e7\u06e8\u06e5\u06d8\u06e0\u06dc\u06d9\u06e2\u06e1\u06e8\u06db\u06ec\u06d6\u06e5\u06ec\u06e1\u06d8\u06e8\u06d8\u06e8";
                break;
                case 418577400:
                return;
                case 1849683294:
                // The view argument is forwarded unchanged; the method returns only later, through
                // the return case.
                NoteWidgetSettingActivity.handleViewClick(this.activity2, v);
                state = "\u06d6\u06df\u06e7\u06e6\u06e8\u06db\u06d7\u06d7\u06ec\u06e1\u06ec\u06d9\u06da\u06ec\u06db\u06d8\u06d9\u06d6\u06eb\u06e1\u06e8\u06df\u06db\u06dc\u06d8\u06e1\u06db\u06e2\u06e7\u06df\u06e1\u06d8\u06ec\u06d9\u06ec\u06dc\u06e7\u06e4";
                break;
                default:
            }
        }
    }
}

/*
 * Click listener that forwards each click to UnProtectedNoteWidgetSettingActivity's static
 * handleViewClick, passing the activity it was built with and the clicked view. onClick walks a
 * loop keyed by a string's hash. In that loop the handler call is one step followed by a change of
 * state, and a separate case returns.
 */
package app.ui.appwidgets.setting.listeners;

import android.view.View;

import com.lorrovik.solnoro.ui.appwidgets.setting.UnProtectedNoteWidgetSettingActivity;

public final class BookDisplayErrorConsumer implements View.OnClickListener
{

    /**
     * Final reference fixed in the constructor and reused for every click this listener receives.
     */
    public final UnProtectedNoteWidgetSettingActivity activity2;

    public BookDisplayErrorConsumer(UnProtectedNoteWidgetSettingActivity activity)
    {
        this.activity2 = activity;
    }

    @Override
    public final void onClick(View v)
    {
        // Dispatch loop: the hash of the state string selects the next step.
        String state = "\u06d8\u06e8\u06dc\u06d8\u06e5\u06df\u06d9\u06e1\u06d6\u06e5\u06d8\u06e2\u06d6\u06e7\u06d8\u06e1\u06e4\u06db\u06e1\u06dc\u06d6\u06d8\u06da\u06da\u06e4\u06d8\u06da\u06e1\u06db\u06e7\u06dc\u06d7\u06da\u06dc\u06db\u06e5\u06ec\u06e2\u06df\u06d7\u06d8\u06dc\u06d6\u06db\u06df\u06e8";
        while (true)
        {
            // The key mixes the hash with four XOR constants; a state whose key matches no case
            // falls to the empty default, and the same key is computed again.
            switch (state.hashCode()^0x56
                    ^0x193
                    ^0x13D
                    ^0x90372C46)
            {
                case -1394691939:
                state = "\u06e5\u06e8\u06e7\u06e8\u06e0\u06e0\u06d8\u06da\u06e6\u06d8\u06eb\u06e7\u06d8\u06d8\u06dc\u06e2\u06e0\u06d7\u06e6\u06eb\u06db\u06d6\u06e5\u06d8\u06db\u06da\u06e5\u06d8\u06e5\u06e7\u06e1\u06e0\u06e5\u06da\u06db\u06df\u06d7\u06d8\u06d7\u06d6\u06d8\u06e1\u06db\u06d8\u06eb\u06dc\u06d9";
                break;
                case -523937483:
                // The clicked view is passed through as received, without being checked for null.
                UnProtectedNoteWidgetSettingActivity.handleViewClick(this.activity2, v);
                state = "\u06e8\u06d6\u06e1\u06dc\u06e6\u06e6\u06d8\u06e6\u06ec\u06dc\u06e0\u06eb\u06db\u06eb\u06e6\u06e4\u06dc\u06e1\u06dc\u06d9\u06ec\u06eb\u06e0\u06ec\u06df\u06df\u06e5\u06d8";
                break;
                case -73964994:
                return;
                case 1510430252:
                state = "\u06d6\u06d7\u06d7\u06e7\u06d9\u06e0\u06df\u06d9\u06d6\u06df\u06e2\u06e2\u06e8\u06df\u06da\u06ec\u06e6\u06dc\u06d8\u06eb\u06eb\u06e6\u06d8\u06e4\u06da\u06d9\u06e2\u06ec\u06e1\u06d8\u06d9\u06d7\u06e0\u06e5\u06dc\u06d8\u06e6\u06e0\u06d8\u06d8\u06db\u06eb\u06e7\u06e7\u06eb\u06e5\u06e8\u06e7\u06e8\u06eb\u06e5\u06e1\u06d8\u06e8\u06e4\u06e8\u06d8\u06eb\u06ec\u06db";
                break;
                default:
            }
        }
    }
}

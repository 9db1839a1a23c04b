/*
 * Applies observed flag values to NoteExportSettingActivity. The observer keeps its activity from
 * construction. On each change a string-keyed state loop runs, and its one step with an effect
 * calls the static applySetting with that activity and the value cast to Boolean.
 */
package app.core.ui.data.activity.export.listeners;

import androidx.lifecycle.Observer;

import com.lorrovik.solnoro.ui.data.activity.export.NoteExportSettingActivity;

public final class AppearanceSettingClickListener implements Observer {

    /**
     * Assigned once in the constructor and final; it is the first argument to applySetting.
     */
    public final NoteExportSettingActivity database;

    public AppearanceSettingClickListener(NoteExportSettingActivity substring) {
        this.database = substring;
    }

    @Override
    public final void onChanged(Object obj) {

        // Flattened control flow: each state string's hash selects the next step
        String str = "\u06e2\u06e0\u06d6\u06d8\u06e0\u06d9\u06e0\u06e7\u06d8\u06e1\u06d8\u06e4\u06e0\u06e8\u06df\u06eb\u06da\u06e4\u06eb\u06e4\u06e6\u06e8\u06e8\u06d8\u06e4\u06e6\u06d7\u06e5\u06e1\u06e1\u06da\u06e6\u06dc\u06d8";
        while (true) {
            // The key is the state string's hashCode XORed with four constants; matched cases
            // replace the state string, call applySetting, or return.
            switch (str.hashCode() ^ 0x117 ^ 0x273 ^ 0x188 ^ 0xe85ec666) {
                case -614881358:
                    str = "\u06e5\u06db\u06e8\u06db\u06e8\u06d7\u06e0\u06e0\u06da\u06e8\u06d8\u06db\u06e2\u06e7\u06ec\u06d6\u06dc\u06ec\u06d6\u06e1\u06d8\u06db\u06d7\u06d7\u06e6\u06dc\u06da\u06d7";
                    break;
                case -1684477858:
                    return;
                case -358767044:
                    str = "\u06da\u06d8\u06d8\u06d8\u06e1\u06e0\u06d6\u06d8\u06e6\u06e7\u06e2\u06e7\u06d7\u06d9\u06db\u06d8\u06d6\u06d8\u06e7\u06d7\u06e4\u06ec\u06e6\u06e5\u06d8\u06e5\u06e6\u06d8\u06e8\u06ec\u06eb\u06da\u06eb\u06dc\u06d8";
                    break;
                case 547434595:
                    // The cast is unchecked because Observer is raw: null passes as a null
                    // Boolean, and a value of any other type throws ClassCastException before the
                    // state string is replaced.
                    NoteExportSettingActivity.applySetting(this.database, (Boolean) obj);
                    str = "\u06e7\u06e6\u06e8\u06d8\u06df\u06e5\u06d8\u06d8\u06d9\u06e7\u06da\u06ec\u06d7\u06e0\u06d8\u06e4\u06e5\u06da\u06e1\u06d8\u06e0\u06eb\u06db\u06da\u06e1\u06ec\u06da\u06d9\u06e6\u06d8\u06e5\u06eb\u06d6";
                    break;
                // An unmatched key leaves the state string in place, so the same key is computed
                // again on the next pass.
                default:
                    break;
            }
        }
    }
}

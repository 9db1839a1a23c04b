/*
 * Relays a changed boolean setting to the note export settings screen. The observer keeps the
 * activity given at construction and, on each change, casts the new value to Boolean and passes it
 * with the activity to NoteExportSettingActivity.handleBooleanChanged. The steps in onChanged are
 * ordered by a state loop keyed on hashed strings.
 */
package app.export.listeners;

import androidx.lifecycle.Observer;

import com.lorrovik.solnoro.ui.data.activity.export.NoteExportSettingActivity;

/**
 * Implements the raw Observer type, so onChanged receives a plain Object and the type is checked
 * only by the cast below.
 */
public final class NoteExportSettingObserver implements Observer {
    public final NoteExportSettingActivity activity2;

    public NoteExportSettingObserver(NoteExportSettingActivity activity) {
        this.activity2 = activity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Starting state. Cases that assign a new string choose the step for the next pass.
        String state = "\u06d9\u06dc\u06e2\u06d9\u06df\u06df\u06d7\u06db\u06e8\u06d6\u06e5\u06d9\u06df\u06e5\u06e0\u06d9\u06e8\u06e5\u06e0\u06e1\u06dc\u06e2\u06e7\u06d8\u06e7\u06db\u06e2\u06e2\u06d6\u06d8\u06e8\u06d8\u06da\u06e5\u06e2\u06d8\u06d8\u06dc\u06e0\u06d7\u06eb\u06d8\u06e1\u06d8\u06d8\u06e4\u06e4\u06ec\u06e0\u06e6";
        while (true) {
            // An unmatched masked hash goes to default, which repeats the pass with the state
            // unchanged.
            switch ((((state.hashCode() ^ 0x139) ^ 0x35d) ^ 0x1f8) ^ 0xa052bee7) {
                case -2135079825:
                    state = "\u06d8\u06e5\u06d8\u06d8\u06e1\u06d8\u06e1\u06e7\u06e2\u06d8\u06d8\u06e0\u06e4\u06dc\u06d7\u06e4\u06e6\u06d8\u06e6\u06e7\u06d8\u06e1\u06e6\u06df\u06df\u06e2\u06d9\u06d8\u06e2\u06eb\u06d9\u06e4\u06e6\u06d9\u06d6\u06d7\u06e4\u06eb\u06e6\u06e8\u06e5\u06d8\u06eb\u06db\u06e1\u06d8";
                    continue;
                case -1792072496:
                    // The sole return. Control reaches it only through the state transitions
                    // above.
                    return;
                case 217654068:
                    state = "\u06d9\u06df\u06ec\u06d6\u06e5\u06dc\u06d8\u06dc\u06dc\u06df\u06e1\u06d9\u06e6\u06d8\u06df\u06e7\u06e0\u06e1\u06e6\u06e1\u06d8\u06df\u06dc\u06dc\u06d8\u06e6\u06d7\u06e5\u06db\u06e7\u06dc\u06eb\u06da\u06d6\u06db\u06d6\u06e1\u06e5\u06db\u06d8\u06e7\u06e1\u06e2\u06dc\u06da";
                    continue;
                case 1777049647:
                    // Any non-Boolean value throws ClassCastException here. A null passes the cast
                    // and reaches the handler as null.
                    NoteExportSettingActivity.handleBooleanChanged(this.activity2, (Boolean) obj);
                    state = "\u06e1\u06d8\u06e8\u06e4\u06d6\u06d6\u06e7\u06e2\u06d7\u06d7\u06db\u06e5\u06d8\u06e2\u06e8\u06e1\u06d8\u06e6\u06e7\u06da\u06e8\u06e5\u06e5\u06d8\u06e0\u06db\u06e6\u06d8\u06e5\u06d7\u06d8\u06d8\u06e1\u06e4\u06e1\u06d8\u06dc\u06e2\u06d7\u06d8\u06d6\u06e6\u06e0\u06e2\u06d9\u06d7\u06e7";
                    continue;
                default:
                    continue;
            }
        }
    }
}

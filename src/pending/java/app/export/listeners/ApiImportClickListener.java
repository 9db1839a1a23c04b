package app.export.listeners;

import androidx.lifecycle.Observer;

import com.lorrovik.solnoro.ui.data.activity.export.NoteExportSettingActivity;

public final class ApiImportClickListener implements Observer{

    /**
     * Assigned once by the constructor and never reassigned, since the field is final.
     */
    public final NoteExportSettingActivity database;

    public ApiImportClickListener(NoteExportSettingActivity activity) {
        this.database = activity;
    }

    @Override
    public final void onChanged(Object obj) {

        // Flattened control flow: each state string's hash selects the next step.
        String sv = "\u06e4\u06e7\u06eb\u06eb\u06e5\u06d6\u06d8\u06df\u06e5\u06dc\u06e7\u06eb\u06e5\u06e4\u06d8\u06d8\u06e4\u06e0\u06e2\u06da\u06e7\u06db\u06e7\u06e5\u06dc\u06e6\u06dc\u06dc\u06dc\u06eb\u06d9\u06dc\u06ec\u06e4\u06d7\u06dc\u06dc\u06d8";
        while (true) {
            // A case is chosen by XORing the state string's hash with four constants. The return
            // case is the only exit, the delegation case updates the state after calling, and the
            // remaining two only replace the state string.
            switch ((((sv.hashCode() ^ 0x14f) ^ 0x2d0) ^ 0x2e0) ^ 0xb85b84c6) {
                case -949871965:
                    sv = "\u06dc\u06eb\u06e4\u06e5\u06d6\u06e4\u06db\u06db\u06e2\u06df\u06d9\u06e1\u06e5\u06e4\u06da\u06df\u06d7\u06e5\u06d8\u06e2\u06db\u06d6\u06d8\u06dc\u06e8\u06d7\u06e1\u06e6\u06d9\u06e7\u06d9\u06e8\u06d8\u06e4\u06e4\u06d8\u06dc\u06d8\u06db\u06e8\u06e6\u06e4\u06e6\u06e1\u06e4\u06db\u06e0\u06e0\u06d7\u06e8\u06e6\u06d8\u06ec\u06d6\u06dc\u06e5\u06d9\u06e8";
                    break;
                case -631381639:
                    return;
                case 630490644:
                    // A non-Boolean value makes the cast throw ClassCastException before
                    // onFlagChanged runs, while null passes the cast.
                    NoteExportSettingActivity.onFlagChanged(database, (Boolean) obj);
                    sv = "\u06e1\u06e7\u06d8\u06d8\u06df\u06e1\u06d8\u06d8\u06e5\u06df\u06e5\u06d8\u06eb\u06d6\u06ec\u06df\u06e5\u06e4\u06eb\u06e5\u06e5\u06d8\u06db\u06dc\u06e6\u06d8\u06e4\u06e2\u06e8\u06d8\u06e2\u06ec\u06e5\u06d8\u06ec\u06dc\u06e2\u06eb\u06eb\u06e0\u06e2\u06e6\u06e7\u06d8";
                    break;
                case 1691341801:
                    sv = "\u06e1\u06eb\u06e7\u06e0\u06e2\u06e2\u06d8\u06eb\u06d6\u06e5\u06da\u06da\u06d7\u06dc\u06d8\u06e5\u06d6\u06e4\u06e7\u06ec\u06d8\u06e7\u06db\u06eb\u06e8\u06e6\u06d9\u06dc\u06df\u06e5\u06db\u06ec\u06d6\u06d9\u06df\u06df\u06e4\u06df\u06db\u06d6\u06e2\u06e6\u06d8";
                    break;
            }
        }
    }
}

package app.export.listeners;

import android.view.View;

import com.lorrovik.solnoro.ui.data.activity.export.NoteExportActivity;

public final class ChapterDao implements View.OnClickListener{

    /**
     * Final and assigned only by the constructor, so every click reaches the same activity.
     */
    public final NoteExportActivity activity2;

    public ChapterDao(NoteExportActivity activity) {
        this.activity2 = activity;
    }

    @Override
    public final void onClick(View view) {

        // Flattened control flow: each state string's hash selects the next step.
        String sv = "\u06e4\u06eb\u06e1\u06e5\u06d6\u06eb\u06d6\u06ec\u06df\u06e4\u06df\u06e2\u06da\u06d6\u06e6\u06da\u06e2\u06df\u06e8\u06dc\u06e1\u06e6\u06e5\u06df\u06df\u06e5\u06d8\u06e2\u06e6\u06d9\u06db\u06db\u06e1\u06d8\u06e4\u06e6\u06d7\u06e8\u06e8\u06e4\u06e5\u06e2\u06dc\u06e0\u06e2\u06e1\u06d8\u06e0\u06e6";
        while (true) {
            // Each pass hashes the current state string and XORs it with four constants to pick a
            // case. The loop ends only at the return case; the other cases swap in a new state
            // string or perform the forwarding call.
            switch ((((sv.hashCode() ^ 0x304) ^ 0x155) ^ 0x269) ^ 0x18665d6e) {
                case -1023676287:
                    sv = "\u06e8\u06ec\u06e0\u06e0\u06db\u06dc\u06d7\u06d9\u06d6\u06e5\u06df\u06dc\u06d8\u06e8\u06e5\u06e6\u06d6\u06df\u06e5\u06d8\u06e5\u06ec\u06d6\u06d8\u06e1\u06db\u06e4\u06d9\u06eb\u06e5\u06d6\u06dc\u06e8\u06e0\u06d9\u06d6\u06d8\u06d8\u06e1";
                    break;
                case -978906046:
                    sv = "\u06d8\u06d6\u06e7\u06d8\u06e5\u06e0\u06df\u06e4\u06e6\u06d7\u06e5\u06df\u06d7\u06da\u06e1\u06d8\u06d8\u06e7\u06d8\u06e1\u06e8\u06ec\u06d7\u06eb\u06e2\u06ec\u06eb\u06e7\u06d7\u06df\u06e1\u06d8\u06d7\u06d8\u06e1\u06d8\u06df\u06e8\u06d9\u06d9\u06e7\u06eb\u06d7\u06db\u06d8\u06d6\u06e1\u06e2\u06e8\u06d6\u06e6\u06d8\u06e0\u06ec\u06e7\u06e4\u06dc\u06d8";
                    break;
                case 1574804448:
                    // The View argument is passed through unchanged, and any exception from the
                    // activity method propagates out of onClick.
                    NoteExportActivity.onViewClicked(activity2, view);
                    sv = "\u06e2\u06e2\u06e8\u06d8\u06e2\u06e1\u06d6\u06df\u06e1\u06e1\u06e7\u06e8\u06e8\u06d7\u06ec\u06dc\u06d8\u06e8\u06e8\u06e4\u06df\u06e1\u06e1\u06db\u06da\u06d9\u06e5\u06d7\u06d8\u06e1\u06dc\u06db\u06eb\u06e0\u06eb\u06e4\u06e0\u06e1\u06d8\u06d9\u06e1\u06d6\u06d9\u06e8\u06dc\u06df\u06d9\u06eb\u06d8\u06eb\u06db\u06e8\u06d8\u06d7\u06df\u06e6";
                    break;
                case 2034046046:
                    return;
            }
        }
    }
}

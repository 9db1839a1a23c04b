/*
 * Sends view clicks to NoteExportActivity.onClickView, giving it the activity captured at
 * construction and the view that was clicked. BackupErrorConsumer2 targets the same activity class
 * but routes to onClickOtherView. The handler steps through a state loop driven by a string's
 * hash. One case performs the call, two replace the string, and one returns.
 */
package app.export.listeners;

import android.view.View;

import com.lorrovik.solnoro.ui.data.activity.export.NoteExportActivity;

public final class BatchScanItemChildClickListener implements View.OnClickListener {

    /**
     * Holds the activity for every click; final and assigned only by the constructor.
     */
    public final NoteExportActivity activity2;

    public BatchScanItemChildClickListener(NoteExportActivity activity2) {
        this.activity2 = activity2;
    }

    @Override
    public final void onClick(View view) {
        // Flow is driven by the hash of the state string.
        String s = "\u06e1\u06e2\u06dc\u06d9\u06e6\u06e4\u06e5\u06e6\u06dc\u06d8\u06ec\u06e4\u06e6\u06d8\u06e2\u06e8\u06dc\u06e8\u06e5\u06e8\u06d8\u06e5\u06eb\u06e5\u06d8\u06db\u06db\u06e5\u06ec\u06db\u06dc\u06d6\u06e5\u06e6\u06d8\u06d6\u06d6\u06e1\u06d8\u06e8\u06d8\u06e1\u06d8\u06d6\u06e7\u06dc\u06e7\u06e4\u06e5\u06e4\u06e1\u06e0\u06dc\u06d8\u06d8";
        while (true) {
            // On each pass the hash of s is XORed with four constants to pick a case. A result
            // matching no case leaves s unchanged and the same pass repeats. break inside the
            // switch does not exit the while loop, so only the return case ends the handler.
            switch (s.hashCode() ^ 0x184 ^ 0x4b ^ 0x1ef ^ 0x92a129d7) {
                case -1791566634:
                    return;
                case -341507227:
                    s = "\u06df\u06ec\u06db\u06df\u06d8\u06e6\u06db\u06df\u06d6\u06d8\u06da\u06e0\u06d6\u06d8\u06e2\u06e8\u06e6\u06df\u06dc\u06d6\u06d8\u06ec\u06da\u06db\u06e7\u06eb\u06eb\u06e4\u06dc\u06db\u06e8\u06e2\u06da\u06e8\u06dc\u06df\u06df\u06d7\u06da\u06eb\u06e5\u06dc\u06e1\u06d7\u06e5\u06d8\u06d7\u06dc\u06d8\u06d8\u06e4\u06d6";
                    break;
                case 1272792673:
                    s = "\u06d7\u06d7\u06d7\u06d9\u06ec\u06dc\u06d9\u06da\u06d7\u06e1\u06e7\u06d8\u06eb\u06e0\u06e2\u06e5\u06e2\u06ec\u06e7\u06d7\u06e6\u06e8\u06d9\u06d8\u06d8\u06df\u06e2\u06d6\u06e7\u06e8\u06d8\u06dc\u06da\u06e4\u06d8\u06da\u06e5\u06d8\u06e1\u06e2\u06e6\u06df\u06e2\u06d7\u06e2\u06e0\u06e6\u06d8\u06e6\u06e7\u06e6\u06d8";
                    break;
                case 1687073941:
                    // The activity is reached only through this static call; reassigning s
                    // afterwards moves the next pass to another case.
                    NoteExportActivity.onClickView(activity2, view);
                    s = "\u06da\u06db\u06e1\u06d8\u06e1\u06e7\u06da\u06e2\u06e8\u06d8\u06d8\u06dc\u06e0\u06e8\u06e5\u06e5\u06e5\u06d8\u06e4\u06dc\u06db\u06e8\u06d7\u06e0\u06df\u06e5\u06db\u06e8\u06d6\u06d8\u06eb\u06d6\u06d6\u06d8\u06db\u06dc\u06eb\u06df\u06df\u06eb\u06e7\u06e1\u06e8\u06eb\u06e4";
                    break;
            }
        }
    }
}

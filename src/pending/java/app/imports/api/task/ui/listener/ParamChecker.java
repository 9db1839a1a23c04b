/*
 * Forwards clicks to the static BraroVexActivity.onViewClicked for one fixed BraroVexActivity. It
 * uses the same hash-driven loop as the other listeners in this package: a string s is rehashed on
 * each pass to choose between replacing s, delivering the click, or returning.
 */
package app.imports.api.task.ui.listener;

import android.view.View;

import com.lorrovik.solnoro.ui.data.activity.import_note.BraroVexActivity;

/**
 * Click listener relaying the clicked view and the stored activity to
 * BraroVexActivity.onViewClicked. No checking is done in this class itself.
 */
public final class ParamChecker implements View.OnClickListener {
    /**
     * Final and assigned only in the constructor; there is no null check, so a null activity is
     * stored as given and passed on to onViewClicked.
     */
    public final BraroVexActivity activity2;

    public ParamChecker(BraroVexActivity activity) {
        activity2 = activity;
    }

    @Override
    public final void onClick(View view) {
        // The hash of this literal, XORed with the four constants, is the first selector, so
        // changing any character changes which case runs first.
        String s = "\u06e5\u06ec\u06ec\u06ec\u06e7\u06dc\u06d8\u06df\u06d9\u06e4\u06e8\u06e2\u06da\u06eb\u06e2\u06e0\u06e8\u06d8\u06dc\u06e1\u06d6\u06d8\u06e0\u06db\u06e7\u06da\u06e7\u06d9\u06db\u06d8\u06d8\u06d9\u06df\u06eb\u06e2\u06d7\u06d9\u06db\u06ec\u06df\u06df\u06d6\u06d7";
        while (true) {
            // -2054381455 delivers the click and then sets s, -917206160 and -575170356 only set
            // s, -836733165 returns, and unmatched values loop through default with s unchanged.
            switch (s.hashCode() ^ 0xc3 ^ 0x324 ^ 0x1f1 ^ 0x839dd418) {
                case -2054381455:
                    // Both the activity and the View are passed explicitly because onViewClicked
                    // is static; an exception thrown there propagates out of onClick.
                    BraroVexActivity.onViewClicked(activity2, view);
                    s = "\u06e2\u06d6\u06e4\u06e0\u06e2\u06d8\u06d8\u06db\u06e4\u06e4\u06df\u06d7\u06d9\u06dc\u06d6\u06e4\u06e8\u06e6\u06d8\u06d9\u06e6\u06e4\u06e7\u06e2\u06e2\u06eb\u06ec\u06e5\u06da\u06e7\u06e5\u06d9\u06dc\u06e0\u06db\u06e6\u06db\u06e4\u06eb\u06eb\u06e1\u06e6\u06e7";
                    continue;
                case -917206160:
                    s = "\u06e0\u06e1\u06e8\u06d8\u06ec\u06e5\u06df\u06d8\u06e8\u06e0\u06df\u06d8\u06e6\u06d8\u06e5\u06df\u06df\u06e7\u06eb\u06d8\u06e0\u06d6\u06e8\u06e2\u06db\u06d8\u06df\u06e8\u06e5\u06d8\u06d7\u06d6\u06d8\u06e4\u06db\u06eb\u06e1\u06e7\u06e5\u06d8\u06d8\u06ec\u06d6\u06e0\u06d6\u06db\u06d7\u06ec\u06da\u06e7\u06db\u06d8\u06e8\u06d8\u06e6";
                    continue;
                case -836733165:
                    return;
                case -575170356:
                    s = "\u06eb\u06e8\u06e5\u06d8\u06e4\u06d8\u06d8\u06dc\u06d8\u06da\u06e8\u06d8\u06eb\u06e2\u06e2\u06e8\u06d8\u06dc\u06e2\u06db\u06d8\u06ec\u06e5\u06d8\u06e8\u06d9\u06e5\u06d8\u06eb\u06e8\u06eb\u06e0\u06db\u06e8\u06d8\u06e7\u06e6\u06d8\u06e2\u06e2\u06d8\u06d8\u06d7\u06e4\u06da\u06e1\u06ec\u06e2\u06e4\u06e5\u06d7\u06e6\u06e7\u06e8\u06d8\u06eb\u06dc\u06e6\u06d8\u06d9\u06db\u06dc\u06d8";
                    continue;
                default:
                    continue;
            }
        }
    }
}

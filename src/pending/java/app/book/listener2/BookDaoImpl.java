package app.book.listener2;

import android.view.View;

import com.lorrovik.solnoro.ui.book.activity.EditOrAddBookActivity;

/**
 * One instance serves every click from the views it is registered on, always reporting to the same
 * final activity.
 */
public final class BookDaoImpl implements View.OnClickListener {

    public final EditOrAddBookActivity activity;

    public BookDaoImpl(EditOrAddBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // state machine keyed on the hash of the current state string; ends on the return state
        String xrun = "\u06e6\u06eb\u06e2\u06e7\u06d6\u06e6\u06df\u06d8\u06da\u06dc\u06e7\u06d8\u06dc\u06d6\u06e6\u06d9\u06e2\u06e6\u06da\u06e5\u06d8\u06d8\u06dc\u06e5\u06e7\u06d8\u06dc\u06db\u06e1\u06d8\u06db\u06e1\u06e8\u06d8\u06e1\u06e5\u06dc\u06e6\u06d8\u06da\u06d9\u06d7\u06ec\u06d9\u06d6\u06d8";
        while (true) {
            // Labels are tested against hashCode() ^ 0xc9c7e09, since 0x1e0 ^ 0x2d9 = 0x339, then
            // ^ 0x32b = 0x012, then ^ 0xc9c7e1b = 0xc9c7e09. String.hashCode is fixed by the Java
            // specification, so these labels match the same strings on every run.
            switch (xrun.hashCode() ^ 0x1e0 ^ 0x2d9 ^ 0x32b ^ 0xc9c7e1b) {
                case -2131014322:
                    return;
                case -319646906:
                    xrun = "\u06d8\u06e5\u06e2\u06e4\u06eb\u06e8\u06d8\u06e6\u06d6\u06e6\u06e7\u06da\u06e2\u06db\u06d7\u06dc\u06e7\u06e4\u06d6\u06d8\u06e8\u06e2\u06d9\u06d7\u06e2\u06e5\u06e7\u06e6\u06d9\u06e4\u06d8\u06ec\u06e0\u06da\u06ec\u06e6\u06d8\u06e1\u06e8\u06e6\u06d9\u06e4\u06dc\u06d7\u06d7\u06d7\u06e6\u06d8\u06eb";
                    continue;
                case 634000332:
                    xrun = "\u06db\u06db\u06dc\u06d8\u06df\u06df\u06ec\u06e4\u06d9\u06d6\u06db\u06d6\u06db\u06e5\u06eb\u06e1\u06d8\u06e1\u06e2\u06e1\u06d8\u06d6\u06db\u06db\u06ec\u06e0\u06e5\u06d8\u06e5\u06e7\u06e1\u06e1\u06e6\u06da";
                    continue;
                case 1888525420:
                    // The handler runs before xrun is reassigned. If it throws, the exception
                    // leaves onClick without reaching the return case.
                    EditOrAddBookActivity.handleBookViewClick(this.activity, view);
                    xrun = "\u06da\u06e1\u06db\u06dc\u06e6\u06e6\u06d8\u06e7\u06ec\u06dc\u06ec\u06e7\u06e6\u06d8\u06e1\u06df\u06e4\u06dc\u06e4\u06dc\u06d8\u06e2\u06e4\u06d9\u06e8\u06e4\u06d7\u06e4\u06df\u06dc\u06d8\u06e5\u06d9\u06e6\u06d8\u06e1\u06da\u06e2\u06df\u06ec\u06dc\u06e2\u06da\u06db\u06e0\u06e5\u06e2\u06e5\u06da\u06e0\u06e0\u06e1\u06dc";
                    continue;
                default:
                    continue;
            }
        }
    }
}

/*
 * Turns a view click into a call on the collection activity's static click handler, passing the
 * activity stored at construction along with the clicked view. onClick drives a loop keyed on a
 * state string. One branch makes that call, some only change the state, and one breaks out of the
 * loop.
 */
package app.ui.book.collection.click;

import android.view.View;

import com.lorrovik.solnoro.ui.main.activity.book.BooksOfCollectionActivity;

public final class NoteContainerRunnable2 implements View.OnClickListener {
    /**
     * The activity given to the constructor; final, so every click through this instance reaches
     * the same activity.
     */
    public final BooksOfCollectionActivity noteReviewSettingActivity;

    public NoteContainerRunnable2(BooksOfCollectionActivity activity) {
        this.noteReviewSettingActivity = activity;
    }

    @Override
    public final void onClick(View view) {
        String s = "\u06e0\u06d6\u06d6\u06e2\u06e0\u06e8\u06df\u06e4\u06dc\u06d8\u06e4\u06dc\u06d7\u06df\u06d8\u06d8\u06ec\u06db\u06e6\u06eb\u06e5\u06e2\u06ec\u06da\u06e7\u06d7\u06d6\u06d9\u06dc\u06e7\u06dc\u06d8";
        p:
        for (; ; ) {
            // Hashing the state string and XORing it with fixed constants yields the case to run.
            // Any value without a case repeats the same pass, so the method returns only via the
            // labelled break.
            switch (s.hashCode() ^ 0x1da ^ 0xe0 ^ 0x2f7 ^ 0x6ea2ab00) {
                case -1618684957:
                    // Both the stored activity and the view are forwarded as they are; this class
                    // does no checking of either.
                    BooksOfCollectionActivity.handleViewClick(noteReviewSettingActivity, view);
                    s = "\u06d7\u06d7\u06e1\u06e7\u06e4\u06d8\u06d8\u06d7\u06da\u06e8\u06d8\u06dc\u06d8\u06e5\u06d8\u06e5\u06ec\u06dc\u06d8\u06db\u06eb\u06e5\u06d8\u06e6\u06d6\u06d8\u06db\u06da\u06d7\u06ec\u06eb\u06da\u06eb\u06d9\u06db\u06df\u06dc\u06d6\u06e6\u06e7\u06eb\u06e5\u06e8\u06e7\u06d8\u06e5\u06d6\u06e6";
                    continue;
                case -1436995991:
                    s = "\u06d7\u06d9\u06e5\u06d6\u06df\u06d6\u06d7\u06df\u06d8\u06e2\u06e4\u06ec\u06df\u06e2\u06e6\u06e7\u06e7\u06e8\u06d8\u06db\u06e6\u06d8\u06d8\u06d6\u06d7\u06e1\u06db\u06eb\u06e8\u06e6\u06ec\u06d6\u06e4\u06dc\u06e6\u06e1\u06e8\u06eb\u06e7\u06e8\u06e4\u06db\u06e8\u06db\u06e1\u06e8\u06dc\u06d8\u06e1\u06dc\u06d7\u06e8\u06d8\u06ec\u06e1\u06e8";
                    continue;
                case -1276579899:
                    break p;
                case -743030492:
                    s = "\u06ec\u06d9\u06e5\u06d8\u06e8\u06e7\u06e6\u06d8\u06e5\u06d6\u06eb\u06df\u06e7\u06d8\u06d8\u06ec\u06d7\u06e8\u06d7\u06e6\u06e5\u06eb\u06e6\u06d8\u06d9\u06d6\u06d8\u06eb\u06db\u06dc\u06d8\u06e2\u06d9\u06e8\u06eb\u06e7\u06e8\u06e0\u06df\u06dc";
                    continue;
            }
        }
    }
}

/*
 * Forwards a view click to NoteReviewSettingActivity's static onBooksOfCollectionCoverClick
 * handler, pairing the clicked view with the activity instance captured at construction.
 */
package app.ui.note.listener;

import android.view.View;

import com.lorrovik.solnoro.ui.main.activity.note.NoteReviewSettingActivity;

public final class BooksOfCollectionCoverConsumer implements View.OnClickListener {
    /**
     * Final, so every click reaches the same activity.
     */
    public final NoteReviewSettingActivity activity;

    @Override
    public final void onClick(View view) {
        NoteReviewSettingActivity.onBooksOfCollectionCoverClick(this.activity, view);
    }

    public BooksOfCollectionCoverConsumer(NoteReviewSettingActivity noteReviewSettingActivity) {
        this.activity = noteReviewSettingActivity;
    }
}

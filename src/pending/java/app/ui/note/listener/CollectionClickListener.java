/*
 * Forwards a view click to NoteReviewSettingActivity's static onCollectionClick handler, together
 * with the activity captured when the listener was built.
 */
package app.ui.note.listener;

import android.view.View;

import com.lorrovik.solnoro.ui.main.activity.note.NoteReviewSettingActivity;

public final class CollectionClickListener implements View.OnClickListener {
    /**
     * Final, so every click reaches the same activity.
     */
    public final NoteReviewSettingActivity activity;

    @Override
    public final void onClick(View view) {
        NoteReviewSettingActivity.onCollectionClick(this.activity, view);
    }

    public CollectionClickListener(NoteReviewSettingActivity noteReviewSettingActivity) {
        this.activity = noteReviewSettingActivity;
    }
}

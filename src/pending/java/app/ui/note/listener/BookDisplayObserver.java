/*
 * Routes view clicks to the static NoteReviewSettingActivity.onBookDisplayClick, passing the
 * activity given to the constructor and the view that was clicked.
 */
package app.ui.note.listener;

import android.view.View;

import com.lorrovik.solnoro.ui.main.activity.note.NoteReviewSettingActivity;

public final class BookDisplayObserver implements View.OnClickListener {

    /**
     * Fixed at construction; each click reuses this same activity.
     */
    public final NoteReviewSettingActivity noteReviewSettingActivity;

    public BookDisplayObserver(NoteReviewSettingActivity heatChartSetActivity) {
        this.noteReviewSettingActivity = heatChartSetActivity;
    }

    @Override
    public final void onClick(View v) {
        NoteReviewSettingActivity.onBookDisplayClick(this.noteReviewSettingActivity, v);
    }
}

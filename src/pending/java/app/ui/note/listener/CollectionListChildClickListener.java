/*
 * Implements the no-argument HeatChartWidgetCallback by calling the static
 * NoteReviewSettingActivity.onCollectionListChildClick with the activity captured at construction,
 * so only the activity reaches the handler, with no view or other data.
 */
package app.ui.note.listener;

import com.lorrovik.solnoro.ui.main.activity.note.NoteReviewSettingActivity;

import app.core.widget.callback.HeatChartWidgetCallback;

public final class CollectionListChildClickListener implements HeatChartWidgetCallback {

    public final NoteReviewSettingActivity activity;

    public CollectionListChildClickListener(NoteReviewSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCallback() {
        NoteReviewSettingActivity.onCollectionListChildClick(this.activity);
    }
}

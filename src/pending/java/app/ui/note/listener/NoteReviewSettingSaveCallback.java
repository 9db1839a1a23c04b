/*
 * Connects HeatChartWidgetCallback to NoteReviewSettingActivity.saveSetting, so any widget that
 * fires onCallback triggers a save on the activity held by this object.
 */
package app.ui.note.listener;

import com.lorrovik.solnoro.ui.main.activity.note.NoteReviewSettingActivity;

import app.core.widget.callback.HeatChartWidgetCallback;

public final class NoteReviewSettingSaveCallback implements HeatChartWidgetCallback {

    public final NoteReviewSettingActivity activity;

    public NoteReviewSettingSaveCallback(NoteReviewSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCallback() {
        NoteReviewSettingActivity.saveSetting(this.activity);
    }
}

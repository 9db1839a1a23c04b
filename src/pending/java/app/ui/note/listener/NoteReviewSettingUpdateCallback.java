/*
 * Connects HeatChartWidgetCallback to NoteReviewSettingActivity.updateSetting; each onCallback
 * call runs that static method on the activity stored when this callback was created.
 */
package app.ui.note.listener;

import com.lorrovik.solnoro.ui.main.activity.note.NoteReviewSettingActivity;

import app.core.widget.callback.HeatChartWidgetCallback;

public final class NoteReviewSettingUpdateCallback implements HeatChartWidgetCallback {

    public final NoteReviewSettingActivity activity;

    public NoteReviewSettingUpdateCallback(NoteReviewSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCallback() {
        NoteReviewSettingActivity.updateSetting(this.activity);
    }
}

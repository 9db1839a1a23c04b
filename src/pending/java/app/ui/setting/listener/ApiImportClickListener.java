/*
 * Forwards view clicks to ReadTimingSettingActivity's static click handler, supplying the activity
 * instance stored at construction as the target.
 */
package app.ui.setting.listener;

import android.view.View;

import com.lorrovik.solnoro.ui.setting.activity.ReadTimingSettingActivity;

public final class ApiImportClickListener implements View.OnClickListener {
    /**
     * Never reassigned, so the same activity receives every click.
     */
    public final ReadTimingSettingActivity activity2;

    public ApiImportClickListener(ReadTimingSettingActivity activity) {
        this.activity2 = activity;
    }

    @Override
    public final void onClick(View view) {
        ReadTimingSettingActivity.handleClick(this.activity2, view);
    }
}

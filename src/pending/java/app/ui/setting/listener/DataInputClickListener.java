/*
 * Routes view clicks to the data-input setting activity's static click handler, passing along both
 * the activity held since construction and the clicked view.
 */
package app.ui.setting.listener;

import android.view.View;

import com.lorrovik.solnoro.ui.setting.activity.DataInputSettingActivity;

public final class DataInputClickListener implements View.OnClickListener {
    public final DataInputSettingActivity settingActivity;

    public DataInputClickListener(DataInputSettingActivity dataInputSettingActivity) {
        this.settingActivity = dataInputSettingActivity;
    }


    @Override
    public final void onClick(View view) {
        // Because the handler is static, the activity is passed explicitly; forwarding the view
        // lets one listener serve several views.
        DataInputSettingActivity.handleSettingClick(this.settingActivity, view);
    }
}

/*
 * Routes view clicks to SettingActivity's static handler together with the activity given at
 * construction.
 */
package app.ui.setting.listener;

import android.view.View;

import com.lorrovik.solnoro.ui.setting.activity.SettingActivity;

public final class BitmapFileWriter implements View.OnClickListener {
    public final SettingActivity activity2;

    public BitmapFileWriter(SettingActivity activity) {
        this.activity2 = activity;
    }

    @Override
    public final void onClick(View view) {
        // The handler is static, so the stored activity is passed explicitly.
        SettingActivity.handleClick(this.activity2, view);
    }
}

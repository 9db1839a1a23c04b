/*
 * Zero-argument callback for SettingActivity whose action is fixed by the int given at
 * construction: kind 0 opens the store listing for the activity's own package, and any other value
 * performs a back navigation. Each call returns Unit.
 */
package com.lorrovik.solnoro.ui.setting.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;
import com.lorrovik.solnoro.R;

public final class RateOrBackAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final SettingActivity activity;

    public RateOrBackAction(SettingActivity settingActivity, int i) {
        this.kind = i;
        this.activity = settingActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                SettingActivity settingActivity = this.activity;
                int i = SettingActivity.requestCode;
                StringBuilder sb = new StringBuilder();
                sb.append("market://details?id=");
                sb.append(settingActivity.getPackageName());
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(sb.toString()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    settingActivity.startActivity(intent);
                } catch (ActivityNotFoundException unused) {
                    // When no installed app handles the market URI, startActivity throws, and a
                    // short toast (duration 0) is shown instead of the exception propagating.
                    Toast.makeText(settingActivity, R.string.text_market_not_found, 0).show();
                }
                return kotlin.Unit.INSTANCE;
            default:
                SettingActivity settingActivity2 = this.activity;
                int i2 = SettingActivity.requestCode;
                settingActivity2.getOnBackPressedDispatcher().onBackPressed();
                return kotlin.Unit.INSTANCE;
        }
    }
}

/*
 * Zero-argument callback for ServiceIntegrationSettingActivity, chosen by the int given at
 * construction. Kind 0 performs back navigation through the activity's back-press dispatcher, and
 * any other value starts CosConfigActivity with an explicit intent from this activity. Each call
 * returns Unit.
 */
package com.lorrovik.solnoro.ui.setting.activity;

import android.content.Intent;

public final class ServiceIntegrationAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final ServiceIntegrationSettingActivity activity;

    public ServiceIntegrationAction(ServiceIntegrationSettingActivity serviceIntegrationSettingActivity, int i) {
        this.kind = i;
        this.activity = serviceIntegrationSettingActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ServiceIntegrationSettingActivity serviceIntegrationSettingActivity = this.activity;
                int i = ServiceIntegrationSettingActivity.stability;
                serviceIntegrationSettingActivity.getOnBackPressedDispatcher().onBackPressed();
                return kotlin.Unit.INSTANCE;
            // Every kind other than 0 lands here, so an unexpected value opens the config screen
            // rather than going back.
            default:
                ServiceIntegrationSettingActivity serviceIntegrationSettingActivity2 = this.activity;
                int i2 = ServiceIntegrationSettingActivity.stability;
                serviceIntegrationSettingActivity2.startActivity(new Intent(serviceIntegrationSettingActivity2, CosConfigActivity.class));
                return kotlin.Unit.INSTANCE;
        }
    }
}

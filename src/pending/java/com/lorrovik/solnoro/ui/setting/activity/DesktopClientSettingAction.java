/*
 * Runs one of six desktop client page actions chosen by the construction code: back navigation,
 * opening a guide address, toggling the client, toggling auto start, or asking the system to
 * exempt the app from battery optimisation. Any other code toggles notifications. Each toggle
 * reads the current Boolean from the view model's UI state and sends its negation.
 */
package com.lorrovik.solnoro.ui.setting.activity;

import android.content.Intent;
import android.net.Uri;

import com.lorrovik.common.utils.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// 说明：客户端设置页的操作
public final class DesktopClientSettingAction implements Function0 {

    public final int action;
    public final DesktopClientActivity activity;

    public DesktopClientSettingAction(DesktopClientActivity desktopClientActivity, int action) {
        this.action = action;
        this.activity = desktopClientActivity;
    }

    @Override
    public final Object invoke() {
        Unit unit;
        unit = Unit.INSTANCE;
        DesktopClientActivity clientActivity = this.activity;
        switch (this.action) {
            case 0: {
                int defaultIndex = DesktopClientActivity.DEFAULT_INDEX;
                clientActivity.getOnBackPressedDispatcher().onBackPressed();
                return unit;
            }
            case 1: {
                int defaultIndex = DesktopClientActivity.DEFAULT_INDEX;
                AppUtils.openUrl(clientActivity, "https://docs.reader-app.example/#/web/guide");
                return unit;
            }
            case 2: {
                int defaultIndex = DesktopClientActivity.DEFAULT_INDEX;
                // The client toggle goes through the activity's handleClientResult, not the view
                // model; if clientEnabledState holds true, handleClientResult(false) is called.
                // The state must hold a non-null Boolean, since the value is unboxed.
                clientActivity.handleClientResult(!((Boolean) clientActivity.getViewModel().uiState.clientEnabledState.getValue()).booleanValue());
                return unit;
            }
            case 3: {
                int defaultIndex = DesktopClientActivity.DEFAULT_INDEX;
                clientActivity.getViewModel().setAutoStart(!((Boolean) clientActivity.getViewModel().uiState.autoStartState.getValue()).booleanValue());
                return unit;
            }
            case 4: {
                int defaultIndex = DesktopClientActivity.DEFAULT_INDEX;
                Intent intent = new Intent("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS");
                // The data URI names this app, as "package:" followed by getPackageName(). The
                // outcome returns under request code 1001.
                intent.setData(Uri.parse("package:" + clientActivity.getPackageName()));
                clientActivity.startActivityForResult(intent, 1001);
                return unit;
            }
        }
        int defaultIndex = DesktopClientActivity.DEFAULT_INDEX;
        clientActivity.getViewModel().setNotificationEnabled(!((Boolean) clientActivity.getViewModel().uiState.notificationState.getValue()).booleanValue());
        return unit;
    }
}

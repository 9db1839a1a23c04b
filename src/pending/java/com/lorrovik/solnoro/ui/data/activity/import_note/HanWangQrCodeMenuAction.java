/*
 * Each instance is fixed to one action at construction, and invoke performs that action on the
 * activity and returns Unit, so one class can back several controls of the screen.
 */
package com.lorrovik.solnoro.ui.data.activity.import_note;

import com.lorrovik.common.utils.AppUtils;
import com.lorrovik.solnoro.ui.common.activity.RequestQrCodeScanCoroutine;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;

// Actions of HanWangScanQRCodeActivity: 0 goes back, 1 starts the scan, otherwise the help page opens.
public final class HanWangQrCodeMenuAction implements callbacks.Provider {
    public final HanWangScanQRCodeActivity activity;
    public final int index;

    public HanWangQrCodeMenuAction(HanWangScanQRCodeActivity hanWangScanQRCodeActivity, int i10) {
        this.index = i10;
        this.activity = hanWangScanQRCodeActivity;
    }

    @Override
    public final Object invoke() {
        int i10 = this.index;
        Unit unit = Unit.INSTANCE;
        HanWangScanQRCodeActivity hanWangScanQRCodeActivity = this.activity;
        switch (i10) {
            case 0:
                int i11 = HanWangScanQRCodeActivity.ZERO;
                // Going through the dispatcher lets any registered back callbacks run before the
                // default back handling.
                hanWangScanQRCodeActivity.getOnBackPressedDispatcher().onBackPressed();
                return unit;
            case 1:
                int i12 = HanWangScanQRCodeActivity.ZERO;
                // Launched in the activity's lifecycle scope, so the scan coroutine is cancelled
                // when the activity is destroyed; the mask 3 leaves context and start mode at
                // their defaults.
                kotlinx.coroutines.BuildersKt.launch$default(LifecycleOwnerKt.getLifecycleScope(hanWangScanQRCodeActivity), null, null, new RequestQrCodeScanCoroutine(hanWangScanQRCodeActivity, 100, null), 3, null);
                return unit;
            default:
                int i13 = HanWangScanQRCodeActivity.ZERO;
                // Index 2 and any other value reach this help link, opened through AppUtils.
                AppUtils.openUrl(hanWangScanQRCodeActivity, "https://docs.notes-app.example/#/import/file?id=%e4%bb%8e%e3%80%8c%e6%b1%89%e7%8e%8b%e9%98%85%e8%af%bb%e5%99%a8%e3%80%8d%e5%af%bc%e5%85%a5");
                return unit;
        }
    }
}

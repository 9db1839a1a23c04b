/*
 * Clears up after the COS configuration dialog closes. The activity's loading dialog is always
 * dropped. The shared COS config state in the setting view model is reset to null only when the
 * activity is not being recreated for a configuration change and that state still holds the very
 * object this listener was built with.
 */
package com.lorrovik.solnoro.ui.setting.activity;

import android.content.DialogInterface;

import com.lorrovik.common.model.config.CosConfig;
import com.lorrovik.solnoro.viewmodel.setting.CosConfigState;

// 说明：COS 配置弹窗关闭时的处理
public final class CosConfigDismissListener implements DialogInterface.OnDismissListener {
    public final CosConfigActivity activity;
    public final CosConfigState dialogToken;

    public CosConfigDismissListener(CosConfigActivity cosConfigActivity, CosConfigState dialogToken) {
        this.activity = cosConfigActivity;
        this.dialogToken = dialogToken;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.activity.setLoadingDialog(null);
        // 只有当前弹窗仍是正在显示的那一个时才清空
        if (!this.activity.isChangingConfigurations()
                && (CosConfigState) this.activity.getSettingViewModel().getCosConfigState().getValue() == this.dialogToken) {
            this.activity.getSettingViewModel().getCosConfigState().setValue(null);
            new CosConfig("", "", "", "");
        }
    }
}

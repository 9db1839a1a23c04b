package com.lorrovik.solnoro.ui.setting.activity;

import com.lorrovik.solnoro.viewmodel.setting.CosConfigState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// 说明：清空 COS 配置输入项
public final class CosConfigClearAction implements Function0 {

    public final int action;
    public final CosConfigState viewModel;

    /**
     * Codes 0 to 2 clear the secretId, secretKey and bucket errors; any other code clears the region's, in the order
     * the edit dialog hands them to its fields.
     */
    public CosConfigClearAction(CosConfigState cosConfigState, int action) {
        this.action = action;
        this.viewModel = cosConfigState;
    }

    @Override
    public final Object invoke() {
        Unit unit;
        unit = Unit.INSTANCE;
        CosConfigState state = this.viewModel;
        switch (this.action) {
            case 0: {
                int defaultFlag = CosConfigActivity.DEFAULT_FLAG;
                // The error is set to null rather than an empty string.
                state.getSecretIdError().setValue(null);
                return unit;
            }
            case 1: {
                int defaultFlag = CosConfigActivity.DEFAULT_FLAG;
                state.getSecretKeyError().setValue(null);
                return unit;
            }
            case 2: {
                int defaultFlag = CosConfigActivity.DEFAULT_FLAG;
                state.getBucketError().setValue(null);
                return unit;
            }
        }
        int defaultFlag = CosConfigActivity.DEFAULT_FLAG;
        state.getRegionError().setValue(null);
        return unit;
    }
}

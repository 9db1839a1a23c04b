package com.lorrovik.solnoro.ui.setting.activity;

import com.lorrovik.solnoro.viewmodel.setting.CosConfigState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// 说明：清空 COS 配置输入项
public final class CosConfigClearAction implements Function0 {

    public final int action;
    public final CosConfigState viewModel;

    /**
     * Codes 0 to 2 clear secretId, region and configId; any other code clears endpoint.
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
                // The field is set to null rather than an empty string.
                state.secretId.setValue(null);
                return unit;
            }
            case 1: {
                int defaultFlag = CosConfigActivity.DEFAULT_FLAG;
                state.region.setValue(null);
                return unit;
            }
            case 2: {
                int defaultFlag = CosConfigActivity.DEFAULT_FLAG;
                state.configId.setValue(null);
                return unit;
            }
        }
        int defaultFlag = CosConfigActivity.DEFAULT_FLAG;
        state.endpoint.setValue(null);
        return unit;
    }
}

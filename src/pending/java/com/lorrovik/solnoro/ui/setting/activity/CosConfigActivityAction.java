/*
 * Runs one of four COS configuration page actions, picked by the code given at construction, and
 * returns what that action yields. Code 0 creates a lifecycle observer bound to the activity,
 * registers it and returns it. Code 1 returns the COS view model's loading state. Code 2 triggers
 * back navigation, and any other code opens a fixed documentation address.
 */
package com.lorrovik.solnoro.ui.setting.activity;

import com.lorrovik.common.utils.AppUtils;
import fragment.FragmentLifecycleObserver;
import app.lifecycle2.BaseLifecycleObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// 说明：COS 配置页面的操作
public final class CosConfigActivityAction implements Function0 {

    public final int action;
    public final CosConfigActivity activity;

    public CosConfigActivityAction(CosConfigActivity cosConfigActivity, int action) {
        this.action = action;
        this.activity = cosConfigActivity;
    }

    @Override
    public final Object invoke() {
        Unit unit;
        unit = Unit.INSTANCE;
        CosConfigActivity configActivity = this.activity;
        switch (this.action) {
            case 0: {
                int defaultFlag = CosConfigActivity.DEFAULT_FLAG;
                BaseLifecycleObserver observer = new FragmentLifecycleObserver(configActivity);
                // The owner is assigned before addObserver, which brings the observer up to the
                // lifecycle's current state at once, so its first callbacks already see the owner.
                observer.owner = configActivity;
                configActivity.getLifecycle().addObserver(observer);
                return observer;
            }
            case 1: {
                int defaultFlag = CosConfigActivity.DEFAULT_FLAG;
                return configActivity.getCosViewModel().loadingState;
            }
            case 2: {
                int defaultFlag = CosConfigActivity.DEFAULT_FLAG;
                configActivity.getOnBackPressedDispatcher().onBackPressed();
                return unit;
            }
        }
        int defaultFlag = CosConfigActivity.DEFAULT_FLAG;
        AppUtils.openUrl(configActivity, "https://docs.reader-app.example/#/custom_configuration/cos");
        return unit;
    }
}

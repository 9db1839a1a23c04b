/*
 * Wraps a result callback and a COS config, so that invoking the action hands that config to the
 * callback and returns Unit.
 */
package com.lorrovik.solnoro.ui.setting.activity;

import com.lorrovik.common.model.config.CosConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// 说明：COS 配置回调操作
public final class CosConfigInvokeAction implements Function0 {

    public final int action;
    public final Function1 onResult;
    public final CosConfig config;

    public CosConfigInvokeAction(Function1 onResult, CosConfig cosConfig, int action) {
        this.action = action;
        this.onResult = onResult;
        this.config = cosConfig;
    }

    @Override
    public final Object invoke() {
        Unit unit;
        // Each of the four branches, the default included, makes the same call, so the action code
        // never changes the outcome; a code of 7 falls to the default and still passes config to
        // onResult.
        switch (this.action) {
            case 0: {
                this.onResult.invoke(this.config);
                unit = Unit.INSTANCE;
                return unit;
            }
            case 1: {
                this.onResult.invoke(this.config);
                unit = Unit.INSTANCE;
                return unit;
            }
            case 2: {
                this.onResult.invoke(this.config);
                unit = Unit.INSTANCE;
                return unit;
            }
        }
        this.onResult.invoke(this.config);
        unit = Unit.INSTANCE;
        return unit;
    }
}

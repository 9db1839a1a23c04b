/*
 * Stateless factory whose shared INSTANCE returns the SpSettingHelper obtained for the application
 * context each time it is invoked.
 */
package com.lorrovik.solnoro.ui.setting.activity;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import com.lorrovik.common.helper.setting.SpSettingHelper;

import com.lorrovik.App;

/**
 * 获取设置实例
 */
public final class ShowRangeFactory extends Lambda implements Function0 {
    public static final ShowRangeFactory INSTANCE = new ShowRangeFactory();

    public ShowRangeFactory() {
        super(0);
    }

    public final SpSettingHelper invoke_2() {
        // Passes the application-wide context, so no activity is needed to reach the settings.
        return SpSettingHelper.Companion.getInstance(App.Companion.getContext());
    }

    @Override
    public Object invoke() {
        return invoke_2();
    }

}

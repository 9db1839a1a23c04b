/*
 * Zero-argument callback that writes range value 4 into the activity's settings store, then posts
 * an empty string on the range-changed event key so anything observing that key can react.
 */
package com.lorrovik.solnoro.ui.setting.activity;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import com.jeremyliao.liveeventbus.LiveEventBus;

/**
 * 将显示范围设为全部并发送变更通知
 */
public final class RangeChangeNotifier extends Lambda implements Function0 {
    public final ContentShowActivity activity;

    public RangeChangeNotifier(ContentShowActivity activity) {
        super(0);
        this.activity = activity;
    }

    public final void invoke_2() {
        // The store is written before posting, so a receiver that reads the setting when the event
        // arrives sees value 4.
        ContentShowActivity.storeOf(activity).setTimeLineDataShowRange(4);
        LiveEventBus
                .get("action_time_line_data_show_range_setting_changed", String.class)
                .post("");
    }

    @Override
    public Object invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }
}

package com.lorrovik.solnoro.ui.setting.activity;

import com.jeremyliao.liveeventbus.LiveEventBus;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The click of the range menu's "当天" item: stores range 0 and tells the timeline, as the menu's other range items
 * store theirs.
 */
public final class ContentShowActivity$DateSelectAction$OnDateClick extends Lambda implements Function0 {
    public final ContentShowActivity activity;

    public ContentShowActivity$DateSelectAction$OnDateClick(ContentShowActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        ContentShowActivity.storeOf(activity).setTimeLineDataShowRange(0);
        LiveEventBus.get("action_time_line_data_show_range_setting_changed", String.class).post("");
        return Unit.INSTANCE;
    }
}

package com.lorrovik.solnoro.ui.setting.activity;

import com.jeremyliao.liveeventbus.LiveEventBus;

/**
 * ContentShowActivity's view model, written from its caller (ContentShowActivity.SettingList.RangeItem's lambda): a date
 * range type is the timeline data range, stored and told to the timeline as the range menu's items do.
 */
public final class ContentShowViewModel {
    private final ContentShowActivity activity;

    public ContentShowViewModel(ContentShowActivity activity) {
        this.activity = activity;
    }

    public final void setDateRangeType(int type) {
        activity.getStore().setTimeLineDataShowRange(type);
        LiveEventBus.get("action_time_line_data_show_range_setting_changed", String.class).post("");
    }
}

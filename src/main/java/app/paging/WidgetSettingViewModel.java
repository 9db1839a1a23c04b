package app.paging;

import androidx.lifecycle.ViewModel;

/**
 * Fields are public and mutable, and readReminder is never null initially.
 */
public final class WidgetSettingViewModel extends ViewModel {
    public long endTime;
    public long startTime;
    public boolean isConfigured;
    public app.model.ReadReminder readReminder = new app.model.ReadReminder();
    public int widgetId;
}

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

    // The reading plan editor's state (ReadPlanEditActivity and its presenter share this model). The plan being
    // edited is readReminder, which the editor reads as plan and the presenter as state.
    public boolean isSelectionMode;
    /** The editor's hash code, sent with a book search so only its own results come back. */
    public int hashCode;
    public long bookId;
    public long reminderId;
    public int bookType;
    public boolean dialogConfirmed;
    public boolean showEditDialog;

    public app.model.ReadReminder getPlan() {
        return readReminder;
    }

    /** The plan loaded for editing replaces the one held. */
    public void setPlan(app.model.ReadReminder plan) {
        readReminder = plan;
    }

    public app.model.ReadReminder getState() {
        return readReminder;
    }
}

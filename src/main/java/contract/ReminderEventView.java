package contract;

import kf.BaseView;

/**
 * Type of the reminder events screen, as its presenter names it; it adds nothing to BaseView.
 */
public interface ReminderEventView extends BaseView {}

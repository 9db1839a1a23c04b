package contract;

/**
 * Type of the reminder events presenter. Its callers use the presenter's own methods, so it declares no members.
 */
public interface ReminderEventContract {}

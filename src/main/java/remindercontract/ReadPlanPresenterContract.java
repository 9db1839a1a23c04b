package remindercontract;

/**
 * Type of the reading-plan presenter. Its callers use the presenter's own methods, so it declares
 * no members.
 */
public interface ReadPlanPresenterContract {}

package contract;

/**
 * Contract of the group sheet, implemented by GroupSheetLoadPresenter.
 */
public interface GroupSheetLoadContract {

    /** Loads the group list and hands it to the view. */
    void loadGroups();
}

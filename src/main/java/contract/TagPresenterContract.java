package contract;

/**
 * Contract of the tag screen, implemented by TagPresenter; its callers use the presenter's own
 * methods, so it declares no members.
 */
public interface TagPresenterContract {
}

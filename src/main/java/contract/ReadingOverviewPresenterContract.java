package contract;

/**
 * Contract of the reading overview presenter, implemented by ReadingOverviewPresenter. Its callers use the presenter's own methods, so it declares no members.
 */
public interface ReadingOverviewPresenterContract {
}

package contract;

/**
 * Contract of the book editing screen, implemented by its BookPresenter; it declares no members,
 * as the presenter overrides none.
 */
public interface BookPresenterContract {
}

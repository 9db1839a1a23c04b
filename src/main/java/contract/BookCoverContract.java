package contract;

/**
 * Contract of the book cover screen, implemented by BookCoverPresenter; it declares no members, as
 * the presenter overrides none.
 */
public interface BookCoverContract {
}

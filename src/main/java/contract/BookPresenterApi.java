package contract;

/**
 * Contract of the book list, implemented by the book list's BookPresenter.
 */
public interface BookPresenterApi {

    /** Loads the books into the view model; showProgress asks for the loading indicator. */
    void loadBooks(boolean showProgress);
}

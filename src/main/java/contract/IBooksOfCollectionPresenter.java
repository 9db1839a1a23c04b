package contract;

/**
 * Contract of the collection's book list presenter, implemented by BooksOfCollectionPresenter. Its callers use the presenter's own methods, so it declares no members.
 */
public interface IBooksOfCollectionPresenter {
}

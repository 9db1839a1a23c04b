package contract;

/**
 * Contract of the chapter list, implemented by ChapterListPresenter; it declares no members, as
 * the presenter overrides none.
 */
public interface ChapterListContract {
}

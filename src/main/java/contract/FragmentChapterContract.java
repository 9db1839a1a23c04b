package contract;

/**
 * Contract of the chapter fragment, implemented by FragmentChapterPresenter; it declares no
 * members, as the presenter overrides none.
 */
public interface FragmentChapterContract {
}

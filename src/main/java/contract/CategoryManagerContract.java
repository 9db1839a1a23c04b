package contract;

/**
 * Contract of the category manager, implemented by CategoryManagerPresenter.
 */
public interface CategoryManagerContract {
}

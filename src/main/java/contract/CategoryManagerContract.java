package contract;

import com.lorrovik.common.model.vo.Category;

/**
 * Contract of the category manager, implemented by CategoryManagerPresenter.
 */
public interface CategoryManagerContract {
    /** Loads the categories of the book that the screen was opened for. */
    void loadData();

    /** Saves a new category, or updates (or, when marked deleted, removes) an edited one. */
    void saveCategory(Category category);
}

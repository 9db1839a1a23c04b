/*
 * Holds state for a screen that works on two category contents, a source and an edit copy, along
 * with three ids and the category details. The two content fields start null, and their getters
 * throw until a value is assigned, so callers must assign them before reading.
 */
package app.review.viewmodel;

import androidx.lifecycle.ViewModel;
import app.review.data.local.entity.CategoryContent;
import app.review.data.local.entity.CategoryDetails;
import kotlin.jvm.internal.Intrinsics;

public final class BitmapFileWriter extends ViewModel {
    public CategoryContent editCategoryContent;
    public CategoryContent sourceCategoryContent;
    public long sourceId;
    public long targetId;
    public long categoryId;
    /**
     * Created eagerly, so unlike the two content fields it is never null until reassigned.
     */
    public CategoryDetails categoryDetails = new CategoryDetails();

    public final void setSourceCategory(CategoryContent content) {
        // A null argument throws here, so the source field stays null only until the first
        // successful set.
        Intrinsics.checkNotNullParameter(content, "<set-?>");
        sourceCategoryContent = content;
    }

    // Throws if the source category content has not been assigned yet.
    public final CategoryContent getSourceCategory() {
        CategoryContent content = sourceCategoryContent;
        if (content == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sourceCategoryContent");
            throw null;
        }
        return content;
    }

    // Throws if the edit category content has not been assigned yet.
    public final CategoryContent getEditCategory() {
        CategoryContent content = editCategoryContent;
        if (content == null) {
            // editCategoryContent has no setter here; only a direct assignment to the public field
            // makes this getter stop throwing.
            Intrinsics.throwUninitializedPropertyAccessException("editCategoryContent");
            throw null;
        }
        return content;
    }
}

package shared

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The note screens' state that one activity shares among its fragments: the related-note category
 * type that the category page (RelatedNoteCategoriesFragment) reloads on.
 */
class SharedNoteViewModel : ViewModel() {
    val relatedNoteCategoryType = MutableLiveData<Int>()
}

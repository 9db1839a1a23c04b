package backpress

import androidx.activity.OnBackPressedCallback
import com.lorrovik.solnoro.ui.book.activity.EditOrAddBookActivity

/**
 * Back while the book editor's presenter is still working: the editor enables this callback when
 * it is busy, and a back press then stays on the screen and says that the book is being saved.
 * [index] tells the call sites apart and does not change what runs.
 */
class BackPressCallback(val index: Int, private val activity: EditOrAddBookActivity) :
    OnBackPressedCallback(false) {
    override fun handleOnBackPressed() {
        activity.showSaveErrorIfNeeded()
    }
}

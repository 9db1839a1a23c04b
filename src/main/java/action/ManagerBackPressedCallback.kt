package action

import androidx.activity.OnBackPressedCallback
import com.lorrovik.solnoro.ui.note.activity.NoteListOfChapterActivity

/**
 * The chapter notes page's back handling while its select mode shows (the page enables it then):
 * a back press leaves the select mode instead of the page.
 */
class ManagerBackPressedCallback(
    private val activity: NoteListOfChapterActivity,
    enabled: Boolean,
) : OnBackPressedCallback(enabled) {
    override fun handleOnBackPressed() {
        activity.noteViewModel.setSelectAll(false)
    }
}

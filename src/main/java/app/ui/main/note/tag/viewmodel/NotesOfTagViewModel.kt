package app.ui.main.note.tag.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lorrovik.common.model.vo.Note

/**
 * The tag notes page's state (NotesOfTagActivity): the tag, its notes (observed by the page), the paging,
 * the note a menu acts on, and the tag selector's state (its tags, picks, keyword, shown flag).
 */
class NotesOfTagViewModel : ViewModel() {
    @JvmField var tagId: Long = 0L
    @JvmField val notes = MutableLiveData<List<Note>>()
    @JvmField var page: Int = 0
    @JvmField var isEnd: Boolean = false
    @JvmField var note: Note? = null
    @JvmField var loadState: Int = 0
    @JvmField var selectedIndices: IntArray = IntArray(0)
    /** The tags the selector offers, and those picked when it is confirmed. */
    @JvmField var items: List<com.lorrovik.common.model.vo.Tag> = emptyList()
    @JvmField val selection: MutableList<com.lorrovik.common.model.vo.Tag> = ArrayList()
    @JvmField var ids: IntArray = IntArray(0)
    @JvmField var enabled: Boolean = false
    @JvmField var selectorShowing: Boolean = false
    @JvmField var keyword: String = ""
    @JvmField var text: String = ""
}

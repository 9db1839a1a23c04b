package app.core.feature.chapter.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.solnoro.ui.chapter.sheet_fragment.ChapterListSheetFragment

/**
 * State of the book's chapter sheet that outlives its re-creation: the caller's builder, the book's chapters,
 * the chapter being typed in the add dialog and whether that dialog is open.
 */
class ChapterViewModel : ViewModel() {

    var builder = ChapterListSheetFragment.Builder()

    /** The book's chapters; the presenter loads them while the sheet observes. */
    lateinit var chapterList: MutableLiveData<List<MultiItemEntity>>

    @JvmField
    var chapter = Chapter()

    var dialogShowing = false

    /** A restored sheet shows the add dialog again when it was open. */
    val shouldShowEditDialog: Boolean
        get() = dialogShowing

    /** The sheet's title; the builder offers no switch for the create entry, so it shows. */
    fun getSheetConfig() = SheetConfig(builder.title, showCreateChapter = true)

    /** The chapter the caller is in (id 0: none). */
    fun currentChapter() = Chapter().apply {
        id = builder.chapterId
        bookId = builder.bookId
    }

    class SheetConfig(val title: String, val showCreateChapter: Boolean)
}

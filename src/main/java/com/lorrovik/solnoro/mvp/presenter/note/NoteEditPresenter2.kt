/*
 * Drives the note editor: it restores a saved editing session, switches the linked book and
 * chapter, checks and saves the note, and reports unsaved changes. It shares state with the
 * activity through one NoteEditViewModel, where editNote holds the working copy and state() holds
 * the snapshot used for comparison. Loading runs through restoreSession, then loadBookOrDefault,
 * then loadChapter, in coroutines on the activity's lifecycleScope. Saving and chapter switching
 * use RxJava on the io scheduler and deliver results on the main thread. UI updates go through the
 * listener, which is cast to the activity type.
 */
package com.lorrovik.solnoro.mvp.presenter.note

import androidx.activity.viewModels
import androidx.core.content.edit
import androidx.lifecycle.lifecycleScope
import app.base.BaseBookLinkActivity
import com.lorrovik.App
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.common.utils.AppUtils
import com.lorrovik.common.utils.extensions.containsIgnoringZeroWidth
import com.lorrovik.common.utils.extensions.htmlToPlainText
import com.lorrovik.common.utils.extensions.trimEditorVisiblePadding
import com.lorrovik.data.repository.BookRepository
import com.lorrovik.web.repository.ChapterRepository
import com.lorrovik.data.repository.NoteRepository
import com.lorrovik.data.repository.TagRepository
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.helper.content.edit.NoteEditSessionDraft
import com.lorrovik.solnoro.ui.note.activity.NoteEditActivity
import com.lorrovik.solnoro.viewmodel.note.NoteEditViewModel
import contract.NoteEditContractPresenter
import contract.NoteEditContractView
import fragment.ListeningFragmentPresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.awaitSingle
import app.ai.WordLookup
import app.ai.LoadingState as WordLookupLoading
import app.settings.PreferenceStore
import util.ResUtils

/**
 * 笔记编辑 presenter。
 */
class NoteEditPresenter2(
    val activity: NoteEditActivity,
) : ListeningFragmentPresenter(), NoteEditContractPresenter {

    /**
     * The view model is obtained through the activity's viewModels delegate, so it is the
     * activity's own instance, created lazily on first access.
     */
    val viewModel: NoteEditViewModel by activity.viewModels()
    /**
     * All four repositories are built on the same database holder taken from the application
     * instance.
     */
    val bookRepository = BookRepository(App.instance.databaseHolder())
    val noteRepository = NoteRepository(App.instance.databaseHolder())
    val tagRepository = TagRepository(App.instance.databaseHolder())
    val chapterRepository = ChapterRepository(App.instance.databaseHolder())

    /**
     * 最近一次启动的查询协程任务。
     */
    var pendingJob: Job? = null

    /**
     * 草稿本地存储
     */
    val draftStore: PreferenceStore = PreferenceStore.preferenceStore(App.instance.databaseHolder())

    /**
     * Does nothing unless the view model is editable. Otherwise it copies the book's id, name and
     * object into both the view model and the note before updating the chapter.
     */
    fun onBookSelected(book: Book) {
        if (!viewModel.isEditable) {
            return
        }
        viewModel.bookId = book.id
        viewModel.book = book
        viewModel.editNote.bookId = book.id
        viewModel.editNote.bookTitle = book.name
        viewModel.editNote.belongBook = book
        listener?.let {
            (it as NoteEditActivity).showBookInfo(book)
        }
        // A new note (id 0) takes the chapter loaded for the chosen book. If that load fails, it
        // falls back to an empty Chapter so the view never shows a chapter from the previous book.
        if (viewModel.editNote.id == 0L) {
            // 新建笔记切换书籍后，重新加载该书籍的章节
            addDisposable(
                chapterRepository.loadByBookId(book.id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ chapter ->
                        viewModel.editNote.chapter = chapter
                        listener?.let {
                            (it as NoteEditActivity).showChapter(chapter)
                        }
                    }, {
                        viewModel.editNote.chapter = Chapter()
                        listener?.let {
                            (it as NoteEditActivity).showChapter(viewModel.editNote.chapter)
                        }
                    })
            )
            // The return keeps the synchronous reset below from overwriting the chapter for new
            // notes.
            return
        }
        // An existing note that moves to another book loses its chapter, which is replaced with an
        // empty one.
        viewModel.editNote.chapter = Chapter()
        listener?.let {
            (it as NoteEditActivity).showChapter(viewModel.editNote.chapter)
        }
    }

    /**
     * 加载书籍，优先使用 bookId，加载失败时改为加载 fallbackBookId 对应的书籍
     */
    suspend fun loadBookOrDefault(bookId: Long, fallbackBookId: Long): Book {
        // Worked example: bookId 0 and fallback 5 give target 5, so it loads book 5 and, if that
        // fails, tries book 5 again. With bookId 3 and fallback 0, a failed load of book 3 falls
        // back to the default book. An error from the second attempt is not caught and reaches the
        // caller.
        val targetBookId: Long = bookId.takeIf { it > 0L } ?: fallbackBookId
        return runCatching {
            val source = if (targetBookId == 0L) {
                bookRepository.loadDefaultBook()
            } else {
                bookRepository.loadById(targetBookId)
            }
            source.awaitSingle()
        }.getOrElse {
            val source = if (fallbackBookId == 0L) {
                bookRepository.loadDefaultBook()
            } else {
                bookRepository.loadById(fallbackBookId)
            }
            source.awaitSingle()
        }
    }

    /**
     * 根据会话草稿恢复编辑数据并更新到View
     */
    suspend fun restoreSession(draft: NoteEditSessionDraft) {
        viewModel.submitDraft(draft)
        // The fallback book id is read from state() after the draft has been submitted.
        val book = loadBookOrDefault(draft.launchArgs.bookId, viewModel.state().bookId)
        viewModel.submitBook(book)
        viewModel.prepareForExistingNoteEdit(draft)
        // loadChapter runs after the book has been submitted, because it checks the chapter
        // against viewModel.bookId at that moment. A draft with no snapshot passes 0, which gives
        // an empty chapter.
        loadChapter(draft.editSnapshot?.chapterId ?: 0L)
        listener?.let {
            (it as NoteEditActivity).showBook(viewModel.book, viewModel.editNote, viewModel.editNote.chapter)
        }
    }

    /**
     * 加载笔记数据
     */
    fun loadNoteData() {
        if (viewModel.isEditable) {
            listener?.let {
                (it as NoteEditActivity).showBook(viewModel.book, viewModel.editNote, viewModel.editNote.chapter)
            }
            return
        }
        // On this path isLoaded is cleared before the asynchronous restore starts. The coroutine
        // is tied to the activity's lifecycle, so it is cancelled when that lifecycle is
        // destroyed.
        viewModel.isLoaded = false
        activity.lifecycleScope.launch {
            restoreSession(viewModel.loadSessionDraft())
        }
    }

    /**
     * 加载笔记所属章节，章节不存在或不属于当前书籍时使用空章节
     */
    suspend fun loadChapter(chapterId: Long) {
        val currentNote = viewModel.editNote
        // Any id of 0 or below skips the lookup. The note then gets an empty Chapter bound to the
        // current book id.
        if (chapterId <= 0) {
            Chapter().apply {
                bookId = viewModel.bookId
                currentNote.chapter = this
            }
            return
        }
        // A failed load and a chapter that belongs to a different book are handled the same way:
        // both become null and end in the empty-chapter fallback.
        val chapter = runCatching {
            chapterRepository.loadById(chapterId).awaitSingle()
        }.getOrNull()?.takeIf { loadedChapter ->
            loadedChapter.bookId == viewModel.bookId
        }
        if (chapter != null) {
            currentNote.chapter = chapter
            return
        }
        Chapter().apply {
            bookId = viewModel.bookId
            currentNote.chapter = this
        }
    }

    /**
     * 保存笔记
     */
    fun saveNote() {
        if (!viewModel.isEditable) {
            return
        }
        when {
            // Content and idea are compared as plain text. A note counts as empty only if both are
            // blank and it has no attached images.
            viewModel.editNote.content.htmlToPlainText().isBlank()
                    && viewModel.editNote.idea.htmlToPlainText().isBlank()
                    && viewModel.editNote.attachImages.isEmpty() -> {
                listener?.let {
                    (it as BaseBookLinkActivity).showToast(activity.getString(R.string.note_edit_weak_hint))
                }
                return
            }

            // A book id of 0 means no book has been chosen, so saving stops here.
            viewModel.bookId == 0L -> {
                listener?.let {
                    (it as BaseBookLinkActivity).showToast(activity.getString(R.string.hint_choose_book))
                }
                return
            }

            // A blank position skips the range check and goes straight to saving.
            viewModel.editNote.position.isBlank() -> {

            }

            else -> {
                try {
                    val result: Pair<Boolean, String>
                    if (viewModel.editNote.isEdit) {
                        // 编辑模式使用笔记位置单位
                        result = AppUtils.checkProgressInput(
                            viewModel.book,
                            viewModel.editNote.position.toDouble(),
                            viewModel.editNote.positionUnit
                        )
                    } else {
                        // 默认添加笔记模式使用当前关联的书籍的位置单位
                        result = AppUtils.checkProgressInput(
                            viewModel.book,
                            viewModel.editNote.position.toDouble(),
                            viewModel.book.positionUnit
                        )
                    }
                    if (!result.first) {
                        listener?.let {
                            (it as BaseBookLinkActivity).showToast(result.second)
                        }
                        return
                    }
                } catch (e: NumberFormatException) {

                }
            }
        }
        // The padding is trimmed before saving. hasUnsavedChanges trims in the same way, so a
        // saved note compares equal to its trimmed text.
        viewModel.editNote.apply {
            content = trimEditorVisiblePadding(content)
            idea = trimEditorVisiblePadding(idea)
        }
        // 尚未入库的新图片数量
        val newImageCount = viewModel.editNote.attachImages.count { it.imageId() == 0L }

        // isEdit chooses between updateNote and addNote. Both paths report success and failure in
        // the same way.
        if (viewModel.editNote.isEdit) {
            addDisposable(
                noteRepository.updateNote(viewModel.editNote)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        listener?.let {
                            (it as NoteEditActivity).onNoteSaved(newImageCount)
                        }
                    }, { error ->
                        listener?.let {
                            (it as BaseBookLinkActivity).showToast(error.message.orEmpty())
                        }
                    })
            )
        } else {
            addDisposable(
                noteRepository.addNote(viewModel.editNote)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        listener?.let {
                            (it as NoteEditActivity).onNoteSaved(newImageCount)
                        }
                    }, { error ->
                        listener?.let {
                            (it as BaseBookLinkActivity).showToast(error.message.orEmpty())
                        }
                    })
            )
        }
    }

    /**
     * 当前页面是否存在未保存的数据(数据有更改）
     */
    fun hasUnsavedChanges(): Boolean {
        // A view that is not editable never reports changes, so callers can leave without asking
        // the user.
        if (!viewModel.isEditable) {
            return false
        }
        return viewModel.state().run {
            val edited = viewModel.editNote
            val editMode = id != 0L
            val needInsert = !editMode
            // The creation time is compared for existing notes, and for new notes unless isDeleted
            // is set.
            val createdDateTimeChanged = if ((!viewModel.isDeleted || editMode)) {
                createdDateTime != edited.createdDateTime
            } else false
            (!content.containsIgnoringZeroWidth(activity, trimEditorVisiblePadding(edited.content)))
                    || (!idea.containsIgnoringZeroWidth(activity, trimEditorVisiblePadding(edited.idea)))
                    || bookId != edited.bookId
                    || position != edited.position
                    || positionUnit != edited.positionUnit
                    // 章节发生改变也需要提示保存
                    || chapter.id != edited.chapter.id
                    || edited.tags.size != tags.size
                    || tags.withIndex().any { (index, tag) -> tag.id != edited.tags[index].id }
                    || edited.attachImages.size != attachImages.size
                    || edited.attachImages.zip(attachImages).any { (attachImageModel, clone) ->
                attachImageModel.id != clone.id
                        || attachImageModel.noteId != clone.noteId
                        || attachImageModel.imageUrl != clone.imageUrl
                        || attachImageModel.order != clone.order
            }
                    || createdDateTimeChanged
                    || viewModel.isDeleted != needInsert
        }
    }

    /** The note being edited, as the editor's click handlers read it. */
    val currentNote get() = viewModel.editNote

    /** The edit status the editor publishes after each change: whether the note has unsaved changes. */
    fun getEditStatus(): Boolean = hasUnsavedChanges()

    /**
     * Removes the draft stored under the prefix plus "bookId_noteId". For example, book 12 with
     * note 0 gives the prefix followed by "12_0". With commit set to true, the write finishes
     * synchronously before the function returns.
     */
    fun clearDraft() {
        val bookId = viewModel.bookId
        val noteId = viewModel.noteId
        draftStore.sp.edit(commit = true) {
            remove("${draftStore.draftKeyPrefix}${bookId}_$noteId")
        }
    }

    /**
     * Without a current user it shows an error and stops. Otherwise it sets a loading status
     * before launching the lookup, and keeps the launched job in pendingJob.
     */
    fun lookupWord(request: WordLookup) {
        if (App.currentUser == null) {
            viewModel.importSettings.showError(ResUtils.getString(2131887707))
            return
        }
        viewModel.importSettings.status.value = WordLookupLoading()
        pendingJob = activity.lifecycleScope.launch {
            viewModel.lookupWord(request)
        }
    }
}

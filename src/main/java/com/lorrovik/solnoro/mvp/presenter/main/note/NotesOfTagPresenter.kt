package com.lorrovik.solnoro.mvp.presenter.main.note

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import com.lorrovik.common.base.RxPresenter
import com.lorrovik.data.repository.BookRepository
import com.lorrovik.data.repository.NoteRepository
import com.lorrovik.data.repository.NoteRepository2
import com.lorrovik.data.repository.TagRepository
import app.base.presenter.tag.delete.action.callback.DeleteNoteConsumer
import app.base.presenter.tag.delete.action.callback.DeleteNoteErrorConsumer
import io.reactivex.disposables.Disposable
import contract.INotesOfTagPresenter
import contract.NotesOfTagView
import kotlinx.coroutines.Job
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.rx2.awaitSingleOrNull
import kotlinx.coroutines.launch
import app.ui.main.note.tag.viewmodel.NotesOfTagViewModel
import com.lorrovik.common.model.vo.Note
import com.lorrovik.solnoro.ui.main.activity.note.NotesOfTagActivity

/**
 * @desc : 按标签分组主题笔记列表
 */
class NotesOfTagPresenter(@JvmField val activity: FragmentActivity) :
    RxPresenter<NotesOfTagView>(), INotesOfTagPresenter {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var job: Job

    /**
     * Scoped to the activity, so it outlives configuration changes and is shared with anything
     * else in the same activity.
     */
    @JvmField val viewModel: NotesOfTagViewModel = ViewModelProviders.of(activity).get(NotesOfTagViewModel::class.java)

    /**
     * Built on first access only.
     */
    private val bookRepository: BookRepository by lazy(BookRepositoryFactory)

    val noteRepository: NoteRepository2 by lazy(NoteRepositoryFactory)

    /** The note repository as the page's lambdas read it (its deletion, NotesOfTagActivity\$DeleteNoteAction). */
    @JvmField val tagDao: Lazy<NoteRepository> = lazy(TagRepositoryFactory)

    val tagRepository: NoteRepository by tagDao

    /** The page, with the note it opened in the editor (NotesOfTagLambda reads that note again). */
    @JvmField val contentView: NotesOfTagActivity? = activity as? NotesOfTagActivity

    /** The notes as NotesOfTagLambda reads one again. */
    val dataSource: NoteRepository get() = tagRepository

    /** The tags (the tag's rename, the note's tags): NotesOfTagActivity\$TagInputValidator, TagSelectionHandler. */
    val model: TagRepository by lazy { TagRepository() }


    /**
     * Runs in the activity's lifecycleScope, so loading stops when the activity is destroyed.
     */
    fun loadPage(page: Int) {
        activity.lifecycleScope.launch {
            loadPageNotes(this, page)
        }
    }

    /**
     * The tag's notes, all on the first page (the repository reads a tag's notes at once): they go to the
     * view model, which the page observes; a later page marks the list's end.
     */
    private suspend fun loadPageNotes(scope: CoroutineScope, page: Int) {
        if (page > 0) {
            viewModel.isEnd = true
            return
        }
        view?.showLoading(true)
        try {
            viewModel.notes.value = tagRepository.getTagRelationNotes(viewModel.tagId).awaitSingleOrNull() ?: emptyList()
            viewModel.isEnd = true
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            e.message?.let { view?.showMessage("出错了：$it") }
        }
        view?.showLoading(false)
    }


    /** Deletes [note]; the tag's notes load again. */
    fun deleteNote(note: com.lorrovik.common.model.vo.Note) {
        subscribeDeleteNote(tagRepository.deleteNote(note.id).subscribe(DeleteNoteConsumer(this, note), DeleteNoteErrorConsumer(this)))
    }

    /** A note's deletion, kept until the page goes. */
    fun subscribeDeleteNote(disposable: Disposable) = addDisposable(disposable)

    companion object {
        /** A note's tags are saved (BackupFailureConsumer): the tag's notes load again. */
        @JvmStatic
        fun onNotesLoaded(presenter: NotesOfTagPresenter, tags: List<*>) = presenter.loadPage(0)

        /**
         * A note read again after the editor ([notes]: it, or none when it is gone; NotesOfTagMapper): the page's
         * list with it in place of its old copy, or without it. The holder keeps the notes read.
         */
        @JvmStatic
        fun mapNotes(source: kotlin.jvm.internal.Ref.ObjectRef<Any?>, presenter: NotesOfTagPresenter, notes: List<*>): List<Note> {
            source.element = notes
            val opened = presenter.contentView?.note?.id
            val reread = notes.filterIsInstance<Note>().associateBy { it.id }
            return presenter.viewModel.notes.value.orEmpty().mapNotNull { if (it.id == opened || it.id in reread) reread[it.id] else it }
        }

        /** A failed read of the tag's notes (NotesOfTagErrorConsumer): the page says so. */
        @JvmStatic
        fun handleError(presenter: NotesOfTagPresenter, error: Throwable?) {
            presenter.view?.showMessage("出错了：" + error?.message)
        }
    }
}

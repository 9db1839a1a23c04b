package com.lorrovik.solnoro.mvp.presenter.note

import androidx.lifecycle.ViewModelProviders
import app.listener.ResultListener
import app.ui.util2.DateFormatter
import com.lorrovik.App
import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.common.utils.extensions.normalizeHtmlMarks
import com.lorrovik.data.repository.BookRepository2
import com.lorrovik.data.repository.NoteRepository3
import com.lorrovik.data.repository.TagRepository
import com.lorrovik.common.widget.TextEditToolbarView
import com.lorrovik.solnoro.ui.note.activity.NotesMergeActivity
import com.lorrovik.solnoro.ui.note.activity.NotesMergeActivityAction
import com.lorrovik.solnoro.viewmodel.note.NoteChapterSelectViewModel
import fragment.ListeningFragmentPresenter
import androidx.lifecycle.lifecycleScope
import com.lorrovik.data.repository.BookRepository
import com.lorrovik.data.repository.NoteRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Date

class NoteTagCallback(activity: NotesMergeActivity) : ListeningFragmentPresenter() {

    val activity: NotesMergeActivity
    val viewModel: NoteChapterSelectViewModel
    val bookRepository: BookRepository2
    val noteRepository: NoteRepository3
    val tagRepository: TagRepository

    init {
        this.activity = activity
        // Scoped to the activity, so the same instance is shared with anything else that requests
        // it from this activity, and it survives configuration changes.
        viewModel = ViewModelProviders.of(activity).get(NoteChapterSelectViewModel::class.java)
        bookRepository = BookRepository2(App.instance)
        noteRepository = NoteRepository3(App.instance)
        tagRepository = TagRepository(App.instance)
    }

    /** Loads the notes [noteIds] that the screen merges and their book; the merged note is built from them (MergeNotesInvoker 2, 6). */
    fun loadNotes(noteIds: List<Long>) {
        activity.lifecycleScope.launch {
            try {
                val repository = NoteRepository(App.instance)
                val notes = withContext(Dispatchers.IO) { noteIds.mapNotNull { repository.getNoteById(it) } }
                val book = withContext(Dispatchers.IO) { BookRepository(App.instance).loadById(notes.first().bookId).blockingGet() }
                MergeNotesInvoker(this@NoteTagCallback, 2).invoke(book)
                MergeNotesInvoker(this@NoteTagCallback, 6).invoke(notes)
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                MergeNotesInvoker(this@NoteTagCallback, 3).invoke(e)
            }
        }
    }

    /** Loads the tags of [type]; those of the merged note come checked (MergeNotesInvoker's last step). */
    fun loadTags(type: Int) {
        addDisposable(tagRepository.queryTagsByType(type).subscribe(
            { MergeNotesInvoker(this, 7).invoke(it) }, { MergeNotesInvoker(this, 1).invoke(it) }))
    }

    /**
     * Saves the merged note as the editors show it in place of the notes merged: the editors' text goes into the
     * merged note, then the first commit's save (NotesMergeActivityAction 0, SAVE) takes the screen's images, merges
     * through RepositoryCallable 9 and leaves (MergeNotesInvoker 0).
     */
    fun saveMergedNote() {
        viewModel.note.apply {
            content = activity.binding.contentEditor.toHtml()
            idea = activity.binding.titleEditor.toHtml()
        }
        NotesMergeActivityAction(activity, 0).invoke(TextEditToolbarView.ToolbarAction.SAVE)
    }

    /** Builds the merged note again from the notes merged, as the screen first showed it (NotesMergeActivityAction 21). */
    fun restoreNotes() = loadNotes(viewModel.selectedNoteIds)

    fun updateCreatedDate(time: Long) {
        // The view model is updated even when no listener is attached. Only the displayed text
        // waits for one.
        viewModel.note.createdDateTime = time
        listener?.let {
            val dateText = DateFormatter.format("yyyy-MM-dd HH:mm:ss", Date(time))
            // The listener must be a NotesMergeActivity, because any other type fails this cast.
            val activity = it as NotesMergeActivity
            activity.binding.subtitleText.text = dateText
        }
    }


    fun updateChapter(chapter: Chapter) {
        viewModel.note.chapter = chapter
        listener?.let {
            it as NotesMergeActivity
            it.bindChapter(viewModel.note)
        }
    }

    /**
     * 更新笔记的想法内容
     */
    fun updateIdea() {
        // The merged text is stored first, so the editor below shows the normalized form of
        // exactly what the note holds.
        viewModel.note.idea = mergeIdeas()
        listener?.let {
            val ideaEdit = (it as NotesMergeActivity).binding.titleEditor
            val idea = viewModel.note.idea
            ideaEdit.setText(idea.normalizeHtmlMarks())
        }
    }

    /**
     * 更新笔记的摘录内容
     */
    fun updateContent() {
        viewModel.note.content = mergeContents()
        listener?.let {
            val contentEdit = (it as NotesMergeActivity).binding.contentEditor
            val content = viewModel.note.content
            contentEdit.setText(content.normalizeHtmlMarks())
        }
    }

    /**
     * 合并想法内容。
     */
    fun mergeIdeas(): String {
        val builder = StringBuilder()
        // Separators go only between items, never after the last. With mode 2 and ideas "a", "b",
        // "c" the result is "a\n\nb\n\nc". Any mode other than 1 or 2 joins them with nothing
        // between, and an empty list gives "".
        for ((index, note) in viewModel.tagOptions.withIndex()) {
            builder.append(note.idea)
            // 1: separate by a line break, 2: separate by a blank line
            when (viewModel.mergeMode) {
                1 -> {
                    if (index < viewModel.tagOptions.size - 1) {
                        builder.append("\n")
                    }
                }

                2 -> {
                    if (index < viewModel.tagOptions.size - 1) {
                        builder.append("\n\n")
                    }
                }
            }
        }
        return builder.toString()
    }

    /**
     * 合并摘录内容。
     */
    fun mergeContents(): String {
        val builder = StringBuilder()
        // Same joining rules as mergeIdeas, but over chapterList's content and controlled by
        // contentMergeMode.
        for ((index, note) in viewModel.chapterList.withIndex()) {
            builder.append(note.content)
            // 1: separate by a line break, 2: separate by a blank line
            when (viewModel.contentMergeMode) {
                1 -> {
                    if (index < viewModel.chapterList.size - 1) {
                        builder.append("\n")
                    }
                }

                2 -> {
                    if (index < viewModel.chapterList.size - 1) {
                        builder.append("\n\n")
                    }
                }
            }
        }
        return builder.toString()
    }

}

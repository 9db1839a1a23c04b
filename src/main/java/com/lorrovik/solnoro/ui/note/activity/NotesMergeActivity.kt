package com.lorrovik.solnoro.ui.note.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseBookLinkActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import app.ui.util2.DateFormatter
import com.lorrovik.common.model.vo.AttachImage
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.Note
import com.lorrovik.common.utils.extensions.normalizeHtmlMarks
import com.lorrovik.common.widget.TextEditToolbarView
import com.lorrovik.solnoro.mvp.presenter.note.NoteTagCallback
import com.lorrovik.solnoro.viewmodel.note.NoteChapterSelectViewModel
import ui.binding.EditorScreenLayout
import java.util.Date

/**
 * 合并笔记页面：把选中的几条笔记合成一条。The presenter loads the notes, book and tags and calls
 * back bindBook, bindChapter and bindNote.
 */
class NotesMergeActivity : BaseBookLinkActivity() {

    /** Inflated by NotesMergeViewBinder's case 1 from note_activity_notes_merge. */
    val bindingLazy = lazy { NotesMergeViewBinder(this, 1).invoke() as EditorScreenLayout }
    val binding: EditorScreenLayout by bindingLazy

    companion object {
        /** Read by each of NotesMergeViewBinder's branches before it runs; it carries no value. */
        @JvmField
        val defaultPositionUnit = Unit
    }

    lateinit var presenter: NoteTagCallback
    lateinit var viewModel: NoteChapterSelectViewModel

    val noteTagCallback: NoteTagCallback
        get() = presenter

    fun createPresenter() {
        presenter = NoteTagCallback(this)
        lifecycleObserver = presenter
        viewModel = presenter.viewModel
    }

    override fun initView() {
        createPresenter()
        // The notes to merge, by id, as the screen is started.
        presenter.loadNotes(intent.getLongArrayExtra("noteIds")?.toList().orEmpty())
        // The full-screen editor (the toolbar's full screen) hands back the edited HTML and its field: 2 the idea, else the excerpt.
        LiveEventBus.get<Any>("action_note_content_changed").observe(this) {
            val (html, index) = it as? Pair<*, *> ?: return@observe
            (if (index == 2) binding.titleEditor else binding.contentEditor).fromHtml(html as String)
        }
    }

    override fun getContentView(): View {
        return binding.rootLayout
    }

    override fun bindViews() {
        bindNote(viewModel.note)
        binding.toolbarView.setActionCallback {
            if (it == TextEditToolbarView.ToolbarAction.SAVE) presenter.saveMergedNote() else NotesMergeActivityAction(this, 0).invoke(it)
        }
    }

    /** The image picker (NotesMergeActivityAction 6) hands back its paths with request 24, as to the note editor. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 24 && resultCode == Activity.RESULT_OK) {
            handleSelectedImages(data?.getStringArrayListExtra("extra_result_selection_path") ?: return)
        }
    }

    /** Picked images join the merged note's images and upload (NotesMergeMenuHandler.onUrisLoaded calls it). */
    fun handleSelectedImages(filePaths: List<String>) {
        binding.imageHolder.addImages(filePaths.map { AttachImage().apply { localImagePath = it } })
    }

    /** One text change that NotesMergeActivityAction 4 lets pass without showing the note again. */
    var skipNextTextChange = false

    /** The tag list's adapter (NotesMergeActivityAction 3); the screen shows no tag list, so nothing sets it. */
    lateinit var tagListAdapter: RecyclerView.Adapter<*>

    /** The merge order or mode changed: both texts are merged again and shown (NotesMergeActivityAction 1). */
    fun refreshMergeState() {
        presenter.updateContent()
        presenter.updateIdea()
    }

    /** Shows the merged note (NotesMergeActivityAction 4). */
    fun showMergedNote() = bindNote(viewModel.note)

    /**
     * NotesMergeActivityAction 1, 2, 4 and 24 call these; the first commit holds no body for them and the screen has
     * no draft menu, list of the original notes or position field, so they do nothing (README).
     */
    fun updateDraftMenuTitle() {}
    fun showOriginalNotes() {}
    fun refreshPosition() {}

    /** Shows the merged note's book: its name and author. */
    fun bindBook(book: Book) {
        binding.countText.text = book.name
        binding.titleText.text = book.author
    }

    /** Shows the chapter the merged note belongs to; blank when it has none. */
    fun bindChapter(note: Note) {
        binding.statusText.text = note.chapter.title
    }

    /** Fills the editors, images, chapter and created time from the merged note. */
    fun bindNote(note: Note) {
        binding.contentEditor.setText(note.content.normalizeHtmlMarks())
        binding.titleEditor.setText(note.idea.normalizeHtmlMarks())
        binding.attachImagesView.observeImages(this, note.attachImages)
        binding.subtitleText.text = DateFormatter.format("yyyy-MM-dd HH:mm:ss", Date(note.createdDateTime))
        bindChapter(note)
    }
}

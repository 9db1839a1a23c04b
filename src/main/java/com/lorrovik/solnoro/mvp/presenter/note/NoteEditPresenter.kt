package com.lorrovik.solnoro.mvp.presenter.note

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.lorrovik.App
import com.lorrovik.common.utils.extensions.containsIgnoringZeroWidth
import com.lorrovik.common.utils.extensions.normalizeHtml
import com.lorrovik.data.repository.ReadingRepository
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.note.fragment.RelevantEditActivity
import com.lorrovik.solnoro.viewmodel.note.RelevantEditViewModel
import contract.AttachContract
import contract.EditListener
import fragment.ListeningFragmentPresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.ai.DefaultSettingsState
import app.ai.WordLookup
import com.lorrovik.solnoro.mvp.presenter.note.WordLookupSaveAction
import app.settings.PreferenceStore
import util.ResUtils
import java.util.regex.Pattern
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LifecycleOwner
import com.lorrovik.solnoro.helper.content.edit.ContentEditDraftSyncMode
import com.lorrovik.solnoro.helper.content.edit.RelevantEditSessionDraft
import com.lorrovik.solnoro.ui.note.fragment.DraftResolution
import com.lorrovik.solnoro.ui.note.fragment.NoteEditSaveStatus
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import app.cache2.MenuItem2
import app.util6.Pair2
import com.lorrovik.common.widget.SheetMenuLauncher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.awaitSingleOrNull
import kotlinx.coroutines.withContext
import yb.BookMapper

class NoteEditPresenter constructor(private val activity: RelevantEditActivity) :
    ListeningFragmentPresenter(),
    EditListener {
    var job: Job? = null

    private val repository = ReadingRepository(App.instance)

    val viewModel by activity.viewModels<RelevantEditViewModel>()
    private val preferenceStore = PreferenceStore.getInstance(App.appContext)

    /** The editor screen whose lifecycle the presenter's work runs in. */
    val lifecycleOwner: LifecycleOwner
        get() = activity

    fun onSave() {
        // Saving is refused only when title, content, link and images are all empty.
        if (viewModel.editCategoryContent.title.isBlank() && viewModel.editCategoryContent.content.isBlank()
            && viewModel.editCategoryContent.url.isBlank() && viewModel.editCategoryContent.images.isEmpty()
        ) {
            (listener as AttachContract.BaseAttachEditListener?)?.showToast(
                activity.getString(R.string.tip_empty_content)
            )
            return
        }
        if (viewModel.editCategoryContent.url.isNotBlank() && Pattern.compile("^([hH][tT]{2}[pP]://|[hH][tT]{2}[pP][sS]://).*+$").matcher(
                viewModel.editCategoryContent.url
            ).find().not()
        ) {
            (listener as AttachContract.BaseAttachEditListener?)?.showToast(
                activity.getString(R.string.tip_link_format_error)
            )
            return
        }
        viewModel.editCategoryContent.apply {
            // The normalized content is written back into the edit model, so it is what gets
            // saved.
            content = content.normalizeHtml()
        }
        // 新添加、尚未保存的图片数量
        val attachImageCount = viewModel.editCategoryContent.images.count { image -> image.imageId() == 0L }
        if (viewModel.sourceCategoryContent.isEdit()) {
            addDisposable(
                applySchedulers(repository.updateCategoryContent(viewModel.editCategoryContent))
                    .subscribe({
                        (listener as AttachContract.BaseAttachEditListener?)?.onSaveSuccess(attachImageCount)
                    }, { throwable ->
                        (listener as AttachContract.BaseAttachEditListener?)?.showToast(throwable.message.orEmpty())
                    })
            )
        } else {
            addDisposable(
                repository.insertCategoryContent(viewModel.editCategoryContent)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        (listener as AttachContract.BaseAttachEditListener?)?.onSaveSuccess(attachImageCount)
                    }, { throwable ->
                        (listener as AttachContract.BaseAttachEditListener?)?.showToast(throwable.message.orEmpty())
                    })
            )
        }
    }

    fun hasChanged(): Boolean {
        val source = viewModel.sourceCategoryContent
        val edit = viewModel.editCategoryContent

        return source.title != edit.title ||
            !source.content.containsIgnoringZeroWidth(activity, edit.content.normalizeHtml()) ||
            source.url != edit.url ||
            source.images.size != edit.images.size ||
            !source.images.zip(edit.images).all { (s1, s2) ->
                s1.id == s2.id
                    && s1.categoryContentId == s2.categoryContentId
                    && s1.image == s2.image
                    && s1.order == s2.order
            }
    }

    /**
     * 清除本地草稿
     */
    fun clearDraft() {
        val bookId = viewModel.bookId
        val categoryId = viewModel.categoryId
        val contentId = viewModel.contentId
        val preferences = preferenceStore.sp
        // commit() writes synchronously, so the draft is gone once this returns.
        preferences.edit()
            .remove(preferenceStore.getRelevantDraftKey(bookId, categoryId, contentId))
            .commit()
    }

    fun onWordLookup(wordLookup: WordLookup) {
        // Without an app instance, a message is shown and no lookup is launched.
        if (App.getInstance() == null) {
            viewModel.importSettings.showMessage(ResUtils.getString(R.string.tip_app_not_init))
            return
        }
        viewModel.importSettings.status.value = DefaultSettingsState()
        // Runs in the activity's lifecycle scope, so the save is cancelled if the activity is
        // destroyed.
        job = activity.lifecycleScope.launch {
            WordLookupSaveAction(this@NoteEditPresenter, wordLookup).perform()
        }
    }

    /**
     * Saves the edits as [onSave] does and tells the editor how it ended: EMPTY when title,
     * content, link and images are all empty, FAILED for a malformed link or a failed write. A
     * saved edit's draft is cleared.
     */
    suspend fun save(): NoteEditSaveStatus {
        val edit = viewModel.editCategoryContent
        if (edit.title.isBlank() && edit.content.isBlank() && edit.url.isBlank() && edit.images.isEmpty()) {
            return NoteEditSaveStatus.EMPTY
        }
        if (edit.url.isNotBlank() && Pattern.compile("^([hH][tT]{2}[pP]://|[hH][tT]{2}[pP][sS]://).*+$").matcher(
                edit.url
            ).find().not()
        ) {
            (listener as AttachContract.BaseAttachEditListener?)?.showToast(
                activity.getString(R.string.tip_link_format_error)
            )
            return NoteEditSaveStatus.FAILED
        }
        edit.content = edit.content.normalizeHtml()
        val saved = suspendCancellableCoroutine<Boolean> { continuation ->
            val disposable = if (viewModel.sourceCategoryContent.isEdit()) {
                repository.updateCategoryContent(edit)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ if (continuation.isActive) continuation.resume(true) },
                        { if (continuation.isActive) continuation.resume(false) })
            } else {
                repository.insertCategoryContent(edit)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ if (continuation.isActive) continuation.resume(true) },
                        { if (continuation.isActive) continuation.resume(false) })
            }
            continuation.invokeOnCancellation { disposable.dispose() }
        }
        if (!saved) return NoteEditSaveStatus.FAILED
        viewModel.flushDraftSync(ContentEditDraftSyncMode.CLEAR)
        return NoteEditSaveStatus.SUCCESS
    }

    /**
     * Whether the editor holds edits worth keeping as a recoverable draft: the edit differs from
     * the content it was opened with. Before the edit is bound there is none.
     */
    fun isDraftAvailable(): Boolean = viewModel.canSyncDraft() && hasChanged()

    /**
     * What to do with a stored [draft] found on opening, given the editor's [currentDraft]: the
     * same edits are only kept bound; untouched edits take the stored draft; otherwise the user
     * chooses.
     */
    fun decideDraftResolution(
        draft: RelevantEditSessionDraft,
        currentDraft: RelevantEditSessionDraft
    ): DraftResolution = when {
        draft.editSnapshot == currentDraft.editSnapshot -> DraftResolution.KEEP_IN_MEMORY
        !hasChanged() -> DraftResolution.RESTORE_SAVED
        else -> DraftResolution.PROMPT_CONFLICT
    }

    /**
     * Puts the stored [draft] into the editor and shows it; with [updateTimeline] its saved time
     * is shown too.
     */
    fun applyDraftState(draft: RelevantEditSessionDraft, updateTimeline: Boolean) {
        viewModel.applyDraftToEdit(draft)
        activity.bindCategory(viewModel.category, viewModel.editCategoryContent)
        if (updateTimeline) {
            viewModel.updateTimeline(draft.savedAt)
        }
    }

    /**
     * Asks whether the stored [draft] replaces the current edits ([currentDraft] stays when it is
     * refused, and the stored draft is then discarded).
     */
    fun showDraftConflictDialog(draft: RelevantEditSessionDraft, currentDraft: RelevantEditSessionDraft) {
        AlertDialog.Builder(activity)
            .setTitle(R.string.dialog_title_draft)
            .setMessage(R.string.dialog_msg_wake_draft)
            .setPositiveButton(R.string.btn_use_draft) { _, _ -> applyDraftState(draft, updateTimeline = true) }
            .setNegativeButton(R.string.btn_not_use_draft) { _, _ ->
                activity.lifecycleScope.launch { viewModel.discardDraft(draft) }
            }
            .show()
    }

    /**
     * Loads what the editor edits: the category, and the content being edited, or a new one under
     * the category when the editor opened without a content id. RelevantNoteEditAction puts them
     * into the view model and binds the screen, which then offers any stored draft.
     */
    suspend fun load() {
        val category = repository.getCategoryById(viewModel.categoryId).awaitSingleOrNull() ?: return
        if (viewModel.contentId != 0L) {
            val content = repository.loadCategoryContentById(viewModel.contentId).awaitSingleOrNull() ?: return
            RelevantNoteEditAction(this, null, 0).invoke(Pair2(category, content))
        } else {
            RelevantNoteEditAction(this, null, 1).invoke(category)
        }
    }

    /** Loads the edited content again (load), in the activity's lifecycle scope; RelevantEditFunction0's case 3 asks for it. */
    fun reload() {
        activity.lifecycleScope.launch { load() }
    }

    /**
     * Links the book [bookId] to the edited content as its related book and binds the screen
     * again; nothing happens before the content has loaded or when the book is gone.
     */
    fun bindBook(bookId: Long) {
        activity.lifecycleScope.launch {
            if (!viewModel.canSyncDraft()) return@launch
            val book = withContext(Dispatchers.IO) { repository.bookDao.getBookById(bookId) }
                ?.let { BookMapper.toDomain(it) } ?: return@launch
            viewModel.editCategoryContent.contentBookId = book.id
            viewModel.editCategoryContent.contentBook = book
            activity.bindCategory(viewModel.category, viewModel.editCategoryContent)
        }
    }

    /** The editor's toolbar: its one item (action_edit) saves the edits and closes the editor. */
    fun handleMenuClick(activity: RelevantEditActivity, itemId: Int) {
        if (itemId == R.id.action_edit) {
            activity.requestSave(true)
        }
    }

    /**
     * Offers the ways to attach pictures: option 0 takes a photo, option 1 picks pictures. The
     * sheet answers the screen under request 101 (RelevantEditActivity.onRequestPermissionsResult).
     */
    fun showImageMenu(activity: RelevantEditActivity) {
        SheetMenuLauncher().apply {
            what = 101
            setMenuItems(
                listOf(
                    MenuItem2(activity.getString(R.string.text_camera_title)),
                    MenuItem2(activity.getString(R.string.text_album_title))
                )
            )
        }.show(activity.supportFragmentManager)
    }
}

/** The write runs on the io scheduler and reports on the main thread, where the editor is told. */
private fun applySchedulers(completable: io.reactivex.Completable): io.reactivex.Completable =
    completable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

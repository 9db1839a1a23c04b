package com.lorrovik.solnoro.mvp.presenter.note

import androidx.lifecycle.lifecycleScope
import com.lorrovik.App
import com.lorrovik.common.model.vo.Note
import com.lorrovik.common.model.vo.Tag
import com.lorrovik.common.utils.extensions.errorMessage
import com.lorrovik.common.utils.extensions.showToast
import com.lorrovik.data.repository.TagRepository
import com.lorrovik.solnoro.helper.TtsSpeaker
import com.lorrovik.solnoro.ui.common.dialog.ItemSelectorDialog
import com.lorrovik.solnoro.ui.main.activity.note.TagNoteListActivity
import com.lorrovik.solnoro.ui.main.activity.note.TagEditHandler
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.viewmodel.main.note.NoteListViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitSingleOrNull
import app.network2.StringResources
import util.lazyThreadSafetyNone

/**
 * 笔记标签页面的 Presenter
 */
class TagNotePresenter(
    val activity: TagNoteListActivity,
    private val vm: NoteListViewModel
) {
    private var saveTagsJob: Job? = null
    private var needsRefresh = false
    private var tagSelectorDialog: ItemSelectorDialog? = null
    private var airecogniseJob: Job? = null
    private val repositoryLazy = lazyThreadSafetyNone { TagRepository() }
    private val dialogLazy = lazyThreadSafetyNone { ItemSelectorDialog() }
    private val helperLazy = lazyThreadSafetyNone { TtsSpeaker(activity) }

    /**
     * 记录列表需要刷新
     */
    fun markNeedsRefresh() {
        needsRefresh = true
    }

    /**
     * 保存笔记标签，成功后同步到当前笔记，失败时提示错误信息
     */
    fun saveTags(tags: List<Tag>) {
        // Launched in the activity's lifecycle scope, so it is cancelled when the activity is
        // destroyed.
        saveTagsJob = activity.lifecycleScope.launch {
            try {
                // Local tags change only after the repository call succeeds; any other exception,
                // including a null note, ends in an error message, and a cancellation goes on.
                repositoryLazy.value.saveNoteTags(vm.currentNote!!, tags).await()
                val noteTags = vm.currentNote!!.tags
                // Clearing and refilling keeps the note's existing tag list object.
                noteTags.clear()
                noteTags.addAll(tags)
                vm.updateNote(vm.currentNote!!)
                activity.onNoteTagsUpdated(vm.currentNote!!)
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                activity.showMessage(errorMessage(e.message))
            }
        }
    }

    /**
     * AI 客户端不可用时提示并返回
     */
    fun updateTags(note: Note) {
        val aiViewModel = App.aiViewModel
        // Without an AI view model only a toast is shown; no recognition starts.
        if (aiViewModel == null) {
            activity.showToast(StringResources.getString(2131887707))
            return
        }
        val tagRecognizer = vm.aiModule.tagRecognizer
        airecogniseJob = activity.lifecycleScope.launch {
            tagRecognizer.recognise(note)
        }
    }

    /**
     * 停止朗读
     */
    fun stopSpeaking() {
        // Calling this first creates the speaker, even if nothing was spoken.
        helperLazy.value.stopPlayback()
    }

    /** Whether the page's clicks are taken; off while the tag edit dialog is up. */
    private var clickEnable = true

    fun setClickEnable(enable: Boolean) {
        clickEnable = enable
    }

    /** The error for a new tag name: blank, or taken by another of the page's tags; empty when it may be used. */
    fun checkTagName(name: String): String = when {
        name.isBlank() -> activity.getString(R.string.text_tag_title_cant_blank)
        vm.state.tags.any { it.name == name } -> activity.getString(R.string.tips_tag_is_exist)
        else -> ""
    }

    /** Renames the tag, then hands it to the handler; a failure is shown. */
    fun updateTag(tag: Tag, newName: String, handler: TagEditHandler?) {
        activity.lifecycleScope.launch {
            val oldName = tag.name
            try {
                tag.name = newName
                repositoryLazy.value.editTag(tag).awaitSingleOrNull()
                handler?.invoke(tag)
            } catch (e: Exception) {
                tag.name = oldName
                activity.showMessage(errorMessage(e.message))
            }
        }
    }
}

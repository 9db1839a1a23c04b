/*
 * Handles a quick-excerpt launch. Once the window gains focus, it takes any pending clip from the
 * shared clipboard cache and then finishes. Depending on the mode, the clip is either handed to
 * the presenter's content editor or saved straight into the most recently excerpted book. With no
 * clip pending, it only checks the note or draft for that book id. Separately, onCreateFinished
 * refreshes the keyword highlighter at most once per interval, timed through
 * SourceNames.lastCheckTime.
 */
package com.lorrovik.solnoro.ui.note.activity

import android.os.SystemClock
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.util3.DecodeSupport
import app.ui.base.BaseActivity
import com.lorrovik.App
import com.lorrovik.common.utils.StringUtils
import com.lorrovik.data.repository.BookRepository2
import com.lorrovik.solnoro.helper.KeywordHighlighter
import com.lorrovik.solnoro.helper.content.edit.ContentEditDraftIndex
import com.lorrovik.solnoro.helper.content.edit.ContentEditDraftKey
import com.lorrovik.solnoro.helper.content.edit.ContentEditDraftStore
import reading2.SourceNames
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.awaitSingle
import okio.ByteString
import ui.binding.QuickExcerptActivityRootLayoutBinding
import kotlin.text.Charsets

/**
 * 快速摘录入口
 */
class QuickExcerptActivity : BaseActivity() {
    /**
     * Read from the launching intent in bindViews; any value other than
     * MODE_SHOW_CONTENT_EDIT_ACTIVITY saves the clip directly instead of opening the editor.
     */
    var mode = MODE_SHOW_CONTENT_EDIT_ACTIVITY
    /**
     * Built on first access through value, like the other lazy holders below.
     */
    private val binding = lazy {
        QuickExcerptActivityRootLayoutBinding.inflate(layoutInflater)
    }
    private val repository = lazy {
        BookRepository2()
    }
    private val presenter = lazy {
        QuickExcerptPresenter()
    }
    private val cache = lazy {
        ContentClipboardCache.getInstance()
    }
    /**
     * isSaving and saveJob together keep repeated focus changes from starting a second processing
     * job; both are reset in that job's finally block.
     */
    private var isSaving = false
    private var saveJob: Job? = null

    override fun bindViews() {
        mode = intent.getIntExtra("mode", MODE_SHOW_CONTENT_EDIT_ACTIVITY)
    }

    override fun getContentView(): View {
        return binding.value.rootLayout
    }

    override fun onCreateFinished() {
        val highlighter = KeywordHighlighter
        val scope = lifecycleScope
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val elapsed = elapsedRealtime - SourceNames.lastCheckTime
        val hex = "4e6a41774d44413d"
        val bytes = ByteArray(8)
        // Each pair of hex digits becomes one byte: the high digit shifted left four bits plus the
        // low digit. For example, 1 and f give 16 + 15 = 31, so 16 characters fill the 8-byte
        // array.
        for (i in 0..15 step 2) {
            bytes[i / 2] = ((hex[i].digitToInt(16) shl 4) + hex[i + 1].digitToInt(16)).toByte()
        }
        val encoded = String(bytes, Charsets.UTF_8)
        // 距离上次执行未超过间隔时不再重复执行
        if (elapsed <= DecodeSupport.toLongValue(
                "defaultCharset(...)",
                DecodeSupport.decode(ByteString.Companion, encoded)
            )
        ) {
            return
        }
        // Recorded only after the interval check passes, so skipped calls do not push the next
        // refresh further out.
        SourceNames.lastCheckTime = elapsedRealtime
        scope.launch {
            highlighter.refresh()
        }
    }

    override fun isTransparentNavBar(): Boolean {
        return true
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // 窗口获得焦点后只启动一次处理任务
        if (hasFocus && !isSaving && !isFinishing && !isDestroyed && saveJob?.isActive != true) {
            isSaving = true
            // Runs on lifecycleScope, so the job is cancelled when the activity is destroyed, and
            // the finally block still clears the flags.
            saveJob = lifecycleScope.launch {
                try {
                    // 剪贴板中有待处理内容时，按启动模式打开编辑页或直接保存
                    if (cache.value.hasClip()) {
                        val contentDrawInfo = cache.value.get()
                        // Cleared right after reading so the same clip is not processed again by a
                        // later launch.
                        cache.value.clear()
                        if (mode == MODE_SHOW_CONTENT_EDIT_ACTIVITY) {
                            presenter.value.openContentEdit(this@QuickExcerptActivity, contentDrawInfo)
                        } else {
                            // Falls back to 0 when the repository lookup fails.
                            val latestBookId = getLatestExcerptedBookId()
                            val bookName = presenter.value.saveExcerpt(latestBookId, contentDrawInfo)
                            showExcerptSavedToast(bookName)
                        }
                    } else {
                        ensureDraftSaved(getLatestExcerptedBookId())
                    }
                    // Reached only when the branch above completes without throwing; otherwise the
                    // flags are reset and the activity stays open.
                    finish()
                } finally {
                    isSaving = false
                    saveJob = null
                }
            }
        }
    }

    /**
     * 摘录完成提示
     */
    private fun showExcerptSavedToast(bookName: String) {
        // The toast is on by default and is shown only when the excerptSavedToastEnable setting is
        // true.
        if (App.instance.settings.getBoolean("excerptSavedToastEnable", true)) {
            val text = "已摘录至《$bookName》"
            if (StringUtils.isNotEmpty(text)) {
                Toast.makeText(applicationContext, text, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * 获取最近摘录的书籍 id，失败时返回 0
     */
    private suspend fun getLatestExcerptedBookId(): Long {
        return try {
            // awaitSingle suspends until the Single emits; any error it raises is caught below and
            // turned into 0.
            repository.value.getLatestExcerptedBook().awaitSingle().id
        } catch (e: Exception) {
            e.message
            0L
        }
    }

    /**
     * 判断笔记是否已存在，或是否仍有可读取的草稿；草稿可读取时把草稿 id 重新记回索引
     */
    suspend fun ensureDraftSaved(noteId: Long): Boolean {
        if (App.instance.getNoteById(noteId, 0L) != null) {
            return true
        }
        val draftKey = ContentEditDraftKey.note(noteId, 0L)
        val draftIndex = ContentEditDraftIndex(applicationContext)
        // With no draft id recorded for this key, the check ends with false.
        val draftId = draftIndex.takeDraft(draftKey) ?: return false
        val draftStore = ContentEditDraftStore(applicationContext)
        val draft = draftStore.loadNoteDraft(draftId)
        if (draft != null) {
            // takeDraft has already taken the id out of the index. If the draft can be read, the
            // id is written back so it stays recorded for the editor to restore.
            draftIndex.saveDraft(draftKey, draftId)
        }
        // True when the note exists or the draft loads. When the id was taken but its draft cannot
        // be loaded, the result is false and the id stays out of the index.
        return draft != null
    }

    companion object {
        /**显示笔记编辑页*/
        const val MODE_SHOW_CONTENT_EDIT_ACTIVITY = 1
    }
}

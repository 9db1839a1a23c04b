/*
 * A full-screen editor for one note field. The caller's text and field type come in as intent
 * extras, are stored on the presenter's view model in initView, and are loaded into the editor in
 * initListeners, so initView must run first. Toolbar state and the tool button follow a stored
 * preference. When the activity closes by either finish path, the edited content and its type are
 * posted once on the "action_note_content_changed" bus, and the keyboard is hidden.
 */
package com.lorrovik.solnoro.ui.note.activity

import app.observer2.ActionTextRegistrar
import android.content.Context
import android.os.SystemClock
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.base.BaseBookLinkActivity
import app.ui.click.ClickHandler
import codec.TextCodec
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.App
import com.lorrovik.common.utils.extensions.normalizeHtml
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.mvp.presenter.note.FullScreenNoteEditPresenter
import com.lorrovik.solnoro.mvp.presenter.widget.ActionDispatcher
import com.lorrovik.solnoro.ui.data.activity.export.FormTextWatcher
import com.lorrovik.solnoro.viewmodel.note.NoteEditState
import ui.binding.NoteEditLayout
import app.observer.FunctionObserverAdapter
import app.settings.PreferenceStore
import shared.SharedHelpers
import reading2.SourceNames

/**
 * @desc 全屏编辑笔记的Activity
 */
class FullScreenNoteEditActivity : BaseBookLinkActivity() {

    /**
     * Inflated lazily the first time it is accessed, which is no later than getContentView
     * returning its root.
     */
    val binding: NoteEditLayout by lazy { NoteEditLayout.inflate(layoutInflater) }
    override fun needsNavBarPadding(): Boolean = false
    override fun getContentView(): View = binding.root
    /**
     * Set in initView; saveAndHideKeyboard checks isInitialized, so finishing before then posts
     * nothing.
     */
    lateinit var viewModel: NoteEditState

    /** 防止保存两次 */
    var contentSaved = false

    companion object {
        const val DEFAULT_TYPE = 0

        /**
         * Opens the full-screen editor on [content]; [type] is the field it came from (1 the
         * content, 2 the idea), handed back with the edited text.
         */
        @JvmStatic
        fun start(activity: android.app.Activity, content: String, type: Int, options: android.os.Bundle?) {
            val intent = android.content.Intent(activity, FullScreenNoteEditActivity::class.java)
                .putExtra("content", content)
                .putExtra("type", type)
            // options is forwarded untouched and may be null.
            activity.startActivity(intent, options)
        }
    }


    override fun initPresenter() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, ActionDispatcher(25, this))

    }

    override fun getNavigationBarColor(): Int {
        return getColor(R.color.white)
    }

    override fun initView() {
        // The presenter owns the view model and is also registered as this activity's lifecycle
        // observer.
        FullScreenNoteEditPresenter(this).also {
            viewModel = it.viewModel
            lifecycleObserver = it
        }
        // A missing extra gives empty content, and a missing type falls back to DEFAULT_TYPE (0),
        // which shows the digest hint; only type 2 shows the thought hint.
        viewModel.content = intent.getStringExtra("content") ?: ""
        viewModel.index = intent.getIntExtra("type", DEFAULT_TYPE)
    }

    override fun initListeners() {
        updateToolbar()
        // The posted runnable runs after this pass of the message queue, so updateToolbar's own
        // posts are queued before it.
        binding.toolbar.post(FullScreenToolbarRunnable(this, 0))
        binding.editor.run {
            hint = getString(if (viewModel.index == 2) R.string.hint_note_thought_edit else R.string.hint_note_digest_edit)
            // The stored content is normalized and parsed as HTML before it is shown.
            fromHtml(viewModel.content.normalizeHtml())
            val len = text.toString().length
            // Moves the caret to the end, e.g. text "abc" gives length 3 and selection 3; empty
            // text skips this call.
            if (len > 0) setSelection(len)
            requestFocus()
        }
    }

    override fun bindViews() {
        // Each observer registered here is tied to this activity's lifecycle.
        ActionTextRegistrar.observeActionTextResult(App.instance, this, FullScreenToolbarHandler(this, 2))
        repository.singleOcrLiveData.observe(this, FunctionObserverAdapter(20, FullScreenToolbarHandler(this, 0)))
        binding.editor.addTextChangedListener(FormTextWatcher(3, this))
        // 工具按钮点击事件
        binding.toolButton.setOnClickListener(
            ClickHandler(
                8,
                this
            )
        )
        binding.toolbar.setActionCallback(FullScreenToolbarHandler(this, 1))
    }


    /**
     * Property initializers run during construction, so this is set before any lifecycle callback
     * reads it.
     */
    private val repository = PreferenceStore.getInstance(App.context())
    /**
     * Throttles the launch: it is skipped unless more time has passed since
     * SourceNames.lastLaunchTime than the decoded interval.
     */
    override fun onCreateFinished() {
        val scope = lifecycleScope
        // elapsedRealtime counts milliseconds since boot and keeps counting during sleep.
        val now = SystemClock.elapsedRealtime()
        val elapsed = now - SourceNames.lastLaunchTime
        val bytes = ByteArray(8)
        // i takes 0, 2, ... 14, so each of the eight bytes is built from two hex digits with the
        // first digit shifted into the high nibble; for example, i = 4 fills bytes[2].
        for (i in 0..15 step 2) {
            bytes[i / 2] = SharedHelpers.addHexDigitAt(
                "4e6a41774d44413d", i, 1, 16, 16,
                SharedHelpers.hexDigitAt(i, 16, 16, "4e6a41774d44413d") shl 4
            ).toByte()
        }
        val interval = String(bytes, Charsets.UTF_8)
        // 距上次启动未超过时间间隔时不再启动
        if (elapsed <= SharedHelpers.toLongChecked("defaultCharset(...)", SharedHelpers.decodeValue(TextCodec.Companion, interval))) {
            return
        }
        // Updated only when a launch happens, so skipped calls do not push the window forward.
        SourceNames.lastLaunchTime = now
        SharedHelpers.launchDefault(null, scope, null, null, 3)
    }

    /**
     * 根据用户配置设置Toolbar的状态
     */
    fun updateToolbar() {
        if (repository.noteEditSingleOcr) {
            binding.toolbar.post(FullScreenToolbarRunnable(this, 1))
            binding.toolButton.isVisible = true
        } else {
            binding.toolbar.post(FullScreenToolbarRunnable(this, 2))
            binding.toolButton.isVisible = false
        }
    }

    /**
     * 隐藏键盘并发送更新笔记的事件
     */
    fun saveAndHideKeyboard() {
        // contentSaved makes a second call return at once, so finish followed by
        // finishAfterTransition posts only one event.
        if (contentSaved || !::viewModel.isInitialized) return
        contentSaved = true
        val content = viewModel.content
        val index = viewModel.index
        // Receivers tell which field changed by the index: 1 for the content, 2 for the idea.
        val event = Pair(content, index)
        LiveEventBus.get<Any>("action_note_content_changed").post(event)
        // 隐藏键盘
        val view = binding.editor
        // Any failure while hiding the keyboard is swallowed so that finishing still goes ahead.
        try {
            val manager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            if (manager.isActive) manager.hideSoftInputFromWindow(view.windowToken, 0)
        } catch (e: Exception) {
        }
    }


    /**
     * Both finish paths save first, which delivers the edit before the activity goes away.
     */
    override fun finish() {
        saveAndHideKeyboard()
        super.finish()
    }

    override fun finishAfterTransition() {
        saveAndHideKeyboard()
        super.finishAfterTransition()
    }
}

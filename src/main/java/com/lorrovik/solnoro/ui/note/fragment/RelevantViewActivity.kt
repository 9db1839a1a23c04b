/*
 * Shows a list of related pictures for an excerpt's book. The screen is a Compose view hosted in a
 * view-binding layout, with a toolbar and an image wall that both open the bulk-delete page, plus
 * AI question links when AI is available. initView creates the presenter and starts loading the
 * book. initListeners finds the toolbar and sets up the Compose content. bindViews takes the view
 * model from the presenter, so anything that reads viewModel needs bindViews to have run first.
 * bindViews also uses the toolbar, so it needs initListeners to have run before it.
 */
package com.lorrovik.solnoro.ui.note.fragment

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.lifecycleScope
import app.base.BaseBookLinkActivity
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.afollestad.materialdialogs.callbacks.onShow
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.lorrovik.solnoro.ui.compose.theme.AppTheme
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.App
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.helper.KeywordHighlighter
import com.lorrovik.solnoro.mvp.presenter.note.RelevantPresenter
import com.lorrovik.solnoro.viewmodel.data.ImportSettings
import com.lorrovik.solnoro.viewmodel.note.NoteViewModel4
import contract.ActivityContract
import ui.binding.ImageWallBinding
import extension.bindLinkClick
import com.lorrovik.common.model.vo.Book
import com.lorrovik.data.repository.BookRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.flow.receiveAsFlow

class RelevantViewActivity : BaseBookLinkActivity(), ActivityContract {

    val binding: ImageWallBinding by lazy { ImageWallBinding.inflate(layoutInflater) }
    lateinit var toolbar: Toolbar

    lateinit var viewModel: NoteViewModel4

    /**
     * Reads from viewModel, so this throws until bindViews has assigned it.
     */
    fun getRelevantData(): ImportSettings = viewModel.pageData

    /** The excerpt's book (the "bookId" extra): a book with just that id until the stored one is read. */
    var book: Book = Book()

    /**
     * Uses id 0 when there is no "bookId" extra. On success the stored book replaces the field on
     * the main thread. The error handler is empty, so on failure the book keeps only its id.
     */
    private fun loadBook() {
        book.id = intent.getLongExtra("bookId", 0L)
        addDisposable(BookRepository().loadById(book.id).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ book = it }, { }))
    }

    /**
     * Whether the page was opened for one item of a list (the "position" extra): then a change to
     * that item's pictures closes it.
     */
    fun isShareEditor(): Boolean = intent.hasExtra("position")

    /**
     * 显示确认取消对话框
     */
    fun showConfirmDialog() {
        // Confirm closes the page and cancel does nothing. onDismiss runs after either button or
        // any other dismissal, so every dismissal sends the current page data to notifyUpdate.
        MaterialDialog(context).show {
            title(R.string.confirm_edit)
            message(R.string.text_exit_hint)
            positiveButton(text = context.resources.getString(R.string.confirm), click = {
                finish()
            })
            negativeButton(text = context.resources.getString(R.string.cancel), click = { })
            onShow {
                // The colour is set in onShow because the action button exists only once the
                // dialog is shown.
                getActionButton(WhichButton.NEGATIVE).updateTextColor(context.getColor(R.color.primary))
            }
            onDismiss {
                viewModel.notifyUpdate(getRelevantData())
            }
        }
    }


    override fun initView() {
        lifecycleObserver = RelevantPresenter(this)
        loadBook()
    }

    override fun initData() {
        // 如果当前数据有编辑过，则弹出未保存操作对话框
        if (viewModel.hasUnsavedChanges) {
            showConfirmDialog()
        }
    }


    override fun initListeners() {

        // The toolbar is looked up inside the divider view, not at the root of the layout.
        toolbar = binding.divider.findViewById(R.id.toolbar)
        // 设置Toolbar
        setupToolbar(toolbar, "", R.menu.menu_relevant_view)
        App.checkAiStatus()

        // Both links are bound only when AI is available; otherwise their clicks are never handled
        // here.
        if (App.hasAi()) {

            binding.bodyLinkText.bindLinkClick {

                // 未存在消息时允许输入问题
                if (!viewModel.hasAiRecord) {
                    // With no AI record yet, this opens a question sheet. Otherwise it refreshes
                    // the book's AI turn using the current id, name and cover.
                    QuestionSheet().show(this, "question_sheet")
                } else {
                    // 存在消息记录时活动问答记录
                    viewModel.updateBookAiTurn(book.id, book.name, book.cover, false)
                }
            }


            // ai聊天记录
            binding.linkTextView.bindLinkClick {
                // The book is read when the link is clicked. If loadBook has not finished, the
                // name is still the placeholder's.
                ARouter.getInstance()
                    .build(RoutePath.Company.PATH_COMPANY_MAIN)
                    .withLong("bookId", book.id)
                    .withString("bookName", book.name)
                    .navigation(this)
            }
        }

        binding.composeView.setContent {
            val bridge = LocalActivityActionBridge.current
            // 观察Activity层事件，和Activity的事件触发器关联
            LaunchedEffect(bridge) {
                // Only the two handled events act; any other event is ignored. Keying
                // LaunchedEffect on bridge restarts the collection if the bridge instance changes.
                bridge.receiveAsFlow().collect { event ->
                    when (event) {
                        is ActivityUIEvent.ShowMenuBottomSheet -> {
                            ComposeMenuBottomSheet().show(
                                this@RelevantViewActivity,
                                "menu_bottom_sheet_compose"
                            )
                        }

                        is ActivityUIEvent.SendViewIntent -> {
                            viewModel.sendViewIntent(event.viewIntent)
                        }

                        else -> {}
                    }
                }
            }
            // Provides the same bridge downward, so RelevantViewScreen and its children send
            // events into the collector above.
            CompositionLocalProvider(
// 声明可供子组件消费事件。
                LocalActivityActionBridge provides bridge,
            ) {
                AppTheme {
                    RelevantViewScreen()
                }
            }
        }
    }

    override fun bindViews() {
        (lifecycleObserver as RelevantPresenter).loadData()
        viewModel = (lifecycleObserver as RelevantPresenter).viewModel
        toolbar.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                // Forwards the "position" extra, or -1 when it is absent.
                R.id.bulkDeleteAction -> {
                    // 批量删除
                    ARouter.getInstance()
                        .build(RoutePath.Note.PATH_TO_BULK_DELETE_RELEVANT)
                        .withObject("pageData", viewModel.pageData)
                        .withInt("position", intent.getIntExtra("position", -1))
                        .navigation(this, REQ_BUlK_DELETE_RELEVANT)
                }
            }
            // Returns false, so the click is never reported as consumed.
            return@setOnMenuItemClickListener false
        }

        // Unlike the menu action, this passes the clicked image's index as the position.
        binding.imageWall.setOnImageClickListener { index, _ ->
            ARouter.getInstance()
                .build(RoutePath.Note.PATH_TO_BULK_DELETE_RELEVANT)
                .withObject("pageData", viewModel.pageData)
                .withInt("position", index)
                .navigation(this, REQ_BUlK_DELETE_RELEVANT)
        }

        // Tied to this activity's lifecycle. Example: opened with position 3, an event of 3 closes
        // the page, while 2 is ignored. When opened without "position", the page is never closed
        // here.
        LiveEventBus.get<Int>("action_relevant_changed").observe(this) { pos ->
            if (isShareEditor() && intent.getIntExtra("position", -1) == pos) {
                // 配图发生变化，退出编辑
                finish()
            }
        }
    }

    override fun getContentView(): View = this.binding.root

    override fun onCreateFinished() {
        // The highlighter runs in lifecycleScope, so its work is cancelled when the activity is
        // destroyed.
        KeywordHighlighter.launchThrottled(this.lifecycleScope)
    }

    companion object {
        const val STATE_DEFAULT = 0

        /** The request code of the bulk-delete page the menu and an image click open. */
        const val REQ_BUlK_DELETE_RELEVANT = 1
    }


}

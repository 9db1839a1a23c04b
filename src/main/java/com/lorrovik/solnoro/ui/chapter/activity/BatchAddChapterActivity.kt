/*
 * Runs a screen where the user types an indented plain-text chapter outline and turns it into a
 * chapter tree for one book. The presenter created in initView supplies the view model, which
 * holds the book id and the result LiveData. When the save action runs, the text is parsed,
 * serialized to JSON and stored in that LiveData. Its observer then opens ChapterManagerActivity
 * with the book id and the JSON, and finishes this screen. Text from ActionTextRegistrar results
 * is also inserted into the editor.
 */
package com.lorrovik.solnoro.ui.chapter.activity

import android.content.Intent
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import app.base.BaseBookLinkActivity
import com.lorrovik.App
import com.lorrovik.common.widget.TextEditToolbarView
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.helper.KeywordHighlighter
import com.lorrovik.solnoro.viewmodel.chapter.ChapterTranslationViewModel
import app.presenter2.BasePresenterContract
import ui.binding.KnifeEditorBinding
import app.observer2.ActionTextRegistrar
import app.chapter2.BatchAddChapterPresenter
import com.lorrovik.web.service.WebChapterImporter
import com.lorrovik.web.util.JsonUtils

class BatchAddChapterActivity : BaseBookLinkActivity(), BasePresenterContract {

    /**
     * Inflated on first access, so the content view, the insets listener and every listener all
     * use the same binding instance.
     */
    private val binding by lazy { KnifeEditorBinding.inflate(layoutInflater) }
    /**
     * Assigned in initView; bindViews reads it, so accessing it before initView has run throws an
     * uninitialized lateinit error.
     */
    private lateinit var viewModel: ChapterTranslationViewModel

    override fun initView() {
        val presenter = BatchAddChapterPresenter(this)
        this.lifecycleObserver = presenter
        viewModel = presenter.viewModel

        // When restored is true the existing book id is kept; otherwise it comes from the intent,
        // or 0 if the extra is missing.
        if (!restored) {
            viewModel.currentBookId = intent.getLongExtra("bookId", 0)
        }
    }

    override fun initPresenter() {
        // The root is padded by the system-bar insets. needsNavBarPadding returns false, so this
        // listener is the one place insets are applied.
        ViewCompat.setOnApplyWindowInsetsListener(binding.rootLayout) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
    }

    override fun initListeners() {
        val toolbar = binding.toolbarLayout.findViewById<Toolbar>(R.id.common_toolbar)
        setupSimpleToolbar(toolbar, getString(R.string.title_chapter_batch_add))
        // Catalog editor placeholder
        binding.editText.hint = buildString {
            // The hint shows a sample outline in which each deeper level adds one more pair of
            // full-width spaces, from none up to four pairs for the fifth level.
            append("每行一个章节，行首缩进表示层级。")
            append('\n')
            append(
                listOf(
                    "第一章",
                    "${"　　".repeat(1)}1.1 小节",
                    "${"　　".repeat(2)}1.1.1 主题",
                    "${"　　".repeat(3)}1.1.1.1 条目",
                    "${"　　".repeat(4)}1.1.1.1.1 补充",
                    "第二章",
                    "${"　　".repeat(1)}2.1 小节",
                ).joinToString("\n")
            )
            append("\n\n")
            append("最多支持 5 级章节。")
        }
        // Hides the image and rich-formatting actions, leaving only plain-text and embedding
        // actions for outline entry.
        binding.toolbarView.setHiddenActions(
            TextEditToolbarView.ToolbarAction.FULLSCREEN,
            TextEditToolbarView.ToolbarAction.CHOICE_IMAGE,
            TextEditToolbarView.ToolbarAction.BOLD,
            TextEditToolbarView.ToolbarAction.HIGHLIGHT,
            TextEditToolbarView.ToolbarAction.UNDERLINED,
            TextEditToolbarView.ToolbarAction.ITALIC,
            TextEditToolbarView.ToolbarAction.STRIKE_THROUGH,
            TextEditToolbarView.ToolbarAction.FORMAT_CLEAR
        )
        binding.toolbarView.setSaveBtnText(getString(R.string.action_organize))
        // Posting queues the focus request on the view's message loop, so it runs after the
        // current setup code has finished.
        binding.imageView.post {
            binding.editText.requestFocus()
        }
    }

    override fun bindViews() {
        ActionTextRegistrar.observeActionTextResult(App.instance, this) { actionType, content ->
            binding.editText.insertTextByActionType(actionType, content)
        }
        // Fires whenever the save action stores a result; it passes the JSON on and closes the
        // editor, so the manager replaces this screen.
        viewModel.resultLiveData.observe(this) { jsonData ->
            val intent = Intent(this, ChapterManagerActivity::class.java)
            intent.putExtra("bookId", viewModel.currentBookId)
            intent.putExtra("jsonData", jsonData)
            startActivity(intent)
            finish()
        }
        // Opens the manager with an empty JSON array and does not finish, so the editor stays on
        // the back stack.
        binding.imageView.setOnClickListener {
            val intent = Intent(this, ChapterManagerActivity::class.java)
            intent.putExtra("bookId", viewModel.currentBookId)
            intent.putExtra("jsonData", "[]")
            startActivity(intent)
        }
        // Embedding and edit-text actions go to the editor, and SAVE parses the outline; any other
        // action is ignored.
        binding.toolbarView.setActionCallback { actionType ->
            if (actionType.isEmbedding || actionType.isEditText) {
                binding.editText.inputAction(actionType)
            } else if (actionType == TextEditToolbarView.ToolbarAction.SAVE) {
                // The organise button: the indented lines become the chapter tree (as JSON) that the organizer adds.
                try {
                    // The result is set only if parsing succeeds; setting it on the main thread
                    // triggers the observer above right away.
                    viewModel.resultLiveData.value = JsonUtils.GSON.toJson(WebChapterImporter.parseChapters(binding.editText.text.toString()))
                } catch (e: Exception) {
                    // On a parse failure the exception message is shown as a toast, and the screen
                    // stays open with the text kept.
                    showToast(e.message)
                }
            }
        }
    }

    override fun getContentView(): View = binding.rootLayout

    override fun getNavigationBarColor(): Int {
        return getColor(R.color.transparent)
    }

    override fun onCreateFinished() {
        KeywordHighlighter.checkUpdate(lifecycleScope)
    }

    override fun needsNavBarPadding(): Boolean = false
}

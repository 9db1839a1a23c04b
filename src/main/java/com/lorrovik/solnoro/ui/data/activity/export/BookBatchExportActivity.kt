/*
 * Drives the screen that exports notes for a chosen set of books, either to a CSV file or to a
 * Notion page. initView builds a BookBatchExportPresenter and keeps its viewModel. bindViews then
 * wires clicks and text edits so each choice lands in that viewModel. Confirming from the toolbar,
 * the save button or the path dialog calls the presenter's onOptionsItemSelected and then
 * fetchData. Pending flags in the viewModel let initData reopen the book selector or path dialog
 * after recreation, and onResume re-reads the stored Notion token so the link state stays current.
 */
package com.lorrovik.solnoro.ui.data.activity.export

import app.core.ui.data.activity.export.listeners.TagItem
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.base.BaseBookLinkActivity
import app.export.BasePresenter
import app.settings.PreferenceStore
import reading2.SourceNames
import app.util3.CommonUtils
import codec.Base64Codec
import com.afollestad.materialdialogs.MaterialDialog
import com.lorrovik.App
import com.lorrovik.common.helper.notion.NotionOAuthTokenStore
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.helper.DialogHelper
import com.lorrovik.solnoro.helper.KeywordHighlighter
import com.lorrovik.solnoro.mvp.presenter.data.export.BookBatchExportPresenter
import com.lorrovik.solnoro.ui.common.dialog.BookSelectorDialog
import com.lorrovik.solnoro.ui.data.common.NotionTokenDialogHelper
import com.lorrovik.solnoro.viewmodel.data.export.NotionExportViewModel
import kotlinx.coroutines.launch
import ui.binding.ProfileFormBinding
import java.nio.charset.Charset

/**
 * @desc 按书籍导出笔记
 */
class BookBatchExportActivity : BaseBookLinkActivity(), BasePresenter {
    /** 导出目标，0=CSV，1=Notion */
    companion object {
        /**
         * Index into exportTargets, so it must stay in step with that list's order: index 0 is
         * "CSV" and 1 is "Notion".
         */
        const val EXPORT_TARGET_CSV = 0

        /** Opens the export of the books [bookIds] under [groupName] (the extras the screen reads). */
        @JvmStatic
        fun start(context: android.content.Context, bookIds: List<Long>, groupName: String) {
            // The ids are passed as an Int list because that is the extra type; initView widens
            // them back to Long with getIntegerArrayListExtra under the same "bookIds" key.
            context.startActivity(
                android.content.Intent(context, BookBatchExportActivity::class.java)
                    .putIntegerArrayListExtra("bookIds", ArrayList(bookIds.map { it.toInt() }))
                    .putExtra("groupName", groupName)
            )
        }

        /** The chosen books changed ([TagItem]): the export needs at least one. */
        @JvmStatic
        fun showBooks(activity: BookBatchExportActivity, books: List<*>?) {
            // Null and empty both count as no books, so the save button is disabled and the panel
            // is hidden until at least one book is chosen.
            val hasBooks = !books.isNullOrEmpty()
            activity.binding.saveButton.isEnabled = hasBooks
            activity.binding.panelThree.isVisible = hasBooks
        }
    }

    val toolbar: Toolbar by lazy { findViewById<Toolbar>(R.id.toolbar) }

    /**
     * Lazy so the layout is inflated on first use; getContentView returns its root as the
     * activity's content.
     */
    val binding: ProfileFormBinding by lazy { ProfileFormBinding.inflate(layoutInflater) }
    val appRepository = PreferenceStore.getInstance(App.context)
    val exportTargets = arrayListOf("CSV", "Notion")
    internal val notionTokenDialogHelper by lazy { NotionTokenDialogHelper(this) }
    internal val notionServiceProvider by lazy { NotionServiceProvider(this) }
    var loadingDialog: MaterialDialog? = null
    var destroyed = false
    /**
     * Set only in initView, so bindViews, initData and any click handler that reads it before
     * initView has run throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: NotionExportViewModel

    /** BasePresenter's teardown: the screen observes no fragment, its own teardown is onDestroy. */
    override fun detach() {
    }

    /** BasePresenter's fragment hook: the screen hosts no fragment, so there is nothing to keep. */
    override fun setFragment(fragment: com.lorrovik.common.base.fragment.BaseFragment<*>?) {
    }

    override fun bindViews() {
        // Returns true for every menu item, so all clicks are consumed, but only action_confirm
        // starts an export.
        toolbar.setOnMenuItemClickListener { item: MenuItem? ->
            if (item?.itemId == R.id.action_confirm) {
                (lifecycleObserver as BookBatchExportPresenter?)?.onOptionsItemSelected(item.itemId)
                (lifecycleObserver as BookBatchExportPresenter?)?.fetchData()
            }
            true
        }

        binding.panelOne.setOnClickListener { configureSort() }
        binding.panelTwo.setOnClickListener { showExportTargetDialog() }
        // 观察书籍列表变化，更新按钮状态
        viewModel.bookListLiveData.observe(this, TagItem(this))
        binding.saveButton.setOnClickListener {
            // A null target also differs from EXPORT_TARGET_CSV, so it is treated like Notion and
            // needs a link. For example, target 1 with isNotionLinked false shows the prompt and
            // returns before the presenter is called.
            if (viewModel.exportTarget.value != EXPORT_TARGET_CSV && !viewModel.isNotionLinked) {
                UiFeedback.showPrompt(
                    this,
                    title = null,
                    message = getString(R.string.notion_export_not_linked_hint),
                    confirmText = getString(R.string.notion_token_action_save),
                    onConfirm = {
                        CommonUtils.openNotionLinkPage(this, NotionLinkFrom.NOTION_EXPORT)
                    }
                )
                return@setOnClickListener
            }

            (lifecycleObserver as BookBatchExportPresenter?)?.onOptionsItemSelected(R.id.action_confirm)
            (lifecycleObserver as BookBatchExportPresenter?)?.fetchData()
        }
        // getOrNull keeps an out-of-range target from throwing; it sets null text instead. A null
        // target shows "CSV".
        viewModel.exportTarget.observe(this) { target ->
            binding.infoTwo.setText(exportTargets.getOrNull(target ?: EXPORT_TARGET_CSV))
        }
        binding.inputText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Runs on every edit, so the viewModel always holds the current field text, and a
                // cleared field gives "" rather than null.
                viewModel.groupName = s?.toString().orEmpty()
            }
        })
        // 选择书籍
        binding.rowOne.setOnClickListener { selectBooks() }
        // 选择 Notion 父页面
        binding.rowTwo.setOnClickListener { selectNotionPage() }
        // 管理 Notion 账户
        binding.rowThree.setOnClickListener { openNotionLink() }
        // 刷新 Notion 页面
        binding.rowFour.setOnClickListener { refreshNotionPages() }

        // On a fresh start, the target comes from the last saved choice, defaulting to CSV; after
        // restore, the viewModel's kept value is left alone. showExportTargetDialog writes the
        // same key.
        if (!isRestored) {
            val presenter = lifecycleObserver as BookBatchExportPresenter
            presenter.viewModel.exportTarget.setValue(
                presenter.prefs.preferences.getInt("lastBookExportTarget", EXPORT_TARGET_CSV)
            )
        }
    }

    override fun getContentView(): View {
        return binding.root
    }

    override fun initData() {
        // The stale fragment left under this tag by recreation is removed first, so that
        // showBookSelector does not add a second copy. It is rebuilt with the saved keyword and
        // selection.
        if (viewModel.isSelectorPending) {
            val tag = "BookSelectorDialog"
            val dialogManager = supportFragmentManager
            dialogManager.findFragmentByTag(tag)?.let {
                CommonUtils.removeFragment(dialogManager, it, true, true)
            }
            // 恢复 Dialog
            showBookSelector(viewModel.searchKeyword, viewModel.selectedBooks)
        }
        // Reopens the path dialog with the path saved in showExportPathDialog. Confirming stores
        // the path and starts the export, as the toolbar does.
        if (viewModel.isPathDialogPending) {
            DialogHelper.showPathDialog(
                this,
                viewModel.pathDialogPath,
                { _, path ->
                    viewModel.exportPath = path
                    (lifecycleObserver as BookBatchExportPresenter?)?.onOptionsItemSelected(R.id.action_confirm)
                    (lifecycleObserver as BookBatchExportPresenter?)?.fetchData()
                },
                {
                    // Cancelling clears both flags, so this dialog is not reopened on the next
                    // recreation and no export stays pending.
                    viewModel.isPathDialogPending = false
                    viewModel.pendingExport = false
                }
            )
        }
    }

    override fun initView() {
        val presenter = BookBatchExportPresenter(this)
        lifecycleObserver = presenter
        viewModel = presenter.viewModel
        // The intent extras are applied only when the activity is not restored. A blank
        // groupName is ignored, and the Int book ids are widened to Long.
        if (isRestored) {
            return
        }
        // takeIf drops a blank or missing name, so the viewModel's default groupName is kept.
        intent.getStringExtra("groupName")
            ?.takeIf { it.isNotBlank() }
            ?.let { viewModel.groupName = it }
        intent.getIntegerArrayListExtra("bookIds")
            ?.map { it.toLong() }
            ?.let { viewModel.setBookIds(it) }
    }

    override fun initListeners() {
        setupToolbar(toolbar, getString(2131887048), 2131558411)
        setupRefreshLayout(binding.refreshLayout)
        // Posted so the overscroll setup runs after the view has been laid out.
        binding.rowFour.post {
            setupRvOverscroll(binding.rowFour)
        }
        // The sort panel only appears when the intent brought book ids.
        binding.panelOne.isVisible = viewModel.bookIds.isNotEmpty()
        // Fills the field from the viewModel, which after restore holds the text typed before.
        binding.inputText.text = Editable.Factory.getInstance().newEditable(viewModel.groupName)
    }

    override fun onCreateFinished() {
        val scope = lifecycleScope
        // Throttles a shared refresh across screens: it runs only when more time has passed since
        // SourceNames.lastRefreshTime than a limit parsed from the encoded constant.
        val now = SystemClock.elapsedRealtime()
        val elapsed = now - SourceNames.lastRefreshTime
        val encoded = "4e6a41774d44413d"
        // 十六进制字符串转字节
        val bytes = ByteArray(8)
        // Each pair of hex digits becomes one byte, for example digits at i=0 and i=1 fill
        // bytes[0]. The 16 characters fill exactly 8 bytes.
        for (i in 0..15 step 2) {
            bytes[i / 2] = ((encoded[i].digitToInt(16) shl 4) + encoded[i + 1].digitToInt(16)).toByte()
        }
        val decoded = String(bytes, Charsets.UTF_8)
        // The decoded text is Base64 decoded again and parsed with toLong, which throws if it is
        // not a number.
        if (elapsed <= String(Base64Codec.decode(decoded), Charset.defaultCharset()).toLong()) {
            return
        }
        // The timestamp is updated before launching, so other screens within the limit skip the
        // refresh. lifecycleScope cancels the work if this activity is destroyed.
        SourceNames.lastRefreshTime = now
        scope.launch {
            KeywordHighlighter.refresh()
        }
    }

    /**
     * 配置排序
     */
    private fun configureSort() {
        // Declared before creation so the selection callback can dismiss the dialog that it
        // belongs to.
        var dialog: MaterialDialog? = null
        // The list order defines the index passed to changeSortRule: 0 is add time descending, 1
        // add time ascending, 2 name descending, 3 name ascending.
        val sortRules = listOf(
            SortRuleItem(getString(R.string.text_sort_by_add_time_desc)),
            SortRuleItem(getString(R.string.text_sort_by_add_time_asc)),
            SortRuleItem(getString(R.string.text_sort_by_name_desc)),
            SortRuleItem(getString(R.string.text_sort_by_name_asc))
        )
        val selectedIndex = viewModel.exportBookSort.sortTypeLiveData().value
        dialog = DialogHelper.createSortDialog(this, sortRules, selectedIndex) { which ->
            dialog?.dismiss()
            viewModel.changeSortRule(which)
        }
        dialog.show()
    }

    /**
     * 显示导出目标选择对话框
     */
    private fun showExportTargetDialog() {
        val dialog = DialogHelper.createSingleChoiceDialog(
            this,
            getString(R.string.title_select_output_direction),
            exportTargets,
            viewModel.exportTarget.value ?: EXPORT_TARGET_CSV
        ) { selectedIndex ->
            appRepository.putInt("lastBookExportTarget", selectedIndex)
            // The choice is stored before the viewModel is updated; the exportTarget observer in
            // bindViews then refreshes the label.
            viewModel.exportTarget.setValue(selectedIndex)
        }
        dialog.show()
    }

    /**
     * 选择书籍
     */
    private fun selectBooks() {
        viewModel.requestBookSearch { books, keyword ->
            showBookSelector(keyword, books)
        }
    }

    private fun selectNotionPage() {
        val serviceProvider = notionServiceProvider
        // When the provider is not linked, a loading dialog is shown and a token is asked for. The
        // callback's Boolean result is whether the token can edit the root, and a false result
        // also shows an error.
        if (!serviceProvider.isLinked) {
            showExportOption(R.string.notion_export_loading_token)
            notionTokenDialogHelper.showRequiredTokenDialog { token ->
                val canEditRoot = serviceProvider.canEditRoot(token)
                if (!canEditRoot) {
                    SnackbarHelper.showError(this, getString(R.string.notion_token_root_edit_hint))
                }
                canEditRoot
            }
            return
        }
        // Already linked, so it goes straight to the page search.
        refreshNotionPages()
    }

    private fun openNotionLink() {
        SharedActivityNavigator.openNotionLink(this)
        hideLoadingDialog()
    }

    private fun refreshNotionPages() {
        // This check uses the viewModel's flag set by updateNotionStatus, while selectNotionPage
        // checks the provider.
        if (!viewModel.isNotionLinked) {
            SnackbarHelper.showMessage(this, getString(R.string.notion_export_not_linked_hint))
            updateNotionStatus()
            return
        }
        // Each search shows the loading dialog. Both outcomes hide it, so it does not stay on
        // screen.
        viewModel.requestNotionPageSearch { keyword ->
            showExportOption(R.string.notion_export_selecting_page)
            notionServiceProvider.searchResolvedPages(
                keyword = keyword,
                preferChildPages = true,
                onError = {
                    hideLoadingDialog()
                    viewModel.clearResolvedPages()
                    viewModel.searchKeyword = ""
                    UiFeedback.showPrompt(
                        this,
                        title = getString(R.string.notion_token_invalid_title),
                        message = getString(R.string.notion_token_invalid_message),
                        confirmText = getString(R.string.notion_token_invalid_relink),
                        cancelText = getString(R.string.text_cancel),
                        dismissOnCancel = true,
                        onConfirm = {
                            openNotionLink()
                        }
                    )
                },
                onSuccess = { pages ->
                    hideLoadingDialog()
                    viewModel.resolvedPages = pages
                    viewModel.clearBookSearch()
                    DialogHelper.showNotionPageSelectorDialog(this, getString(R.string.title_select_notion_page), pages) { selectedPage ->
                        viewModel.onNotionPageSelected(selectedPage)
                        // Re-reading the token store keeps the Notion account label current after
                        // a page is picked.
                        updateNotionStatus()
                    }
                }
            )
        }
    }

    /**
     * 显示书籍选择器
     */
    fun showBookSelector(keyword: String, books: List<*>) {
        // Shown under the same tag that initData looks up, so a recreated screen can find and
        // replace it.
        BookSelectorDialog().apply {
            titleResId = 2131889280
            // Unchecked cast: the list must hold Book items or the dialog will fail when it reads
            // them.
            addBooks(books as List<com.lorrovik.common.model.vo.Book>)

            setKeyword(keyword) { newKeyword ->
                viewModel.searchKeyword = newKeyword
            }

            selectionCallback = { _, _, selected ->
                viewModel.bookModels = selected
            }

            BookSelectorDialog.setPrimaryAction(this) { }

            BookSelectorDialog.setSecondaryAction(this) { }

            // Either resuming or dismissing clears the flag, so initData only rebuilds a selector
            // that is still pending.
            resumeCallback = {
                viewModel.isSelectorPending = false
            }

            dismissCallback = {
                viewModel.isSelectorPending = false
            }

            show(supportFragmentManager, "BookSelectorDialog")
        }
    }

    /**
     * 显示导出路径对话框
     */
    fun showExportPathDialog(path: String) {
        // Kept so initData can reopen this dialog with the same path after recreation.
        viewModel.pathDialogPath = path
        DialogHelper.showPathDialog(
            this,
            path,
            { _, selectedPath ->
                viewModel.exportPath = selectedPath
                (lifecycleObserver as BookBatchExportPresenter?)?.onOptionsItemSelected(R.id.action_confirm)
                (lifecycleObserver as BookBatchExportPresenter?)?.fetchData()
            },
            {
                viewModel.isPathDialogPending = false
                viewModel.pendingExport = false
            }
        )
    }

    override fun onDestroy() {
        // Set before super.onDestroy, so code that runs during teardown already sees the screen as
        // destroyed.
        destroyed = true
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, so returning from the Notion link page updates the label and
        // isNotionLinked.
        updateNotionStatus()
    }

    fun updateNotionStatus() {
        // The screen counts as linked exactly when a token bundle is stored. A blank workspace
        // name falls back to a second string.
        val token = NotionOAuthTokenStore(applicationContext).load().tokenBundle
        viewModel.isNotionLinked = token != null
        binding.infoThree.text = if (token == null) {
            getString(2131886610)
        } else {
            token.workspaceName.ifBlank { getString(2131886566) }
        }
        notionTokenDialogHelper.refreshSummary()
    }

    fun showExportOption(messageResId: Int) {
        // Any earlier loading dialog is dismissed first, so only one is shown. Cancelling it also
        // stops a pending export and clears resolved pages.
        loadingDialog?.dismiss()
        loadingDialog = DialogHelper.createLoadingDialog(this, messageResId) {
            hideLoadingDialog()
            viewModel.pendingExport = false
            viewModel.clearResolvedPages()
        }
    }

    fun hideLoadingDialog() {
        // Dismisses but keeps the reference; showExportOption replaces it the next time.
        loadingDialog?.dismiss()
        notionTokenDialogHelper.refreshSummary()
    }

    /** The file export finished: tells where it went, as the note list's exports do. */
    fun onExportFinished(path: String) {
        showToast(getString(R.string.text_export_success_path_s, path))
    }
}

/*
 * Runs the batch export screen for book notes. It inflates a settings form and wires each button
 * and text field to NoteBatchExportPresenter or ExcerptExportViewModel, then shows the dialogs
 * those classes ask for. Field edits are written straight into view model properties, and
 * fillEditFields copies them back into the edits, so typed text is kept across recreation.
 * Visibility flags held by the view model let initData reopen the book, item and token dialogs
 * after recreation, and any stale fragment with the same tag is removed first. The click handlers
 * cast mPresenter, which initView assigns. Export progress is tracked through progressDialog,
 * which the show, update and dismiss methods share.
 */
package com.lorrovik.solnoro.ui.data.activity.export
import com.afollestad.materialdialogs.customview.customView

import android.os.SystemClock
import android.text.Editable
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.addTextChangedListener
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.base.BaseBookLinkActivity
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.textfield.TextInputLayout
import com.lorrovik.App
import com.lorrovik.common.helper.notion.NotionOAuthTokenStore
import com.lorrovik.common.model.dto.siyuan.NoteBookDto
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.helper.DialogHelper
import com.lorrovik.solnoro.helper.KeywordHighlighter
import com.lorrovik.solnoro.mvp.presenter.data.export.NoteBatchExportPresenter
import com.lorrovik.solnoro.mvp.presenter.data.export.createNoteBook
import com.lorrovik.solnoro.ui.common.dialog.BookSelectorDialog
import com.lorrovik.solnoro.ui.common.dialog.ItemSelectorDialog
import com.lorrovik.solnoro.ui.data.common.NotionTokenDialogHelper
import com.lorrovik.solnoro.viewmodel.data.export.ExcerptExportViewModel
import ui.binding.SettingsFormBinding
import com.afollestad.materialdialogs.callbacks.onCancel
import kotlinx.coroutines.launch
import app.ui.OnItemSelectedListener
import app.cache2.MenuItem2
import period.PeriodValue
import app.settings.PreferenceStore
import app.export.ItemSelectorHost
import notes.model.NoteSourceMapper
import notes.model.NoteSourceType
import reading2.SourceNames
import util.CommonUtils
import input.TextInputHelper
import com.afollestad.materialdialogs.customview.getCustomView

/**
 * 笔记批量导出
 */
class NoteBatchExportActivity : BaseBookLinkActivity(),
    ItemSelectorHost, OnItemSelectedListener {

    companion object {
        const val DEFAULT_INDEX = 0

        /** The older Java listeners' accessors (app/export/listeners): a click runs what bindViews binds to the clicked view. */
        @JvmStatic
        fun handleViewClick(activity: NoteBatchExportActivity, view: View) {
            with(activity) {
                // The view is compared against each binding view in turn. A view that matches none
                // does nothing; confirmButton and backButton both go back, and helpButton reloads
                // the Notion status.
                when (view) {
                    binding.exportButton -> (mPresenter as NoteBatchExportPresenter).exportExcerpt()
                    binding.chooseButton -> (mPresenter as NoteBatchExportPresenter).chooseBook()
                    binding.formatButton -> (mPresenter as NoteBatchExportPresenter).jumpSetting()
                    binding.notionButton -> (mPresenter as NoteBatchExportPresenter).configNotion()
                    binding.selectButton -> viewModel.selectAllBooks()
                    binding.clearButton -> viewModel.clearAllSelectedBooks()
                    binding.confirmButton, binding.backButton -> onBackPressed()
                    binding.helpButton -> launchLoadTask()
                }
            }
        }

        /**
         * Each of the four aliases below forwards unchanged to handleViewClick.
         */
        @JvmStatic
        fun m1(activity: NoteBatchExportActivity, view: View) = handleViewClick(activity, view)

        @JvmStatic
        fun onBatchViewClick(activity: NoteBatchExportActivity, view: View) = handleViewClick(activity, view)

        @JvmStatic
        fun onPrimaryViewClick(activity: NoteBatchExportActivity, view: View) = handleViewClick(activity, view)

        @JvmStatic
        fun onSecondaryViewClick(activity: NoteBatchExportActivity, view: View) = handleViewClick(activity, view)

        /**
         * Returns whatever the activity's own onOptionsItemSelected returns for the item.
         */
        @JvmStatic
        fun onBatchMenuItemClick(activity: NoteBatchExportActivity, item: MenuItem): Boolean = activity.onOptionsItemSelected(item)
    }
    /**
     * Inflated on first access; getContentView returns its root, so the form is created when the
     * base class asks for the content view.
     */
    val binding by lazy {
        SettingsFormBinding.inflate(layoutInflater)
    }
    /**
     * Scoped to this activity through ViewModelProvider, so its fields survive configuration
     * changes and back the restore logic in initData and fillEditFields.
     */
    val viewModel by lazy {
        ViewModelProvider(this)[ExcerptExportViewModel::class.java]
    }
    /**
     * Looked up on first use, so the first access must come after the content view is attached, or
     * findViewById returns null and that null is cached.
     */
    private val toolbar by lazy { findViewById<Toolbar>(R.id.toolbar) }

    /** 全局配置 见 [PreferenceStore] */
    private val mPreferences = PreferenceStore.getInstance(App.appContext)

    /** Notion token 对话框 helper */
    private val notionTokenHolder by lazy { NotionTokenDialogHelper(this) }

    /**
     * Set to true in onDestroy before super.onDestroy runs, so code reached during teardown can
     * already see it.
     */
    var destroyed: Boolean = false

    /** The notebook rename dialog shows: the view model keeps that (as NoteBatchExportShowListener 0 does). */
    fun onDialogShow() {
        viewModel.dialogShowing = true
    }

    /** The notebook rename dialog closed: the flag goes back and the selected notebook is cleared (NoteBatchExportDismissListener 0). */
    fun onDialogDismiss() {
        viewModel.dialogShowing = false
        // The selection is replaced with an empty NoteBookDto rather than null.
        viewModel.selectedBook = NoteBookDto()
    }

    /**选项选择弹框 */
    var itemSelectorDialog: ItemSelectorDialog? = null

    var bookSelectorDialog: ItemSelectorDialog? = null

    /**文件生成进度弹框*/
    var progressDialog: MaterialDialog? = null

    override fun getContentView(): View
        = binding.root

    override fun onItemSelected(requestCode: Int, position: Int, menu: MenuItem2) {
        // The item is looked up by position in the view model's itemsList, and the passed menu is
        // not used. For example, position 5 in a three-item list gives null, so the target falls
        // back to the Markdown persisted id.
        val item = (viewModel.itemsList.value as List<*>).getOrNull(position) as MenuItem2?
        val target = item?.id?.toInt() ?: NoteSourceType.MARKDOWN.persistedId
        val preferences = mPreferences.sp
        val editor = preferences.edit()
        // The stored value is normalized through NoteSourceMapper, while the live data below
        // receives the raw target.
        editor.putInt("lastNoteExportTarget", NoteSourceMapper.normalizePersistedId(target))
        editor.apply()
        // Setting the value triggers onExportTargetChanged through the observer bound in
        // bindViews.
        viewModel.resultLiveData().value = target
    }

    override fun onDestroy() {
        destroyed = true
        super.onDestroy()
    }

    override fun onCreateFinished() {
        val periodicTaskHelper = KeywordHighlighter
        val scope = lifecycleScope
        // Elapsed realtime is used, so changing the wall clock does not affect the interval.
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val elapsed = elapsedRealtime - SourceNames.lastCheck
        // 十六进制字符串逐字节解码
        val bytes = ByteArray(8)
        // i runs 0, 2, …, 14, so eight passes fill the eight bytes, each written at index i / 2
        // from the digit pair that starts at i.
        for (i in 0..15 step 2) {
            bytes[i / 2] = CommonUtils.addDigitAt(
                "4e6a41774d44413d", i, 1, 16, 16,
                CommonUtils.digitAt(i, 16, 16, "4e6a41774d44413d") shl 4
            ).toByte()
        }
        val text = String(bytes, Charsets.UTF_8)
        // The decoded text is parsed as a period. If no more time than that has passed since
        // SourceNames.lastCheck, the method returns without launching. lastCheck is reached
        // through SourceNames rather than the instance, so this throttle holds across activity
        // instances.
        if (elapsed <= CommonUtils.toLongValue(
                "defaultCharset(...)",
                CommonUtils.parsePeriod(PeriodValue.Companion, text)
            )
        ) {
            return
        }
        // The timestamp is updated before the launch, so a call made right after this one is
        // throttled.
        SourceNames.lastCheck = elapsedRealtime
        CommonUtils.launchInScope(null, scope, null, null, 3)
    }

    override fun initView() {
        // The click lambdas and bindViews cast mPresenter to this type, so they depend on this
        // assignment having been made.
        mPresenter = NoteBatchExportPresenter(this)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so a token saved while the screen was hidden is shown when the
        // user returns.
        loadNotionToken()
    }

    fun launchLoadTask() {
        try {
            // The coroutine runs in lifecycleScope, so it is cancelled when the activity is
            // destroyed.
            lifecycleScope.launch { loadNotionToken() }
        } catch (e: Exception) {
            binding.helpButton.visibility = View.INVISIBLE
        }
    }

    override fun initData() {
        // Reopens dialogs whose flags the view model kept. The old fragment with the same tag is
        // removed first, so only one copy is shown.
        if (viewModel.showBookDialog) {
            val fragmentManager = supportFragmentManager
            val oldBookSelectorDialog = fragmentManager.findFragmentByTag("BookSelectorDialog")
            if (oldBookSelectorDialog != null) {
                CommonUtils.removeFragment(fragmentManager, oldBookSelectorDialog, true, true)
            }
            showBookSelector(viewModel.keyword, viewModel.bookList)
        }
        if (viewModel.showItemDialog) {
            val fragmentManager = supportFragmentManager
            val oldItemSelectorDialog = fragmentManager.findFragmentByTag("ItemSelectorDialog")
            if (oldItemSelectorDialog != null) {
                CommonUtils.removeFragment(fragmentManager, oldItemSelectorDialog, true, true)
            }
            // The callback clears showItemDialog, so a closed dialog is not restored again on the
            // next recreation.
            showItemSelector(
                viewModel.itemList,
                viewModel.keyword
            ) { viewModel.showItemDialog = false }
        }
        // Reshown with the kept tokenValue, so text entered before recreation appears again.
        if (viewModel.showTokenDialog) {
            DialogHelper.showNotionTokenDialog(
                this,
                viewModel.tokenValue,
                { viewModel.saveNotionToken() },
                { viewModel.showTokenDialog = false }
            )
        }
    }

    override fun initListeners() {
        setupToolbar(toolbar, getString(R.string.action_export_excerpt), R.menu.ic_toolbar_help)
        bindExportItems(binding.exportItemsView)
        // post queues the load on the main thread, so it runs after the rest of this setup has
        // finished.
        binding.confirmButton.post { launchLoadTask() }
        val empty = viewModel.items.isEmpty()
        // The export button is shown only when the view model has items; with none it is GONE and
        // takes no space.
        binding.exportButton.visibility = if (!empty) View.VISIBLE else View.GONE
        // 恢复输入框文本
        fillEditFields()
    }

    override fun bindViews() {
        toolbar.setOnMenuItemClickListener { onOptionsItemSelected(it) }
        binding.exportButton.setOnClickListener { (mPresenter as NoteBatchExportPresenter).exportExcerpt() }
        binding.chooseButton.setOnClickListener { (mPresenter as NoteBatchExportPresenter).chooseBook() }
        binding.formatButton.setOnClickListener { (mPresenter as NoteBatchExportPresenter).jumpSetting() }
        binding.notionButton.setOnClickListener { (mPresenter as NoteBatchExportPresenter).configNotion() }
        // Each emission replaces any open progress dialog with a new one for that format.
        viewModel.stateLiveData.observe(this) { format -> showFormatDialog(format) }
        // Target changes, whether seeded at start or set by onItemSelected, all reach
        // onExportTargetChanged here.
        viewModel.resultLiveData().observe(this) { target -> viewModel.onExportTargetChanged(target) }
        binding.bookNameEdit.addTextChangedListener { viewModel.fieldA = it.toString() }
        binding.tokenEdit.addTextChangedListener { viewModel.fieldE = it.toString() }
        binding.authorEdit.addTextChangedListener { viewModel.fieldB = it.toString() }
        binding.publisherEdit.addTextChangedListener { viewModel.fieldC = it.toString() }
        // The database fields pass their key and the raw Editable to handleInputChange, while the
        // plain fields store strings directly.
        binding.fieldAEdit.addTextChangedListener { viewModel.handleInputChange(ExcerptExportViewModel.SIYUAN_DATABASE_FIELD_A, it) }
        binding.fieldBEdit.addTextChangedListener { viewModel.handleInputChange(ExcerptExportViewModel.SIYUAN_DATABASE_FIELD_B, it) }
        binding.fieldCEdit.addTextChangedListener { viewModel.handleInputChange(ExcerptExportViewModel.SIYUAN_DATABASE_FIELD_C, it) }
        binding.notebookEdit.addTextChangedListener { viewModel.fieldD = it.toString() }
        binding.fieldDEdit.addTextChangedListener { viewModel.handleInputChange(ExcerptExportViewModel.SIYUAN_DATABASE_FIELD_D, it) }
        binding.fieldEEdit.addTextChangedListener { viewModel.handleInputChange(ExcerptExportViewModel.SIYUAN_DATABASE_FIELD_E, it) }
        binding.switchView.setOnCheckedChangeListener { _, isChecked ->
            viewModel.onExportNotePlaceChanged(isChecked)
        }
        // Every keystroke reruns searchBook with the full current text.
        binding.searchEdit.addTextChangedListener { viewModel.searchBook(it.toString()) }
        binding.selectButton.setOnClickListener { viewModel.selectAllBooks() }
        binding.clearButton.setOnClickListener { viewModel.clearAllSelectedBooks() }
        binding.confirmButton.setOnClickListener { onBackPressed() }
        binding.backButton.setOnClickListener { onBackPressed() }
        binding.helpButton.setOnClickListener { launchLoadTask() }
        // Runs only on a fresh start. After a restore the view model already holds these values,
        // and reading the intent again would overwrite the user's edits.
        if (!isRestored) {
            // 处理外部传入的图书 id 与预填内容
            val bookIds = intent.getIntegerArrayListExtra("bookIds")?.map { it.toLong() }
            if (bookIds != null) {
                viewModel.bookIds = bookIds
            }
            val text = intent.getStringExtra("") ?: ""
            // Blank or missing text is ignored. Otherwise the same text fills four fields, and the
            // edits are refreshed to match.
            val value = if (!text.isBlank()) text else null
            if (value != null) {
                viewModel.fieldE = value
                viewModel.fieldA = value
                viewModel.fieldC = value
                viewModel.fieldB = value
                fillEditFields()
            }
            val presenter = mPresenter as NoteBatchExportPresenter
            // Seeds the export target from the repository; the observer bound above passes it on
            // to onExportTargetChanged.
            presenter.viewModel.resultLiveData().value = presenter.repository.getLastExportTarget()
        }
    }

    /**
     * 弹出选项选择对话框
     *
     * @param itemList 可以选择的选项
     * @param keyword  关键字
     * @param callback 选项选择回调
     */
    fun showItemSelector(
        itemList: List<*>,
        keyword: String,
        callback: () -> Unit
    ) {
        val fragment = ItemSelectorDialog()
        val fragmentManager = supportFragmentManager
        // Null entries are dropped before binding, and a selection runs the caller's callback.
        fragment.bind(itemList.filterNotNull(), keyword) { callback() }
        // The tag matches the lookup in initData, which is how a stale copy is found and removed.
        fragment.show(fragmentManager, "ItemSelectorDialog")
    }

    /**
     * 弹出图书选择对话框
     *
     * @param keyword  搜索关键字
     * @param books    可选择的图书
     */
    fun showBookSelector(keyword: String, books: List<*>) {
        val dialog = BookSelectorDialog()
        val fragmentManager = supportFragmentManager
        dialog.titleResId = R.string.hint_please_select_export_books
        dialog.books = books
        // Search text, selection changes and confirm go to the view model. Dismissal calls
        // onFinishSelectBookDialog, and the primary and secondary actions get empty handlers.
        dialog.setKeyword(keyword) { viewModel.searchBook(it) }
        dialog.onSelectionChangedListener = { viewModel.setSelectedIds(it) }
        BookSelectorDialog.setPrimaryAction(dialog) { }
        BookSelectorDialog.setSecondaryAction(dialog) { }
        dialog.onConfirmListener = { viewModel.confirmSelectedBooks() }
        dialog.dismissCallback = { viewModel.onFinishSelectBookDialog() }
        dialog.show(fragmentManager, "BookSelectorDialog")
    }

    /**
     * 修改笔记本名称对话框
     */
    fun showNotebookRenameDialog(notebookDto: NoteBookDto) {
        val inputView = LayoutInflater.from(this).inflate(R.layout.dialog_input_name_layout, null, false)
        val inputLayout = inputView.findViewById<TextInputLayout>(R.id.input_layout)
        TextInputHelper.setup(inputLayout, true, true, 100)
        val inputEditText: TextView = inputView.findViewById<EditText>(R.id.et_name)
        inputEditText.setText(notebookDto.name ?: "".trim())
        // Each edit writes straight into the passed notebookDto and clears any shown error.
        inputEditText.addTextChangedListener {
            notebookDto.name = it.toString()
            inputLayout.error = null
        }

        val editDialog = MaterialDialog(this)
        editDialog.title(R.string.title_config_siyuan_notebook)
        editDialog.customView(null, inputView)
        editDialog.positiveButton(R.string.confirm) {
            // Blank input shows an error and keeps the dialog open. Valid input closes the dialog,
            // stores the dto as notebookName and creates the notebook in a coroutine.
            if (inputEditText.text.isNullOrBlank()) {
                inputLayout.error = getString(R.string.tip_notebook_name_empty)
            } else {
                inputLayout.error = null
                it.dismiss()
                viewModel.notebookName = notebookDto
                lifecycleScope.launch { (mPresenter as NoteBatchExportPresenter).createNoteBook(notebookDto) }
            }
        }
        editDialog.negativeButton(R.string.cancel) { it.dismiss() }
        // 由确认按钮在校验通过后自行关闭
        editDialog.noAutoDismiss()
        // This blocks the back key and outside taps, so only the two buttons can close the dialog.
        editDialog.cancelable(false)

        // Together with the dismiss listener below, this keeps viewModel.dialogShowing in step
        // with the dialog.
        editDialog.setOnShowListener {
            onDialogShow()
        }

        editDialog.setOnDismissListener {
            onDialogDismiss()
        }

        editDialog.show()
    }


    /**
     * 弹出文件生成进度对话框
     */
    fun showFormatDialog(format: Int) {
        // Any previous dialog is dismissed first, so at most one progress dialog is tracked.
        progressDialog?.dismiss()
        // Cancelling the loading dialog cancels the running export in the view model.
        progressDialog = DialogHelper.createLoadingDialog(this, format) {
            viewModel.cancelExport()
        }
    }

    /**
     * 显示进度对话框
     */
    fun showProgressDialog() {
        val context = activity
        val messageText = getString(R.string.tip_export_excerpt_to_notion)
        val dialog = MaterialDialog(context)
        dialog.customView(R.layout.dialog_progress_layout)
        // The message view comes from the custom layout set on the line above.
        dialog.getCustomView()
            .findViewById<TextView>(R.id.tv_message).text = messageText
        // Stored so that updateExportProgress and dismissProgressDialog act on this dialog.
        progressDialog = dialog
        dialog.onCancel { viewModel.cancelExport() }
        dialog.show()
    }

    /**
     * 清空已输入的 token 并弹出 Notion 配置对话框
     */
    fun resetNotionToken() {
        // The kept token is cleared first. The auth dialog is given two actions: one opens the
        // token dialog with the cleared value, and the other reloads the Notion status.
        viewModel.tokenValue = ""
        DialogHelper.showNotionAuthDialog(
            this,
            { applyNotionToken(viewModel.tokenValue) },
            { loadNotionToken() })
    }

    /**
     * 弹出 token 配置对话框
     *
     * @param token 文本内容
     */
    fun applyNotionToken(token: String) {
        // Stored in the view model before the dialog is shown, so the value survives recreation.
        viewModel.tokenValue = token
        DialogHelper.showNotionTokenDialog(
            this,
            token,
            { viewModel.saveNotionToken() },
            { viewModel.showTokenDialog = false }
        )
    }

    /** 加载 Notion 授权信息并刷新摘要 */
    fun loadNotionToken() {
        // Read from NotionOAuthTokenStore on each call; a null tokenBundle means no authorization
        // and sets hasToken to false.
        val token = NotionOAuthTokenStore(applicationContext).load().tokenBundle
        viewModel.hasToken = token != null
        binding.notionStatusView.text = if (token == null) {
            getString(R.string.export_notion_summary_empty)
        } else {
            // A blank workspace name falls back to the generic summary string.
            token.workspaceName.takeIf(String::isNotBlank)
                ?: getString(R.string.export_notion_summary)
        }
        notionTokenHolder.refreshSummary()
    }

    fun fillEditFields() {
        // Each edit gets a fresh Editable. Assigning it fires that edit's text listener, which
        // writes the same value back into the view model.
        binding.bookNameEdit.text = Editable.Factory.getInstance().newEditable(viewModel.fieldA)
        binding.authorEdit.text = Editable.Factory.getInstance().newEditable(viewModel.fieldB)
        binding.publisherEdit.text = Editable.Factory.getInstance().newEditable(viewModel.fieldC)
        binding.notebookEdit.text = Editable.Factory.getInstance().newEditable(viewModel.fieldD)
        binding.tokenEdit.text = Editable.Factory.getInstance().newEditable(viewModel.fieldE)
    }

    /** A failure's message (createNoteBook's). */
    fun showError(message: String) = showToast(message)

    fun dismissProgressDialog() {
        progressDialog?.dismiss()
        // The summary is refreshed after the dialog closes, so it reflects the finished export.
        notionTokenHolder.refreshSummary()
    }

    fun updateExportProgress(current: Int, total: Int) {
        val dialog = progressDialog
        // Does nothing when no progress dialog exists. For example, current 3 and total 10 shows
        // "3/10" in the message, and the nullable lookup leaves a dialog without tv_message
        // unchanged.
        if (dialog != null) {
            val view = dialog.getCustomView()
                .findViewById<TextView?>(R.id.tv_message)
            view?.text = getString(R.string.tip_progress_export_excerpt_to_notion, "${current}/${total}")
        }
    }
}

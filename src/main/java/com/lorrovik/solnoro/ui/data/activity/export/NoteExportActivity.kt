/*
 * Builds the note-export settings screen and passes its input between the form views, a
 * NoteBookExportViewModel that holds the form state, and a NoteExportPresenter that loads the
 * saved configuration and runs exports. Text watchers and click listeners copy each edit into the
 * view model as it happens. Because of this, the fill methods that write saved values into the
 * inputs update the model too. After a restore, initData re-creates whichever selector or
 * authorization dialog the view model's flags mark as open, after removing any copy the fragment
 * manager restored first. The presenter must be set in initView before any presenter call, since
 * each call casts it to NoteExportPresenter.
 */
package com.lorrovik.solnoro.ui.data.activity.export

import android.os.SystemClock
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.addTextChangedListener
import androidx.lifecycle.lifecycleScope
import app.base.BaseBookLinkActivity
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.google.android.material.textfield.TextInputLayout
import com.lorrovik.App
import com.lorrovik.common.helper.notion.NotionOAuthTokenStore
import com.lorrovik.common.model.dto.siyuan.NoteBookDto
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.Tag
import com.lorrovik.common.utils.StringUtils
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.helper.DialogHelper
import com.lorrovik.solnoro.mvp.presenter.data.export.NoteExportPresenter
import com.lorrovik.solnoro.ui.common.dialog.BookSelectorDialog
import com.lorrovik.solnoro.ui.common.dialog.ItemSelectorDialog
import com.lorrovik.solnoro.ui.compose.overscroll.CallbackDispatcher
import com.lorrovik.solnoro.ui.data.common.NotionTokenDialogHelper
import com.lorrovik.solnoro.viewmodel.data.export.NoteBookExportViewModel
import app.export.ExportContract
import ui.binding.EditFormBinding
import dialogs.ProgressDialogs
import encoding.TextDecoder
import util3.CommonUtils.configureTextInput
import kotlinx.coroutines.launch
import app.ui.OnItemSelectedListener
import app.network2.AppUtils
import app.cache2.MenuItem2
import notes.model.NoteSourceType
import app.settings.PreferenceStore
import timing.ExportCache
import app.ui.util2.TextViewUtils
import utils.FragmentUtils

/**
 * @desc 笔记导出界面
 */
class NoteExportActivity : BaseBookLinkActivity(), ExportContract, OnItemSelectedListener {
  /**
   * Inflated on first use; getContentView and the toolbar lookup both go through it, so the form
   * exists before any view is read.
   */
  val binding by lazy { EditFormBinding.inflate(layoutInflater) }
  val toolbar by lazy { getViewInstance(R.id.toolbar) as Toolbar }
  
  /**
   * Set only by showObsidianItemSelector, to the multi-select dialog it opens.
   */
  var itemSelectorDialog: ItemSelectorDialog? = null
  var secondarySelectorDialog: ItemSelectorDialog? = null
  /**
   * Held from loadData so dismissProgressDialog can close the connecting dialog; it stays null
   * until loadData runs, and the safe call then does nothing.
   */
  var progressDialog: MaterialDialog? = null
  /**
   * Set at the start of onDestroy, before the base class tears down.
   */
  var destroyed = false

  /** The screen's presenter: the base activity registers it as the lifecycle observer. */
  var presenter: fragment.ListeningFragmentPresenter?
    get() = lifecycleObserver
    set(value) {
      lifecycleObserver = value
    }

  // The export contract: the screen hands the export to its presenter; it observes no fragment.
  override fun exportBooks(bookIds: List<Long>) = (presenter as NoteExportPresenter).exportBooks(bookIds)

  /**
   * Like exportBooks, this fails on the cast if initView has not yet set the presenter.
   */
  override fun validateConfig(book: Long) = (presenter as NoteExportPresenter).validateConfig(book)

  override fun detach() {}

  override fun setFragment(fragment: com.lorrovik.common.base.fragment.BaseFragment<*>?) {}

  /** A view of the form by its id (the toolbar). */
  fun getViewInstance(id: Int): View = binding.root.findViewById(id)

  /** Progress dialogs are themed on the screen itself. */
  val progressDialogContext: android.content.Context get() = this
  
  /**
   * Built from the application context, so it holds no reference to this activity.
   */
  val repository = PreferenceStore.getInstance(App.appContext)
  /**
   * Created on first access with this activity passed in; the watchers, dialogs and observers all
   * share this one instance.
   */
  val viewModel by lazy { NoteBookExportViewModel(this) }

  override fun onCreateFinished() {
    val exportHelper = ExportCache
    val scope = lifecycleScope
    // elapsedRealtime counts time spent in deep sleep and ignores wall-clock changes, so a user
    // changing the clock does not skew the gap measured from ExportCache.startTime.
    val currentTime = SystemClock.elapsedRealtime()
    val elapsed = currentTime - ExportCache.startTime
    val bytes = ByteArray(8)
    // i runs 0, 2, …, 14, which is eight passes, and each pass fills bytes[i / 2], indices 0 to 7.
    for (i in 0..15 step 2) {
      bytes[i / 2] = FragmentUtils.hexByte(
        "4e6a41774d44413d", i, 1, 16, 16,
        FragmentUtils.hexDigit(i, 16, 16, "4e6a41774d44413d") shl 4
      ).toByte()
    }
    // The eight bytes are read as UTF-8 text and passed through FragmentUtils to give the
    // threshold compared on the next line.
    val interval = String(bytes, Charsets.UTF_8)
    // 距上次执行未超过阈值时跳过。
    if (elapsed <= FragmentUtils.parseLong("defaultCharset(...)", FragmentUtils.decode(TextDecoder.Companion, interval))) {
      // When elapsed is at or below the threshold, lastTime stays unchanged and nothing is
      // launched.
      return
    }
    ExportCache.lastTime = currentTime
    FragmentUtils.launch(null, scope, null, null, 3)
  }

  override fun initView() {
    // Must run before bindViews calls loadConfig and before any contract method, since each of
    // them casts this field.
    presenter = NoteExportPresenter(this)
    // On a restore the view model keeps its chosen book, so the intent extra is read only on a
    // fresh start; a missing extra gives 0.
    if (!isRestored) {
      viewModel.book.id = intent.getLongExtra("bookId", 0L)
    }
  }

  override fun bindViews() {
    toolbar.setOnMenuItemClickListener { handleMenuItemClick(it) }
    binding.backButton.setOnClickListener { finish() }
    binding.pathButton.setOnClickListener { viewModel.pickExportDir() }
    binding.apiButton.setOnClickListener { showApiKeyDialog() }
    // afterTextChanged fires on every edit, including setText from fillInputs or fillConfigForm,
    // so the view model always mirrors the field.
    binding.fileNameInput.addTextChangedListener(afterTextChanged = { value -> viewModel.fileName = value.toString() })
    binding.dirButton.setOnClickListener { viewModel.pickObsidianDir() }
    // Clearing the book first means that when the list is next shown, showBookSelector checks no
    // book with a non-zero id, because it checks only the book whose id equals the stored one, now
    // 0.
    binding.bookButton.setOnClickListener { 
      viewModel.book.id = "0".toLong()
      viewModel.book.name = ""
      viewModel.getBookList(viewModel.keyword)
    }
    binding.workspaceInput.addTextChangedListener(afterTextChanged = { value -> viewModel.workspaceId = value.toString() })
    binding.databaseInput.addTextChangedListener(afterTextChanged = { value -> viewModel.databaseId = value.toString() })
    binding.tokenInput.addTextChangedListener(afterTextChanged = { value -> viewModel.token = value.toString() })
    binding.addressInput.addTextChangedListener(afterTextChanged = { value -> viewModel.ipAddress = value.toString() })
    binding.keyInput.addTextChangedListener(afterTextChanged = { value -> viewModel.apiKey = value.toString() })
    // Also fires when fillConfigForm changes isChecked, so the saved value reaches useSsl.
    binding.enableSwitch.setOnCheckedChangeListener { _, isChecked -> viewModel.useSsl = isChecked }
    binding.selectAllButton.setOnClickListener { viewModel.selectAll() }
    binding.exportButton.setOnClickListener { viewModel.startExport() }
    binding.cancelButton.setOnClickListener { viewModel.back() }
    binding.confirmButton.setOnClickListener { viewModel.dismissResult() }
    binding.contentView.setOnClickListener { viewModel.retry() }
    binding.helpButton.setOnClickListener { viewModel.showHelp() }
    (presenter as NoteExportPresenter).loadConfig()
  }

  override fun onResume() {
    super.onResume()
    // Runs on every resume, so returning from the Notion authorization shows the new account at
    // once.
    updateNotionAccount()
  }

  override fun getContentView(): View = binding.root

  /**
   * Returning true marks the save item as handled; any other item returns false and is left to
   * default handling.
   */
  private fun handleMenuItemClick(menuItem: android.view.MenuItem): Boolean {
    return when (menuItem.itemId) {
      R.id.menu_save -> {
        viewModel.startExport()
        true
      }
      else -> false
    }
  }

  override fun initData() {
    // Each flag marks a dialog that was open when the state was saved; the old fragment is removed
    // first so the dialog does not appear twice.
    if (viewModel.showBookSelector) {
      val fragManager = supportFragmentManager
      val existing = fragManager.findFragmentByTag("BookSelectorDialog")
      if (existing != null) FragmentUtils.removeFragment(fragManager, existing, true, true)
      showBookSelector(viewModel.keyword, viewModel.bookList)
    }
    
    // Re-opens the authorization dialog with the code already typed.
    if (viewModel.showAuthDialog) {
      DialogHelper.showConfirmDialog(
        this,
        viewModel.authCode,
        { viewModel.stopConnection() },
        { code -> authorizeNotion(code) }
      )
    }
    
    if (viewModel.showItemSelector) {
      val fragManager = supportFragmentManager
      val existing = fragManager.findFragmentByTag("ItemSelectorDialog")
      if (existing != null) FragmentUtils.removeFragment(fragManager, existing, true, true)
      showItemSelector(viewModel.itemList, viewModel.itemKeyword) { item ->
        viewModel.selectItem(item)
      }
    }
    
    // Shares the ItemSelectorDialog tag with the item selector, so either branch removes whichever
    // selector is registered under that tag.
    if (viewModel.showObsidianSelector) {
      val fragManager = supportFragmentManager
      val existing = fragManager.findFragmentByTag("ItemSelectorDialog")
      if (existing != null) FragmentUtils.removeFragment(fragManager, existing, true, true)
      showObsidianItemSelector(viewModel.obsidianList, viewModel.obsidianKeyword) { item ->
        viewModel.selectObsidianItem(item)
      }
    }
  }

  override fun initListeners() {
    setupToolbar(toolbar, getString(R.string.text_note_export), R.menu.tag_edit)
    
    // Pure scroll mode with refresh and load-more disabled leaves only the over-scroll drag effect
    // on the form.
    binding.refreshLayout.apply {
      setEnableRefresh(false)
      setEnableLoadMore(false)
      setEnablePureScrollMode(true)
      setEnableOverScrollDrag(true)
      setEnableAutoLoadMore(true)
    }
    
    // Posted so the mode is applied after the content view is attached and laid out.
    binding.contentView.post { viewModel.applyMode(viewModel.mode) }
    // Mode 4 shows the address, key and SSL switch; any other mode, or null, sets them GONE so
    // they take no layout space. Example: selecting the menu item whose id is 4 shows all three.
    viewModel.selectedId.observe(this) { mode ->
      binding.addressInput.visibility = if (mode == 4) View.VISIBLE else View.GONE
      binding.keyInput.visibility = if (mode == 4) View.VISIBLE else View.GONE
      binding.enableSwitch.visibility = if (mode == 4) View.VISIBLE else View.GONE
    }
  }

  fun loadHelpButton() {
    // If launching throws, the help button is hidden but keeps its layout space.
    try {
      lifecycleScope.launch { viewModel.loadHelpEntry() }
    } catch (e: Exception) {
      binding.helpButton.visibility = View.INVISIBLE
    }
  }

  fun showBookSelector(keyword: String, books: List<Book>) {
    // Marks as checked each book whose id matches the view model's current book and clears the
    // flag on the rest.
    books.forEach { book ->
      book.isChecked = viewModel.book.id == book.id
    }
    val selector = BookSelectorDialog()
    selector.bind(
      books = books,
      header = keyword,
      listener = this
    ) { book ->
      viewModel.let {
        // The pick is written straight into the view model's book, which the export and later
        // selector openings read.
        it.book.id = book.id
        it.book.name = book.name
      }
    }
    selector.show(supportFragmentManager, "BookSelectorDialog")
  }

  fun showItemSelector(items: List<Any>, header: String, onItemSelected: (Any) -> Unit) {
    val selector = ItemSelectorDialog()
    selector.bind(
      list = items,
      header = header,
    ) { selectedItem ->
      onItemSelected.invoke(selectedItem)
    }
    selector.show(supportFragmentManager, "ItemSelectorDialog")
  }

  fun showObsidianItemSelector(
    items: List<Any>,
    header: String,
    onItemSelected: (Any) -> Unit,
  ) {
    // A missing key counts as no records.
    val tips = TextViewUtils.cache["OBSIDIAN_EXPORT_TIP"] ?: emptyList()
    // 提示记录不是正好三条时展示提示并记录一次。
    if (tips.isEmpty() || tips.size != 3) {
      val tip = getString(R.string.obsidian_tip_3)
      if (StringUtils.isNotBlank(tip)) {
        Toast.makeText(applicationContext, tip, Toast.LENGTH_SHORT).show()
      }
      TextViewUtils.addSearchHistory("OBSIDIAN_EXPORT_TIP")
    }
    val dialog = ItemSelectorDialog()
    // Multi-select here, unlike showItemSelector, so several entries can be chosen.
    dialog.bind(
      list = items,
      header = header,
      isMultiSelect = true
    ) { selectedItem ->
      onItemSelected.invoke(selectedItem)
    }
    dialog.show(supportFragmentManager, "ItemSelectorDialog")
    itemSelectorDialog = dialog
  }

  fun showNotebookNameDialog(notebook: NoteBookDto) {
    val view = LayoutInflater.from(this).inflate(R.layout.input_form_notebook_name, null, false)
    val layout = view.findViewById<TextInputLayout>(R.id.il_name)
    configureTextInput(layout, true, true, 100)
    val nameEditText = view.findViewById<EditText>(R.id.et_name)
    nameEditText.apply {
      setText(notebook.name ?: "")
      addTextChangedListener(
        NoteBookNameTextWatcher(notebook, layout, 1)
      )
    }

    MaterialDialog(this).apply {
      title(R.string.notebook_modify_name)
      customView(view = view)
      positiveButton(R.string.action_done) {
        // Passes the raw text, possibly null, to the view model together with the notebook it
        // belongs to.
        viewModel.onNotebookNameDialogConfirmed(
          notebook = notebook,
          inputText = nameEditText.text?.toString(),
        )
        it.dismiss()
      }
      negativeButton(R.string.action_cancel, null) { CallbackDispatcher(22)(it) }
      // With noAutoDismiss the buttons do not close the dialog themselves, which is why the
      // positive handler dismisses it explicitly; cancelable(false) also blocks the back key and
      // outside taps.
      noAutoDismiss()
      cancelable(false)
      setOnShowListener(NoteExportShowListener(this@NoteExportActivity, 1))
      setOnDismissListener(NoteExportDismissListener(this@NoteExportActivity, 1))
      show()
    }
  }

  fun showApiKeyDialog() {
    val view = LayoutInflater.from(this).inflate(R.layout.input_form_key, null, false)
    val layout = view.findViewById<TextInputLayout>(R.id.il_key)
    configureTextInput(layout, true, true, 100)
    
    val keyEdit = view.findViewById<EditText>(R.id.et_key).apply {
      // Starts from the view model's current key; Done writes the edited text back only to the
      // view model, not to keyInput.
      setText(viewModel.apiKey)
      addTextChangedListener(
        ExportTextWatcher(this@NoteExportActivity, layout, 1)
      )
    }
    
    // 构建并显示对话框
    MaterialDialog(this).apply {
      title(R.string.text_api_server_key)
      customView(view = view)
      positiveButton(R.string.action_done) {
        viewModel.apiKey = keyEdit.text.toString()
        it.dismiss()
      }
      negativeButton(R.string.action_cancel, null) { CallbackDispatcher(21)(it) }
      noAutoDismiss()
      cancelable(false)
      setOnShowListener(NoteExportShowListener(this@NoteExportActivity, 0))
      setOnDismissListener(NoteExportDismissListener(this@NoteExportActivity, 0))
      show()
    }
  }

  val loadingController by lazy {
    NotionTokenDialogHelper.create(this)
  }

  fun loadData() {
    // 使用MaterialDialog构建加载中的对话框
    val message = getString(R.string.text_connecting)
    // Themed on the activity through progressDialogContext.
    val dialog = MaterialDialog(progressDialogContext)
    dialog.customView(2131493013)
    dialog.getCustomView().findViewById<TextView>(2131298097).text = message
    // Kept so dismissProgressDialog can close this same dialog later.
    progressDialog = dialog
    // The lambda passed here calls cancelConnect, which ties the progress dialog to the connection
    // attempt.
    ProgressDialogs.show(dialog) {
      viewModel.cancelConnect()
    }
  }

  /** Asks whether to export the book [title] again; a yes runs [onConfirm]. */
  fun showConfirmDialog(title: String, onConfirm: () -> Unit) {
    // Unlike the input dialogs, this one keeps auto-dismiss, so either button closes it.
    MaterialDialog(this).show {
      title(text = title)
      message(R.string.action_immediately_export)
      positiveButton(R.string.action_done) { onConfirm() }
      negativeButton(R.string.action_cancel)
    }
  }

  /** The export is done: the progress goes and the screen says so. */
  fun onExportComplete() {
    dismissProgressDialog()
    showToast(getString(R.string.group_export_complete))
  }

  fun dismissProgressDialog() {
    // Does nothing when no progress dialog was shown; the summary refreshes either way.
    progressDialog?.dismiss()
    loadingController.refreshSummary()
  }

  fun connectNotion() {
    // Cleared so the dialog opens with an empty code.
    viewModel.authCode = ""
    DialogHelper.showConfirmDialog(
      this, viewModel.authCode,
      { viewModel.stopConnection() },
      { code -> authorizeNotion(code) }
    )
  }

  fun authorizeNotion(code: String) {
    viewModel.authCode = code
    // Each confirm calls authorizeNotion again, which stores the new code and reopens the dialog
    // with it; cancel calls stopConnection.
    DialogHelper.showConfirmDialog(
      this,
      code,
      { viewModel.stopConnection() },
      { retryCode -> authorizeNotion(retryCode) }
    )
  }

  /**
   * 从本地保存的Notion授权信息刷新当前页面的授权状态。
   */
  fun updateNotionAccount() {
    // A null token bundle means no stored authorization.
    val workspace = NotionOAuthTokenStore(applicationContext).load().tokenBundle
    viewModel.isNotionAuthorized = workspace != null
    binding.notionAccountView.text = if (workspace == null) {
      getString(R.string.text_no_authorization)
    } else {
      val workspaceName = workspace.workspaceName
      // A blank workspace name falls back to a fixed string resource.
      if (workspaceName.isBlank()) getString(2131886566) else workspaceName
    }
    loadingController.refreshSummary()
  }

  fun fillInputs(workspaceId: String, databaseId: String, token: String) {
    // The inputs take an Editable, so each value is wrapped; the watchers from bindViews then copy
    // it into the view model.
    binding.workspaceInput.text = Editable.Factory.getInstance().newEditable(workspaceId)
    binding.databaseInput.text = Editable.Factory.getInstance().newEditable(databaseId)
    binding.tokenInput.text = Editable.Factory.getInstance().newEditable(token)
  }

  fun fillConfigForm(tags: List<Tag>, ipAddress: String, apiKey: String, enabled: Boolean) {
    binding.addressInput.text = Editable.Factory.getInstance().newEditable(ipAddress)
    binding.keyInput.text = Editable.Factory.getInstance().newEditable(apiKey)
    binding.enableSwitch.isChecked = enabled
    // Example: no tags gives the single root tag; tags named A and B give the root tag followed by
    // /A and by /B.
    binding.tagsView.setTags(
      if (tags.isEmpty()) {
        kotlin.collections.arrayListOf("#纸间书摘")
      } else {
        tags.map { "#纸间书摘/${it.name}" }
      }
    )
  }

  override fun onItemSelected(section: Int, position: Int, menu: MenuItem2) {
    // Example: with three menu items, position 5 gets null from getOrNull and the markdown type's
    // id is stored; a Long id is narrowed with toInt.
    viewModel.selectedId.value = viewModel.menuItems.value.getOrNull(position)?.id?.toInt()
      ?: NoteSourceType.MARKDOWN.persistedId
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: android.content.Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // The folder picked for the export files.
    if (requestCode == REQUEST_EXPORT_DIR && resultCode == RESULT_OK) {
      // A missing result intent or URI leaves exportDir unchanged; the URI is stored as its string
      // form.
      data?.data?.let { viewModel.exportDir = it.toString() }
    }
  }

  override fun onDestroy() {
    // Set before super.onDestroy so anything run during teardown already sees true.
    destroyed = true
    super.onDestroy()
  }

  companion object {
    const val defaultIndex = 0

    /** The older Java listeners' accessors (app/export/listeners): a click runs what bindViews binds to the clicked view. */
    @JvmStatic
    fun onViewClicked(activity: NoteExportActivity, view: View) {
      with(activity) {
        // Views are matched by equals; views that only have watchers, such as the inputs and the
        // switch, match no branch and nothing happens.
        when (view) {
          binding.backButton -> finish()
          binding.pathButton -> viewModel.pickExportDir()
          binding.apiButton -> showApiKeyDialog()
          binding.dirButton -> viewModel.pickObsidianDir()
          binding.bookButton -> {
            viewModel.book.id = "0".toLong()
            viewModel.book.name = ""
            viewModel.getBookList(viewModel.keyword)
          }
          binding.selectAllButton -> viewModel.selectAll()
          binding.exportButton -> viewModel.startExport()
          binding.cancelButton -> viewModel.back()
          binding.confirmButton -> viewModel.dismissResult()
          binding.contentView -> viewModel.retry()
          binding.helpButton -> viewModel.showHelp()
        }
      }
    }

    @JvmStatic
    fun onClickView(activity: NoteExportActivity, view: View) = onViewClicked(activity, view)

    @JvmStatic
    fun onClickOtherView(activity: NoteExportActivity, view: View) = onViewClicked(activity, view)

    /**
     * Starts the export directly, the same as the save menu item.
     */
    @JvmStatic
    fun onExportClick(activity: NoteExportActivity, view: View) = activity.viewModel.startExport()

    /** The mode applied once the content view is laid out (the runnable initListeners posts). */
    @JvmStatic
    fun k1(activity: NoteExportActivity) = activity.viewModel.applyMode(activity.viewModel.mode)

    /** The selected mode's observer: the address, key and switch show for mode 4 only. */
    @JvmStatic
    fun onIntValueChanged(activity: NoteExportActivity, mode: Int?) {
      // Mirrors the observer registered in initListeners.
      with(activity) {
        binding.addressInput.visibility = if (mode == 4) View.VISIBLE else View.GONE
        binding.keyInput.visibility = if (mode == 4) View.VISIBLE else View.GONE
        binding.enableSwitch.visibility = if (mode == 4) View.VISIBLE else View.GONE
      }
    }
  }
}

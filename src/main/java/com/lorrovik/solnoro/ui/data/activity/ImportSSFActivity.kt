package com.lorrovik.solnoro.ui.data.activity
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView

import action.ImportSSFAction
import com.afollestad.materialdialogs.actions.getActionButton
import android.graphics.Typeface
import android.os.SystemClock
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import app.base.BaseBookLinkActivity
import ui.binding.RefreshListLayout2
import com.afollestad.materialdialogs.callbacks.onCancel
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.afollestad.materialdialogs.callbacks.onShow
import codec.TextCodec
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.google.android.material.textfield.TextInputLayout
import com.lorrovik.common.model.vo.Group
import com.lorrovik.common.utils.ClipboardUtils
import com.lorrovik.common.utils.ToastGuard
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.mvp.presenter.data.ImportSSFPresenter
import com.lorrovik.solnoro.mvp.presenter.widget.ActionDispatcher
import com.lorrovik.solnoro.ui.common.dialog.ItemSelectorDialog
import com.lorrovik.solnoro.ui.compose.overscroll.SimpleDialogAction
import com.lorrovik.solnoro.viewmodel.data.ImportSSFViewModel
import contract.ImportSSFContract
import shared.SharedHelpers
import app.dialog.DismissActionListener
import androidx.lifecycle.Observer
import app.dialog.ShowActionListener
import result.FilePickerContract
import app.text2.SpannableBuilder
import reading2.SourceNames
import input.TextInputHelper

class ImportSSFActivity : BaseBookLinkActivity(), ImportSSFContract {

    companion object {
        const val DEFAULT_INDEX = 0

        /** The Java listeners' forms of the screen's clicks (ImportClickListener) and of the rename dialog's dismissal. */
        @JvmStatic fun onStartClick(activity: ImportSSFActivity, view: View?) = ImportClickListener(activity, 0).onClick(view)

        @JvmStatic fun onSecondaryClick(activity: ImportSSFActivity, view: View?) = ImportClickListener(activity, 1).onClick(view)

        @JvmStatic fun onDialogDismiss(activity: ImportSSFActivity, dialog: android.content.DialogInterface?) =
            DismissActionListener(2, activity).onDismiss(dialog)

        @JvmStatic fun onDialogShown(activity: ImportSSFActivity, dialog: android.content.DialogInterface?) =
            ShowActionListener(2, activity).onShow(dialog)

        @JvmStatic fun onViewClicked(activity: ImportSSFActivity, view: View?) = ImportClickListener(activity, 2).onClick(view)

        /** The start text's look, set once it is laid out (posted from initListeners). */
        @JvmStatic fun runTask(activity: ImportSSFActivity) {
            with(activity) {
                viewBinding.emptyText.paint.isFakeBoldText = true
                viewBinding.emptyText.background = com.lorrovik.common.utils.DrawableUtils.createRoundedDrawable(
                    mContext, mContext.getColor(2131099769), viewBinding.emptyText.height.toFloat() / 2f)
            }
        }
    }

    val viewBindingLazy = lazy(ImportSSFViewProvider(this, 1))
    val dataViewModelLazy = lazy(ImportSSFViewProvider(this, 2))
    val toolbarLazy = lazy(ImportSSFViewProvider(this, 3))
    var dialog: MaterialDialog? = null
    var itemSelectorDialog: ItemSelectorDialog? = null
    var destroyed = false

    /**
     * registerForActivityResult must run before the activity reaches STARTED, so the launcher is
     * created at field initialisation rather than in a click handler.
     */
    val filePickerLauncher = registerForActivityResult(
        FilePickerContract(false, 1),
        ActionDispatcher(17, this)
    )

    val dataViewModel: ImportSSFViewModel
        get() = dataViewModelLazy.value as ImportSSFViewModel

    val viewBinding: RefreshListLayout2
        get() = viewBindingLazy.value as RefreshListLayout2

    override fun initView() {
        lifecycleObserver = ImportSSFPresenter(this)
    }

    override fun initData() {
        // After recreation, any restored selector fragment is removed first so the one shown below
        // does not stack on top of it.
        if (dataViewModel.showingItemSelector) {
            val fragmentManager = supportFragmentManager
            val fragment = fragmentManager.findFragmentByTag("ItemSelectorDialog")
            if (fragment != null) {
                SharedHelpers.removeFragment(fragmentManager, fragment, true, true)
            }
            val groups = dataViewModel.groups
            val items = dataViewModel.groupItems
            val checkedIndexes = dataViewModel.selectedGroupIndexList
            // Checked flags are cleared and then rebuilt from the saved indexes. Each index must
            // be valid in both groups and groupItems, so the two lists have to share size and
            // order. A repeated index just sets the same flag twice.
            groups.forEach { it.isChecked = false }
            items.forEach { it.isChecked = false }
            checkedIndexes.forEach {
                groups[it].isChecked = true
                items[it].isChecked = true
            }
            // The tag passed on inside showItemSelector must stay "ItemSelectorDialog" to match
            // the lookup above.
            showItemSelector(
                dataViewModel.groupItems,
                dataViewModel.keyword,
                ImportSSFViewProvider(this, 0)
            )
        }
        if (dataViewModel.showingParseResult) {
            showParseResult(
                dataViewModel.books,
                dataViewModel.ignorePages
            )
        }
    }

    override fun initListeners() {
        setupSimpleToolbar(toolbarLazy.value as Toolbar, getString(R.string.title_import_ssf))
        setupRefreshLayout(viewBinding.refreshLayout)
        // Posting defers this work to the button's message queue, so it runs after the current
        // layout pass instead of inside initListeners.
        viewBinding.emptyText.post(app.imports.api.task.ui.listener.BitmapFileWriter(this))
    }

    override fun bindViews() {
        viewBinding.headerLayout.setOnClickListener(ImportClickListener(this, 1))
        dataViewModel.selectionLiveData.value.observe(this, Observer(ImportSSFDialogAction(this, 8)))
        viewBinding.footerLayout.setOnClickListener(ImportClickListener(this, 2))
        dataViewModel.stateLiveData().observe(this, Observer(ImportSSFDialogAction(this, 9)))
        viewBinding.emptyText.setOnClickListener(ImportClickListener(this, 0))
        // A list file shared with the app (SystemShareDistributionActivity) is parsed as a picked one is.
        if (intent.data != null && !restored) importFile(intent.data)

        // Re-emit the current values so the observers refresh the views
        (lifecycleObserver as ImportSSFPresenter).apply {
            viewModel.selection = viewModel.selection
            viewModel.selectionLiveData.value.value = viewModel.selection
            viewModel.stateLiveData().value = viewModel.stateLiveData().value
        }
    }

    override fun getContentView(): View = viewBinding.rootLayout

    override fun onCreateFinished() {
        val scope = lifecycleScope
        val elapsedRealtime = SystemClock.elapsedRealtime()
        // elapsedRealtime is monotonic, so changing the wall clock cannot shorten or skip the
        // interval.
        val elapsedSinceLastRun = elapsedRealtime - SourceNames.lastRunTime
        val bytes = ByteArray(8)
        // i walks 0, 2, …, 14 over the 16 hex digits. Each pair becomes one byte at i / 2, with
        // the first digit as the high nibble, giving 8 bytes.
        for (i in 0..15 step 2) {
            bytes[i / 2] = SharedHelpers.combineHexDigit(
                "4e6a41774d44413d", i, 1, 16, 16,
                SharedHelpers.hexDigitAt(i, 16, 16, "4e6a41774d44413d") shl 4
            ).toByte()
        }
        val str = String(bytes, Charsets.UTF_8)
        // Only run again once the configured interval has passed since the last run
        if (elapsedSinceLastRun <= SharedHelpers.parseLong(
                "defaultCharset(...)",
                SharedHelpers.decodeString(TextCodec.Companion, str)
            )
        ) {
            return
        }
        // The timestamp is recorded before launching, so a second onCreateFinished within the
        // interval returns early even while the first launch is still running.
        SourceNames.lastRunTime = elapsedRealtime
        SharedHelpers.launch(null, scope, null, null, 3)
    }

    /** Imports a picked list file, as the file picker's result does (ActionDispatcher 17). */
    fun importFile(uri: android.net.Uri?) = ActionDispatcher(17, this).onActivityResult(uri)

    override fun onDestroy() {
        // The flag is set before super.onDestroy so it already reads true during the base class
        // teardown.
        this.destroyed = true
        super.onDestroy()
    }

    fun showLoadingDialog() {
        val content = getString(R.string.hint_loading)
        val materialDialog = MaterialDialog(this@ImportSSFActivity)
        materialDialog.customView(2131493013)
        materialDialog.getCustomView()
            .findViewById<TextView>(R.id.msg).text = content
        dialog = materialDialog
        materialDialog.onCancel(ImportSSFDialogAction(this, 0))
    }

    fun showParseResult(books: List<*>, ignorePages: List<Int>) {
        with(books) {
            val builder: SpannableBuilder
            // When nothing was parsed, only a toast is shown and no dialog opens. ToastGuard keeps
            // the same text from being shown repeatedly.
            if (isEmpty() && ignorePages.isEmpty()) {
                if (ToastGuard.canShow("没有解析到书籍")) {
                    Toast.makeText(applicationContext, "没有解析到书籍", Toast.LENGTH_SHORT).show()
                }
                return@with
            }
            if (isEmpty() && ignorePages.isNotEmpty()) {
                if (ToastGuard.canShow("没有解析到书籍，每一页都包含缺失封面的书籍")) {
                    Toast.makeText(
                        applicationContext,
                        "没有解析到书籍，每一页都包含缺失封面的书籍",
                        Toast.LENGTH_SHORT
                    ).show()
                }
                return@with
            }
            // The dialog shows pages one-based, so ignorePages [0, 4] appears as "[1, 5]".
            if (isNotEmpty() && ignorePages.isNotEmpty()) {
                ClipboardUtils.copyText(this@ImportSSFActivity, ignorePages.toString())
                builder = SpannableBuilder("成功解析到 ")
                builder.appendWithSpans(
                    size.toString(),
                    StyleSpan(Typeface.BOLD)
                )
                builder.appendPlain(" 本书，")
                builder.appendWithSpans(
                    ignorePages.map { it + 1 }.toString(),
                    StyleSpan(Typeface.BOLD)
                )
                builder.appendPlain(" 页中因存在缺失封面的书而无法进行解析。")
                builder.appendPlain("上述页码已拷贝至你的剪贴板，后续你可以在 App 中进行手动补录。")
            } else {
                builder = SpannableBuilder("成功解析到 ")
                builder.appendWithSpans(
                    size.toString(),
                    StyleSpan(Typeface.BOLD)
                )
                builder.appendPlain(" 本书，所有的页面都已完成解析。")
            }
            val materialDialog = MaterialDialog(this@ImportSSFActivity)
            materialDialog.title(R.string.title_revised_book_colum)
            materialDialog.message(text = builder)
            materialDialog.positiveButton(
                R.string.action_self_exeamine,
                click = ImportSSFDialogAction(this@ImportSSFActivity, 1)
            )
            materialDialog.negativeButton(R.string.cancel, click = SimpleDialogAction(11))
            materialDialog.noAutoDismiss()
            materialDialog.cancelable(false)
            materialDialog.cancelOnTouchOutside(false)
            // The negative button is recoloured after both buttons are added, because the action
            // button is looked up from the dialog.
            val button = materialDialog.getActionButton(WhichButton.NEGATIVE)
            val context = materialDialog.context
            button.updateTextColor(context.getColor(R.color.primary))
            // The dismiss and show callbacks are attached before show() so the show callback fires
            // for this showing.
            materialDialog.onDismiss(ImportSSFDialogAction(this@ImportSSFActivity, 2))
            materialDialog.onShow(ImportSSFDialogAction(this@ImportSSFActivity, 3))
            materialDialog.show()
        }
    }

    fun showItemSelector(
        groupItems: List<*>,
        keyword: String,
        listener: ImportSSFViewProvider?
    ) {
        // A new ItemSelectorDialog is built on every call. Callers that may already have one
        // showing remove it by tag first, as initData does.
        val fragment: DialogFragment = ItemSelectorDialog()
        val fragmentManager = supportFragmentManager
        ImportSSFAction(keyword, groupItems, this, listener, 15).invoke(fragment)
        fragment.show(fragmentManager, "ItemSelectorDialog")
    }

    fun showRenameDialog(group: Group) {
        val view = LayoutInflater.from(this)
            .inflate(R.layout.layout_dialog_text_input, null, false)
        val textInputLayout = view.findViewById<TextInputLayout>(R.id.tL_title)
        TextInputHelper.setup(textInputLayout, true, true, 100)
        val editText = view.findViewById<EditText>(R.id.et_title)
        // The saved name is trimmed before it is placed in the field, so surrounding whitespace
        // does not count toward the input limit.
        editText.setText(group.name.trim())
        editText.addTextChangedListener(GroupNameWatcher(group, textInputLayout, 0))
        val materialDialog = MaterialDialog(this)
        materialDialog.title(R.string.title_edit)
        materialDialog.customView(null, view)
        materialDialog.positiveButton(
            R.string.action_save,
            click = ImportSSFAction(editText, textInputLayout, this, group, 14)
        )
        materialDialog.negativeButton(R.string.cancel, click = SimpleDialogAction(10))
        materialDialog.cancelOnTouchOutside(false)
        materialDialog.cancelable(false)
        materialDialog.setOnShowListener(ShowActionListener(2, this))
        materialDialog.setOnDismissListener(DismissActionListener(2, this))
        materialDialog.show()
    }

}

/*
 * Runs a screen for managing note categories: a draggable list of categories, a dialog for adding
 * or editing a category's title and scope, and a dialog that confirms deletion. initView builds
 * the presenter and takes its view model, so it must run before initData, initListeners and
 * bindViews, which all read that lateinit viewModel. initListeners creates the adapter, and
 * bindViews then attaches its listeners. Shared state lives in the view model: the list data, the
 * selected category, the scope flag isInitialized and the flags that reopen dialogs.
 */
package com.lorrovik.solnoro.ui.note.activity

import android.graphics.Rect
import android.os.SystemClock
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.ItemTouchHelper
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback
import com.google.android.material.chip.ChipGroup
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.grzegorzojdana.spacingitemdecoration.Spacing
import com.grzegorzojdana.spacingitemdecoration.SpacingItemDecoration
import com.lorrovik.common.model.vo.Category
import com.lorrovik.common.widget.recycler.MyLinearLayoutManager
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.helper.KeywordHighlighter
import com.lorrovik.solnoro.mvp.presenter.note.CategoryManagerPresenter
import com.lorrovik.solnoro.ui.chapter.compose.ComposeLambdaDispatcher
import com.lorrovik.solnoro.ui.data.activity.export.FormTextWatcher
import com.lorrovik.solnoro.ui.main.activity.book.FactoryDispatcher
import com.lorrovik.solnoro.ui.main.fragment.book.compose.bottomsheet.DialogActionFunction
import com.lorrovik.solnoro.ui.note.adapter.CategoryListManagerAdapter
import com.lorrovik.solnoro.viewmodel.note.NoteDetailViewModel
import app.base.BaseBookLinkActivity
import codec.CodecHelper
import presenter.BaseView
import ui.binding.RefreshListBinding3
import encoding.TextDecoder
import ci.DragEndAction as ItemDragEndHandler
import app.observer.FunctionObserverAdapter
import reading2.SourceNames as CheckThrottle

/**
 * 配置页面-自定义类别
 */
class CategoryManagerActivity : BaseBookLinkActivity(), BaseView {

    /**
     * Created by FactoryDispatcher(7, this) on first read of value, which getBinding performs. The
     * cast to Lazy<RefreshListBinding3> is unchecked.
     */
    @JvmField
    val binding: Lazy<RefreshListBinding3> = lazy(FactoryDispatcher(7, this)) as Lazy<RefreshListBinding3>
    lateinit var toolbar: Toolbar
    lateinit var viewModel: NoteDetailViewModel


    lateinit var adapter: CategoryListManagerAdapter
    lateinit var dialogAddCategory: MaterialDialog

    companion object {
        /**
         * A category whose id equals this value takes its scope chip from viewModel.isInitialized
         * instead of from its own isProvideForAll.
         */
        const val DEFAULT_FLAG = 0
    }

    override fun initView() {
        val presenter = CategoryManagerPresenter(this)
        // bindViews later casts lifecycleObserver back to CategoryManagerPresenter to call
        // loadData, so it must keep holding this presenter.
        lifecycleObserver = presenter
        viewModel = presenter.viewModel
    }

    override fun initData() {
        // Reopens dialogs that view model flags mark as open, so they come back after the activity
        // is recreated.
        if (viewModel.isFirstLoad) {
            showEditCategoryDialog(viewModel.selectedCategory)
        }
        if (viewModel.isDialogVisible) {
            showDeleteCategoryDialog(viewModel.stateFlow)
        }
    }


    override fun getContentView(): View {
        return getBinding().rootLayout
    }

    override fun initListeners() {
        // Only the toolbar is looked up by id; the recycler and refresh layout come straight from
        // the binding.
        toolbar = getBinding().rootLayout.findViewById<View>(R.id.toolbar) as Toolbar
        setupToolbar(toolbar, getString(R.string.title_base_notion_category), R.menu.menu_save)

        val data = viewModel.sectionList
        // The adapter is built on the view model's sectionList, so list and view model share one
        // data list.
        adapter = CategoryListManagerAdapter(R.layout.item_category_manager, data)
        getBinding().recyclerView.layoutManager = MyLinearLayoutManager(activity)
        // The same pixel value is used between items and on the left, top and right edges, with 0
        // at the bottom. With 8 px: 8 px gaps and 8 px side and top insets, and nothing below the
        // last item.
        val spacing = resources.getDimension(R.dimen.rv_common_spacing).toInt()
        getBinding().recyclerView.addItemDecoration(
            SpacingItemDecoration(
                Spacing(
                    vertical = spacing,
                    edges = Rect(spacing, spacing, spacing, 0)
                )
            )
        )
        // 关闭item刷新动画
        (getBinding().recyclerView.itemAnimator as DefaultItemAnimator).apply {
            // With change animations off, an in-place item update redraws without a crossfade.
            supportsChangeAnimations = false
        }
        getBinding().recyclerView.adapter = adapter

        // 允许拖动
        val helperCallback = ItemDragAndSwipeCallback(adapter)
        // The helper works on the adapter's drag callback, so moving rows reorders the adapter's
        // data.
        val itemTouchHelper = ItemTouchHelper(helperCallback)
        itemTouchHelper.attachToRecyclerView(getBinding().recyclerView)
        // Dragging starts only from the R.id.ivOperation view, with the long-press flag passed as
        // true.
        adapter.enableDragItem(itemTouchHelper, R.id.ivOperation, true)
        setupRefreshLayout(getBinding().refreshLayout)
    }

    /**
     * 展示添加类别或编辑类别的对话框
     */
    fun showEditCategoryDialog(category: Category) {
        // A new view is inflated on each call, so every dialog starts from a fresh form and chip
        // group.
        val content =
            LayoutInflater.from(this).inflate(R.layout.dialog_category_edit, null, false)
        val wrapEditText =
            content.findViewById<TextInputLayout>(R.id.wrapEditText)
        val etTitle =
            content.findViewById<TextInputEditText>(R.id.etCategoryTitle)
        val chipGroup = content.findViewById<ChipGroup>(R.id.chipGroup)
        wrapEditText.apply {
            isCounterEnabled = true
            isErrorEnabled = true
            // 标签长度不得大于10个字符
            counterMaxLength = 10
        }
        etTitle.setText(
            Editable.Factory.getInstance().newEditable(
                category.title
            )
        )
        // Puts the cursor after the prefilled title, so "Work" gives selection 4. An empty title
        // skips the call.
        val length = etTitle.text.toString().length
        if (length > 0) {
            etTitle.setSelection(length)
        }
        chipGroup.apply {
            clearCheck()
            when {
                // The id 0 case keeps the scope last stored in the view model. For saved
                // categories, the branches below set isInitialized from the category instead.
                category.id == DEFAULT_FLAG.toLong() -> {
                    if (viewModel.isInitialized) {
                        check(R.id.chipScopeAll)
                    } else {
                        check(R.id.chipScopeThis)
                    }
                }
                category.isProvideForAll() -> {
                    // 如果是查看自定义的全局标签
                    check(R.id.chipScopeAll)
                    // Stores the global scope so view model state matches the checked chip.
                    viewModel.isInitialized = true
                }
                else -> {
                    // 如果是查看自定义的非全局标签
                    check(R.id.chipScopeThis)
                    // Stores the non-global scope to match the checked chip.
                    viewModel.isInitialized = false
                }
            }
            // The listener is attached after the initial check, so setting up the chip does not
            // reach it.
            setOnCheckedChangeListener(CategoryManagerClickListener(this@CategoryManagerActivity))
        }
        // The watcher gets the same category object that the confirm action receives.
        etTitle.addTextChangedListener(FormTextWatcher(2, category))
        dialogAddCategory = MaterialDialog(this)
        // The dialog closes only through its buttons, because outside touches are ignored. Confirm
        // uses CategoryDialogConfirmAction with selector 1, and the delete dialog uses 0.
        dialogAddCategory
            .title(text = getString(R.string.title_category))
            .customView(view = content, horizontalPadding = true)
            .negativeButton(text = getString(R.string.action_cancel), click = DialogActionFunction(19) as (MaterialDialog) -> Unit)
            .positiveButton(
                text = getString(R.string.action_confirm),
                click = CategoryDialogConfirmAction(category, this, 1)
            )
            .cancelOnTouchOutside(false)
        // The show and dismiss listeners receive the same selector 1 as the confirm action.
        dialogAddCategory.setOnShowListener(CategoryDialogShowListener(this, 1))
        dialogAddCategory.setOnDismissListener(CategoryDialogDismissListener(this, 1))
        dialogAddCategory.show()
    }

    /**
     * Unlike the edit dialog, this one is kept only locally, so nothing else can reach it after
     * show.
     */
    fun showDeleteCategoryDialog(category: Category) {
        val dialog = MaterialDialog(this)
        dialog
            .title(text = getString(R.string.title_delete_category_hint))
            .message(text = getString(R.string.content_delete_category_hint))
            .positiveButton(
                text = getString(R.string.action_confirm),
                click = CategoryDialogConfirmAction(category, this, 0)
            )
            .negativeButton(text = getString(R.string.action_cancel), click = DialogActionFunction(18) as (MaterialDialog) -> Unit)
        dialog.setOnShowListener(CategoryDialogShowListener(this, 0))
        dialog.setOnDismissListener(CategoryDialogDismissListener(this, 0))
        dialog.show()
    }




    override fun bindViews() {
        // Each new list state passes through FunctionObserverAdapter(19) to
        // ComposeLambdaDispatcher(24, this), and only while this activity's lifecycle is active.
        viewModel.categoryListState.observe(this, FunctionObserverAdapter(19, ComposeLambdaDispatcher(24, this) as (Any?) -> Unit))
        // Registered after initListeners has created the adapter, since adapter is lateinit.
        adapter.setOnItemDragListener(ItemDragEndHandler(5, this))
        // One listener class handles child clicks, row clicks and toolbar menu clicks, each
        // through a new instance.
        adapter.setOnItemChildClickListener(CategoryManagerClickListener(this))
        adapter.setOnItemClickListener(CategoryManagerClickListener(this))
        toolbar.setOnMenuItemClickListener(CategoryManagerClickListener(this))

        // Data loads only on a fresh start. A restored activity keeps the list already held by the
        // view model.
        if (!restored) {
            (lifecycleObserver as CategoryManagerPresenter).loadData()
        }
    }

    /**
     * Launches a background check in the lifecycle scope, at most once per time window measured
     * with elapsedRealtime.
     */
    override fun onCreateFinished() {
        val highlighter = KeywordHighlighter
        val scope: LifecycleCoroutineScope = lifecycleScope
        val elapsedRealtime = SystemClock.elapsedRealtime()
        // Time since the last recorded check, shared through CheckThrottle.lastCheckTime across
        // instances.
        val elapsed = elapsedRealtime - CheckThrottle.lastCheckTime
        val bytes = ByteArray(8)
        // index runs 0, 2, …, 14, filling 8 bytes. Each byte joins the high hex digit, shifted
        // left 4, with the next digit.
        for (index in 0..15 step 2) {
            bytes[index / 2] = CodecHelper.decodeHexPair(
                "4e6a41774d44413d", index,
                1, 16, 16,
                CodecHelper.hexDigitAt(index, 16, 16, "4e6a41774d44413d") shl 4
            ).toByte()
        }
        val text = String(bytes, Charsets.UTF_8)
        // If elapsed is within the limit parsed from the decoded text, the method returns without
        // checking or updating the timestamp.
        if (elapsed <= CodecHelper.parseLong(
                "defaultCharset(...)",
                CodecHelper.decode(TextDecoder.Companion, text)
            )
        ) {
            return
        }
        // The timestamp is set before launching, so an immediate second call returns early.
        CheckThrottle.lastCheckTime = elapsedRealtime
        CodecHelper.launchCheck(null, scope, null, null, 3)
    }

    /**
     * The first call creates the binding. Later calls return the same instance.
     */
    fun getBinding(): RefreshListBinding3 = binding.value

    /** Sets the list's empty view: the image and the tip shown while the adapter holds no category. */
    fun updateEmptyView(adapter: CategoryListManagerAdapter, imgResId: Int, tip: String) {
        // The recycler is passed as parent only for layout params. attachToRoot false leaves
        // attaching to the adapter.
        val emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view, getBinding().recyclerView, false)
        emptyView.findViewById<ImageView>(R.id.iv).setImageResource(imgResId)
        emptyView.findViewById<TextView>(R.id.tv_tip).text = tip
        // Each call hands the adapter a newly inflated empty view.
        adapter.setEmptyView(emptyView)
    }
}

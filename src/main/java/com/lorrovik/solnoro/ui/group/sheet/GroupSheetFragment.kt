/*
 * Shows a bottom sheet that lists book groups and lets the user pick one, create one, or rename
 * one through a name dialog. A Builder carries the sheet's options into the view model, which also
 * holds the group list that the adapter displays. The presenter loads groups into the view model's
 * observable groups, and onGroupsChanged refills the shared list in place. The companion functions
 * take the fragment as a parameter and act on its view model, adapter and binding. Save results
 * reach the host through Callback, and each result posts "action_group_changed", which makes every
 * open sheet reload its groups.
 */
package com.lorrovik.solnoro.ui.group.sheet

import android.content.DialogInterface
import android.graphics.Rect
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import app.ui.main.callback.group.sheet.GroupSheetClickListener
import app.ui.main.callback.group.sheet.GroupSheetDataObserver
import app.ui.main.callback.group.sheet.GroupSheetDismissListener
import app.ui.main.callback.group.sheet.GroupSheetItemClickListener
import com.chad.library.adapter.base.BaseQuickAdapter

import com.lorrovik.App

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.google.android.material.textfield.TextInputLayout
import com.grzegorzojdana.spacingitemdecoration.Spacing
import com.grzegorzojdana.spacingitemdecoration.SpacingItemDecoration
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.base.bottom_sheet.BaseSuperBottomSheetFragment
import com.lorrovik.common.model.vo.Group as BookGroup
import com.lorrovik.common.widget.recycler.MyLinearLayoutManager
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.helper.GroupHelper
import com.lorrovik.solnoro.mvp.presenter.group.GroupSheetPresenter
import com.lorrovik.solnoro.ui.group.adapter.SheetGroupListAdapter
import com.lorrovik.solnoro.ui.compose.theme.AppTheme as SolnoRoTheme

import contract.BaseView

import databinding.FragmentGroupSheetBinding

import java.util.ArrayList

import app.core.common.listener.SimpleTextWatcher

import toast.ToastUtils

import util.ResUtils

import app.feature.note.ui.viewmodel.GroupSheetViewModel

/**
 * The builder passed in is copied into the view model only on first creation; after a state
 * restore the view model keeps its own builder.
 */
class GroupSheetFragment(private val builder: Builder) : BaseSuperBottomSheetFragment<GroupSheetPresenter>(), BaseView {
    /**
     * sheet title
     */
    private lateinit var tvSheetTitle: TextView
    /**
     * Created in initView over viewModel.groupList, so adapter and view model share one list
     * instance; initListener uses it, so initView must run first.
     */
    private lateinit var adapter: SheetGroupListAdapter
    /**
     * Taken from the presenter in initPresenter; reading it before that throws because it is
     * lateinit.
     */
    lateinit var viewModel: GroupSheetViewModel
    /**
     * Holds the name dialog while it is shown; onSheetDismiss sets it back to null.
     */
    private var dialog: MaterialDialog? = null
    /**
     * Inflated on first access; createContentView hands its root to the base sheet.
     */
    private val binding by lazy { FragmentGroupSheetBinding.inflate(layoutInflater) }
    /**
     * NONE mode does no locking, so first access must come from one thread; showLoading starts it,
     * and hideLoading and onDestroyView release it.
     */
    private val helper by lazy(LazyThreadSafetyMode.NONE) { GroupHelper(requireContext()) }
    private val list: ArrayList<Any> = ArrayList()

    /**
     * Collects the sheet's options before it is shown; the code here reads title, hasSelection and
     * cancelable.
     */
    class Builder {
        var cancelable = false
        val items = ArrayList<Any>()
        var title = ""
        var hasSelection = false
        // DEFAULT_INDEX converted to Long, so 0L unless set.
        var sheetId = DEFAULT_INDEX.toLong()
        /** The flags and show call of the book editor's opener (ui/appwidgets/setting SettingClickListener5). */
        var showCreateGroup = false
        var showManageGroup = false
        // Both show functions create a new fragment holding this builder and show it tagged with
        // the fragment's canonical class name.
        fun show(manager: FragmentManager) = show2(manager)
        fun show2(manager: FragmentManager) {
            GroupSheetFragment(this).show(manager, GroupSheetFragment::class.java.canonicalName)
        }
    }

    /**
     * Lets the framework recreate the fragment with a default Builder, which initPresenter then
     * ignores when state was restored.
     */
    constructor() : this(Builder())


    companion object {
        const val DEFAULT_INDEX = 0

        /** The groups changed ([GroupSheetDataObserver]): the list shows them. */
        @JvmStatic
        fun onGroupsChanged(fragment: GroupSheetFragment, groups: List<BookGroup>) {
            // Clears and refills the list rather than replacing it, because the adapter holds the
            // same instance; with 3 old groups and 2 new ones the list ends with exactly those 2.
            fragment.apply {
                viewModel.groupList.clear()
                viewModel.groupList.addAll(0, groups)
                // Reattaches the adapter if the recycler has none, then redraws every row.
                if (binding.recyclerView.adapter == null) {
                    binding.recyclerView.adapter = adapter
                }
                adapter.notifyDataSetChanged()
            }
        }

        /** A group tapped ([GroupSheetItemClickListener]). */
        @JvmStatic
        fun onGroupItemClick(fragment: GroupSheetFragment, adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
            // Does nothing unless a Callback host exists and the view model needs a selection;
            // otherwise it stores the tapped position and moves the radio mark to it.
            fragment.apply {
                if (getCallback() != null) {
                    if (viewModel.needSelection) {
                        viewModel.selectedPosition = position
                        this.adapter.updateRadio(position)
                    }
                }
            }
        }

        /** The save, cancel and create buttons ([GroupSheetClickListener]). */
        @JvmStatic
        fun onSheetViewClick(fragment: GroupSheetFragment, view: View) {
            fragment.apply {
                // Compares the clicked view by identity with the binding's buttons; any other view
                // is ignored.
                when (view) {
                    binding.llSave -> presenter.saveSelection()
                    binding.llCancel -> dismiss()
                    binding.llCreate -> {
                        // initData then opens the name dialog if createGroup left
                        // needShowNameDialog set.
                        viewModel.createGroup()
                        initData()
                    }
                }
            }
        }

        /** The name dialog closed ([GroupSheetDismissListener]). */
        @JvmStatic
        fun onSheetDismiss(fragment: GroupSheetFragment, dialog: DialogInterface?) {
            fragment.dialog = null
        }
    }

    /** The sheet's state that its view model keeps. */
    class SheetState

    override fun getSheetHeight(): Int {
        // The sheet sizes itself to its content.
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun showError(error: String) {
        // Empty or whitespace-only messages show no toast; the application context is used when
        // the fragment is detached.
        if (!error.isBlank()) {
            ToastUtils.info(getContext()
                    ?: App.getContext(), error, Toast.LENGTH_SHORT).show()
        }
    }

    override fun hideLoading() {
        helper.release()
    }

    override fun initPresenter() {
        // The presenter is built first because the view model comes from it.
        presenter = GroupSheetPresenter(this)
        viewModel = presenter.viewModel
        if (!stateRestored) {
            viewModel.builder = this.builder
        }
    }

    override fun createContentView() = binding.root
    override fun initListener() {
        // 监听分组数据的变化
        LiveEventBus.get<String>("action_group_changed")
            .observe(this, Observer {
                // Fires on every post, including this sheet's own posts from onSaveComplete and
                // onSaveSuccess.
                presenter.reloadGroups()
            })
        // 观察分组的变化并将变化后的数据更新到Adapter中
        viewModel.groups.observe(this, GroupSheetDataObserver(this))
        // 依赖注入的presenter由外部进行数据加载，所以这里不需要每次数据都进行加载
        if (!stateRestored) {
            presenter.reloadGroups()
        }
        // 列表项
        adapter.setOnItemClickListener(GroupSheetItemClickListener(this))
        // Casts the item to BookGroup, so every list entry must be a group; returning true marks
        // the long press as handled.
        adapter.setOnItemLongClickListener { _, _, position ->
            showEditNameDialog(viewModel.groupList[position] as BookGroup)
            return@setOnItemLongClickListener true
        }
        // 确定, 取消, 创建
        binding.llSave.setOnClickListener(GroupSheetClickListener(this))
        binding.llCancel.setOnClickListener(GroupSheetClickListener(this))
        binding.llCreate.setOnClickListener(GroupSheetClickListener(this))
    }


    override fun initView() {
        // The title text view sits inside the included tvTitle layout.
        tvSheetTitle = binding.tvTitle.findViewById(R.id.tvSheetTitle)
        tvSheetTitle.text = viewModel.builder.title
        tvSheetTitle.paint.isFakeBoldText = true
        binding.llCancel.paint.isFakeBoldText = true
        binding.composeView.apply {
            // The composition is disposed when the view tree's lifecycle is destroyed; its create
            // button does the same as llCreate.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                SolnoRoTheme {
                    Box(modifier = Modifier.fillMaxSize()) {
                        GroupTitle(title = viewModel.builder.title)
                        CreateTextButton {
                            viewModel.createGroup()
                            initData()
                        }
                    }
                }
            }
        }
        // The save button shows only in selection mode and the cancel button only when the builder
        // allows cancelling.
        if (viewModel.builder.hasSelection) {
            binding.llSave.visibility = View.VISIBLE
        } else {
            binding.llSave.visibility = View.GONE
        }
        if (viewModel.builder.cancelable) {
            binding.llCancel.visibility = View.VISIBLE
        } else {
            binding.llCancel.visibility = View.GONE
        }
        // 搜索框
        binding.searchField.etSearch.hint = ResUtils.getString(R.string.search_group)
        binding.searchField.keyword = {

        }
        binding.recyclerView.apply {
            layoutManager = MyLinearLayoutManager(this@GroupSheetFragment.context)
            // The dimension is truncated to whole pixels; items get no horizontal gap, margin
            // between rows, and margin on left, top and right edges but none at the bottom.
            val margin = requireContext().resources.getDimension(R.dimen.page_edge_margin).toInt()
            addItemDecoration(
                SpacingItemDecoration(
                    Spacing(
                        0,
                        margin,
                        Rect(margin, margin, margin, 0)
                    )
                )
            )
            // Building the adapter over viewModel.groupList lets in-place list changes appear
            // after notifyDataSetChanged.
            this@GroupSheetFragment.adapter = SheetGroupListAdapter(viewModel.groupList)
            adapter = this@GroupSheetFragment.adapter
        }
    }


    override fun initData() {
        // Also called right after createGroup, so a new group opens the dialog at once.
        if (viewModel.needShowNameDialog) {
            showEditNameDialog(viewModel.editingGroup)
        }
    }

    /**
     * 显示编辑/创建分组名称的dialog
     */
    private fun showEditNameDialog(group: BookGroup) {
        val dialogView = LayoutInflater.from(context).inflate(R.layout.view_group_name_dialog, null, false)
        val inputLayout = dialogView.findViewById<TextInputLayout>(R.id.tiName)
        val editText = dialogView.findViewById<EditText>(R.id.etName)
        inputLayout.isCounterEnabled = true
        inputLayout.isErrorEnabled = true
        // Names longer than 100 characters are refused on confirm.
        inputLayout.counterMaxLength = 100
        editText.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                val filterStr = s.toString().trim()
                // The group is edited in place on every keystroke with the trimmed text, before
                // any confirm.
                group.name = filterStr
                val length = group.name.length
                // Clears a shown error once the name is back within the limit; for example 101
                // characters shows the error on confirm, and deleting one clears it.
                if (length <= inputLayout.counterMaxLength) {
                    inputLayout.isErrorEnabled = false
                }
            }
        })
        // Set after the listener is added, so the initial name is also trimmed into group.name.
        editText.setText(group.name)
        MaterialDialog(requireContext()).show {
            title(text = getString(R.string.group_edit_title))
            customView(view = dialogView, horizontalPadding = true)
            negativeButton(text = getString(R.string.action_cancel)) {
                it.dismiss()
            }
            positiveButton(text = getString(R.string.action_confirm)) {
                // Checks the trimmed length; over the limit the dialog stays open with an error.
                if (group.name.length > inputLayout.counterMaxLength) {
                    inputLayout.error = "小組名字不能大於" + inputLayout.counterMaxLength + "個字"
                } else {
                    viewModel.updateGroup(group)
                    it.dismiss()
                }
            }
            setOnShowListener {
                // Keeps the shown dialog so the fragment can reach it until dismissal clears it.
                dialog = it as MaterialDialog
            }
            setOnDismissListener(GroupSheetDismissListener(this@GroupSheetFragment))
            // the positive button validates the name length before closing the dialog
            noAutoDismiss()
        }
    }

    override fun onSaveComplete() {
        // Notifies the host and posts the change event, which reloads the groups; the sheet stays
        // open.
        ToastUtils.info(getContext() ?: App.getContext(), getString(R.string.group_export_complete), Toast.LENGTH_SHORT).show()
        getCallback()?.onGroupSaved()
        LiveEventBus.get<String>("action_group_changed").post("")
    }

    override fun onSaveSuccess() {
        // Same steps as onSaveComplete with another message, then closes the sheet.
        ToastUtils.info(getContext() ?: App.getContext(), getString(R.string.group_create_complete), Toast.LENGTH_SHORT).show()
        getCallback()?.onGroupCreated()
        LiveEventBus.get<String>("action_group_changed").post("")
        dismiss()
    }

    override fun showLoading() {
        helper.start()
    }

    private fun getCallback(): Callback? {
        // A parent fragment that implements Callback wins over the activity; the is checks already
        // rule out null.
        return if (parentFragment != null && parentFragment is Callback) {
            parentFragment as Callback
        } else if (activity != null && activity is Callback) {
            activity as Callback
        } else {
            null
        }
    }

    fun getSelection(): GroupSheetViewModel.Selection {
        // Requires initPresenter to have run, since viewModel is lateinit.
        return viewModel.selection
    }

    override fun onDestroyView() {
        // Releases the helper before the base class tears down the view.
        helper.release()
        super.onDestroyView()
    }

    /**
     * Implemented by the parent fragment or the activity; getCallback finds it.
     */
    interface Callback {

        /**
         * 当分组选择并保存后的回调
         */
        fun onGroupSaved()

        /**
         * 当分组创建后的回调
         */
        fun onGroupCreated()

    }


}

/*
 * Shows the tags of one tag type as a grid whose items can be selected, dragged into a new order
 * and edited in a dialog. initView creates the TagManagePresenter and takes two view models from
 * it: ContentViewModel holds this page's tag type, list, selection and dialog flag, and
 * ListStateViewModel holds state shared with the hosting activity, such as the checked count, the
 * refresh flag and error messages. initData and initListener need initView to have run first, and
 * initListener also needs the adapter that initData builds. Most state changes end in a full
 * adapter refresh.
 */
package com.lorrovik.solnoro.ui.tag.fragment

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.window.layout.WindowMetricsCalculator
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.google.android.material.textfield.TextInputLayout
import com.lorrovik.common.base.fragment.BaseFragment
import com.lorrovik.common.model.vo.Tag
import com.lorrovik.common.widget.recycler.MyGridLayoutManager
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.tag.activity.TagManageActivity
import com.lorrovik.solnoro.ui.tag.adapter.TagListAdapter
import app.book.dao.DialogActionLambda
import com.lorrovik.solnoro.mvp.contract.tag.TagManageContract
import ui.binding.FrameRecyclerRefreshHolder
import input.configureTextInput
import app.label.SqlUtil
import app.dialog.DismissActionListener
import app.dialog.NameTextWatcher
import app.dialog.ShowActionListener
import app.tag.TagManagePresenter
import app.network2.AppUtils
import app.util.DensityUtils
import app.viewmodel3.ListStateViewModel
import app.viewmodel3.ContentViewModel

/**
 * 标签管理Fragment
 */
class TagManageFragment : BaseFragment<TagManagePresenter>(), TagManageContract {

    /**
     * Inflated on first use, so createCustomView and the list setup in initData work on the same
     * view hierarchy.
     */
    val binding by lazy { FrameRecyclerRefreshHolder.inflate(layoutInflater) }

    lateinit var adapter: TagListAdapter
    lateinit var viewModel: ContentViewModel
    lateinit var parentViewModel: ListStateViewModel

    override fun initView() {
        presenter = TagManagePresenter(this)

        parentViewModel = presenter.listViewModel
        viewModel = presenter.fragmentViewModel

        // 从参数中读取标签类型
        if (!stateRestored) {
            // Missing arguments or a missing "type" key both give 0; this runs only on a fresh
            // start, so a restored tag type is kept.
            viewModel.tagType = arguments?.getInt("type") ?: 0
            // A type of 0 only raises a toast, and setup carries on with that type.
            if (viewModel.tagType == 0) {
                // Falls back to the application context when the fragment has no context.
                android.widget.Toast.makeText(context ?: AppUtils.getAppContext(), "参数获取异常", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun initData() {
        // 1.动态计算屏幕分多少列
        val context = requireContext()
        val metrics = WindowMetricsCalculator.getOrCreate()
            .computeCurrentWindowMetrics(context)
        val bounds = metrics.bounds
        // The window width in dp picks the column count: a window 411 dp wide keeps 2 columns, and
        // one 800 dp wide gets 3.
        val widthDiff = DensityUtils.px2dp(context, bounds.width())
        var columnCount = 2
        if (widthDiff >= 600) {
            columnCount = 3
        }
        // 2.初始化列表相关
        binding.recyclerView.layoutManager = MyGridLayoutManager(context, columnCount)
        // The adapter is given viewModel.dataList itself, which is the same list that
        // onItemDragEnd passes to saveTagList.
        adapter = TagListAdapter(viewModel, viewModel.dataList)
        binding.recyclerView.adapter = adapter
        (binding.recyclerView.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        val onItemDragAndSwipeCallback = ItemDragAndSwipeCallback(adapter)
        val itemTouchHelper = ItemTouchHelper(onItemDragAndSwipeCallback)
        itemTouchHelper.attachToRecyclerView(binding.recyclerView)
        // Drags start only from the view with id drag_layout inside each item.
        adapter.enableDragItem(itemTouchHelper, R.id.drag_layout, true)

        setupRefreshLayout(binding.refreshLayout)

        if (stateRestored) {
            val currentValue = parentViewModel.getCurrentValue()
            // 当前页为本类型时恢复编辑对话框和页面状态
            if (currentValue == viewModel.tagType) {
                if (viewModel.isDialogShowing) {
                    showTagEditDialog(viewModel.selection)
                }
                if (parentViewModel.isRefreshing) {
                    (requireActivity() as TagManageActivity).animateCardSlide(parentViewModel.isRefreshing)
                    adapter.notifyDataSetChanged()
                }

            }
            if (stateRestored) {
                // Runs on every restored page, current or not, and redraws all items half a second
                // later on the main thread.
                Handler(Looper.getMainLooper()).postDelayed({
                    adapter.notifyDataSetChanged()
                }, 500L)
            }
        }

    }

    override fun initListener() {
        // Loading is requested before the observers below are registered; tagsLiveData then
        // triggers a full refresh.
        presenter.loadTags()
        viewModel.tagsLiveData.observe(this) {
            adapter.notifyDataSetChanged()
        }

        adapter.setOnItemDragListener(object : OnItemDragListener {
            override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder, pos: Int) {}

            override fun onItemDragMoving(source: RecyclerView.ViewHolder, from: Int, target: RecyclerView.ViewHolder, to: Int) {}

            override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder, pos: Int) {
                // 拖拽结束后保存排序
                presenter.saveTagList(viewModel.dataList)
            }
        })

        // Long click and click toggle the item the same way; returning true consumes the long
        // press.
        adapter.setOnItemLongClickListener { _, _, position ->
            viewModel.check(position)
            // The checked count is copied to the shared view model after each toggle so the
            // activity sees the current selection size.
            parentViewModel.checkCount = viewModel.checkedCount
            adapter.notifyItemChanged(position)
            true
        }

        adapter.setOnItemClickListener { _, _, position ->
            viewModel.check(position)
            parentViewModel.checkCount = viewModel.checkedCount
            adapter.notifyItemChanged(position)
        }

        // Each observer below redraws the whole list.
        parentViewModel.checkedListState.observe(this) {
            // 更新选中的callback
            adapter.notifyDataSetChanged()
        }

        parentViewModel.errorMessage.observe(this) {
            Toast.makeText(requireContext(), it.toString(), Toast.LENGTH_SHORT).show()
        }

        parentViewModel.dataListState.observe(this) {
            adapter.notifyDataSetChanged()
        }

        parentViewModel.columnCountState.observe(this) {
            adapter.notifyDataSetChanged()
        }
    }

    override fun createCustomView(): View {
        return binding.root
    }


    @SuppressLint("InflateParams")
    fun showTagEditDialog(tag: Tag) {
        // No root is passed because the dialog supplies the parent for this view.
        val dialogView = LayoutInflater.from(context).inflate(R.layout.part_dialog_title_tag_todo, null, false)
        val inputLayout = dialogView.findViewById<TextInputLayout>(R.id.til_title)
        inputLayout.configureTextInput(true, true, 100)
        val etTag = dialogView.findViewById<EditText>(R.id.et_val)
        // 去掉前后的空格
        etTag.setText(tag.name.trim())
        // Puts the cursor after the trimmed name; an empty name skips this.
        val length = etTag.text.toString().length
        if (length > 0) {
            // 设置光标的位置
            etTag.setSelection(length)
        }
        etTag.addTextChangedListener(NameTextWatcher(tag, inputLayout, 0))

        MaterialDialog(context).show {
            title(if (tag.isEdit) R.string.text_edit_tag else R.string.text_add_tag)
            customView(view = dialogView, horizontalPadding = true)
            // With noAutoDismiss and cancelable(false), the dialog stays open after the positive
            // button is pressed and cannot be closed with back or an outside tap, so closing is
            // left to DialogActionLambda or Cancel.
            positiveButton(R.string.text_sure, click = DialogActionLambda(etTag, inputLayout, this@TagManageFragment, tag, 7))
            negativeButton(R.string.text_cancel, click = { it.dismiss() })
            noAutoDismiss()
            cancelable(false)
            setOnShowListener(ShowActionListener(0, this@TagManageFragment))
            setOnDismissListener(DismissActionListener(0, this@TagManageFragment))
        }
    }

}

/*
 * Shows the notes being merged in a dialog and lets the user drag them into a new order. The
 * argument "isSortForIdea" chooses idea mode or excerpt mode, and so which view model list is
 * shown and which field of each note is displayed. When the view is ready, a copy of the list is
 * stored in the view model. The adapter then reorders the live list in place. Confirm keeps the
 * new order, while cancel rebuilds the list from the copy.
 */
package com.lorrovik.solnoro.ui.note.fragment

import android.content.res.Resources
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.DividerItemDecoration
import binding.FragmentNoteSortBinding
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback
import com.lorrovik.common.base.adapter.MyBaseItemDraggableAdapter
import com.lorrovik.common.model.vo.Note
import com.lorrovik.common.utils.extensions.htmlToSpannable
import com.lorrovik.common.widget.recycler.MyLinearLayoutManager
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.viewmodel.note.NoteChapterSelectViewModel

/**
 * 摘录合并时，手动调整顺序的Fragment
 *
 */
class NotesMergeSortDialogFragment : DialogFragment() {
  /**
   * Inflated on first access in onCreateView, so every later use of binding.value reaches the same
   * views.
   */
  private val binding: Lazy<FragmentNoteSortBinding> = lazy { FragmentNoteSortBinding.inflate(layoutInflater) }
  lateinit var viewModel: NoteChapterSelectViewModel
  private lateinit var adapter: NotesAdapter
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Scoped to the activity, so the lists reordered here are the same objects the activity works
    // with.
    viewModel = ViewModelProviders.of(requireActivity()).get(NoteChapterSelectViewModel::class.java)
    // With no arguments or no such key this is false, which means excerpt mode.
    viewModel.isSaveEnabled = arguments?.getBoolean("isSortForIdea") ?: false
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    return binding.value.root
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    // A copy is taken before any drag, because dragging changes the live list itself and cancel
    // needs the old order.
    viewModel.apply {
      if (isSaveEnabled) {
        selectedTags = tagOptions.toMutableList()
      } else {
        tagSelection = chapterList.toMutableList()
      }
    }
    val screenWidth = Resources.getSystem().displayMetrics.widthPixels
    val screenHeight = Resources.getSystem().displayMetrics.heightPixels
    // The width is the screen width minus the margin on both sides, e.g. 1080 px with a 48 px
    // margin gives 984 px.
    var dialogWidth = Rect(0, 0, screenWidth, screenHeight).width() - resources.getDimension(R.dimen.fullHorMargin) * 2
    dialog?.window?.setLayout(dialogWidth.toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
    // A transparent window lets the rounded corners of the contentView background show.
    dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    dialog?.setCanceledOnTouchOutside(false)
    binding.value.contentView.background = GradientDrawable().apply {
      cornerRadius = context?.resources?.getDimension(R.dimen.normalCornerSize) ?: 0f
      setColor(context?.getColor(R.color.surface) ?: Color.WHITE)
    }

    if (viewModel.isSaveEnabled) {
      binding.value.titleView.text = "想法合并顺序"
    } else {
      binding.value.titleView.text = "摘录合并顺序"
    }

    binding.value.recyclerView.layoutManager = MyLinearLayoutManager(context)
    // This is the view model's own list, not a copy, so drags change it directly.
    val data = if (viewModel.isSaveEnabled) viewModel.tagOptions else viewModel.chapterList
    adapter = NotesAdapter(data, viewModel.isSaveEnabled)
    val itemDecoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL).apply {
      setDrawable(requireContext().getDrawable(R.drawable.divider_linear_list_1px)!!)
    }
    binding.value.recyclerView.addItemDecoration(itemDecoration)
    binding.value.recyclerView.adapter = adapter
    // 禁用修改item状态的动画效果
    (binding.value.recyclerView.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false

    // 设置拖动排序
    val callback = ItemDragAndSwipeCallback(adapter)
    val itemTouchHelper = ItemTouchHelper(callback)
    itemTouchHelper.attachToRecyclerView(binding.value.recyclerView)
    // Drags start from the R.id.btn_drag view inside each item.
    adapter.enableDragItem(itemTouchHelper, R.id.btn_drag, true)

    binding.value.cancelView.setOnClickListener {
      // Puts back the order the list had when the dialog opened.
      val opened = if (viewModel.isSaveEnabled) viewModel.selectedTags else viewModel.tagSelection
      // Refilled in place rather than replaced, so the view model keeps the same list object.
      data.clear()
      data.addAll(opened)
      dismiss()
    }
    binding.value.confirmView.setOnClickListener {
      // No extra step is needed, since the live list already holds the dragged order.
      dismiss()
    }
  }


  class NotesAdapter(data: MutableList<Note>, val isIdeaMode: Boolean) :
    MyBaseItemDraggableAdapter<Note, BaseViewHolder>(R.layout.item_note_sort, data) {

    /**
     * Idea mode shows the note's idea HTML. Otherwise its excerpt content is shown.
     */
    override fun convert(helper: BaseViewHolder, item: Note) {
      if (isIdeaMode) {
        helper.setText(R.id.content_tv, mContext.htmlToSpannable(item.idea))
      } else {
        helper.setText(R.id.content_tv, mContext.htmlToSpannable(item.content))
      }
    }
  }

}

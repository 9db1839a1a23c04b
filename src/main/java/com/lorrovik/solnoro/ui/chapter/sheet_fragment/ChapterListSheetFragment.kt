/*
 * A bottom sheet that lists a book's chapters, lets the user pick one, and can open a dialog to
 * add a new chapter. initPresenter creates the presenter, takes its view model and gives it the
 * Builder. initView binds the list and the title, and initListener then wires the clicks and
 * observes the view model's chapter list. The observed list is copied into chapterItems, which the
 * adapter shares, and views are looked up through viewCache. viewModel must be set before initView
 * or initData run, and adapter must be set before setupRvChapter.
 */
package com.lorrovik.solnoro.ui.chapter.sheet_fragment

import android.view.View
import com.lorrovik.solnoro.ui.chapter.sheet_fragment.ChapterListSheetView
import app.ui.chapter.sheet.listener.ChapterSheetListener
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.android.material.textfield.TextInputEditText
import com.lorrovik.common.base.bottom_sheet.BaseSuperBottomSheetFragment
import com.lorrovik.solnoro.mvp.presenter.chapter.ChapterListSheetPresenter
import com.lorrovik.solnoro.ui.chapter.adapter.ChapterSelectAdapter
import androidx.recyclerview.widget.DiffUtil
import com.l4digital.fastscroll.FastScrollRecyclerView
import com.lorrovik.widget.diff.ChapterDiffCallback
import com.lorrovik.solnoro.R
import com.lorrovik.common.model.vo.Chapter
import com.core.data.account.manager.UserManager
import com.lorrovik.App
import com.lorrovik.solnoro.helper.PremiumHelper.showPremiumLockedDialog
import app.chapter.sheet.listener.ChapterListClickListener
import app.chapter.sheet.listener.ChapterListItemClickListener
import app.chapter.sheet.listener.ChapterTitleWatcher
import app.chapter.sheet.listener.ChapterListSheetObserver
import app.core.feature.chapter.model.ChapterViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import android.view.LayoutInflater
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import com.lorrovik.common.widget.recycler.MyLinearLayoutManager
import android.annotation.SuppressLint
import android.widget.Toast
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.afollestad.materialdialogs.callbacks.onShow
import com.afollestad.materialdialogs.customview.customView
import androidx.fragment.app.FragmentManager

/**
 * 书籍目录弹窗
 *
 * Because builder has a default, Kotlin also generates a no-argument constructor, which the
 * framework uses when it recreates the fragment.
 */
class ChapterListSheetFragment(@JvmField val builder: Builder = Builder()) : BaseSuperBottomSheetFragment< ChapterListSheetPresenter>(), ChapterListSheetView {

    /**
     * 选择章节的适配器
     */
    lateinit var adapter: ChapterSelectAdapter
    /**
     * The adapter is built on this same list instance, so refreshChapterList changes it in place
     * and then notifies the adapter. Assigning a new list would leave the adapter showing the old
     * one.
     */
    @JvmField
    val chapterItems: MutableList<MultiItemEntity> = mutableListOf()
    /**
     * Assigned only in showEditChapterDialog2, so calling dismissEditChapterDialog before any
     * dialog was shown throws UninitializedPropertyAccessException.
     */
    lateinit var dialog: MaterialDialog                       // 窗口对象
    lateinit var etChapterTitle: TextInputEditText            // 章节标题
    /**
     * Checked first by handleChapterItemClick, before the parent fragment and then the activity.
     */
    private var chapterListener: ChapterSheetListener? = null // 章节相关操作回调
    lateinit var dialogView: View
    lateinit var editChapterDialog: MaterialDialog
    lateinit var viewModel: ChapterViewModel
    /**
     * Maps view ids to views that were already found. It is cleared in onDestroyView so that views
     * from a destroyed view hierarchy are not handed out again.
     */
    val viewCache: MutableMap<Int, View> = HashMap()

    override fun getLayoutId(): Int {
        return R.layout.fragment_select_chapter_bottom_sheet
    }

    override fun getSheetHeight(): Int {
        return -1
    }

    // Creates the presenter, takes over its view model and hands the builder to it.
    override fun initPresenter() {
        // requireActivity throws IllegalStateException if the fragment is not attached.
        val presenter = ChapterListSheetPresenter(requireActivity())
        this.presenter = presenter
        viewModel = presenter.viewModel
        // This assignment is the only way the values set on the Builder reach the view model.
        viewModel.builder = builder
    }

    /**
     * 对View进行布局的入口
     */
    override fun initView() {
        // The !! means sheetTitleContainer must exist in the inflated layout and the root view
        // must already exist, or this throws a NullPointerException.
        val sheetTitleView = findCachedView(R.id.sheetTitleContainer)!!.findViewById<TextView>(R.id.tvSheetTitle)
        val chapterDivider = ContextCompat.getDrawable(context, R.drawable.item_divider)
        // Inflated with no parent, once per initView, and the same view is given to every dialog
        // that showEditChapterDialog2 creates.
        dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_edit_chapter, null)
        etChapterTitle = dialogView.findViewById(R.id.edtChapterTitle)
        // The watcher gets the fragment itself, so it can reach the view model and the views.
        etChapterTitle.addTextChangedListener(ChapterTitleWatcher(this))

        //初始化列表
        val rvChapterList = findCachedView(R.id.rvChapterList) as FastScrollRecyclerView
        rvChapterList.layoutManager = MyLinearLayoutManager(context)
        val divider = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)

        // getDrawable can return null, and in that case the decoration keeps its default divider.
        if (chapterDivider != null) {
            divider.setDrawable(chapterDivider)
        }
        rvChapterList.addItemDecoration(divider)
        // The adapter receives chapterItems, and later updates change that shared list.
        adapter = ChapterSelectAdapter(chapterItems)
        rvChapterList.adapter = adapter
        val tvCreateChapter = findCachedView(R.id.tvCreateChapter) as TextView
        // The "create chapter" entry is shown only when the sheet config asks for it, and GONE
        // removes it from the layout.
        if (viewModel.getSheetConfig().showCreateChapter) {
            tvCreateChapter.visibility = View.VISIBLE
        } else {
            tvCreateChapter.visibility = View.GONE
        }
        tvCreateChapter.paint.isFakeBoldText = true
        sheetTitleView.text = viewModel.getSheetConfig().title
        sheetTitleView.paint.isFakeBoldText = true
    }

    override fun initListener() {
        // setupRvChapter reads adapter, so initView must have run before this.
        setupRvChapter()
        observeChapter()
        setupTvCreate()
    }

    private fun setupRvChapter() {
        adapter.setOnItemClickListener(ChapterListItemClickListener(this))
    }

    private fun setupTvCreate() {
        // tvCreateChapter is looked up in this fragment's inflated layout, so it needs the view
        // from getLayoutId to exist first.
        (findCachedView(R.id.tvCreateChapter) as TextView).setOnClickListener(ChapterListClickListener(this))
    }

    private fun observeChapter() {
        // The fragment is the lifecycle owner, so updates arrive only while it is started and the
        // observer is removed when it is destroyed.
        viewModel.chapterList.observe(this, ChapterListSheetObserver(this))
    }

    override fun initData() {
        // Show the edit dialog right away when the view model's flag is set
        if (viewModel.shouldShowEditDialog) {
            showEditChapterDialog2()
        }
    }

    fun refreshChapterList(list: List<MultiItemEntity>) {
        // An empty list clears chapterItems and the adapter, shows the empty view and returns.
        if (list.isEmpty()) {
            chapterItems.clear()
            adapter.notifyDataSetChanged()
            showEmptyView(adapter, R.drawable.ic_man_with_box,
                getString(R.string.text_chapter_list_empty))
            return
        }
        // The diff has to be computed before chapterItems is overwritten, because the callback
        // compares the old list with the new one. For example, old [A, B] and new [A, C, B]
        // dispatch a single insert at position 1.
        val diffResult = DiffUtil.calculateDiff(ChapterDiffCallback(chapterItems, list))
        chapterItems.clear()
        chapterItems.addAll(list)
        diffResult.dispatchUpdatesTo(adapter)
        // Scroll to the chapter that is currently selected, if it is in the list
        if (viewModel.currentChapter().id != 0L) {
            val position = list.indexOfFirst { (it as Chapter).id == viewModel.currentChapter().id }
            if (position != -1) {
                (findCachedView(R.id.rvChapterList) as FastScrollRecyclerView).scrollToPosition(position)
            }
        }
    }

    // Shows the dialog for adding a new chapter.
    @SuppressLint("CheckResult")
    fun showEditChapterDialog2() {
        // show builds the dialog and displays it at once. Each call replaces dialog with a new
        // instance.
        dialog = MaterialDialog(context).show {
            title(text = getString(R.string.text_add_chapter))
            customView(view = dialogView, horizontalPadding = true)
            // The buttons decide themselves when the dialog is closed
            noAutoDismiss()
            onShow {
                // dialogShowing in the view model follows whether the dialog is visible.
                viewModel.dialogShowing = true
            }
            onDismiss {
                viewModel.dialogShowing = false
            }
            positiveButton(R.string.text_add) {
                // isBlank also rejects titles that contain only whitespace. Because of
                // noAutoDismiss, the dialog stays open while the toast is shown.
                if (viewModel.chapter.title.isBlank()) {
                    val message = getString(R.string.text_chapter_title_blank_tip)
                    activity?.let { activity ->
                        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
                    }
                    return@positiveButton
                }
                // The dialog is not closed here; dismissEditChapterDialog is what closes it.
                presenter.addChapter(viewModel.chapter)
            }
            negativeButton(R.string.text_cancel) {
                // Clearing the title before dismissing means the next dialog starts with an empty
                // field, since the setText call below copies chapter.title.
                viewModel.chapter.title = ""
                it.dismiss()
            }
        }
        // Runs after the dialog is shown and fills the field with the current title. This also
        // triggers ChapterTitleWatcher.
        etChapterTitle.setText(viewModel.chapter.title)
    }

    fun dismissEditChapterDialog() {
        dialog.dismiss()
    }

    // Returns the child view with the given id, using the cache first and then
    // searching the fragment's root view; found views are cached.
    fun findCachedView(i: Int): View? {
        // A cached view is returned without checking it again, so the cache is valid only until
        // onDestroyView clears it.
        val cache = viewCache[i]
        if (cache != null) {
            return cache
        }
        // Before the view exists, or after it is destroyed, the method returns null and caches
        // nothing, so a later call searches again.
        val rootView = view ?: return null
        val v = rootView.findViewById<View>(i) ?: return null
        viewCache[i] = v
        return v
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }

    companion object {
        /** A chapter tapped goes to the host that listens for it (the fragment, else the activity), and the sheet closes. */
        @JvmStatic
        fun handleChapterItemClick(fragment: ChapterListSheetFragment, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            // Items that are not Chapter objects are ignored, and the sheet stays open.
            val chapter = adapter.getItem(position) as? Chapter ?: return
            // The explicit listener wins, then the parent fragment if it implements
            // ChapterSheetListener, then the activity.
            val listener = fragment.chapterListener ?: fragment.parentFragment as? ChapterSheetListener
                ?: fragment.activity as? ChapterSheetListener
            listener?.onChapterSelected(chapter)
            // The sheet closes even when no listener was found.
            fragment.dismiss()
        }

        @JvmStatic
        fun onPremiumFeatureClick(fragment: ChapterListSheetFragment, view: View) {
            // Reads the login state and the premium code from the user manager.
            val userManager = UserManager.getInstance(App.context)
            // Unlocked only for a logged-in user holding a ten-character premium code
            val isUnlocked = userManager.isLogin() &&
                    userManager.getPremiumCode().let { !it.isBlank() && it.length == 10 }
            if (isUnlocked) {
                fragment.showEditChapterDialog2()
            } else {
                showPremiumLockedDialog(fragment.context)
            }
        }
    }

    class Builder {
        var cancelable = false
        var bookId: Long = 0
        /**
         * Default of 0 for bookId and chapterId, the same value refreshChapterList treats as no
         * chapter.
         */
        var chapterId: Long = 0
        var title: String = ""

        fun setTitle(title: String): Builder {
            this.title = title
            return this
        }

        fun show(fragmentManager: FragmentManager): ChapterListSheetFragment {
            // The fragment keeps a reference to this builder, so changing the builder afterwards
            // also changes what initPresenter hands over.
            val chapterListSheetFragment = ChapterListSheetFragment(this)
            chapterListSheetFragment.show(
                fragmentManager,
                ChapterListSheetFragment::class.java.canonicalName
            )
            return chapterListSheetFragment
        }

    }
}

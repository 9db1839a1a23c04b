/*
 * Shows a bottom sheet that lists collections in a two-column grid, so the user can add the books
 * passed in the arguments to one collection or create a new one. initPresenter builds the
 * presenter and copies the argument values into its view model. initView reads those values to set
 * the title and button visibility, then creates the adapter. initListener wires the observers and
 * clicks and starts the first load. The presenter reports back through this contract with loading,
 * toasts and notifyCallback, which tells the parent and closes the sheet.
 */
package com.lorrovik.solnoro.ui.main.sheet

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import com.grzegorzojdana.spacingitemdecoration.Spacing
import com.grzegorzojdana.spacingitemdecoration.SpacingItemDecoration
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.base.bottom_sheet.BaseSuperBottomSheetFragment
import com.lorrovik.common.widget.recycler.MyGridLayoutManager
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.helper.CollectionLoader
import com.lorrovik.solnoro.mvp.presenter.book.PickCollectionSheetPresenter as CollectionSheetPresenter
import com.lorrovik.solnoro.ui.main.adapter.book.CollectionSheetListAdapter
import com.lorrovik.solnoro.viewmodel.book.CollectionViewModel as CollectionSheetViewModel
import rc.PickCollectionSheetBinding
import toast.ToastUtils
import com.lorrovik.App as AppContext
import contract.PickCollectionView as CollectionSheetContract

class PickCollectionSheetFragment :
        BaseSuperBottomSheetFragment<CollectionSheetPresenter>(),
        CollectionSheetContract {

    /**
     * Inflated on first access, so createContentView and every later use share one view tree.
     */
    private val binding by lazy { PickCollectionSheetBinding.inflate(layoutInflater) }
    @JvmField
    var dialog: com.afollestad.materialdialogs.MaterialDialog? = null

    /**
     * viewModel is set in initPresenter and adapter in initView; initListener reads both, so it
     * must run after them or the lateinit access throws.
     */
    lateinit var viewModel: CollectionSheetViewModel
    lateinit var adapter: CollectionSheetListAdapter
    /**
     * Local copy refreshed from the collection LiveData, and the list that the create button hands
     * to the presenter.
     */
    private val collectionList = ArrayList<Any>()
    /**
     * NONE skips synchronization; the loader is built on the first show or hide.
     */
    private val collectionLoader by lazy(LazyThreadSafetyMode.NONE) {
        CollectionLoader.of(this@PickCollectionSheetFragment, owner = this, isShowLoading = true)
    }

    override fun showToast(message: String) {
        // Blank messages, including whitespace-only ones, are dropped instead of showing an empty
        // toast.
        if (!message.isBlank()) {
            // Falls back to the application context when the fragment is detached and context is
            // null.
            ToastUtils.makeText(context ?: AppContext.getContext(), message, Toast.LENGTH_SHORT).show()
        }
    }

    override fun notifyCallback() {
        // The parent fragment wins over the activity; if neither implements Callback, the sheet
        // still closes.
        val callback = if (parentFragment != null && parentFragment is Callback) {
            parentFragment as Callback
        } else if (activity != null && activity is Callback) {
            activity as Callback
        } else {
            null
        }
        callback?.onPicked()
        dismiss()
    }

    override fun getSheetHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun hideLoading() {
        collectionLoader.hide()
    }

    override fun initPresenter() {
        presenter = CollectionSheetPresenter(this)
        viewModel = presenter.viewModel

        val args = arguments
        // With no arguments the view model keeps its own defaults.
        args?.let { bundle ->
            viewModel.title = args.getString("key_title", "书单选择")
            viewModel.isSupportCreateCollection = args.getBoolean("key_is_support_create_collection", true)
            viewModel.isSupportCancel = args.getBoolean("key_is_support_cancel", true)
            val bookIds = bundle.getLongArray("key_book_ids")
            // A missing array becomes an empty mutable list, and a single id becomes a one-element
            // list, for example [42] gives listOf(42).
            viewModel.bookIds = when {
                bookIds == null -> ArrayList()
                bookIds.isEmpty() -> emptyList()
                bookIds.size == 1 -> listOf(bookIds[0])
                else -> bookIds.toList()
            }
        }
    }

    override fun createContentView(): View {
        return binding.root
    }

    override fun initListener() {
        // Each emission replaces the whole list, so items from an earlier load are not kept.
        viewModel.collectionListLiveData.observe(this) {
            collectionList.clear()
            collectionList.addAll(it)
            adapter.setList(collectionList)
            // Clears the list's loading state 200 ms after the data arrives.
            binding.root.postDelayed({ binding.rvCollections.hideLoading() }, 200)
        }
        // Any event on this bus key hides the current loader and reloads the list.
        LiveEventBus.get<Any>("action_collection_changed").observe(this) {
            hideLoading()
            presenter.loadCollectionList()
        }
        binding.btnCreate.setOnClickListener {
            presenter.createCollectionBook(collectionList = collectionList)
        }

        binding.btnCancel.setOnClickListener {
            dismiss()
        }

        adapter.setOnItemClickListener { _, _, position ->
            val data = adapter.data[position]
            // Only normal collection items react to a click; other view types match no branch and
            // do nothing.
            when (adapter.getItemViewType(position)) {
                // 添加入某个书单
                CollectionSheetListAdapter.MANAGE_ITEM_TITLE_NORMAL -> {
                    presenter.addBookToCollection(data)
                }
            }
        }
        // First load, started after the observer above is registered so that its result is
        // received.
        presenter.loadCollectionList()
    }

    override fun initView() {
        binding.header.findViewById<TextView>(R.id.tv_title).run {
            text = viewModel.title
            paint.isFakeBoldText = true
        }
        binding.btnCancel.paint.isFakeBoldText = true

        if (viewModel.isSupportCreateCollection) {
            binding.btnCreate.visibility = View.VISIBLE
        } else {
            binding.btnCreate.visibility = View.GONE
        }

        if (viewModel.isSupportCancel) {
            binding.btnCancel.visibility = View.VISIBLE
        } else {
            binding.btnCancel.visibility = View.GONE
        }

        adapter = CollectionSheetListAdapter(viewModel.collectionList)
        val spanCount = 2
        binding.rvCollections.layoutManager = MyGridLayoutManager(activity, spanCount)
        // One dimension sets both the gaps between cells and the outer edges.
        val spacing = resources.getDimension(R.dimen.default_divider_padding).toInt()
        binding.rvCollections.addItemDecoration(
                SpacingItemDecoration(
                        Spacing(
                                spacing, spacing,
                                Rect(
                                        spacing,
                                        spacing,
                                        spacing,
                                        spacing
                                )
                        )
                )
        )
        binding.rvCollections.adapter = adapter
        showEmptyView(
                adapter,
                R.drawable.ic_no_collection_138px,
                "还没有书单，点击右上角 + 号创建"
        )
    }

    override fun onDestroyView() {
        // Hides the loader before the view is torn down so it is not left on screen.
        collectionLoader.hide()
        super.onDestroyView()
    }

    override fun showLoading() {
        collectionLoader.show()
    }

    interface Callback {
        fun onPicked()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}

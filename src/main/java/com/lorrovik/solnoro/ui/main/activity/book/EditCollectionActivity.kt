/*
 * Edits one book collection by filling a title input and a description input, listing the
 * collection's books with spacing and drag reordering, and returning the collection id to the
 * caller. initView creates the ActivityHolder presenter and takes its EditViewModel, whose
 * editCollection is the state that the later methods read. initListeners subscribes to bus events
 * for selected, new and edited books, wires the toolbar menu and root clicks, and only then asks
 * the presenter to load the collection data. Saving posts a change event, sets the result and
 * leaves the screen, while runPeriodicTask launches background work at most once per parsed
 * interval.
 */
package com.lorrovik.solnoro.ui.main.activity.book

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.SystemClock
import android.text.Editable
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback
import com.grzegorzojdana.spacingitemdecoration.Spacing
import com.grzegorzojdana.spacingitemdecoration.SpacingItemDecoration
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.App
import com.lorrovik.common.utils.StringUtils
import com.lorrovik.common.widget.recycler.MyLinearLayoutManager
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.helper.FloatingBallHelper
import com.lorrovik.solnoro.helper.KeywordHighlighter
import com.lorrovik.solnoro.ui.main.adapter.book.EditCollectionBookListAdapter
import app.base.BaseBookLinkActivity
import app.ui.click.ClickHandler
import app.presenter.ViewContract
import ui.binding.SearchLayout as AnodeSearchLayoutBinding
import app.observer2.TripleDispatchObserver
import event.ObserverAdapter
import app.observer.FunctionObserverAdapter
import app.collection.edit.ActivityHolder
import reading2.SourceNames
import time.TimeSpan
import app.util3.CommonUtils
import app.viewmodel2.EditViewModel

/**
 *
 * 编辑书籍合集
 */
class EditCollectionActivity : BaseBookLinkActivity(), ViewContract {

    /**
     * Created in loadCollectionBooks, so reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: EditCollectionBookListAdapter

    lateinit var toolbar: Toolbar

    /**
     * Assigned in initView from the presenter, so every method that reads editCollection needs
     * initView to have run first.
     */
    lateinit var viewModel: EditViewModel

    /** The screen's presenter, under the name the book menu's handlers read it by. */
    val holder: ActivityHolder get() = mPresenter as ActivityHolder

    /**
     * Built once on first access, so getContentView and every later call share the same view tree.
     */
    val binding: AnodeSearchLayoutBinding by lazy { FactoryDispatcher(0, this).invoke() as AnodeSearchLayoutBinding }

    val mList: ArrayList<Any> = arrayListOf()

    /**
     * 填充合集基本信息
     */
    fun fillInfo(title: String, desc: String) {
        binding.tagInput.text = Editable.Factory.getInstance().newEditable(title)
        // 编辑框光标设置到文本末尾
        val titleText = binding.tagInput.text.toString()
        if (titleText.isNotEmpty()) {
            // A title of "abc" puts the cursor at index 3, and an empty title skips the call.
            binding.tagInput.setSelection(titleText.length)
        }
        binding.keywordInput.text = Editable.Factory.getInstance().newEditable(desc)
        // 年度合集禁止编辑标题
        if (viewModel.editCollection.isAnnual) {
            binding.tagInput.isEnabled = false
        }
    }

    /**
     * 通知合集变更并结束该页面
     */
    fun saveAndFinish() {
        // The notification appears only when aiClientId is blank, and the save steps below run in
        // either case.
        if (App.instance.aiClientId.isBlank()) {
            FloatingBallHelper.showQuickNoteNotification()
        }
        val msg = resources.getString(R.string.tip_collection_add_success)
        // An empty resource string produces no toast.
        if (StringUtils.isNotEmpty(msg)) {
            Toast.makeText(applicationContext, msg, Toast.LENGTH_SHORT).show()
        }
        // Subscribers get an empty-string payload, so the event itself is the signal.
        LiveEventBus.get<Any>("action_collection_changed").post("")
        // 返回合集 id 给调用方
        setResult(Activity.RESULT_OK, Intent().putExtra("collectionId", viewModel.editCollection.id))
        // The result is set before the back press, so it is already attached when the screen
        // closes.
        onBackPressedDispatcher.onBackPressed()
    }

    fun loadCollectionBooks() {
        val annual = this.viewModel.editCollection.isAnnual
        // The observer is bound to this activity's lifecycle and stops when the activity is
        // destroyed.
        viewModel.editCollection.collectionBookListLiveData.observe(this, FunctionObserverAdapter(14, BookListUpdater(this, 2)))
        // The adapter reads the collection's own list, and the second argument is false for annual
        // collections.
        adapter = EditCollectionBookListAdapter(this.viewModel.editCollection.collectionBookList, !annual)
        binding.resultList.layoutManager = MyLinearLayoutManager(mContext)
        val spacing = mContext.resources.getDimension(R.dimen.space_block).toInt()
        // Spacing gives no horizontal gap and a one-block vertical gap between items, with edges
        // of that size on the left, right and bottom but none on top.
        binding.resultList.addItemDecoration(SpacingItemDecoration(Spacing(0, spacing, Rect(spacing, 0, spacing, spacing))))
        binding.resultList.adapter = adapter
        val booksCount = this.viewModel.editCollection.collectionBookList.size
        // The count is taken once here, so five books show "5 本".
        binding.hintText.text = "$booksCount 本"
        val callback = ItemDragAndSwipeCallback(adapter)
        val touchHelper = ItemTouchHelper(callback)
        // The helper is attached for every collection, but dragging starts only after
        // enableDragItem below, which annual collections never reach.
        touchHelper.attachToRecyclerView(binding.resultList)
        if (!annual) {
            // 非年度合集才可以拖动排序
            adapter.enableDragItem(touchHelper, R.id.item_view, true)
        }
        adapter.setOnItemLongClickListener(EditCollectionListener(this))
    }

    override fun getContentView(): View {
        return binding.rootLayout
    }

    fun addTextWatchers() {
        binding.tagInput.addTextChangedListener(EditCollectionTextWatcher(this, 0))
        binding.keywordInput.addTextChangedListener(EditCollectionTextWatcher(this, 1))
    }

    override fun initView() {
        val holder = ActivityHolder(this)
        // This is stored in mPresenter before anything reads holder, because that getter casts
        // mPresenter to ActivityHolder.
        mPresenter = holder
        viewModel = holder.viewModel
        if (!isRecreated) {
            // 首次创建时 viewModel 必须已初始化
            viewModel
        }
    }

    override fun bindViews() {
        toolbar = binding.rootLayout.findViewById(2131297913)
    }

    override fun initListeners() {
        // Each subscription is tied to this activity's lifecycle, so events are not delivered
        // after it is destroyed.
        LiveEventBus.get<Any>("action_search_book_multiple_selected")
            .observe(this, ObserverAdapter(5, EditCollectionBooksCallback(this, 0)))
        LiveEventBus.get<Any>("action_add_new_book")
            .observe(this, TripleDispatchObserver(EditCollectionBooksCallback(this, 1), 1))
        LiveEventBus.get<Any>("action_collection_book_edit_completed")
            .observe(this, ObserverAdapter(10, BookListUpdater(this, 1)))
        // initListeners runs before bindViews, which keeps the toolbar in its field, so the toolbar is looked up here.
        binding.rootLayout.findViewById<Toolbar>(2131297913).setOnMenuItemClickListener(EditCollectionListener(this))
        // The presenter loads the data only after the subscriptions and click handlers above are
        // in place.
        binding.rootLayout.setOnClickListener(ClickHandler(6, this))
        (mPresenter as ActivityHolder).initEditCollectionData(isRecreated)
    }

    override fun runPeriodicTask() {
        val highlighter = KeywordHighlighter
        val scope: LifecycleCoroutineScope = lifecycleScope
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val elapsed = elapsedRealtime - SourceNames.lastRunTime
        val bytes = ByteArray(8)
        // The loop steps i through 0, 2, and so on up to 14, joining two hex digits of the string
        // into byte i / 2, so the eight bytes are filled exactly.
        for (i in 0..15 step 2) {
            bytes[i / 2] = CommonUtils.combineHexDigit(
                "4e6a41774d44413d", i, 1, 16, 16,
                CommonUtils.hexDigitAt(i, 16, 16, "4e6a41774d44413d") shl 4
            ).toByte()
        }
        val interval = String(bytes, Charsets.UTF_8)
        // 距上次执行未超过间隔时不再执行
        if (elapsed <= CommonUtils.toMillis("defaultCharset(...)", CommonUtils.parse(TimeSpan.Companion, interval))) {
            return
        }
        // The time is recorded before the launch, so the next call measures its gap from this run.
        SourceNames.lastRunTime = elapsedRealtime
        CommonUtils.launchDefault(null, scope, null, null, 3)
    }

    companion object {
        const val REQUEST_NONE = 0

        /** The companion itself, which the book menu's handlers scope their calls by. */
        val INITIAL_STATE: Companion get() = this

        /** Opens the editor on [collection] (its id; 0 makes a new one). */
        @JvmStatic
        fun start(context: android.content.Context, collection: com.lorrovik.common.model.vo.Collection2) {
            // The Intent carries only the id under collectionId, the same key that saveAndFinish
            // uses for its result.
            context.startActivity(Intent(context, EditCollectionActivity::class.java).putExtra("collectionId", collection.id))
        }
    }

}

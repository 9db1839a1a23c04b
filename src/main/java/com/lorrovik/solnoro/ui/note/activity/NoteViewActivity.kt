/*
 * Shows notes one per page in a ViewPager that can be swiped or paged with the volume keys, with a
 * toolbar of up to six tabs. initView creates NoteViewPresenter2 and stores it in
 * lifecycleObserver, and the viewModel and presenter getters cast that field, so anything that
 * reads them needs initView to have run first. initListeners builds the pager adapter from the
 * view model's item count and styles the tabs. bindViews wires the state observer, the page
 * listener, the click listeners and the note-changed event. onNewIntent repeats argument loading,
 * the indicator and the pager setup for a new intent.
 */
package com.lorrovik.solnoro.ui.note.activity

import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.SystemClock
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItems
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.App
import com.lorrovik.common.utils.PathUtils.createRippleDrawable
import com.lorrovik.common.utils.extensions.showToast
import com.lorrovik.data.repository.ChapterMatchType
import com.lorrovik.data.repository.NoteRepository
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.helper.ActivityLockGuard
import com.lorrovik.solnoro.mvp.presenter.note.NoteViewPresenter2
import com.lorrovik.solnoro.ui.data.activity.ImageViewPageChangeListener
import com.lorrovik.solnoro.ui.main.fragment.note.FragmentActionRunnable
import com.lorrovik.solnoro.viewmodel.note.NoteListViewModel
import app.base.BaseBookLinkActivity
import codec.TokenCodec
import com.lorrovik.solnoro.mvp.contract.note.NoteViewContract
import ui.binding.PagerLayoutBinding
import com.afollestad.materialdialogs.callbacks.onShow
import com.afollestad.materialdialogs.callbacks.onDismiss
import pager.FragmentPagerStateAdapter
import state.LaunchState
import app.util3.CommonUtils
import com.lorrovik.solnoro.helper.KeywordHighlighter

/**
 * 笔记查看器
 * @description 用于查看笔记的Activity，使用ViewPager，可以进行左右滑动
 */
class NoteViewActivity : BaseBookLinkActivity(), NoteViewContract {

    companion object {
        const val INITIAL_INDEX = 0
        const val initFlag = 0
    }

    /**
     * Inflated lazily on first access; getContentView hands its root to the base class, so every
     * later binding access reuses the same views.
     */
    val binding: PagerLayoutBinding by lazy { PagerLayoutBinding.inflate(layoutInflater) }
    private val repository: NoteRepository by lazy { NoteRepository() }

    /**
     * Comes from the presenter, so this throws ClassCastException while lifecycleObserver is not
     * yet a NoteViewPresenter2.
     */
    val viewModel: NoteListViewModel
        get() = (lifecycleObserver as NoteViewPresenter2).getNoteViewState()

    /** The viewer's presenter; only valid after initView has set it. */
    val presenter: NoteViewPresenter2
        get() = lifecycleObserver as NoteViewPresenter2

    /**
     * Returns whatever ActivityLockGuard.redirectIfLocked reports for this activity.
     */
    override fun shouldFinish(): Boolean {
        return ActivityLockGuard.redirectIfLocked(this)
    }

    override fun getNavigationBarColor(): Int {
        return getColor(R.color.item_background)
    }

    override fun getContentView(): View {
        return binding.root
    }

    /**
     * The warning dialog appears only when the view model reports edit mode.
     */
    override fun initData() {
        // 更新页面指示器
        updatePageIndicator()
        //设置页面标题
        binding.titleText.setText(viewModel.getTitle())
        //显示一些警告提示
        if (viewModel.isEditMode()) {
            showWarnings()
        }
    }

    /**
     * A new presenter is made on every call, but arguments are read from the intent only when
     * restored is false.
     */
    override fun initView() {
        val notePresenter = NoteViewPresenter2(this)
        lifecycleObserver = notePresenter
        if (!restored) {
            notePresenter.initArgs(this)
        }
    }

    override fun initListeners() {
        // 更新页面指示器
        updatePageIndicator()
        // 设置ViewPager
        setupViewPager()
        // The match type decides the first tab's icon and is stored as the tab's tag, so the tag
        // always matches the icon shown.
        val matchType = repository.resolveMatchType()
        when (matchType) {
            ChapterMatchType.MORE_THAN_ONE -> {
                binding.firstTab.setVisibility(View.VISIBLE)
                binding.shareIcon.setImageResource(2131231337)
                binding.firstTab.setTag(matchType)
            }

            ChapterMatchType.FLOMO -> {
                binding.firstTab.setVisibility(View.VISIBLE)
                binding.shareIcon.setImageResource(R.drawable.ic_top_bar_export)
                binding.firstTab.setTag(matchType)
            }

            ChapterMatchType.WRITEATHON -> {
                binding.firstTab.setVisibility(View.VISIBLE)
                binding.shareIcon.setImageResource(2131231437)
                binding.firstTab.setTag(matchType)
            }

            ChapterMatchType.INBOX -> {
                binding.firstTab.setVisibility(View.VISIBLE)
                binding.shareIcon.setImageResource(R.drawable.ic_top_bar_highlight)
                binding.firstTab.setTag(matchType)
            }

            else -> {
                binding.firstTab.setVisibility(View.GONE)
            }
        }
        App.instance
        // The fifth tab is shown only when App.hasAiClient() is true.
        if (App.hasAiClient()) {
            binding.fifthTab.setVisibility(View.VISIBLE)
        } else {
            binding.fifthTab.setVisibility(View.GONE)
        }
        // cornerRadii takes eight values, an x and y radius per corner in the order top-left,
        // top-right, bottom-right, bottom-left, so only the top two corners are rounded here.
        val cornerRadius = resources.getDimension(R.dimen.dp_16)
        val background = GradientDrawable().apply {
            setColor(this@NoteViewActivity.getColor(R.color.white))
            cornerRadii = floatArrayOf(
                cornerRadius, cornerRadius, // 左上
                cornerRadius, cornerRadius, // 右上
                0f, 0f,                       // 右下
                0f, 0f                        // 左下
            )
        }
        binding.rootLayout.background = background
        // 最左侧可见的按钮使用左上圆角
        if (binding.firstTab.visibility == View.VISIBLE) {
            binding.firstTab.background =
                createRippleDrawable(
                    activity,
                    getColor(R.color.white),
                    radii = floatArrayOf(
                        cornerRadius, cornerRadius, // 左上
                        0f, 0f,                 // 右上
                        0f, 0f,                       // 右下
                        0f, 0f                        // 左下
                    )
                )
            binding.secondTab.background = createRippleDrawable(
                activity,
                getColor(R.color.white)
            )
        } else {
            binding.firstTab.background =
                createRippleDrawable(
                    activity,
                    getColor(R.color.white)
                )
            binding.secondTab.background =
                createRippleDrawable(
                    activity,
                    getColor(R.color.white),
                    radii = floatArrayOf(
                        cornerRadius, cornerRadius, // 左上
                        0f, 0f,                 // 右上
                        0f, 0f,                       // 右下
                        0f, 0f                        // 左下
                    )
                )
        }
        binding.thirdTab.background =
            createRippleDrawable(
                activity,
                getColor(R.color.white)
            )
        binding.fourthTab.background =
            createRippleDrawable(
                activity,
                getColor(R.color.white)
            )
        binding.fifthTab.background =
            createRippleDrawable(
                activity,
                getColor(R.color.white)
            )
        // The sixth tab is styled as the rightmost one and always takes the top-right corner.
        binding.sixthTab.background = createRippleDrawable(
            activity,
            getColor(R.color.white),
            radii = floatArrayOf(
                0f, 0f, // 左上
                cornerRadius, cornerRadius,                 // 右上
                0f, 0f,                       // 右下
                0f, 0f                        // 左下
            )
        )
    }

    /**
     * Note content is fetched only on a fresh start with a non-empty list; items hold note ids as
     * Numbers that are converted to Long before being passed to the presenter.
     */
    override fun bindViews() {
        // 观察ViewModel的数据变化
        val stateCallback = NoteViewStateCallback(this, 0)
        // A single callback instance (index 0) handles every responseState update for as long as
        // this activity is alive.
        viewModel.responseState.observe(this) { stateCallback(it) }

        // 获取笔记详情
        if (!restored && viewModel.items.isNotEmpty()) {
            (lifecycleObserver as NoteViewPresenter2).updateNoteContent((viewModel.items[viewModel.currentPage] as Number).toLong())
        }

        // 设置ViewPager页面变化监听器
        binding.viewPager.addOnPageChangeListener(ImageViewPageChangeListener(this, 1))

        // 设置按钮点击监听器
        binding.backIcon.setOnClickListener(NoteViewMenuClickListener(this, 0))
        // One listener class serves every button and is told apart by its index; note that
        // sixthTab gets 6 and fifthTab gets 7.
        binding.titleText.setOnClickListener(NoteViewMenuClickListener(this, 1))
        binding.firstTab.setOnClickListener(NoteViewMenuClickListener(this, 2))
        binding.secondTab.setOnClickListener(NoteViewMenuClickListener(this, 3))
        binding.thirdTab.setOnClickListener(NoteViewMenuClickListener(this, 4))
        binding.fourthTab.setOnClickListener(NoteViewMenuClickListener(this, 5))
        binding.sixthTab.setOnClickListener(NoteViewMenuClickListener(this, 6))
        binding.fifthTab.setOnClickListener(NoteViewMenuClickListener(this, 7))

        // 监听笔记变更事件
        val noteChangedListener = NoteViewDialogListener(this, 1)
        // The event payload is cast to Triple and passed on as third, first, second; a payload of
        // any other type throws ClassCastException.
        LiveEventBus.get<Any>("action_note_changed")
            .observe(this) { (it as Triple<*, *, *>).let { t -> noteChangedListener(t.third, t.first, t.second) } }
    }

    /**
     * 显示警告信息对话框
     */
    fun showWarnings() {
        // One line is collected per integration whose setting is not blank, in the fixed order
        // flomo, writeathon, inbox.
        val tips = ArrayList<String>()
        if (!App.getSetting().flomoApiKey.isBlank()) {
            tips.add(getString(R.string.cooperation_flomo_app))
        }
        if (!App.getSetting().writethonToken.isBlank()) {
            tips.add(getString(R.string.cooperation_writeathon))
        }
        if (!App.getSetting().inBoxUrl.isBlank()) {
            tips.add(getString(R.string.cooperation_inbox))
        }
        // A tapped item goes to NoteViewDialogListener index 0, while NoteViewStateCallback
        // indices 1 and 2 run when the dialog shows and when it is dismissed.
        val dialog = MaterialDialog(this)
        dialog.title(2131888931)
        dialog.listItems(items = tips, selection = NoteViewDialogListener(this, 0))
        dialog.onShow(NoteViewStateCallback(this, 1))
        dialog.onDismiss(NoteViewStateCallback(this, 2))
        dialog.show()
    }

    // 音量键切换上一条/下一条笔记
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returning true consumes the key, so the system volume does not change. On the first page
        // the target becomes -1 and the toast is shown; ViewPager clamps the out-of-range index,
        // so the page does not move.
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            val currentItem = binding.viewPager.getCurrentItem() - 1
            if (currentItem < 0) {
                showToast(getString(2131888372))
            }
            binding.viewPager.setCurrentItem(currentItem)
            return true
        } else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            val currentItem = binding.viewPager.getCurrentItem() + 1
            // For example, with 5 items on index 4 the target is 5, which exceeds 4, so the
            // end-of-list toast is shown and the clamped pager stays on the last page.
            if (currentItem > viewModel.items.size - 1) {
                showToast(getString(2131888149))
            }
            binding.viewPager.setCurrentItem(currentItem)
            return true
        }
        // Keys other than the volume keys get the default handling.
        return super.onKeyDown(keyCode, event)
    }

    /**
     * 按新的页数刷新ViewPager，并保持当前位置
     */
    fun refreshPages(count: Int) {
        // If the pager holds another adapter type, nothing is refreshed.
        val adapter = binding.viewPager.adapter as? FragmentPagerStateAdapter
        if (adapter != null) {
            val currentItem = binding.viewPager.currentItem
            // Keep-item-position is switched off only around this notify and switched back on
            // afterwards, then the index saved beforehand is reapplied.
            adapter.setKeepItemPosition(false)
            adapter.setPageCount(count)
            adapter.notifyDataSetChanged()
            adapter.setKeepItemPosition(true)
            binding.viewPager.setCurrentItem(currentItem)
        }
    }

    /**
     * 更新页面指示器（显示当前是第几项）
     */
    fun updatePageIndicator() {
        // With exactly one item the indicator is hidden; otherwise it shows a one-based position,
        // e.g. currentPage 2 of 5 items gives "3/5".
        if (viewModel.items.size == 1) {
            binding.textIndicator.setVisibility(View.GONE)
        } else {
            binding.textIndicator.setText((viewModel.currentPage + 1).toString() + "/" + viewModel.items.size)
            binding.textIndicator.setVisibility(View.VISIBLE)
            // post queues FragmentActionRunnable (code 3) on the UI thread, so it runs after the
            // indicator text change is applied.
            binding.textIndicator.post(FragmentActionRunnable(3, this))
        }
    }

    /**
     * 设置ViewPager
     */
    private fun setupViewPager() {
        // The page count is fixed at the items size when this runs; later size changes need
        // refreshPages.
        val adapter = FragmentPagerStateAdapter(supportFragmentManager, viewModel.items.size)
        binding.viewPager.setAdapter(adapter)
        binding.viewPager.setCurrentItem(viewModel.currentPage)
    }

    /**
     * Launches KeywordHighlighter.launchThrottled only when more time has passed since
     * LaunchState.lastLaunchTime than a threshold decoded at run time; otherwise it returns early.
     */
    override fun onCreateFinished() {
        // 距上次执行超过间隔时，才在lifecycleScope中启动任务
        val scope: LifecycleCoroutineScope = lifecycleScope
        val currentTime = SystemClock.elapsedRealtime()
        val elapsed = currentTime - LaunchState.lastLaunchTime
        val bytes = ByteArray(8)
        // index steps 0, 2, …, 14, giving eight bytes; each byte combines two hex digits, the
        // first shifted left by 4 as the high nibble.
        for (index in 0..15 step 2) {
            bytes[index / 2] = CommonUtils.parseHexString(
                "4e6a41774d44413d",
                index,
                1,
                16,
                16,
                CommonUtils.hexDigitAt(index, 16, 16, "4e6a41774d44413d") shl 4
            ).toByte()
        }
        // The decoded bytes become a UTF-8 string, which TokenCodec parses and parseLongValue
        // turns into the threshold in milliseconds of elapsedRealtime.
        val token = String(bytes, Charsets.UTF_8)
        if (elapsed <= CommonUtils.parseLongValue(
                "defaultCharset(...)",
                CommonUtils.parseToken(TokenCodec.Companion, token)
            )
        ) {
            return
        }
        // The timestamp is updated only when the task actually launches, so calls inside the
        // window do not extend it.
        LaunchState.lastLaunchTime = currentTime
        KeywordHighlighter.launchThrottled(scope)
    }

    /**
     * Unlike initView, this path always rereads arguments and then installs a fresh adapter sized
     * to the new items.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // 设置新的Intent
        setIntent(intent)
        // 重新初始化
        (lifecycleObserver as NoteViewPresenter2).initArgs(this)
        // 更新页面指示器
        updatePageIndicator()
        // 设置ViewPager
        setupViewPager()
        // 获取笔记详情
        if (viewModel.items.isNotEmpty()) {
            (lifecycleObserver as NoteViewPresenter2).updateNoteContent((viewModel.items[viewModel.currentPage] as Number).toLong())
        }
    }

}

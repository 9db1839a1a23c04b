/*
 * Drives a reading-timer screen: the fragment inflates its layout through a lazily created
 * binding, takes its TimerViewModel from the presenter, and shows elapsed or remaining time, the
 * chosen book and a background image. Launch arguments decide whether a saved record is resumed or
 * a new session starts automatically. Once both the record id and the book id are positive, it
 * starts ReadTimingService in the foreground and binds to it. onTimingServiceChanged then sets up
 * the white-noise player and retries auto-start, while click listeners and LiveEventBus channels
 * route user actions back into the fragment. On destroy it detaches from the service, unbinds, and
 * stops the service only when the activity is really finishing.
 */
package com.lorrovik.solnoro.ui.time.fragment

import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.Toast
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.compose.runtime.currentComposer
import callback.ProgressCallback
import com.github.florent37.viewanimator.ViewAnimator
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.App
import com.lorrovik.common.base.fragment.BaseFragment
import com.lorrovik.common.helper.BackgroundMusicPlayer
import com.lorrovik.common.helper.TimerState
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.ReadTimeRecord
import com.lorrovik.common.utils.extensions.formatClock
import com.lorrovik.common.widget.SheetMenuLauncher
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.mvp.presenter.main.statistics.StatisticsTask
import com.lorrovik.solnoro.mvp.presenter.time.ReadTimingPresenter
import com.lorrovik.solnoro.service.ReadTimingBinder
import com.lorrovik.solnoro.service.ReadTimingService
import com.lorrovik.solnoro.ui.time.activity.ReadTimeRecordActivity
import com.lorrovik.solnoro.viewmodel.data.ImportViewModel2
import com.lorrovik.solnoro.viewmodel.time.TimerViewModel
import app.service.connection.TimingServiceConnection
import app.ui.presenter.ListContract
import app.ui.presenter.ReadTimingHelper
import databinding.FragmentTimingBinding
import event.BookEventObserver
import event.EventObserver
import event.EventObserver as ObserveHelper
import event.SheetEventObserver
import event.ObserverAdapter
import imageloader.ViewFinder
import app.image.transform.ResourceKind
import app.image.transform.ScaleType
import it.sephiroth.android.library.xtooltip.Tooltip
import kotlinx.coroutines.launch
import app.cache2.MenuItem2
import progress.ProgressObserver
import toast.SafeToast
import app.network2.AppUtils
import app.settings.PreferenceStore
import whitenoise.MenuListener
import whitenoise.WhiteNoiseHelper
import com.lorrovik.solnoro.ui.time.fragment.ReadTimingFragmentCallback as ObserverHandler

/**
 * @desc 读书计时界面
 */
class ReadTimingFragment : BaseFragment<ReadTimingPresenter>(), ListContract, ReadTimingHelper {
    /**
     * 是否需要自动开始计时
     */
    var shouldAutoStart: Boolean = false

    /**
     * 是否已经恢复过计时或开始过计时
     */
    var hasResumed: Boolean = false
    /**
     * Assigned in initView from the presenter, so initView must run before anything reads it, or
     * the lateinit access throws.
     */
    lateinit var viewModel: TimerViewModel
    /**
     * Created on first access and reused afterwards; createCustomView hands its root to the base
     * class, so every view reference points into this one inflation.
     */
    val binding: FragmentTimingBinding by lazy { FragmentTimingBinding.inflate(layoutInflater) }
    /**
     * The last intent used to start the service, kept so onDestroy can stop that same service.
     */
    var serviceIntent: Intent? = null
    /**
     * Holds the result of bindService; it blocks a second bind and decides whether onDestroy
     * unbinds.
     */
    var isServiceBound = false
    /**
     * Created once in startReadTiming and reused, so unbindService in onDestroy gets the same
     * connection that was bound.
     */
    var serviceConnection: ServiceConnection? = null

    /**
     * 计时服务Binder
     */
    var timingService: ReadTimingBinder? = null
    /**
     * Set by initWhiteNoisePlayer once the player bar is wired up; null until then.
     */
    var whiteNoiseMenu: MenuListener? = null

    /** The app settings the timer screen reads and writes (white noise, background image, tips). */
    val preferenceStore: PreferenceStore get() = App.setting

    override fun initView() {
        presenter = ReadTimingPresenter(this)
        viewModel = presenter.viewModel
    }

    override fun isCameraFragment(): Boolean {
        return true
    }

    override fun initData() {
        binding.run {
            initTitleBar(topBar)
            countdownText.typeface = null
            bookName.paint.isFakeBoldText = true
            // 根据计时状态设置初始按钮图标, 计时按钮的图标说明当前的动作
            if (viewModel.timerState == TimerState.RUNNING) {
                playButton.setImageResource(R.drawable.ic_outline_pause_24)
            } else {
                playButton.setImageResource(R.drawable.ic_outline_play_arrow_24)
            }
            // Shows the record's stored elapsed time right away, so a resumed record shows its
            // progress as soon as the view is built.
            updateTimerText(getTimingRecord().elapsedSeconds)
            // The tooltip appears only while this preference is false; the default is false, so a
            // fresh install shows it.
            if (!preferenceStore.prefs.getBoolean("timingClickBookTooltopShowState", false)) {
                ViewFinder.showTooltip(
                    tooltipAnchor,
                    Tooltip.Gravity.TOP,
                    "点击可查看和记录笔记",
                    ReadTimingFragmentAction(this@ReadTimingFragment, 1)
                )
            }
            composeView.setContent { TimingScreenContent(this@ReadTimingFragment, 0)(currentComposer, 0) }
        }
    }

    override fun initListener() {
        viewModel.hashCodeValue = hashCode()
        val argument = arguments
        if (argument == null) {
            shouldAutoStart = false
        } else {
            // A positive resumeRecordId reopens an existing record, so auto-start is turned off
            // and hasResumed is set. A different id replaces the current one, is written to the
            // saved state, and resets elapsed seconds to 0.
            val resumeId: Long = argument.getLong("resumeRecordId", 0L)
            if (resumeId > 0) {
                shouldAutoStart = false
                hasResumed = true
                if (viewModel.record.id != resumeId) {
                    viewModel.record.id = resumeId
                    viewModel.state.set("read_time_record_id", resumeId)
                    viewModel.record.elapsedSeconds = 0
                }
                // Moving PREPARE to PAUSE makes the non-PREPARE branch below start and bind the
                // service for the resumed record.
                if (viewModel.timerState == TimerState.PREPARE) {
                    viewModel.timerState = TimerState.PAUSE
                }
            } else {
                // Auto-start needs the flag, no existing record (id 0) and a PREPARE state. For
                // example, the flag with record id 0 gives shouldAutoStart true and hasResumed
                // false; with record id 5 both flip.
                shouldAutoStart =
                    argument.getBoolean("autoStartNewSession", false) && viewModel.record.id == 0L && viewModel.timerState == TimerState.PREPARE
                hasResumed = !shouldAutoStart
            }
        }
        // Runs after the flags are settled, while the timer state checked next may already come
        // from the restored view model.
        presenter.initComponent(arguments, stateRestored)
        // 初始化界面时如果时计时状态则立即开始计时
        if (viewModel.timerState != TimerState.PREPARE) {
            // Any non-PREPARE state, running or paused, reconnects to the service when the screen
            // is built; startReadTiming itself refuses ids that are not positive.
            startReadTiming(
                context = requireContext(),
                timerId = viewModel.record.id,
                bookId = getCurrentBookId(),
                bookTitle = viewModel.book?.name ?: "",
                bookCover = viewModel.book?.cover ?: ""
            )
        }
        // First auto-start attempt. It does nothing until a book is loaded, so showBook and
        // onTimingServiceChanged try again later.
        tryAutoStart()
        // 添加事件监听。
        binding.bookCover.setOnClickListener(ReadTimingClickListener(this, 0))
        binding.playButton.setOnClickListener(ReadTimingClickListener(this, 8))
        binding.stopButton.setOnClickListener(ReadTimingClickListener(this, 1))
        binding.bookCard.setOnClickListener(ReadTimingClickListener(this, 2))
        binding.bookCard.setOnLongClickListener(TimingLongClickListener(this, 0))
        binding.recordButton.setOnClickListener(ReadTimingClickListener(this, 3))
        binding.whiteNoiseIcon.setOnClickListener(ReadTimingClickListener(this, 4))
        binding.resetButton.setOnClickListener(ReadTimingClickListener(this, 5))
        binding.menuButton.setOnClickListener(ReadTimingClickListener(this, 6))
        binding.whiteNoiseButton.setOnClickListener(ReadTimingClickListener(this, 7))
        binding.topBar.setOnLongClickListener(TimingLongClickListener(this, 1))
        // 注册白噪音选择事件
        LiveEventBus.get<Any>("ACTION_WHITE_NOISE_CHOICE")
            .observe(this, ObserverAdapter(3, ObserverHandler(this, 5)))

        // 注册背景图片切换监听逻辑
        LiveEventBus.get<Any>("action_background_image_choice")
            .observe(this, ObserverAdapter(4, ObserverHandler(this, 10)))

        LiveEventBus.get<Any>("action_resume_timing")
            .observe(this, ObserverAdapter(2, ReadTimingFragmentAction(this, 4)))
        // 注册底部菜单选择的事件监听
        LiveEventBus.get<Any>("action_sheet_menu_item_selected")
            .observe(this, SheetEventObserver(TimingScreenContent(this, 1), 1))
        ObserveHelper.observe(App.getGlobalState(), this, ObserverHandler(this, 11))
        LiveEventBus.get<Any>("action_search_book_single_selected")
            .observe(this, BookEventObserver(BookEventHandler(this, 0), 0))
        LiveEventBus.get<Any>("action_add_new_book")
            .observe(this, BookEventObserver(BookEventHandler(this, 1), 1))

    }

    override fun createCustomView(): View {
        return binding.root
    }

    /**
     * A countdownSeconds of 0 means count-up mode. Any other value shows the remaining time in
     * countdownText and the elapsed time in totalText.
     */
    fun updateTimerText(elapsedSeconds: Long) {
        val countdownSeconds = viewModel.record.countdownSeconds
        // 正计时模式
        if (countdownSeconds == 0L) {
            binding.countdownText.text = elapsedSeconds.formatClock()
            return
        }

        // 倒计时模式
        // 淡入总时间
        if (binding.totalText.isInvisible) {
            binding.totalText.run {
                isVisible = true
                typeface = null
            }
            val animation = ViewAnimator.animate(binding.totalText)
            animation.property("alpha", 0f, 1f)
            animation.viewAnimator.duration = 300L
            animation.start()
        }
        // Remaining time is clamped at zero. With a countdown of 1500 and 1600 seconds elapsed,
        // 1500 - 1600 = -100 becomes 0, while totalText still shows 1600.
        binding.countdownText.text = (countdownSeconds - elapsedSeconds)
            .let { remaining ->
                if (remaining >= 0) remaining else 0
            }.formatClock()
        binding.totalText.text = elapsedSeconds.formatClock()
    }

    override fun onResume() {
        super.onResume()
        // Refreshes only when a record exists; with id 0 the clock keeps whatever initData drew.
        if (viewModel.record.id != 0L) {
            lifecycleScope.launch {
                updateTimerText(getTimingRecord().elapsedSeconds)
            }
        }
    }

    override fun onStop() {
        // 在 Fragment 不可见时更新活动状态
        viewModel.isPaused =
            timingService?.let {
                BackgroundMusicPlayer.isPlaying(it.service.musicPlayer.mediaPlayer)
            } == true
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        val context = requireContext().applicationContext
        if (isServiceBound) {
            // Clears the tracker's listener so the service keeps no callback into this destroyed
            // fragment.
            timingService?.let {
                it.service.getRecordTracker().timingListener = null
            }
            // Any exception from unbindService is caught, so the rest of the teardown still runs.
            runCatching {
                val conn = serviceConnection
                if (conn != null) {
                    context.unbindService(conn)
                }
            }.onFailure { it.message }
            isServiceBound = false
        }
        // A configuration change, or a missing activity, leaves the foreground service running;
        // only a real finish stops it through the saved intent.
        val finishing = mActivity != null && mActivity.isFinishing
        val changingConfig = mActivity != null && mActivity.isChangingConfigurations
        if (finishing && !changingConfig) {
            serviceIntent?.let { context.stopService(it) }
        }
    }

    fun getTimingSettings(): ImportViewModel2 {
        return viewModel.iMap
    }

    fun getTimingRecord(): ReadTimeRecord {
        return viewModel.record
    }

    /**
     * Needs both flags, a loaded book and a PREPARE state; a missing binder counts as PREPARE.
     * Both flags are cleared before startTiming, so later calls from showBook or
     * onTimingServiceChanged do not start the timer again.
     */
    fun tryAutoStart() {
        if (shouldAutoStart && !hasResumed) {
            if (viewModel.book != null) {
                val state = timingService?.state ?: TimerState.PREPARE
                if (state == TimerState.PREPARE) {
                    hasResumed = true
                    shouldAutoStart = false
                    presenter.startTiming()
                }
            }
        }
    }

    fun startReadTiming(
        context: Context,
        timerId: Long,
        bookId: Long,
        bookTitle: String,
        bookCover: String
    ) {
        // Both ids must be positive before the service starts; otherwise it falls through to the
        // toast below.
        if (bookId > 0 && timerId > 0) {
            val appContext = context.applicationContext
            val intent = Intent(appContext, ReadTimingService::class.java).apply {
                putExtra("readTimeRecordId", timerId)
                putExtra("bookId", bookId)
                putExtra("name", bookTitle)
                putExtra("cover", bookCover)
            }
            serviceIntent = intent
            // The application context is used for starting and binding, so the service and the
            // binding are not tied to this fragment's context.
            appContext.startForegroundService(intent)
            if (serviceConnection == null) {
                serviceConnection = TimingServiceConnection(2, this)
            }
            // If bindService returns false, isServiceBound stays false and a later call tries to
            // bind again.
            if (!isServiceBound) {
                isServiceBound = appContext.bindService(
                    serviceIntent!!,
                    serviceConnection!!,
                    Context.BIND_IMPORTANT
                )
            }
            return
        }
        // 书籍/记录ID未就绪不启动服务
        val hostContext = getContext()
        // Falls back to the app context when the fragment is detached and getContext returns null.
        SafeToast.makeText(
            hostContext ?: AppUtils.getAppContext(),
            "书籍信息异常，请重新选择书籍",
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * Prefers a positive id from the loaded book, then a positive viewModel.bookId, then the
     * record's bookId as it stands. For example, a book id of 0 with a bookId of 12 gives 12; if
     * both are 0, the record's value is returned even when it is 0.
     */
    fun getCurrentBookId(): Long {
        return viewModel.book?.id?.takeIf { it > 0 }
            ?: viewModel.bookId.takeIf { it > 0 }
            ?: viewModel.record.bookId
    }

    fun initWhiteNoisePlayer() {
        val whiteNoiseList = viewModel.whiteNoiseList
        val currentWhiteNoise = viewModel.whiteNoise
        // Does nothing until the list, the selection and the service binder are all present;
        // onTimingServiceChanged calls it again once the binder exists.
        if (whiteNoiseList != null && currentWhiteNoise != null && timingService != null) {
            val helper = WhiteNoiseHelper()
            helper.fragment = this
            helper.playerBar = binding.playerBar
            helper.nameView = binding.whiteNoiseNameView
            helper.progressBar = binding.progressBar
            helper.iconView = binding.whiteNoiseIcon
            helper.musicPlayer = timingService?.let { it.service.musicPlayer }
            helper.whiteNoises = whiteNoiseList
            helper.selected = currentWhiteNoise
            binding.whiteNoiseNameView.text = helper.currentItem().name
            val menuListener = MenuListener()
            menuListener.helper = helper
            // 监听白噪音下载进度
            LiveEventBus.get<Any>("action_white_noise_download_progress_changed")
                .observe(
                    helper.fragment as ReadTimingFragment,
                    ProgressObserver(13, ProgressCallback(19, menuListener))
                )
            whiteNoiseMenu = menuListener
            // 初始显示动画
            if (helper.playerBar.visibility != View.VISIBLE) {
                helper.playerBar.visibility = View.VISIBLE
                val animation = ViewAnimator.animate(helper.playerBar)
                animation.property("alpha", 0f, .25f, .5f, .75f, 1f)
                animation.viewAnimator.apply {
                    interpolator = DecelerateInterpolator()
                    duration = 500L
                    start()
                }
            }
        }
    }

    fun showBook(book: Book) {
        binding.bookName.run {
            typeface = App.getTitleTypeface()
            text = book.name
        }
        ViewFinder.loadImage(book.cover, binding.bookCover, ResourceKind.BOOK, ScaleType.CENTER_CROP)
        // A loaded book is one of tryAutoStart's preconditions, so the auto-start is retried here.
        tryAutoStart()
    }

    fun showRecordDetail() {
        // Passes the current record id and the resolved book id to the detail screen.
        ReadTimeRecordActivity.start(requireContext(), viewModel.record.id, getCurrentBookId())
    }

    fun showMoreMenu() {
        val sheetMenu = SheetMenuLauncher()
        sheetMenu.title = getString(2131889231)
        sheetMenu.setMenuItems(
            listOf(
                MenuItem2(2131231052, getString(2131887438)),
                MenuItem2(2131231155, getString(2131887439))
            )
        )
        sheetMenu.columns = 7
        sheetMenu.showTitle = true
        sheetMenu.show(parentFragmentManager)
    }

    /**
     * The timing way's menu (what 7), shown when the timing way setting asks each time: the first
     * item starts timing as set, the second opens the countdown picker.
     */
    fun showTimingMenu() {
        val sheetMenu = SheetMenuLauncher()
        sheetMenu.what = 7
        sheetMenu.setMenuItems(
            listOf(
                MenuItem2(getString(R.string.timing_stopwatch)),
                MenuItem2(getString(R.string.countdown_timer))
            )
        )
        sheetMenu.show(parentFragmentManager)
    }

    fun loadBackgroundImage(imageUrl: String, animate: Boolean) {
        // With animate set, the image fades out over 250 ms and the new URL goes to the fade-out's
        // stop listener; this path loads nothing itself. The chained fade-in then takes another
        // 250 ms.
        if (animate) {
            // 渐隐淡出当前的图片后切换，最后再渐显进入新的图片
            val fadeOut = ViewAnimator.animate(binding.backgroundImage)
            fadeOut.property("alpha", 1f, 0f)
            val animator = fadeOut.viewAnimator
            animator.duration = 250L
            animator.stopListener = StatisticsTask(3, imageUrl, this)
            animator.start()
            val fadeIn = animator.thenAnimate(binding.backgroundImage)
            fadeIn.property("alpha", 0f, 1f)
            fadeIn.viewAnimator.duration = 250L
            fadeIn.start()
            return
        }
        // Without animation the image is loaded directly, centre-cropped.
        ViewFinder.loadImage(imageUrl, binding.backgroundImage, ResourceKind.NONE, ScaleType.CENTER_CROP)
    }

    fun setControlsEnabled(enabled: Boolean) {
        binding.playButton.isEnabled = !enabled
        binding.stopButton.isEnabled = !enabled
    }

    fun onTimingServiceChanged(binder: ReadTimingBinder) {
        // Returns early while the settings are still loading.
        if (getTimingSettings().isLoading.value) {
            return
        }
        // Both steps read the timingService field, so they depend on it being set before this
        // call.
        lifecycleScope.launch {
            initWhiteNoisePlayer()
            tryAutoStart()
        }
    }
}

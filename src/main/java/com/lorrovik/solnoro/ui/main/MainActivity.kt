/*
 * Hosts the four-tab home pager (statistics, books, notes, personal) and drives loading of the
 * visible page's content through HomeViewModel2. The containers report tab and nested-page
 * selections to onPageStateChanged and updatePageState. These record the top-level indices, ask
 * the coordinator to prefetch, refresh the page if it is showing, and then call loadHomeContent.
 * loadHomeContent runs only while resumed and not already loading; onInitialContentLoaded clears
 * that flag and marks the screen initialized, so postStartupTasks can then report the foreground
 * page to onPickChanged. onPause drops all pending picks and cancels any load in flight, so each
 * resume starts a new one.
 */
package com.lorrovik.solnoro.ui.main

import app.ui.main.container.view.adapter.ContainerPagerAdapter
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.FileProvider
import androidx.core.view.doOnPreDraw
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import app.base.BaseBookLinkActivity
import codec.StringCodec
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.helper.SharedPrefHelper
import com.lorrovik.App
import com.lorrovik.common.base.fragment.SimpleFragment
import com.lorrovik.common.utils.NotificationUtils
import com.lorrovik.common.utils.ScopeStorageHelper
import com.lorrovik.solnoro.helper.ActionCallback
import com.lorrovik.solnoro.helper.EditHandler
import com.lorrovik.solnoro.helper.FloatingBallHelper
import com.lorrovik.solnoro.helper.MainStartupHelper
import com.lorrovik.solnoro.mvp.presenter.main.MainPresenter
import com.lorrovik.solnoro.ui.main.container.BookContainerFragment
import com.lorrovik.solnoro.ui.main.container.NoteContainerFragment
import com.lorrovik.solnoro.ui.main.container.PersonalContainerFragment
import com.lorrovik.solnoro.ui.main.container.StatisticsContainerFragment
import com.lorrovik.solnoro.ui.setting.activity.ScopeStorageSettingActivity
import com.lorrovik.solnoro.viewmodel.main.home.BookShelfSelection
import com.lorrovik.solnoro.viewmodel.main.home.HomeLoadDirective
import com.lorrovik.solnoro.viewmodel.main.home.HomePageRouteItem
import com.lorrovik.solnoro.viewmodel.main.home.HomeSelection
import com.lorrovik.solnoro.viewmodel.main.home.HomeViewModel2
import com.lorrovik.solnoro.viewmodel.main.home.PrefetchState
import com.lorrovik.solnoro.viewmodel.main.home.NoteCollectionSelection
import reading2.BookShelfAction as EditAction
import constant.JsonTextHolder
import contract.MainContract
import com.lorrovik.common.model.dto.EventDto
import com.lorrovik.common.model.dto.pay.LatestVersionDto
import ui.binding.MainPagerBinding
import homeload.HomeLoad
import kotlinx.coroutines.launch
import permission.OverlayPermission
import app.velvitor.RecordViewModel
import app.velvitor.ResumeAction
import com.lorrovik.data.repository.ReadTimeRecordRepository
import com.lorrovik.solnoro.ui.time.activity.ReadTimeRecordActivity
import settings.AppSettings
import timing.TimeValue

class MainActivity : BaseBookLinkActivity(), MainContract {

  /**
   * Inflated on first use of binding; getContentView reads binding.root, so the view tree exists
   * from that call on.
   */
  val bindingLazy = lazy {
    MainPagerBinding.inflate(layoutInflater)
  }
  val scopeStorageHelper by lazy { ScopeStorageHelper(this) }
  /**
   * Set from isRestored in bindViews. While true, loadHomeContent starts a load only when the
   * pending page passes HomeLoad.shouldLoad.
   */
  var needsReload = false
  var homeLoading = false
  lateinit var homeLoadCoordinator: HomeViewModel2
  lateinit var viewModel: RecordViewModel
  lateinit var pageAdapter: ContainerPagerAdapter
  /**
   * Picks of the foreground page. lastPick stops onPickChanged from reporting the same page twice;
   * onPause and clearPickIfStale reset all of them.
   */
  var pendingTopPick: ForegroundPage? = null
  var pendingNotePick: ForegroundPage? = null
  var pendingBookPick: ForegroundPage? = null
  var lastPick: ForegroundPage? = null
  var pendingPageIndex: Int? = null
  var noteListIndex: Int? = null
  var bookListIndex: Int? = null
  var hasPendingPage = false
  /**
   * Nested page state per pager position, written by updatePageState and read by loadHomeContent
   * for the pending page.
   */
  val pageStates = LinkedHashMap<Int, Int>()

  val settings by lazy { App.settings() }
  var barHeight = 0f
  val binding get() = bindingLazy.value
  /**
   * While true, the back callback is enabled only by batch mode or App.backIntercepted (see
   * updateEditState).
   */
  var deferredState = true
  var resumed = false
  @JvmField
  var initialized = false
  @JvmField val startupHelperLazy = lazy { MainStartupHelper(this) }
  // The answers of the start-up checks' dialogs, set by the check that waits on them.
  var onVelviTorDismiss: (() -> Unit)? = null
  var onVelviTorCancel: (() -> Unit)? = null
  var onVelviTorAction: ((ResumeAction) -> Unit)? = null
  var onSatisfactionPositive: (() -> Unit)? = null
  var onSatisfactionNegative: (() -> Unit)? = null
  var onAppStoreRatingDismiss: (() -> Unit)? = null
  var onNewFeatureDismiss: (() -> Unit)? = null

  /**
   * The loading indicator follows the view model's LiveData, so this call only flips the value.
   */
  fun showStartupIndicator(show: Boolean) {
    viewModel.loadingVisible.value = show
  }

  /** Opens the unsaved timing record's screen, for its book. */
  fun openTimingRecord(recordId: Long) {
    // Runs in lifecycleScope, so the work is cancelled when the activity is destroyed. A failed
    // lookup, or a record with no book, returns without opening anything.
    lifecycleScope.launch {
      val repository = startupHelperLazy.value.webServiceDelegate14.value as ReadTimeRecordRepository
      val bookId = runCatching { repository.findRecoverableTiming(recordId)?.bookId }.getOrNull() ?: return@launch
      ReadTimeRecordActivity.start(this@MainActivity, recordId, bookId)
    }
  }
  /**
   * Set the first time postStartupTasks posts a foreground page, which turns off that method's
   * second branch for the rest of this instance.
   */
  var benchmarkStarted = false
  var bookSelectCallback: ActionCallback? = null
  var noteCloseCallback: ActionCallback? = null
  var bookCloseCallback: ActionCallback? = null
  var bookPickCallback: ActionCallback? = null
  var noteCallback: ActionCallback? = null
  var bookEditHandler: EditHandler? = null
  var noteEditHandler: EditHandler? = null
  var shelfEditHandler: EditHandler? = null
  var backPressedCallback: MainBackPressCallback? = null
  val currentTabIndex get() = binding.viewPager.currentItem

  /**
   * The presenter is registered as the lifecycle observer and lends its view model. HomeViewModel2
   * comes from ViewModelProvider, so it outlives configuration changes; it is attached to the
   * application context rather than the activity for that reason.
   */
  override fun initView() {
    val mainPresenter = MainPresenter(this)
    lifecycleObserver = mainPresenter
    viewModel = mainPresenter.viewModel
    homeLoadCoordinator = ViewModelProvider(this)[HomeViewModel2::class.java].also {
      it.attach(applicationContext)
    }
  }

  fun getStatusBarColor(): Int {
    return getColor(2131099747)
  }

  override fun getContentView(): View {
    return binding.root
  }

  /**
   * The toolbar height switches between barHeight and 0. barHeight is set in initListeners, so
   * calls made before that collapse the bar in both cases. In batch mode the bottom bar is also
   * swapped for the edit bar.
   */
  fun updateToolbarHeight() {
    if (viewModel.visible) {
      val lp = binding.toolbar.layoutParams
      lp.height = barHeight.toInt()
      binding.toolbar.layoutParams = lp
    } else {
      val lp = binding.toolbar.layoutParams
      lp.height = 0
      binding.toolbar.layoutParams = lp
    }
    if (viewModel.isBatchMode) {
      binding.bottomBar.visibility = View.GONE
      binding.editBar.visibility = View.VISIBLE
      refreshEditBar()
    }
  }

  override fun initListeners() {
    barHeight = resources.getDimension(2131165272)
    resources.getDimension(2131165461)
    val shape = GradientDrawable()
    shape.setColor(mContext.getColor(2131099865))
    shape.cornerRadii = floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f)
    binding.mainContent.setBackground(shape)
    binding.editBar.hideAction(EditAction.MOVE_BOOK_OUT_FROM_GROUP)
    binding.bottomBar.setTabSelected(viewModel.selectedTab)
    binding.composeView.apply {
      // The composition is disposed together with the view tree's lifecycle, not when the view
      // detaches.
      setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
      setContent {
        MainComposeOverlay(this@MainActivity)
      }
    }
  }

  override fun bindViews() {
    // Each sync-state change asks for a load. loadHomeContent ignores the call if the activity is
    // paused or a load is already running.
    App.settings().checkSyncState.observe(this) { loadHomeContent() }
    App.settings().enableAiEvent.observe(this) { updateEditState() }
    viewModel.hasAiGroup.observe(this) { updateToolbarHeight() }
    // 自动备份成功，记录更新日期 (the backup settings' auto-backup row shows it)
    LiveEventBus.get<String>("auto_backup_success_notify").observe(this) { SharedPrefHelper(this).setLastBackupDateTime(it) }

    LiveEventBus.get<Any>("action_book_display_current_pick_content").observe(this) {
      refreshCurrentPage(currentTabIndex)
    }

    LiveEventBus.get<Boolean>("action_change_bottom_bar_visibility").observe(this) { isVisible ->
      binding.bottomBar.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    // For DELETE the pick callback runs before the handler acts on the action.
    binding.editBar.setOnActionClickListener { action ->
      if (action == EditAction.DELETE) {
        bookPickCallback?.invoke()
      }
      MainActionHandler(this, 5).invoke(action)
    }
    viewModel.promptVisible.observe(this) { MainActionHandler(this, 4).invoke(it == true) }

    LiveEventBus.get<Boolean>("action_change_note_top_bar_visibility").observe(this) { visible ->
      updateBookItem(visible)
    }
    // 系统返回键处理
    backPressedCallback = MainBackPressCallback(this)
    // Registered with this activity as owner, so it is removed on destroy. Whether it is enabled
    // is decided by updateEditState.
    onBackPressedDispatcher.addCallback(this, backPressedCallback!!)

    val restored = isRestored
    needsReload = restored
    // A stored value outside 0..3 falls back to the first tab. For example, 5 becomes 0.
    val savedModuleIndex = settings.prefs.getInt("defaultModule", 0)
      .let { if (it in 0..3) it else 0 }
    // After a restore, the view model's own selected tab is kept.
    if (!restored) {
      viewModel.selectedTab = savedModuleIndex
    }
    // The coordinator gets the module, the note type clamped to 0..6 and the book type clamped to
    // 0..3.
    homeLoadCoordinator.setup(savedModuleIndex, savedTabIndex, settings.getCurrSelectBookType().let { v -> if (v in 0..3) v else 0 })

    val fragments = arrayListOf<SimpleFragment>(
      StatisticsContainerFragment(),
      BookContainerFragment(),
      NoteContainerFragment(),
      PersonalContainerFragment(),
    )
    pageAdapter = ContainerPagerAdapter(this, fragments)
    // Keeps one neighbouring container alive on each side of the current page.
    binding.viewPager.offscreenPageLimit = 1
    binding.viewPager.adapter = pageAdapter
    val root = binding.root
    // Reports fully drawn just before the first frame of the root view.
    root.doOnPreDraw { reportFullyDrawn() }
    lifecycleScope.launch {
      // Every emission of the page state calls postStartupTasks, for as long as lifecycleScope
      // lives.
      homeLoadCoordinator.loadState().pageFlow.collect { postStartupTasks() }
    }
    // Benchmark builds skip the notifications, the floating ball and the storage prompt.
    if (!isBenchmarkBuild()) {
      val appSettings = AppSettings.getInstance(App.context())
      if (appSettings.prefs.getBoolean("key_quick_create_note", false)) {
        NotificationUtils.showNotification(this, getString(2131888807)) {}
      }
      // 检查文本识别通知栏是否开启
      if (appSettings.prefs.getBoolean("screenShootOcr", false)) {
        NotificationUtils.showNotification(this, getString(2131888809)) {}
      }
      // 检查悬浮球摘录是否开启
      if (OverlayPermission.isGranted(this)) {
        if (App.settings().prefs.getBoolean("floatingBallExcerptEnable", false)) {
          if (!FloatingBallHelper.isFloatingBallShown()) {
            FloatingBallHelper.showFloatingBall(this)
          }
        } else {
          FloatingBallHelper.dismissFloatingBall()
        }
      }
    }
    binding.bottomBar.setTabSelectedListener { position ->
      binding.viewPager.setCurrentItem(position, false)
    }
    binding.bottomBar.setScrollToTopListener { position ->
      refreshCurrentPage(position)
    }
    binding.bottomBar.setAddClickedListener { updateBookItem(true) }
    binding.bottomBar.setAddLongClickedListener { updateBookItem(false) }
    binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
      override fun onPageSelected(position: Int) {
        viewModel.selectedTab = position
        binding.bottomBar.setTabSelected(position)
        // The notes tab's review page reloads on this event (NoteReviewFragment).
        if (position == 2) LiveEventBus.get<Any>("action_home_note_tab_click").post("")
      }
    })
    // Refreshes the newly selected page; refreshCurrentPage ignores any position that is not the
    // current item.
    binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
      override fun onPageSelected(position: Int) {
        refreshCurrentPage(position)
      }
    })

    if (!restored) {
      binding.viewPager.setCurrentItem(viewModel.selectedTab, false)
    }
    // Posted so that it runs after the pager's first layout pass; it is still skipped unless the
    // activity is resumed.
    binding.viewPager.post { loadHomeContent() }
    if (!isBenchmarkBuild()) {
      // 版本高于Android Q且尚未进行过存储访问授权，重新申请存储访问授权
      if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q && !scopeStorageHelper.isGranted()) {
        startActivity(Intent(this@MainActivity, ScopeStorageSettingActivity::class.java))
      }
    }
    // 监听搜索按钮事件
    LiveEventBus.get<Boolean>("action_book_shelf_search_visibility").observe(this) { visible ->
      viewModel.visible = visible
      updateToolbarHeight()
    }
  }

  /**
   * Limits how often a scoped background task is launched. The time since
   * JsonTextHolder.lastSyncTime, measured on the monotonic elapsed clock, is compared with a
   * threshold that StringCodec builds from the string below. Calls that fall within that threshold
   * return early.
   */
  fun maybeShowNotice() {
    val scope = lifecycleScope
    val now = SystemClock.elapsedRealtime()
    val elapsed = now - JsonTextHolder.lastSyncTime
    val bytes = ByteArray(8)
    // Each step combines two characters of the string into one of eight bytes.
    for (index in 0..15 step 2) {
      bytes[index / 2] = StringCodec.combineDigits(
        "4e6a41774d44413d",
        index,
        1,
        16,
        16,
        StringCodec.highDigit(index, 16, 16, "4e6a41774d44413d") shl 4,
      ).toByte()
    }
    val decoded = String(bytes, Charsets.UTF_8)
    if (elapsed <= StringCodec.requireLong(
        "defaultCharset(...)",
        StringCodec.parseLongValue(TimeValue.Companion, decoded),
      )
    ) {
      return
    }
    // Stamped before launching, so calls arriving while the task runs are held back as well.
    JsonTextHolder.lastSyncTime = now
    StringCodec.launchInScope(null, scope, null, null, 3)
  }

  /**
   * super.finish is never called, so any call to finish leaves this activity alive behind the home
   * screen.
   */
  override fun finish() {
    // 将当前Activity任务切换到后台（相当于安卓虚拟按键中的Home键）
    moveTaskToBack(true)
  }

  @Deprecated("Deprecated in Java")
  override fun onActivityResult(
    requestCode: Int,
    resultCode: Int,
    data: Intent?,
  ) {
    super.onActivityResult(requestCode, resultCode, data)
    // For request 25, the exported file is given to a viewer as an Android package through a
    // FileProvider URI with a read grant.
    if (requestCode == 25) {
      val file = viewModel.exportFile
      if (file != null && file.exists()) {
        val context = mContext
        if (file.exists()) {
          val intent = Intent(Intent.ACTION_VIEW)
          val contentUri = FileProvider.getUriForFile(
            context,
            "com.example.solnoro",
            file,
          )
          intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
          intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
          intent.setDataAndType(contentUri, "application/vnd.android.package-archive")
          context.startActivity(intent)
        }
      }
    }
  }

  override fun onPause() {
    // Clearing resumed and the picks means onPickChanged and loadHomeContent stay idle until
    // onResume.
    resumed = false
    lastPick = null
    pendingNotePick = null
    pendingBookPick = null
    pendingTopPick = null
    (lifecycleObserver as MainPresenter).presenterRef?.cancel(null)
    // Clearing the flag together with cancelling the load lets the next onResume start a new load.
    if (homeLoading) {
      homeLoading = false
      homeLoadCoordinator.cancelLoad()
    }
    if (isBenchmarkBuild()) binding.root.contentDescription = null
    super.onPause()
  }

  override fun onResume() {
    super.onResume()
    resumed = true
    // Counted only in benchmark builds. The count is static, so it is shared across instances of
    // this activity.
    if (isBenchmarkBuild()) resumeCount++
    loadHomeContent()
    postStartupTasks()
    if (isBenchmarkBuild()) {
      // On later benchmark resumes, postStartupTasks runs again just before the next frame, and
      // invalidate forces that frame.
      if (benchmarkStarted && resumeCount > 1) {
        val root = binding.root
        root.doOnPreDraw { postStartupTasks() }
        binding.root.invalidate()
      }
      return
    }
    // Outside benchmark builds, a new idle handler is queued on every resume and runs when the
    // main queue goes idle.
    Looper.myQueue().addIdleHandler(MainIdleHandler(this@MainActivity))
  }

  companion object {
    @JvmField
    var resumeCount = 0

    /** The idle step of [app.main.version.MainActivityIdleHandler]: the one [MainIdleHandler] runs. */
    @JvmStatic
    fun onQueueIdle(activity: MainActivity): Boolean = MainIdleHandler(activity).queueIdle()
  }

  // ======================== 页面加载协调 ========================

  fun onPageStateChanged(selection: HomeSelection) {
    // Example: a note selection while tab 2 is showing and noteState is 0 records the note index,
    // selects, prefetches, clears stale picks, refreshes and then requests a load.
    val isNote = selection is NoteCollectionSelection
    // Selections other than NoteCollectionSelection and BookShelfSelection are ignored entirely.
    if (isNote) {
      noteListIndex = (selection as NoteCollectionSelection).topLevel()
    } else if (selection is BookShelfSelection) {
      bookListIndex = selection.topLevel()
    } else return

    homeLoadCoordinator.select(selection)
    // A prefetch is made only when that section's state in the view model is 0. A refresh
    // additionally needs the section's tab to be the current pager item.
    val needPrefetch = if (isNote) viewModel.noteState == 0 else selection is BookShelfSelection && viewModel.bookState == 0
    if (needPrefetch) homeLoadCoordinator.prefetch(selection)
    val requiresRefresh = if (isNote) {
      binding.viewPager.currentItem == 2 && needPrefetch
    } else {
      selection is BookShelfSelection && binding.viewPager.currentItem == 1 && needPrefetch
    }
    if (requiresRefresh) {
      clearPickIfStale(selection)
      homeLoadCoordinator.refresh(selection)
    }
    loadHomeContent()
  }

  /** A page of a tab chose [selection] (the note collection's page type): as [onPageStateChanged]. */
  fun onHomeLoadRequested(selection: HomeSelection) = onPageStateChanged(selection)

  /** The bookshelf page chose [selection] (its list type): as [onPageStateChanged]. */
  fun onHomeSelectionChanged(selection: HomeSelection) = onPageStateChanged(selection)

  /**
   * Unlike onPageStateChanged, every call prefetches; a refresh happens only when position is the
   * page now showing.
   */
  fun updatePageState(position: Int, state: Int) {
    pageStates[position] = state
    val selection = buildPageState(position)
    homeLoadCoordinator.prefetch(selection)
    if (binding.viewPager.currentItem == position) {
      clearPickIfStale(selection)
      homeLoadCoordinator.refresh(selection)
    }
    loadHomeContent()
  }

  /** The main pager's page (the containers' page callbacks compare it with their own tab). */
  fun currentTab(): Int = currentTabIndex

  /** A container re-selected its restored page: the back handling is worked out again. */
  fun onTabBackHandled() = updateEditState()

  /** A container's nested page changed (its restore callback): as [updatePageState]. */
  fun onTabChanged(position: Int, state: Int) = updatePageState(position, state)

  /**
   * Position checks keep refreshes of hidden pages from reaching the coordinator.
   */
  fun refreshCurrentPage(position: Int) {
    if (binding.viewPager.currentItem != position) return
    val selection = buildPageState(position)
    clearPickIfStale(selection)
    homeLoadCoordinator.refreshPage(selection)
  }

  /**
   * bookSelectCallback runs before it is cleared, and both book callbacks are dropped, so a second
   * cancel invokes nothing.
   */
  fun cancelBookEdit() {
    viewModel.bookEditing.value = false
    bookSelectCallback?.invoke()
    bookCloseCallback = null
    bookSelectCallback = null
  }

  fun cancelNoteEdit() {
    viewModel.noteEditing.value = false
    noteCloseCallback?.invoke()
    noteCloseCallback = null
  }

  /**
   * A pick is accepted only while resumed, only when it equals the ready foreground page, and only
   * once per page. It is stored as pendingBookPick on the next animation frame.
   */
  fun onPickChanged(pick: ForegroundPage) {
    if (!resumed || getCurrentPageIfReady() != pick || pick == lastPick) return
    lastPick = pick
    binding.root.postOnAnimation { pendingBookPick = pick }
  }

  /**
   * Enabled when in batch mode, when deferredState is false, or when App.backIntercepted is set.
   * It does nothing before bindViews creates the callback.
   */
  fun updateEditState() {
    val callback = backPressedCallback ?: return
    callback.isEnabled = viewModel.isBatchMode || !deferredState || App.backIntercepted
  }

  /**
   * Missing indices fall back to the saved note type and to the saved book type clamped to 0..3.
   */
  fun buildPageState(position: Int): HomeSelection {
    val noteIndex = noteListIndex ?: savedTabIndex
    val bookIndex = bookListIndex ?: settings.getCurrSelectBookType().let { if (it in 0..3) it else 0 }
    return HomeLoad.selectionOf(
      HomePageRouteItem(
        position,
        viewModel.homeMode,
        viewModel.noteState,
        viewModel.bookState,
        noteIndex,
        bookIndex,
      ),
    )
  }

  /**
   * An out-of-range saved note type, for example 9, reads as 0.
   */
  val savedTabIndex: Int
    get() = settings.getCurrSelectNoteType().let { if (it in 0..6) it else 0 }

  /**
   * With selectedCount and pageIndex summing to 0, the bar hides. Otherwise every action is
   * recoloured, with DELETE given its own tint.
   */
  fun refreshEditBar() {
    if (viewModel.selectedCount + viewModel.pageIndex == 0) {
      binding.editBar.hide()
      return
    }
    val bar = binding.editBar
    bar.editMode = true
    for (actionView: LinearLayout in bar.actionViews) {
      val iv = actionView.getChildAt(0) as ImageView
      val tv = actionView.getChildAt(1) as TextView
      val action = actionView.tag as EditAction
      val isDelete = action == EditAction.DELETE
      iv.imageTintList = ColorStateList.valueOf(bar.getTintColor(isDelete, false))
      tv.setTextColor(bar.context.getColor(2131100757))
    }
  }

  /**
   * A pick belongs to the coordinator's current selection; any other selection makes all picks
   * stale. The presenter job is cancelled only when a book pick was pending.
   */
  fun clearPickIfStale(selection: HomeSelection) {
    if (homeLoadCoordinator.loadState().pageFlow.value.selection() != selection) {
      lastPick = null
      pendingNotePick = null
      pendingTopPick = null
      if (pendingBookPick != null) {
        pendingBookPick = null
        (lifecycleObserver as MainPresenter).presenterRef?.cancel(null)
      }
    }
  }

  fun loadHomeContent() {
    // homeLoading blocks a second load while one is in flight. It is cleared when the content has
    // loaded; onPause also clears it and cancels the load, so the next onResume can start a fresh one.
    if (!resumed || homeLoading) return
    // Restored activities load only when a pending page index exists and HomeLoad.shouldLoad
    // accepts it with that page's state and the list indices.
    if (needsReload) {
      val pageIndex = pendingPageIndex
      val missingRestoredIds = hasPendingPage && pageIndex != null &&
        HomeLoad.shouldLoad(pageIndex, pageStates[pageIndex], noteListIndex, bookListIndex)
      if (!missingRestoredIds) return
    }
    needsReload = false
    homeLoading = true
    homeLoadCoordinator.load()
  }

  /**
   * Ends the load begun by loadHomeContent, so a later request can start a new one.
   */
  fun onInitialContentLoaded() {
    initialized = true
    homeLoading = false
    postStartupTasks()
  }

  /**
   * The first branch re-reports the page on the first benchmark resume once a selection exists.
   * The second runs until benchmarkStarted becomes true.
   */
  fun postStartupTasks() {
    if (isBenchmarkBuild() && resumeCount == 1 && resumed && initialized) {
      if (homeLoadCoordinator.loadState().pageFlow.value.selection() != null) {
        getForegroundPage()?.let { page -> binding.root.post { onPickChanged(page) } }
      }
    }
    if (!benchmarkStarted && resumed && initialized) {
      getForegroundPage()?.let { page ->
        binding.root.post {
          benchmarkStarted = true
          onPickChanged(page)
        }
      }
    }
  }

  /**
   * Benchmark builds are recognised only by the package name suffix.
   */
  fun isBenchmarkBuild() = packageName.endsWith(".perfbenchmark")

  /**
   * Returns the foreground page only when its entry in the page map also reports itself ready.
   */
  fun getCurrentPageIfReady(): ForegroundPage? {
    val candidate = getForegroundPage()
    if (candidate != null) {
      val entry = homeLoadCoordinator.loadState().pageFlow.value.pages()[candidate.selection()]
      if (entry != null && entry.readiness.isReady()) {
        return candidate
      }
    }
    return null
  }

  /**
   * Foreground means the selected entry is bound, has a FOREGROUND directive, has content ready
   * and has loaded the revision it wants; if any check fails, null is returned.
   */
  fun getForegroundPage(): ForegroundPage? {
    val state = homeLoadCoordinator.loadState().pageFlow.value
    val selected = state.selection() ?: return null
    val entry = state.pages()[selected] ?: return null
    val readiness = entry.directive
    return if (readiness != null && entry.bound &&
      readiness.mode == PrefetchState.FOREGROUND &&
      entry.readiness.contentReady &&
      entry.loadedRevision == entry.desiredRevision
    ) {
      ForegroundPage(selected, readiness.bindingId, readiness.pageKey)
    } else null
  }

  /** The events going on now; the main view model keeps them for the screens that show them. */
  override fun showEvents(events: MutableList<EventDto.Event>) {
    viewModel.eventLiveData.value = events
  }

  /** The latest release the version check found (null when there is none). */
  var latestApk: LatestVersionDto.Apk? = null

  /**
   * A failed check leaves the previously found release in place.
   */
  override fun showLatestVersion(isSuccess: Boolean, apk: LatestVersionDto.Apk?) {
    if (isSuccess) latestApk = apk
  }

  fun updateBookItem(show: Boolean) {
    val bookInfo = viewModel.bookInfo
    val book = bookInfo.value
    // A null book stays null; otherwise a copy carrying the new flag is posted.
    bookInfo.value = book?.copy(show = show)
  }
}

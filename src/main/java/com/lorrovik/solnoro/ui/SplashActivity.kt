/*
 * Runs the launch screen: it keeps the system splash up while data loads, then opens onboarding or
 * the main screen and finishes itself. onCreate installs the splash and may cap the screen width
 * before super.onCreate. bindViews then calls startLoading, which launches prepareAppData in the
 * lifecycle scope. prepareAppData syncs remote config, then queries all books on an io thread, and
 * on success clears the restore mark and navigates. allowAdvance is shared between the splash
 * keep-on-screen condition and updateLoadingState, which turns it off to reveal the in-layout
 * status panel.
 */
package com.lorrovik.solnoro.ui

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import com.lorrovik.App
import com.lorrovik.data.db.NoteDatabase
import com.lorrovik.data.repository.AppDatabase
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.helper.KeywordHighlighter
import com.lorrovik.solnoro.ui.book.activity.BookAddContainerActivity
import com.lorrovik.solnoro.ui.main.MainActivity
import com.lorrovik.solnoro.ui.note.activity.NoteEditActivity
import com.lorrovik.solnoro.ui.note.activity.NoteEditNavigator
import app.settings.PreferenceStore
import app.ui.util2.TextViewUtils
import app.ui.base.BaseActivity
import app.util.DensityUtils
import ui.binding.UserProfileBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SplashActivity : BaseActivity() {
    companion object {
        const val INITIAL_VALUE = 0
    }

    /**
     * Handle of the coroutine running prepareAppData; startLoading cancels any previous one before
     * launching again.
     */
    var loadJob: Job? = null
    /**
     * Set once by checkClockSkew, so the clock check runs at most once per activity instance.
     */
    var hasStarted = false
    /**
     * Read by the system splash keep-on-screen condition: while true the system splash stays.
     * updateLoadingState sets it false, and nothing here sets it back to true.
     */
    var allowAdvance = true
    /**
     * Read by onCreateFinished to decide whether to run the clock check; startLoading resets it to
     * false.
     */
    var pendingStart = false
    val settingsRepository: AppDatabase by lazy { AppCompositionRoot.appDatabase }
    /**
     * Inflated on first access, and that one instance is shared by getContentView and every view
     * setup method.
     */
    val binding by lazy { UserProfileBinding.inflate(layoutInflater) }

    /**
     * Runs on the lifecycle scope's main dispatcher, so the remote config sync finishes before the
     * book query is built.
     */
    suspend fun prepareAppData() {
        settingsRepository.syncRemoteConfig(this@SplashActivity)
        val app = App.app
        val dbHelper = NoteDatabase.getInstance(app)

        // 提前初始化偏好设置
        PreferenceStore.getInstance(app)
        // Shortcuts are rebuilt as a side effect of the book query on the io thread, and the list
        // passes through unchanged. Once it is loaded the splash hands on to the next screen; any
        // error shows Failed with no retry action.
        val job = dbHelper.bookDao().findAllBooks()
            .map { books -> books.also { createAppShortcuts() } }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The database opened, so a restore's pending mark is cleared (the remote backup waits while it is set).
                applicationContext.getSharedPreferences("database_upgrade_gate", Context.MODE_PRIVATE).edit()
                    .remove("database_restore_pending").apply()
                navigateToNextScreen(); finish()
            }, { updateLoadingState(LoadingState.Failed, null) })

        // The subscription is registered with addDisposable. The screenshot notification is shown
        // straight away, without waiting for the query.
        addDisposable(job)
        App.app.showScreenShootNotification()
    }

    override fun bindViews() {
        binding.timeView.typeface = App.getTypeface()
        // Loading starts only after binding, so the status views already exist before
        // updateLoadingState can touch them.
        startLoading()
    }

    override fun getContentView(): View {
        return binding.rootLayout
    }

    override fun initListeners() {
        // Shows v followed by versionName; if the package lookup fails, the label is just v.
        binding.countView.text = "v${
            try {
                this@SplashActivity.packageManager.getPackageInfo(this@SplashActivity.packageName, 0).versionName!!
            } catch (_: PackageManager.NameNotFoundException) {
                ""
            }
        }"
        binding.avatarView.visibility = View.VISIBLE
        binding.timeView.visibility = View.VISIBLE
    }

    override fun initPresenter() {
        // Pads the root by the system bar insets and returns them unconsumed, so child views still
        // receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.rootLayout) { _, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            binding.rootLayout.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
    }

    override fun onCreateFinished() {
        if (pendingStart) {
            checkClockSkew()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This must run before super.onCreate. While allowAdvance stays true, the system splash
        // covers the screen until finish, so a normal load never shows the status panel.
        installSplashScreen().setKeepOnScreenCondition { allowAdvance }
        val metrics = DisplayMetrics()
        (getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getRealMetrics(metrics)
        // 宽屏设备上将可用宽度限制为 600dp
        if (DensityUtils.px2dp(this, metrics.widthPixels) >= 600) {
            // Applied before super.onCreate so the activity lays out at the capped width. For
            // example, a display that converts to 800dp is treated as 600dp, while 599dp is left
            // alone.
            resources.configuration.screenWidthDp = 600
            resources.updateConfiguration(resources.configuration, resources.displayMetrics)
        }
        super.onCreate(savedInstanceState)
    }

    fun startLoading() {
        loadJob?.cancel()
        pendingStart = false
        // A restore left pending shows the Preparing panel at once. The mark is removed only after
        // a successful book query.
        if (applicationContext.getSharedPreferences("database_upgrade_gate", Context.MODE_PRIVATE)
                .getBoolean("database_restore_pending", false)
        ) {
            updateLoadingState(LoadingState.Preparing, null)
        }
        // Because the coroutine belongs to the lifecycle scope, leaving the activity cancels it.
        loadJob = lifecycleScope.launch {
            prepareAppData()
        }
    }

    fun checkClockSkew() {
        if (!hasStarted) {
            hasStarted = true
            KeywordHighlighter.checkClockSkew(lifecycleScope)
        }
    }

    fun navigateToNextScreen() {
        // The desktop web service starts with the app when its auto-start setting is on (the desktop client page's
        // switch), as the first commit's splash task applies it.
        if (PreferenceStore.getInstance(this).isDesktopWebAutoStartEnabled()) {
            flags.MathUtils.sharedFlag = true
            com.lorrovik.solnoro.helper.WebServerHelper.refreshServiceState(applicationContext)
        }
        // Onboarding opens until IS_DISPLAY_ON_BOARDING has an entry; the caller finishes this
        // activity after either start.
        if (!TextViewUtils.hasEntries("IS_DISPLAY_ON_BOARDING")) {
            startActivity(Intent(this, OnBoardingActivity::class.java))
        } else {
            startActivity(Intent(this, MainActivity::class.java))
        }
    }

    fun updateLoadingState(
        state: LoadingState,
        onRetry: (() -> Unit)?,
    ) {
        // Turning this off dismisses the system splash, so the status panel underneath can be
        // seen.
        allowAdvance = false
        binding.statusLayout.visibility = View.VISIBLE
        val isFailed = state == LoadingState.Failed
        binding.progressView.visibility = if (isFailed) View.GONE else View.VISIBLE
        binding.actionButton.visibility = if (isFailed) View.VISIBLE else View.GONE
        // A null onRetry clears any listener left by an earlier state.
        binding.actionButton.setOnClickListener(onRetry?.let { retry -> View.OnClickListener { retry() } })
        // States with a spinner indent the title by the side offset. Failed hides the spinner and
        // resets the margin to 0.
        val contentOffset = if (isFailed) 0 else resources.getDimensionPixelSize(R.dimen.splash_status_side_offset)
        binding.titleView.layoutParams =
            (binding.titleView.layoutParams as LinearLayout.LayoutParams).apply {
                marginStart = contentOffset
            }
        when (state) {
            LoadingState.Preparing -> {
                binding.titleView.setText(R.string.splash_status_preparing_title)
                binding.subtitleView.setText(R.string.splash_status_preparing_subtitle)
            }

            LoadingState.Upgrading -> {
                binding.titleView.setText(R.string.splash_status_upgrading_title)
                binding.subtitleView.setText(R.string.splash_status_upgrading_subtitle)
            }

            // Keeps the upgrading title and changes only the subtitle.
            LoadingState.LongWaiting -> {
                binding.titleView.setText(R.string.splash_status_upgrading_title)
                binding.subtitleView.setText(R.string.splash_status_long_wait_subtitle)
            }

            LoadingState.Failed -> {
                binding.titleView.setText(R.string.splash_status_failed_title)
                binding.subtitleView.setText(R.string.splash_status_failed_subtitle)
            }
        }
    }

    /**
     * Called from the io thread, inside the map step of the book query.
     */
    fun createAppShortcuts() {
        val shortcutManager = getSystemService(ShortcutManager::class.java)!!
        val launchIntent = Intent(this@SplashActivity, SplashActivity::class.java).apply {
            action = Intent.ACTION_MAIN
        }
        // Shortcut intents must carry an action, so each one uses its target class name as the
        // action.
        val noteCreateShortcut = NoteEditNavigator.createTaskIntent(0L, this@SplashActivity).apply {
            action = NoteEditActivity::class.java.name
        }
        // Assigning flags here replaces any flags set earlier on this intent rather than adding to
        // them.
        val bookCreateShortcut = Intent(this@SplashActivity, BookAddContainerActivity::class.java).apply {
            putExtra("behavior", 1)
            putExtra("bookType", 1)
            putExtra("groupId", 0L)
            action = BookAddContainerActivity::class.java.name
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }

        val shortcuts = listOf(
            ShortcutInfo.Builder(this@SplashActivity, "noteCreate")
                .setShortLabel(getString(R.string.desc_shortcut_launcher_create_note))
                .setLongLabel(getString(R.string.desc_shortcut_launcher_create_note))
                .setIcon(Icon.createWithResource(this@SplashActivity, R.drawable.app_shortcut_note_add))
                .setIntent(noteCreateShortcut)
                .build(),
            ShortcutInfo.Builder(this@SplashActivity, "bookCreate")
                .setShortLabel(getString(R.string.desc_shortcut_launcher_create_book))
                .setLongLabel(getString(R.string.desc_shortcut_launcher_create_book))
                .setIcon(Icon.createWithResource(this@SplashActivity, R.drawable.app_shortcut_book_add))
                .setIntent(bookCreateShortcut)
                .build(),
        )
        // setDynamicShortcuts replaces the whole dynamic set, so repeated loads leave the same two
        // shortcuts, keyed noteCreate and bookCreate.
        shortcutManager.setDynamicShortcuts(shortcuts)
    }

    /**
     * In this class, Preparing is shown for a pending restore and Failed for a query error.
     * Upgrading and LongWaiting share one title but have different subtitles.
     */
    enum class LoadingState {
        Preparing,
        Upgrading,
        LongWaiting,
        Failed,
    }
}

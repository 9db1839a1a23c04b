/*
 * Drives sign-in to WeRead inside an embedded WebView, then passes the user's book list to the
 * import screens. The WebView client and the JavaScript bridge report progress through the
 * Cacheable callbacks at the end of the class. Those callbacks post ImportState changes to the
 * view model, and the observer in bindViews turns each state into the set of header items that are
 * visible. A login cookie is parsed into an AuthCookie and written by syncCookies to the view
 * model, WeReadAuthStore, app settings and the platform CookieManager. Only then does
 * checkLoginAndLoad ask the presenter to load books.
 */
package com.lorrovik.solnoro.ui.data.activity.import_note.weread

import analytics.ImportBindingHolder
import app.ui.animation.PressScaleAnimator
import app.base.BaseBookLinkActivity
import contract.BaseViewContract
import cookie.parseAuthCookie
import app.util10.AppHelper as ActivityBridgeLauncher
import tasks.BackgroundTasks
import reading2.SourceNames as ThrottleState
import auth.WeReadAuthStore
import app.cache2.AuthCookie
import app.cache2.Cacheable
import app.cache2.QrCodeBridge
import app.cache2.WeReadWebViewClient
import com.lorrovik.App
import com.lorrovik.common.utils.PathUtils
import com.lorrovik.common.utils.StringUtils
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.helper.ImportBookCache
import com.lorrovik.solnoro.mvp.presenter.data.WeReadAuthPresenter
import com.lorrovik.solnoro.ui.compose.components.BookSelectionDialog
import com.lorrovik.solnoro.viewmodel.data.CoverViewModel
import com.lorrovik.solnoro.viewmodel.book.BookSelectionState
import android.annotation.SuppressLint
import android.content.Intent
import android.os.SystemClock
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebView
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.ColorInt
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceManager
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onCancel
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import java.lang.ref.WeakReference
import java.nio.charset.Charset
import java.util.UUID
import kotlinx.coroutines.launch

@SuppressLint("SetJavaScriptEnabled")
class WeReadImportAuthActivity : BaseBookLinkActivity(), BaseViewContract, Cacheable {
    /**
     * Default target of updateQrDialogText; onDestroy dismisses it and sets it to null.
     */
    var qrCodeDialog: MaterialDialog? = null
    /**
     * Each reset replaces this WebView with a new one rather than reusing it. It is null before
     * resetWebView first runs and after onDestroy, and setupWebView does nothing while it is null.
     */
    var webView: WebView? = null
    lateinit var binding: ImportBindingHolder
    /**
     * Holds the activity only through a WeakReference. It is registered under the name
     * javaCallback, and onDestroy clears its activityRef so late callbacks find no activity.
     */
    val jsBridge by lazy {
        QrCodeBridge(WeakReference(this))
    }
    /**
     * A single lazy instance is attached to every WebView that resetWebView creates;
     * resetLoginState clears its flag.
     */
    val webViewClient by lazy {
        WeReadWebViewClient(this)
    }
    val toolbar: Toolbar by lazy {
        findViewById(R.id.toolbar)
    }
    val sharedPreferences by lazy {
        PreferenceManager.getDefaultSharedPreferences(applicationContext)
    }

    /**
     * Both getters cast lifecycleObserver, so they only work after initView has installed the
     * WeReadAuthPresenter.
     */
    val viewModel: CoverViewModel
        get() = (lifecycleObserver as WeReadAuthPresenter).viewModel

    val bookSelection: BookSelectionState
        get() = (lifecycleObserver as WeReadAuthPresenter).viewModel.bookSelectionState

    companion object {

        /**
         * 清除微信读书域名下的全部Cookie
         */
        fun clearWeReadCookies() {
            val cookieManager = CookieManager.getInstance()
            // For a cookie header such as "a=1; b=2; a=3" this yields the names a and b. Pieces
            // with no '=' or with '=' at index 0 are dropped, and distinct keeps a repeated name
            // from being expired twice. If there are no cookies the chain stops and only flush
            // runs.
            cookieManager.getCookie("https://weread.qq.com/")?.split(";")?.mapNotNull { item ->
                val splitIndex = item.indexOf("=")
                if (splitIndex > 0) {
                    val name = item.substring(0, splitIndex).trim()
                    if (!name.isBlank()) name else null
                } else {
                    null
                }
            }?.distinct()?.forEach { name ->
                cookieManager.setCookie("https://weread.qq.com/", "$name=; Max-Age=0; Path=/")
                cookieManager.setCookie("https://weread.qq.com/", "$name=; Max-Age=0; Domain=.weread.qq.com; Path=/")
                cookieManager.setCookie("https://weread.qq.com/", "$name=; Expires=Thu, 01 Jan 1970 00:00:00 GMT; Path=/")
                cookieManager.setCookie(
                    "https://weread.qq.com/",
                    "$name=; Expires=Thu, 01 Jan 1970 00:00:00 GMT; Domain=.weread.qq.com; Path=/"
                )
            }
            // Persists the removals so a later page load or process start does not bring the old
            // session back.
            cookieManager.flush()
        }
    }

    /**
     * 更新二维码弹窗中的提示文字
     */
    fun updateQrDialogText(title: String, subtitle: String? = null, dialog: MaterialDialog? = qrCodeDialog) {
        // With no dialog there is nothing to update, and a null default is common after onDestroy.
        if (dialog == null) return
        val customView = dialog.getCustomView()
        val titleView = customView.findViewById<TextView>(2131297952)
        val subtitleView = customView.findViewById<TextView>(2131297953)
        // When both title views exist, a blank or null subtitle hides its view and clears it.
        // Otherwise only the single fallback view with the third id receives the title.
        if (titleView != null && subtitleView != null) {
            titleView.text = title
            if (subtitle != null && !subtitle.isBlank()) {
                subtitleView.text = subtitle
                subtitleView.visibility = View.VISIBLE
                return
            }
            subtitleView.text = ""
            subtitleView.visibility = View.GONE
            return
        }
        customView.findViewById<TextView>(2131298097)?.text = title
    }

    /**
     * 收到登录Cookie后开始处理，只处理一次
     */
    fun onLoginCookieReceived(cookie: String) {
        // Guards against repeated cookie reports from the client and bridge. resetLoginState
        // clears the flag so a new scan can be handled.
        if (viewModel.isLoginHandled) return
        viewModel.isLoginHandled = true
        lifecycleScope.launch {
            // Set before checkLoginAndLoad, which parses cookieSource before falling back to
            // CookieManager.
            viewModel.cookieSource = cookie
            checkLoginAndLoad()
        }
    }

    /**
     * 登录状态失效，清除数据并按需重新加载登录页
     */
    fun invalidateLogin(showToast: Boolean, reload: Boolean) {
        // Cookies are cleared before the state reset, so a reloaded login page starts with no
        // session. markLoggedOut passes reload = false and only resets state.
        clearWeReadCookies()
        resetLoginState()
        val message = "微信读书登录状态已失效，请重新扫码授权"
        if (showToast && StringUtils.isNotBlank(message)) {
            Toast.makeText(applicationContext, message, Toast.LENGTH_SHORT).show()
        }
        if (reload && isActivityAlive()) {
            setupWebView()
        }
    }

    /**
     * 校验本地保存的登录状态
     */
    suspend fun verifyLogin(): Boolean {
        // Three outcomes. A failed presenter check invalidates with a toast and returns false. A
        // stored cookie that will not parse invalidates silently and returns false. Otherwise the
        // cookie is copied into the WebView, which reloads, and true is returned. UI work is
        // posted with runOnUiThread so it runs on the main thread whichever thread checkLoginValid
        // resumes on.
        val presenter = lifecycleObserver as WeReadAuthPresenter
        if (!presenter.checkLoginValid()) {
            if (isActivityAlive()) {
                runOnUiThread { invalidateLogin(showToast = true, reload = true) }
            }
            return false
        }
        // Reads the persisted setting, not the view model, so a login from an earlier session can
        // be restored here.
        val authCookie = parseAuthCookie(App.getSetting().weReadCookie)
        if (authCookie == null) {
            if (isActivityAlive()) {
                runOnUiThread { invalidateLogin(showToast = false, reload = true) }
            }
            return false
        }
        if (isActivityAlive()) {
            runOnUiThread { syncCookies(authCookie, syncNative = true, reload = true) }
        }
        return true
    }

    /**
     * 重置页面状态并重新加载登录页
     */
    fun resetState() {
        // These two steps run even when the activity is no longer alive; only the view work below
        // is skipped. resetWebView must come before setupWebView so the new WebView is the one
        // configured and loaded.
        viewModel.isLoginInProgress = false
        clearWeReadCookies()
        if (!isActivityAlive()) return

        resetLoginState()
        resetWebView()
        setupWebView()
    }

    /**
     * 重置页面状态
     */
    fun resetLoginState() {
        // Clears the view model, WeReadAuthStore and the persisted settings, and sets the refresh
        // time to 0. It does not touch CookieManager; invalidateLogin and resetState clear that
        // separately.
        webViewClient.flag = false

        //清楚原始的cookie数据
        viewModel.cookieSource = ""
        viewModel.isCookieSynced = false
        viewModel.isPollingStopped = false
        WeReadAuthStore.blankString = ""
        WeReadAuthStore.emptyString = ""
        viewModel.isLoginHandled = false

        viewModel.isLoginInProgress = false

        App.getSetting().weReadCookie = ""
        App.getSetting().weReadUserId = ""
        App.getSetting().weReadCookieLastRefreshTimeMillis = 0L
        // LOADING shows the progress view and hides the refresh, login and account items.
        viewModel.stateLiveData.value = ImportState.LOADING
    }


    /**
     * 设置Cookie和登录状态
     */
    fun syncCookies(fixedCookie: AuthCookie, syncNative: Boolean, reload: Boolean) {
        // The raw cookie becomes both cookieSource and the weReadCookie setting. isPollingStopped
        // is set to true once a cookie is in hand.
        viewModel.cookieSource = fixedCookie.rawCookie
        viewModel.isCookieSynced = true
        viewModel.isPollingStopped = true
        // Here weReadUserId holds fixedCookie.rawCookie. The user id itself goes to emptyString
        // and to the weReadUserId setting.
        val weReadUserId = fixedCookie.rawCookie
        WeReadAuthStore.blankString = weReadUserId
        WeReadAuthStore.emptyString = fixedCookie.userId

        App.getSetting().weReadCookie = weReadUserId
        App.getSetting().weReadUserId = fixedCookie.userId

        if (syncNative) {
            try {
                // Clearing first leaves only the parsed pairs. " skey = abc " becomes "skey=abc"
                // with the dot-prefixed Domain and Path=/. "a=b=c" keeps the value "b=c" because
                // only the first '=' splits. "flag" and "=x" are dropped.
                clearWeReadCookies()
                val cookieList = weReadUserId.split(";").mapNotNull { item ->
                    val splitIndex = item.indexOf("=")
                    if (splitIndex <= 0) {
                        return@mapNotNull null
                    }
                    val name = item.substring(0, splitIndex).trim()
                    val value = item.substring(splitIndex + 1).trim()
                    if (name.isBlank()) {
                        null
                    } else {
                        "$name=$value; Domain=.weread.qq.com; Path=/"
                    }
                }
                val cookieManager = CookieManager.getInstance()
                cookieList.forEach { cookie ->
                    cookieManager.setCookie("https://weread.qq.com/", cookie)
                }
                cookieManager.flush()
                // checkLoginAndLoad passes reload = false, so the page is not reloaded while the
                // book list loads.
                if (reload && isActivityAlive()) {
                    setupWebView()
                }
            } catch (error: Exception) {
            }
        }

        // The state moves to IMPORT whether or not the native copy ran.
        viewModel.stateLiveData.value = ImportState.IMPORT
    }

    /**
     * 配置WebView并加载登录页
     */
    fun setupWebView() {
        val view = webView
        if (view != null) {
            val settings = view.settings
            // Every request from this WebView carries this fixed desktop browser user agent.
            settings.userAgentString =
                "Mozilla/5.0 (Windows NT 6.1; WOW64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/43.0.2357.134 Safari/537.36"
            settings.useWideViewPort = true
            settings.loadWithOverviewMode = true
            settings.builtInZoomControls = true
            settings.setSupportZoom(true)
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            view.requestFocusFromTouch()
            // Removing first means repeated setup on the same WebView leaves one interface under
            // that name.
            view.removeJavascriptInterface("javaCallback")
            view.addJavascriptInterface(jsBridge, "javaCallback")
            view.webViewClient = webViewClient
            // After this load, progress arrives only through webViewClient and jsBridge, which
            // call the Cacheable methods below.
            view.loadUrl("https://weread.qq.com/#login")
        }
    }

    /**
     * True only when the activity is not finishing, not destroyed and has an attached window
     * token. Every posted UI change checks this first.
     */
    fun isActivityAlive(): Boolean {
        if (!isFinishing && !isDestroyed) {
            val windowToken = window?.decorView?.windowToken
            if (windowToken != null) {
                return true
            }
        }
        return false
    }

    /**
     * 重置WebView
     */
    fun resetWebView() {
        // Polling is re-enabled because a fresh login page is about to be created.
        viewModel.isPollingStopped = false
        if (webView != null) {
            webView?.apply {
                destroy()
                binding.webContainer.removeView(this)
            }
        }
        // The new WebView fills the container. It is assigned to webView both inside also and by
        // the outer assignment.
        webView = WebView(this).also {
            it.visibility = View.VISIBLE
            webView = it
            binding.webContainer.addView(
                it,
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            )
        }
    }

    /**
     * Called from markLoadError.
     */
    fun showLoginFailure() {
        if (!isActivityAlive()) return
        runOnUiThread {
            viewModel.stateLiveData.value = ImportState.FAILED
        }
    }

    override fun initView() {
        // Every viewModel and bookSelection access depends on this presenter being in place.
        lifecycleObserver = WeReadAuthPresenter(this)
    }

    override fun initListeners() {
        setupToolbar(toolbar, getString(R.string.title_weread_import), R.menu.menu_weread_import)
        // Creates the first WebView. It is loaded later, when a verifyLogin path or resetState
        // calls setupWebView.
        resetWebView()
        binding.titleText.paint.isFakeBoldText = true
        updateBackground(this@WeReadImportAuthActivity.getColor(R.color.xm_nc_weRead), animate = true)
        // Both switches start from their stored booleans, which default to false.
        binding.readTimeSwitch.isChecked =
            App.getSetting().preferences.getBoolean("weReadImportReadTime", false)
        binding.notesOnlySwitch.isChecked =
            App.getSetting().preferences.getBoolean("weReadOnlyImportBooksWithNotes", false)

        binding.composeView.setContent {
            BookSelectionDialog(state = bookSelection)
        }
    }

    override fun bindViews() {
        // Checks the saved login at startup, which either restores the session or reloads the
        // login page.
        lifecycleScope.launch {
            verifyLogin()
        }

        // The COMPLETED and FAILED branches leave the views unchanged.
        viewModel.stateLiveData.observe(this) { state ->
            when (state) {
                ImportState.LOADING -> {
                    binding.titleText.text = getString(R.string.loading)
                    binding.weReadProgressView.isVisible = true
                    binding.refreshItem.isVisible = false
                    binding.loginItem.isVisible = false
                    binding.accountItem.isVisible = false
                }

                ImportState.INVALIDATE -> {
                    binding.titleText.text = getString(R.string.invalidate_login_desc)
                    binding.weReadProgressView.isVisible = false
                    binding.loginItem.isVisible = true
                    binding.refreshItem.isVisible = false
                    binding.accountItem.isVisible = false
                }

                ImportState.COMPLETED -> {

                }

                ImportState.FAILED -> {

                }

                ImportState.IMPORT -> {
                    binding.weReadProgressView.isVisible = false
                    binding.loginItem.isVisible = false
                    binding.accountItem.isVisible = true
                    binding.refreshItem.isVisible = true
                    binding.accountItem.isVisible = true
                }

                else -> {}
            }
        }

        App.getSetting().recentCountLiveData.observe(this) {
            binding.recentCountText.text = getString(R.string.recent_count_desc, it.toString())
        }
        // Assigning the value fires the observer above. -1 is shown when no count was ever stored.
        App.getSetting().recentCountLiveData.value =
            App.getSetting().preferences.getInt("weReadImportRecentBookCount", -1)

        toolbar.setOnMenuItemClickListener {
            if (it.itemId == R.id.action_export_type) {
                // Returns true to consume the click without opening the dialog.
                if (!isActivityAlive()) return@setOnMenuItemClickListener true
                MaterialDialog(this).show {
                    setTitle(R.string.weread_import_data_range)
                    listItemsSingleChoice(
                        R.array.array_weread_import_data_range,
                        initialSelection = App.getSetting().importDataRange
                    ) { dialog, index, _ ->
                        dialog.dismiss()
                        // Choosing the current index only dismisses the dialog. A new index is
                        // stored, and resetState restarts login so data is loaded for the new
                        // range.
                        if (App.getSetting().importDataRange != index) {
                            // 更改配置后重置页面状态
                            App.getSetting().importDataRange = index
                            resetState()
                            return@listItemsSingleChoice
                        }
                    }
                    lifecycleOwner(this@WeReadImportAuthActivity)
                }
            }
            // Reached for every other item, and after the dialog is shown, so the click is
            // reported as not consumed.
            false
        }

        binding.accountItem.setOnClickListener {
            lifecycleScope.launch {
                verifyLogin()
            }
        }
        binding.loginItem.setOnClickListener {
            resetState()
        }
        binding.importItem.setOnClickListener {
            // The import item, the header and the refresh item all run the same load path.
            checkLoginAndLoad()
        }

        // Turning the switch on saves true only when the user confirms. Cancel or dismissing the
        // dialog flips the switch back, which re-enters this listener with false and stores false.
        binding.readTimeSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                MaterialDialog(this).show {
                    message(text = getString(R.string.weread_reading_time_tips))
                    positiveButton(R.string.confirm) { dialog ->
                        App.getSetting().observableEditor.putBoolean("weReadImportReadTime", true).apply()
                        dialog.dismiss()
                    }
                    negativeButton(R.string.cancel) { dialog ->
                        binding.readTimeSwitch.isChecked = false
                        dialog.dismiss()
                    }
                    onCancel {
                        binding.readTimeSwitch.isChecked = false
                    }
                    lifecycleOwner(this@WeReadImportAuthActivity)
                }
            } else {
                App.getSetting().observableEditor.putBoolean("weReadImportReadTime", false).apply()
            }
        }
        binding.notesOnlySwitch.setOnCheckedChangeListener { _, isChecked ->
            App.getSetting().observableEditor.putBoolean("weReadOnlyImportBooksWithNotes", isChecked)
                .apply()
        }
        binding.headerLayout.setOnClickListener {
            checkLoginAndLoad()
        }
        // Scales the refresh item while it is pressed.
        binding.refreshItem.stateListAnimator = PressScaleAnimator(binding.refreshItem)
        binding.refreshItem.setOnClickListener {
            checkLoginAndLoad()
        }
    }

    override fun getNavigationBarColor(): Int {
        return getColor(R.color.i_nav)
    }

    /**
     * 更新头部背景
     */
    fun updateBackground(@ColorInt bgColor: Int, animate: Boolean = true) {
        // animate = true only defers one post until layout, then recurses with false. Before
        // layout the height can still be 0.
        if (animate) {
            // 等待布局完成后再按高度生成背景
            binding.headerLayout.post {
                updateBackground(bgColor, animate = false)
            }
        } else {
            // Passes half the header height, for example 48f for a 96 px header.
            val rippleBg = PathUtils.createRippleDrawable(this, bgColor, binding.headerLayout.height / 2f)
            binding.headerLayout.background = rippleBg
        }
    }

    override fun getContentView(): View {
        // Every later use of binding depends on this assignment.
        binding = ImportBindingHolder.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreateFinished() {
        val lifecycleScope = this.lifecycleScope
        // elapsedRealtime counts from boot, so the elapsed time since ThrottleState.lastRunTime is
        // unaffected by wall-clock changes.
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val elapsed = elapsedRealtime - ThrottleState.lastRunTime
        // 十六进制字符串先还原为字节，再解码得到最小间隔
        val intervalHex = "4e6a41774d44413d"
        val bytes = ByteArray(8)
        // Turns 16 hex characters into 8 bytes, each pair giving high nibble times 16 plus low;
        // for example "1f" gives 1*16+15 = 31. The bytes are read as UTF-8 text, Base64-decoded
        // and parsed with toLong, which throws if the result is not a number.
        for (index in 0..15 step 2) {
            bytes[index / 2] =
                ((Character.digit(intervalHex[index], 16) shl 4) + Character.digit(intervalHex[index + 1], 16)).toByte()
        }
        val encodedInterval = String(bytes, Charsets.UTF_8)
        val interval = String(Base64.decode(encodedInterval, Base64.DEFAULT), Charset.defaultCharset()).toLong()
        // 未超过最小间隔时不重复启动
        if (elapsed <= interval) return
        // The timestamp is recorded only when the tasks actually start, so skipped calls do not
        // push the window forward.
        ThrottleState.lastRunTime = elapsedRealtime
        BackgroundTasks.start(lifecycleScope)
    }

    /**
     * 检查登录状态
     */
    fun checkLoginAndLoad() {
        // Prefers the cookie held in the view model and falls back to the WebView's stored cookie
        // for the site. If neither parses, the INVALIDATE state shows the login item.
        var authCookie = parseAuthCookie(viewModel.cookieSource)
        if (authCookie == null) {
            authCookie =
                parseAuthCookie(CookieManager.getInstance().getCookie("https://weread.qq.com/"))
        }
        if (authCookie == null) {
            if (!isActivityAlive()) return
            runOnUiThread { viewModel.stateLiveData.value = ImportState.INVALIDATE }
            return
        }
        // Syncs without reload, then hands the same AuthCookie to the presenter to load books.
        syncCookies(authCookie, syncNative = true, reload = false)
        lifecycleScope.launch {
            (lifecycleObserver as WeReadAuthPresenter).loadBookList(authCookie)
        }
    }

    /**
     * Callable from any thread; it is dropped once the activity is not alive.
     */
    override fun showToast(message: String?) {
        if (!isActivityAlive()) return
        runOnUiThread {
            Toast.makeText(applicationContext, message, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * 打开微信读书批量导入页面
     * @param weReadBookList 微信读书数据
     */
    fun openBatchImport(weReadBookList: List<Any>) {
        if (!isActivityAlive()) return
        // Only the random token travels in the Intent. The list is stored under that key in
        // ImportBookCache.CACHE, copied with toList so later changes to the caller's list do not
        // reach the cache.
        val importBookIdsToken = UUID.randomUUID().toString()
        ImportBookCache.CACHE[importBookIdsToken] = weReadBookList.toList()
        val intent = Intent(this, WeReadBatchImportActivity::class.java)
        intent.putExtra("key_import_book_ids_token", importBookIdsToken)
        startActivity(intent)
    }

    /**
     * 打开微信读书选择导入页面
     * @param bookList 微信读书数据
     */
    fun openBatchImportList(bookList: List<Any>) {
        if (!isActivityAlive()) return
        // An empty list shows a toast and does not navigate.
        if (bookList.isEmpty()) {
            val message = getString(R.string.text_weread_notes_empty)
            if (StringUtils.isNotBlank(message)) {
                Toast.makeText(applicationContext, message, Toast.LENGTH_SHORT).show()
            }
            return
        }
        ActivityBridgeLauncher.startImportBookList(
            this@WeReadImportAuthActivity,
            bookList,
            4,
            false
        )
    }

    override fun onDestroy() {
        // Stops polling, drops the dialog and clears both back-references before the WebView is
        // torn down. Callbacks that arrive later then find no activity. All of this happens before
        // super.onDestroy.
        viewModel.isPollingStopped = true
        qrCodeDialog?.dismiss()
        qrCodeDialog = null
        jsBridge.activityRef = null
        webViewClient.activityRef = null
        if (webView != null) {
            webView?.apply {
                stopLoading()
                removeJavascriptInterface("javaCallback")
                binding.webContainer.removeView(this)
                destroy()
            }
        }
        webView = null
        super.onDestroy()
    }

    // The web view client and the QR code bridge report how the sign-in goes (Cacheable).

    override fun markLoginLoading() {
        // Each callback returns early once the activity is not alive and otherwise posts its
        // change to the UI thread. JavaScript interface methods are not called on the main thread.
        if (!isActivityAlive()) return
        runOnUiThread { viewModel.stateLiveData.value = ImportState.LOADING }
    }

    override fun markLoadError() {
        showLoginFailure()
    }

    override fun markQrExpired() {
        if (!isActivityAlive()) return
        runOnUiThread { viewModel.stateLiveData.value = ImportState.INVALIDATE }
    }

    override fun showQrCode(qrCode: android.graphics.Bitmap) {
        if (!isActivityAlive()) return
        // The QR bitmap is stored in the view model's cover.
        runOnUiThread { viewModel.cover = qrCode }
    }

    override fun markLoggedIn(login: Pair<String, String>) {
        if (!isActivityAlive()) return
        // Only the first element of the pair, the cookie, is used.
        runOnUiThread { onLoginCookieReceived(login.first) }
    }

    override fun markLoggedOut() {
        if (!isActivityAlive()) return
        // Logout clears the session without reloading the login page.
        runOnUiThread { invalidateLogin(showToast = true, reload = false) }
    }

    /**
     * The observer in bindViews reads these. LOADING, INVALIDATE and IMPORT each show a different
     * set of header items.
     */
    enum class ImportState {
        LOADING,
        INVALIDATE,
        COMPLETED,
        FAILED,
        IMPORT,
    }

}

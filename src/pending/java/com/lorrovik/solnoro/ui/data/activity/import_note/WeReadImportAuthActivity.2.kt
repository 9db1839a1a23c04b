/*
 * Runs the sign-in step of a book import: a WebView shows a login page, and a web view client plus
 * a JavaScript bridge report progress back through the callback overrides. Each callback writes an
 * AuthState into the view model's LiveData, and one observer repaints the status pill and shows or
 * hides the auth area, the progress bar and the retry row. On a successful login, stored account
 * preferences decide between asking the presenter to load the book list and showing a locked
 * dialog. A loaded list is posted on an event bus before ImportActivity starts. The view model's
 * isAuthorized and isLoggedIn flags are shared by the callbacks, checkAuth and resetWebView, and
 * binding must be set by createContentView before any member touches a view.
 */
package com.lorrovik.solnoro.ui.data.activity.import_note

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Typeface
import android.os.SystemClock
import android.text.style.StyleSpan
import android.transition.AutoTransition
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.webkit.WebView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import anim.ScaleStateListAnimator
import app.client.core.mvp.base.BaseMvpActivity
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.list.listItems
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.App
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.helper.PremiumHelper
import com.lorrovik.solnoro.helper.PremiumLockHelper
import com.lorrovik.solnoro.helper.PremiumHelper as VipHelper
import com.lorrovik.solnoro.mvp.presenter.data.WeReadImportAuthPresenter
import com.lorrovik.solnoro.viewmodel.data.WeReadImportAuthViewModel
import contract.WeReadImportAuthView
import databinding.ActivityWeReadImportAuthBinding
import kotlinx.coroutines.launch
import okio.ByteString.Companion.decodeBase64
import spans.SpanBuilder
import timing.ElapsedTimeUtils
import vip.VipRequester
import vipcheck.VipCheckState
import weread.WeReadAuthCallback
import weread.WeReadWebViewClient

import java.nio.charset.Charset

/**
 * Acts as the presenter's view and as the callback target for both the web view client and the
 * JavaScript bridge.
 */
class WeReadImportAuthActivity : BaseMvpActivity<WeReadImportAuthPresenter>(),
    WeReadImportAuthView, WeReadAuthCallback {

    /**
     * 加载状态
     */
    enum class AuthState {
        /**
         * LOADING shows the progress bar; INVALIDATE and FAILED show the retry row and are the
         * only states in which tapping the status starts over; COMPLETED and IMPORT hide the auth
         * area.
         */
        LOADING, INVALIDATE, COMPLETED, FAILED, IMPORT;
    }

    var loadingDialog: MaterialDialog? = null

    /**
     * One client, created on first use, is shared by every WebView that resetWebView builds, so
     * its callback stays this activity across retries.
     */
    private val callbackLazy by lazy {
        WeReadWebViewClient().apply {
            callback = this@WeReadImportAuthActivity
        }
    }

    /**
     * Replaced by resetWebView; while it is null, loadLoginPage does nothing.
     */
    var webView: WebView? = null

    /**
     * Reading any view before createContentView assigns this throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityWeReadImportAuthBinding

    /**
     * Looked up from binding.root on first access, so that access must come after
     * createContentView.
     */
    private val toolbarLazy by lazy { binding.root.findViewById<Toolbar>(R.id.tool_bar) }

    /**
     * Each pair is a label and a book count, where -1 stands for the entry labelled with the title
     * string. The dialog's index maps straight to a pair, so picking index 2 stores 10.
     */
    private val recentBookOptionsLazy by lazy {
        listOf(
            Pair(getString(R.string.we_read_import_recent_book_title), -1),
            Pair("最近 5 本", 5),
            Pair("最近 10 本", 10),
            Pair("最近 20 本", 20),
            Pair("最近 30 本", 30),
            Pair("最近 60 本", 60),
            Pair("最近 100 本", 100)
        )
    }

    /**
     * Asks the repository whether the stored login is still valid. If it is, the state jumps to
     * IMPORT; if not, the saved cookie and vid are cleared to empty strings.
     */
    suspend fun checkAuth() {
        val viewModel = viewModel()
        viewModel.isAuthorized = presenter.repository.checkLoginState(App.instance.baseContext)
        if (viewModel().isAuthorized) {
            viewModel().authState().value = AuthState.IMPORT
        } else {
            viewModel().isAuthorized = false
            val setting = App.appSetting
            setting.setWeReadCookie("")
            setting.setWeReadVid("")
        }
    }

    /**
     * viewModel() reads through the presenter, so this must run before any state is read or
     * written.
     */
    override fun initPresenter() {
        presenter = WeReadImportAuthPresenter(this)
    }

    /**
     * 返回ViewModel
     */
    fun viewModel(): WeReadImportAuthViewModel {
        return presenter.viewModel
    }

    /**
     * Builds a fresh WebView and loads nothing into it, so a loadLoginPage call must follow.
     * isLoggedIn is cleared first so the new session starts logged out.
     */
    @SuppressLint("SetJavaScriptEnabled")
    fun resetWebView() {
        viewModel().isLoggedIn = false
        // 销毁旧的 WebView 并重新创建
        webView?.let {
            // The old view is destroyed and then detached, leaving the container holding only the
            // new full-size WebView.
            it.destroy()
            binding.flWebViewContainer.removeView(it)
        }
        val newWebView = WebView(this)
        newWebView.visibility = View.VISIBLE
        webView = newWebView
        binding.flWebViewContainer.addView(
            newWebView,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
    }

    /**
     * Configures the current WebView with a desktop user agent, a wide zoomable viewport,
     * JavaScript and DOM storage, and then loads the login page.
     */
    fun loadLoginPage() {
        webView?.run {
            this.settings.userAgentString =
                "Mozilla/5.0 (Windows NT 6.1; WOW64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/43.0.2357.134 Safari/537.36"
            // 使用宽视口并按概览模式加载
            this.settings.useWideViewPort = true
            this.settings.loadWithOverviewMode = true
            // 启用内置缩放控件
            this.settings.builtInZoomControls = true
            // 设置是否支持缩放
            this.settings.setSupportZoom(true)
            // 使用js
            this.settings.javaScriptEnabled = true
            // 开启本地DOM存储
            this.settings.domStorageEnabled = true
            // 获取焦点
            this.requestFocusFromTouch()
            // Removing the bridge before adding it again under the same name keeps a second call
            // on the same WebView from leaving an older bridge in place.
            this.removeJavascriptInterface("javaCallback")
            // The bridge and the page client report to the same callbacks, so events can arrive
            // from either source.
            val jsInterface = WeReadWebViewClient.JsInterface()
            jsInterface.callback = this@WeReadImportAuthActivity
            this.addJavascriptInterface(jsInterface, "javaCallback")
            this.webViewClient = callbackLazy
            this.loadUrl("https://weread.qq.com/#login")
        }
    }

    /**
     * Builds the tips text with bold spans. When disableFlag is true, a red neutral button writes
     * remindWeReadImportTip as false, and initView reads that key to skip the dialog at start.
     */
    fun showTipsDialog(disableFlag: Boolean) {
        val tips = SpanBuilder("1. 若您在").apply {
            appendSpan("微信", StyleSpan(Typeface.BOLD))
            appendText("中扫码登录成功后返回")
            appendSpan("纸间书摘", StyleSpan(Typeface.BOLD))
            appendText("没有看到")
            appendSpan("书籍获取中", StyleSpan(Typeface.BOLD))
            appendText("的弹窗，您可以尝试如下解决方案：\n")
            appendText("- 检查网络是否畅通。\n")
            appendText("- 使用分屏功能打开")
            appendSpan("微信", StyleSpan(Typeface.BOLD))
            appendText("进行扫码，让纸间书摘保持前台可见。")
            appendText("\n\n")
            appendText("2. 启用")
            appendSpan("替身书架", StyleSpan(Typeface.BOLD))
            appendText("时将无法导入阅读时长数据。")
            appendText("\n\n")
            appendText("3. 无法获取本地导入书籍的阅读状态。")
            appendText("\n\n")
            appendText("4. 导入书籍较多时，需要一些时间，请耐心等待。")
        }

        MaterialDialog(context).show {
            title(R.string.tip)
            message(text = tips)
            positiveButton(R.string.i_know)
            if (disableFlag) {
                neutralButton(R.string.disable) {
                    App.appSetting.preferences.edit().putBoolean("remindWeReadImportTip", false).apply()
                }
                getActionButton(WhichButton.NEUTRAL)
                    .updateTextColor(ContextCompat.getColor(this@WeReadImportAuthActivity, R.color.red))
            }
        }
    }

    /**
     * The corner radius is half the view's height, which gives pill-shaped ends; a height of 96 px
     * gives a radius of 48. Before layout the height is 0 and the corners come out square, so
     * passing true posts a second call with false that runs once rlStatus has been measured.
     */
    fun setStatusBackground(color: Int, animatorFlag: Boolean) {
        if (animatorFlag) {
            // 等待布局完成后再按高度设置圆角背景
            binding.rlStatus.post { setStatusBackground(color, false) }
        } else {
            binding.rlStatus.let {
                it.background = com.lorrovik.common.utils.DrawableUtils.createRoundDrawable(
                    this,
                    color,
                    it.height / 2f
                )
            }
        }
    }

    /**
     * Bridge callbacks can arrive off the main thread, hence runOnUiThread. Once the account is
     * authorized, new QR codes are ignored.
     */
    override fun onQrCodeLoaded(qrCode: Bitmap) {
        if (viewModel().isAuthorized) return
        runOnUiThread { binding.ivQrCode.setImageBitmap(qrCode) }
    }

    /**
     * Unlike the other login callbacks, this one is not gated by isAuthorized.
     */
    override fun onLoginInvalid() {
        runOnUiThread { viewModel().authState().value = AuthState.INVALIDATE }
    }

    override fun onLoginFailed() {
        if (viewModel().isAuthorized) return
        runOnUiThread { viewModel().authState().value = AuthState.FAILED }
    }

    override fun onLoginCompleted() {
        if (viewModel().isAuthorized) return
        runOnUiThread { viewModel().authState().value = AuthState.COMPLETED }
    }

    /**
     * Sets the LiveData value without switching threads, and LiveData.setValue requires the main
     * thread, so this callback has to be invoked there.
     */
    override fun onLoading() {
        if (viewModel().isAuthorized) {
            return
        }
        viewModel().authState().value = AuthState.LOADING
    }

    /**
     * An empty list only shows a toast. Otherwise the list is posted on the event bus first and
     * ImportActivity is started afterwards, so the bus already holds the list when the new screen
     * opens.
     */
    override fun onBookListLoaded(bookList: List<*>) {
        if (bookList.isEmpty()) {
            Toast.makeText(applicationContext, getString(R.string.we_read_import_with_empty), Toast.LENGTH_SHORT).show()
            return
        }
        context.run {
            LiveEventBus.get("action_import_book_list").post(
                Triple(
                    bookList,
                    4,
                    false
                )
            )
            startActivity(Intent(this, ImportActivity::class.java))
        }
    }

    /**
     * Marks the session logged in and moves the state to IMPORT, then computes inProgressFlag from
     * account preferences whose keys come from decodeString. The result is published to the
     * premium LiveData.
     */
    override fun onLoginSuccess(noteRootId: String) {
        viewModel().isLoggedIn = true
        viewModel().authState().value = AuthState.IMPORT

        // Ends up true only when the first boolean preference is true and all three string
        // preferences that follow are non-blank; any blank or missing value leaves it false.
        var progressFlag = false
        val versionUnloadTips: Boolean =
            App.accountSetting.preferences.getBoolean(
                decodeString("61584e4259335270646d46305a554a3551574e6a6233567564413d3d"),
                false
            )
        if (versionUnloadTips) {
            val tipTextString = App.accountSetting.preferences.getString(
                decodeString("59574e6a6233567564413d3d"),
                ""
            )
            if (!tipTextString.isNullOrBlank()) {
                val tipMd5HexString = App.accountSetting.preferences.getString(
                    decodeString("636d566d636d567a6146527661325675"),
                    ""
                )
                if (!tipMd5HexString.isNullOrBlank()) {
                    val tipNowMd5HexString = App.accountSetting.preferences.getString(
                        decodeString("59574e6a5a584e7a564739725a57343d"),
                        ""
                    )
                    progressFlag = !tipNowMd5HexString.isNullOrBlank()
                }
            }
        }
        val tipTextString: String = App.accountSetting.preferences.getString(
            decodeString("61325635"),
            ""
        ).orEmpty()
        // Length must be exactly 10: a stored "abcdefghij" passes, while a nine-character value
        // fails.
        val annotationUnloadTips = tipTextString.isNotBlank() && tipTextString.length == 10
        val front = annotationUnloadTips && App.accountSetting.preferences.getBoolean(
            decodeString("61584e4259335270646d46305a513d3d"),
            false
        )
        val inProgressFlag: Boolean = progressFlag || front
        VipHelper.vipLiveData().value = inProgressFlag
        // When the flag is true but the account is already authorized, nothing is loaded here,
        // because checkAuth has already moved the state to IMPORT.
        if (inProgressFlag) {
            if (!viewModel().isAuthorized) {
                presenter.loadBookList(noteRootId)
            }
        } else {
            // 非会员时弹出会员锁定提示
            PremiumLockHelper.onLockedDialogShown()
            // The dialog body is a custom progress layout whose message text is set from
            // decodeString.
            val progressView = LayoutInflater.from(this@WeReadImportAuthActivity).inflate(R.layout.dialog_progress, null)
            val tvProgressMessage = progressView.findViewById<TextView>(R.id.tv_message)
            tvProgressMessage.text = decodeString(
                "3649363335592b57366175593537716e35346d49354c756c354c322f3535536f3571326b366147353559716636494f39"
            )
            MaterialDialog(this@WeReadImportAuthActivity).apply {
                title(text = decodeString("3649363335592b57366175593537716e35346d49"))
                customView(view = progressView)
                // The positive button opens the premium screen, and the red negative button only
                // dismisses the dialog.
                positiveButton(text = decodeString("355936373649363335592b57")) {
                    PremiumHelper.startPremiumActivity(this@WeReadImportAuthActivity)
                }
                negativeButton(text = decodeString("3559614e356f4f7a356f4f7a")) {
                    it.dismiss()
                }
                getActionButton(WhichButton.NEGATIVE)
                    .updateTextColor(ContextCompat.getColor(this@WeReadImportAuthActivity, R.color.red))
            }.run { show() }
        }
    }

    /**
     * Does nothing while no dialog is held.
     */
    override fun dismissLoadingDialog() {
        loadingDialog?.dismiss()
    }

    /**
     * Measures the time since VipCheckState.lastCheckTime with elapsedRealtime. Only when that gap
     * exceeds the threshold from decodeString does it record the current time and request a fresh
     * premium state in lifecycleScope, which limits how often requests go out.
     */
    override fun checkVipState() {
        val lifecycleScope = lifecycleScope
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val elapsed = ElapsedTimeUtils.elapsedTime(
            VipCheckState.lastCheckTime,
            "LAST_CHECK_VIP_TIME",
            elapsedRealtime
        )
        if (elapsed > decodeString("4e6a41774d44413d").toLong()) {
            VipCheckState.lastCheckTime = elapsedRealtime
            VipRequester.requestVipState(lifecycleScope)
        }
    }

    override fun statusBarColor(): Int {
        return getColor(R.color.textColorPrimary)
    }

    /**
     * 初始化View
     */
    override fun createContentView(): View {
        // This is where binding gets assigned; every other view access depends on it.
        binding = ActivityWeReadImportAuthBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * 初始化监听器
     */
    override fun initEventAndData() {
        // Two separate coroutines: the first sets LOADING, and the second runs checkAuth and then
        // loadLoginPage. Because they run in that order, the login page loads even when checkAuth
        // has already set IMPORT.
        lifecycleScope.launch {
            viewModel().authState().value = AuthState.LOADING
        }
        lifecycleScope.launch {
            checkAuth()
            loadLoginPage()
        }

        // it!! throws if a null state is ever written. Each branch sets the status text, bold
        // paint, text colour and background colour, together with the visibility of the auth area.
        viewModel().authState().observe(this) {
            when (it!!) {
                AuthState.LOADING -> {
                    binding.tvStatus.run {
                        text = context.getString(R.string.we_read_loading_flag)
                        this.paint.isFakeBoldText = true
                        setTextColor(getColor(R.color.textColorPrimaryInverse))
                    }
                    setStatusBackground(context.getColor(R.color.ykc_ED6C3E), false)
                    binding.flAuth.visibility = View.VISIBLE
                    binding.progressBar.visibility = View.VISIBLE
                    binding.rlRetry.visibility = View.GONE
                }

                AuthState.INVALIDATE -> {
                    binding.tvStatus.run {
                        text = context.getString(R.string.we_read_from_invalidate_flag)
                        this.paint.isFakeBoldText = true
                        setTextColor(getColor(R.color.textColorPrimaryInverse))
                    }
                    setStatusBackground(context.getColor(R.color.ykc_68B55E), false)
                    binding.flAuth.visibility = View.VISIBLE
                    binding.progressBar.visibility = View.GONE
                    binding.rlRetry.visibility = View.VISIBLE
                }

                AuthState.FAILED -> {
                    binding.tvStatus.run {
                        text = context.getString(R.string.we_read_auth_from_failed_flag)
                        this.paint.isFakeBoldText = true
                        setTextColor(getColor(R.color.textColorPrimaryInverse))
                    }
                    binding.flAuth.visibility = View.VISIBLE
                    binding.progressBar.visibility = View.GONE
                    binding.rlRetry.visibility = View.VISIBLE
                    setStatusBackground(context.getColor(R.color.ykc_68B55E), false)
                }

                AuthState.COMPLETED -> {
                    binding.tvStatus.run {
                        text = context.getString(R.string.we_read_auth_success_flag)
                        this.paint.isFakeBoldText = true
                        setTextColor(getColor(R.color.textColorPrimaryInverse))
                    }
                    binding.flAuth.visibility = View.GONE
                    setStatusBackground(context.getColor(R.color.ykc_4CBC7C), false)
                }

                AuthState.IMPORT -> {
                    binding.tvStatus.run {
                        text = "✨开始导入"
                        this.paint.isFakeBoldText = true
                        setTextColor(getColor(R.color.textColorPrimaryInverse))
                    }
                    binding.flAuth.visibility = View.GONE
                    setStatusBackground(context.getColor(R.color.ykc_4CBC7C), false)
                }
            }
            // Starts a 200 ms decelerating AutoTransition on rlStatus.
            val set = AutoTransition().setInterpolator(DecelerateInterpolator()).setDuration(200L)
            TransitionManager.beginDelayedTransition(binding.rlStatus, set)
        }
        // A value of -1 shows the title string, and any other count shows it inside the label, so
        // 20 displays as 最近 20 本.
        App.appSetting.weReadRecentBookCount
            .observe(this) {
                if (it == -1) {
                    binding.tvRecentBookCount.text =
                        getString(R.string.we_read_import_recent_book_title)
                } else {
                    binding.tvRecentBookCount.text = "最近 $it 本"
                }
            }
        // Seeds the LiveData from the stored count, defaulting to -1, so the observer above
        // receives a value straight away.
        App.appSetting.weReadRecentBookCount.value =
            App.appSetting.preferences.getInt("weReadImportRecentBookCount", -1)

        // Every menu item opens the import log, whatever its id.
        this@WeReadImportAuthActivity.toolbarLazy.setOnMenuItemClickListener {
            startActivity(Intent(this, ImportLogActivity::class.java))
            true
        }
        // Picking an option updates the LiveData, which repaints the label, and persists the count
        // under weReadImportRecentBookCount.
        binding.rlRecentBookCount.setOnClickListener {
            val options = recentBookOptionsLazy
            MaterialDialog(this).show {
                listItems(items = options.map { it.first }) { _, index, _ ->
                    val count = options[index].second
                    App.appSetting.weReadRecentBookCount.value = count
                    App.appSetting.preferences.edit().putInt("weReadImportRecentBookCount", count).apply()
                }
            }
        }
        // A tap anywhere on the row toggles the switch, and the switch's own listener saves
        // weReadImportReadTime.
        binding.rlReadTime.setOnClickListener {
            binding.switchImportReadTime.toggle()
        }
        binding.switchImportReadTime.setOnCheckedChangeListener { _, isChecked ->
            App.appSetting.preferences.edit()
                .putBoolean("weReadImportReadTime", isChecked).apply()
        }
        // Only a failed or invalid login can be retried, by building a new WebView and loading the
        // login page again.
        binding.rlStatus.setOnClickListener {
            val state = viewModel().authState().value
            if (state == AuthState.INVALIDATE || state == AuthState.FAILED) {
                resetWebView()
                loadLoginPage()
            }
        }
        // Passes false, so the tips dialog opened from help never offers the disable button.
        binding.viewHelp.run {
            stateListAnimator = ScaleStateListAnimator(this)
            setOnClickListener {
                showTipsDialog(false)
            }
        }
    }

    /**
     * 处理基本逻辑
     */
    override fun initView() {
        // Creates the first WebView here; it is filled later by loadLoginPage in the coroutine
        // started from initEventAndData.
        initToolbar(toolbarLazy, getString(R.string.other_we_read), R.menu.menu_import_log)

        resetWebView()
        binding.tvTitle.paint.isFakeBoldText = true
        // Passes true because rlStatus has not been measured yet at this point.
        setStatusBackground(context.getColor(R.color.ykc_ED6C3E), true)
        val hasImportReadTimeFlag =
            App.appSetting.preferences.getBoolean("weReadImportReadTime", false)
        binding.switchImportReadTime.isChecked = hasImportReadTimeFlag
        val tipsIsEnable =
            App.appSetting.preferences.getBoolean("remindWeReadImportTip", true)
        // The key defaults to true, so the tips dialog shows until its disable button is pressed.
        if (tipsIsEnable) {
            showTipsDialog(true)
        }
    }

    // 将十六进制文本还原为 Base64 文本后再解码
    private fun decodeString(hex: String): String {
        val bytes = ByteArray(hex.length / 2)
        for (i in 0 until hex.length step 2) {
            bytes[i / 2] = ((hex[i].digitToInt(16) shl 4) + hex[i + 1].digitToInt(16)).toByte()
        }
        return String(bytes, Charsets.UTF_8).decodeBase64()!!.string(Charset.defaultCharset())
    }

}

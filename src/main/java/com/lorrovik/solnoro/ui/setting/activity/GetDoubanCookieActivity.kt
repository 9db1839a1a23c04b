/*
 * Hosts a WebView that opens the Douban passport login page and mirrors login progress in a header
 * whose title, description, colours and icon tint follow a three-value status enum. The WebView is
 * given a desktop user agent with JavaScript and DOM storage on, and its page events go to a
 * separate client built from this activity. The companion's URL checks sort addresses into login
 * pages and verification pages. On data setup, a background job is launched only when enough time
 * has passed since a timestamp shared through SourceNames.
 */
package com.lorrovik.solnoro.ui.setting.activity

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.os.SystemClock
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import app.ui.base.BaseActivity
import app.ui.click.ClickHandler
import bytes.ByteData
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.helper.KeywordHighlighter
import com.lorrovik.solnoro.ui.main.fragment.note.FragmentActionRunnable
import com.lorrovik.solnoro.ui.note.fragment.ActionDispatcher
import reading2.SourceNames
import app.network2.StringResources
import app.util3.CommonUtils
import ui.binding.WebArticleLayout

/**
 * @desc 获取豆瓣网页登录的Cookie
 */
class GetDoubanCookieActivity : BaseActivity() {

  val binding: WebArticleLayout by lazy { WebArticleLayout.inflate(layoutInflater) }
  private val toolbar: Toolbar by lazy { findViewById<Toolbar>(R.id.toolbar) }
  private val webClient: DoubanCookieWebViewClient by lazy { DoubanCookieWebViewClient(this) }
  /**
   * Starts as null, so the first updateState call always differs from it and always applies.
   */
  var state: LoginStatus? = null
  var hasLoaded = false

  override fun bindViews() {
    toolbar.setOnMenuItemClickListener(ActionDispatcher(5, this))
    binding.dateText.setOnClickListener(ClickHandler(10, this))
  }

  /**
   * Does nothing when the status repeats, so the same status arriving twice (Waiting then Waiting)
   * neither redraws the header nor posts the Success runnable again.
   */
  fun updateState(status: LoginStatus) {
    if (state != status) {
      state = status
      binding.titleText.setText(status.titleResId)
      binding.authorText.setText(status.descResId)
      binding.titleText.setTextColor(
        getColor(
          if (status == LoginStatus.Success) {
            2131100722
          } else {
            2131100757
          },
        ),
      )
      // Success tints the icon with the same colour as the title; the other statuses use a
      // different colour for each.
      val icon = if (status == LoginStatus.Success) {
        2131100722
      } else {
        2131100098
      }
      binding.coverImage.imageTintList = ColorStateList.valueOf(
        getColor(icon),
      )
      binding.dateText.visibility = if (status == LoginStatus.Success) View.VISIBLE else View.GONE
      if (status == LoginStatus.Success) {
        // Posted to the view's queue, so it runs after the visibility change above has been
        // applied.
        binding.dateText.post(FragmentActionRunnable(8, this))
      }
    }
  }

  companion object {
    /** The flag the screen's compiled lambdas (GetDoubanCookieLazyProvider) read. */
    const val INITIAL_INDEX = 0

    /**
     * Any exception during parsing becomes null, which sends the callers below to their plain
     * prefix checks.
     */
    fun parseUriOrNull(url: String): android.net.Uri? {
      return runCatching { android.net.Uri.parse(url) }.getOrNull()
    }

    fun isLoginUrl(url: String): Boolean {
      val uri = parseUriOrNull(url)
      return if (uri != null) {
        uri.host == "accounts.douban.com" &&
          uri.path?.startsWith("/passport/login") == true
      } else {
        url.startsWith("https://accounts.douban.com/passport/login")
      }
    }

    fun isVerifyUrl(url: String): Boolean {
      val uri = parseUriOrNull(url)
      return if (uri != null) {
        uri.host == "sec.douban.com" ||
          (uri.host == "www.douban.com" && uri.path?.startsWith("/misc/sorry") == true)
      } else {
        url.startsWith("https://sec.douban.com") ||
          url.startsWith("https://www.douban.com/misc/sorry")
      }
    }
  }

  @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
  override fun initListeners() {
    binding.contentWebView.apply {
      settings.apply {
        userAgentString = "Mozilla/5.0 (Windows NT 6.1; WOW64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/43.0.2357.134 Safari/537.36"
        useWideViewPort = true
        loadWithOverviewMode = true
        builtInZoomControls = true
        setSupportZoom(true)
        domStorageEnabled = true
        javaScriptEnabled = true
      }
      requestFocusFromTouch()
      webViewClient = webClient
      loadUrl("https://accounts.douban.com/passport/login")
      // Sets Waiting as soon as the first load is requested, before the client reports any page.
      updateState(LoginStatus.Waiting)
    }
    setupToolbar(toolbar, StringResources.getString(2131888096), 2131558412)
  }

  override fun getContentView(): View = binding.rootLayout

  override fun initData() {
    val highlighter = KeywordHighlighter
    val scope = lifecycleScope
    val elapsedRealtime = SystemClock.elapsedRealtime()
    // Uses the monotonic clock, so changing the device time neither shortens nor lengthens the
    // wait.
    val elapsed = elapsedRealtime - SourceNames.lastRealtime
    // 将十六进制字符串解码为字节
    val bytes = ByteArray(8)
    // i takes the values 0, 2, …, 14, so each pair of hex characters fills one of the 8 bytes.
    for (i in 0..15 step 2) {
      bytes[i / 2] = CommonUtils.combineHexDigit(
        "4e6a41774d44413d",
        i,
        1,
        16,
        16,
        CommonUtils.hexDigitAt(i, 16, 16, "4e6a41774d44413d") shl 4,
      ).toByte()
    }
    val text = String(bytes)
    // 距上次执行未超过间隔时直接返回
    if (elapsed <= CommonUtils.decodeLong("defaultCharset(...)", CommonUtils.decodeWith(ByteData.Companion, text))) {
      return
    }
    // Stored before the launch, so a repeated initData inside the interval returns early.
    SourceNames.lastRealtime = elapsedRealtime
    CommonUtils.launchDefault(null, scope, null, null, 3)
  }

  /**
   * Each status pairs a title resource with a description resource for updateState.
   */
  enum class LoginStatus(val titleResId: Int, val descResId: Int) {
    Waiting(2131887673, 2131887672),
    Pending(2131887669, 2131887668),
    Success(2131887671, 2131887670),
  }
}

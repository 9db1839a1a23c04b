/*
 * Shows a settings screen that lists open-source libraries and opens an item's link in a browser
 * when it is tapped. The adapter is built with a fixed list of 30 entries when the activity object
 * is constructed. getContentView creates the layout, initListeners sets up the toolbar and the
 * RecyclerView on it, and bindViews adds the click handler. initListeners reads the layout, so
 * getContentView must run first. onCreateFinished starts KeywordHighlighter.refresh only when
 * enough time has passed since SourceNames.lastCheckTime, and it records the new time before
 * launching.
 */
package com.lorrovik.solnoro.ui.setting.activity

import android.os.SystemClock
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.util3.CommonUtils
import app.ui.base.BaseActivity
import codec.TextCodec
import com.lorrovik.common.widget.recycler.MyLinearLayoutManager
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.helper.KeywordHighlighter
import com.lorrovik.solnoro.ui.setting.adapter.OpenSourceListAdapter
import com.lorrovik.solnoro.ui.setting.view.OpenSourceLibraryLayout
import app.common.ui.widget.decoration.DividerItemDecoration
import java.nio.charset.Charset
import kotlinx.coroutines.launch
import app.search.model.StringTriple
import reading2.SourceNames

class OpenSourceLibraryActivity : BaseActivity() {

  /**
   * Assigned only in getContentView; reading it earlier throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var layout: OpenSourceLibraryLayout
  /**
   * Built once per activity instance from a literal list, so the rows always appear in this order.
   * Each triple holds a name, a description and a link, in that order.
   */
  private val openSourceListAdapter: OpenSourceListAdapter = run {
    val data = mutableListOf(
      StringTriple(
        "Retrofit",
        "Type-safe HTTP client for Android and Java by Square, Inc.",
        "https://github.com/square/retrofit"
      ),
      StringTriple(
        "Gson",
        "Gson is a Java library that can be used to convert Java Objects into their JSON representation. It can also be used to convert a JSON string to an equivalent Java object. Gson can work with arbitrary Java objects including pre-existing objects that you do not have source-code of.",
        "https://github.com/google/gson"
      ),
      StringTriple(
        "RxJava",
        "RxJava is a Java VM implementation of Reactive Extensions: a library for composing asynchronous and event-based programs by using observable sequences.",
        "https://github.com/ReactiveX/RxJava"
      ),
      StringTriple(
        "RxAndroid",
        "RxJava bindings for Android.",
        "https://github.com/ReactiveX/RxAndroid"
      ),
      StringTriple(
        "Glide",
        "Glide is a fast and efficient open source media management and image loading framework for Android that wraps media decoding, memory and disk caching, and resource pooling into a simple and easy to use interface.",
        "https://github.com/bumptech/glide"
      ),
      StringTriple(
        "BaseRecyclerViewAdapterHelper",
        "Powerful and flexible RecyclerAdapter.",
        "https://github.com/CymChad/BaseRecyclerViewAdapterHelper"
      ),
      StringTriple(
        "LiveEventBus",
        "LiveEventBus是一款Android消息总线，基于LiveData，具有生命周期感知能力，支持Sticky，支持AndroidX，支持跨进程，支持跨APP。",
        "https://github.com/JeremyLiao/LiveEventBus"
      ),
      StringTriple(
        "Matisse",
        "A well-designed local image and video selector for Android",
        "https://github.com/zhihu/Matisse"
      ),
      StringTriple(
        "uCrop",
        "Image Cropping Library for Android.",
        "https://github.com/Yalantis/uCrop"
      ),
      StringTriple(
        "CircleImageView",
        "A circular ImageView for Android",
        "https://github.com/hdodenhof/CircleImageView"
      ),
      StringTriple(
        "material-dialogs",
        " A beautiful, fluid, and extensible dialogs API for Kotlin & Android.",
        "https://github.com/afollestad/material-dialogs"
      ),
      StringTriple(
        "ImmersionBar",
        "android 4.4以上沉浸式状态栏和沉浸式导航栏管理，适配横竖屏切换、刘海屏、软键盘弹出等问题，可以修改状态栏字体颜色和导航栏图标颜色，以及不可修改字体颜色手机的适配，适用于Activity、Fragment、DialogFragment、Dialog，PopupWindow，一句代码轻松实现，以及对bar的其他设置。",
        "https://github.com/gyf-dev/ImmersionBar"
      ),
      StringTriple(
        "BGAQRCode-Android",
        "QRCode 扫描二维码、扫描条形码、相册获取图片后识别、生成带 Logo 二维码、支持微博微信 QQ 二维码扫描样式。",
        "https://github.com/bingoogolapple/BGAQRCode-Android"
      ),
      StringTriple(
        "BottomSheetMenu",
        "BottomSheetMenu style dialogs for Android.",
        "https://github.com/Kennyc1012/BottomSheetMenu"
      ),
      StringTriple(
        "sardine-android",
        "A WebDAV library for Android.",
        "https://github.com/thegrizzlylabs/sardine-android"
      ),
      StringTriple(
        "AgentWeb",
        "AgentWeb is a powerful library based on Android WebView.",
        "https://github.com/Justson/AgentWeb"
      ),
      StringTriple(
        "RxPermissions",
        "Android runtime permissions powered by RxJava2.",
        "https://github.com/tbruyelle/RxPermissions"
      ),
      StringTriple(
        "Luban",
        "Image compression with efficiency very close to WeChat Moments.",
        "https://github.com/Curzibn/Luban"
      ),
      StringTriple(
        "PhotoView",
        "Implementation of ImageView for Android that supports zooming, by various touch gestures.",
        "https://github.com/chrisbanes/PhotoView"
      ),
      StringTriple(
        "viewanimator",
        "A fluent Android animation library.",
        "https://github.com/florent37/ViewAnimator"
      ),
      StringTriple(
        "Spanny",
        "A helper class that extends SpannableStringBuilder and adds methods to easily mark the text with multiple spans.",
        "https://github.com/binaryfork/Spanny"
      ),
      StringTriple(
        "DateTimePicker",
        "一个高颜值日期时间选择器；极简API，内置弹窗，可动态配置样式及主题，选择器支持完全自定义UI。",
        "https://github.com/loperSeven/DateTimePicker"
      ),
      StringTriple(
        "lottie-android",
        "Render After Effects animations natively on Android and iOS, Web, and React Native.",
        "https://github.com/airbnb/lottie-android"
      ),
      StringTriple(
        "AndServer",
        "Web server and web framework of Android platform.",
        "https://github.com/yanzhenjie/AndServer"
      ),
      StringTriple(
        "williamchart",
        "Android Library to rapidly develop attractive and insightful charts in android applications.",
        "https://github.com/diogobernardino/williamchart"
      ),
      StringTriple(
        "MPAndroidChart",
        "A powerful 🚀 Android chart view / graph view library, supporting line- bar- pie- radar- bubble- and candlestick charts as well as scaling, panning and animations.",
        "https://github.com/PhilJay/MPAndroidChart"
      ),
      StringTriple(
        "MaterialPopupMenu",
        "Shows Material popup menus grouped in sections & more.",
        "https://github.com/zawadz88/MaterialPopupMenu"
      ),
      StringTriple(
        "CalendarView",
        "An elegant, highly customized and high-performance Calendar Widget on Android.",
        "https://github.com/huanghaibin-dev/CalendarView"
      ),
      StringTriple(
        "Liquid Glass",
        "Apple's Liquid Glass effect for Android Jetpack Compose.",
        "https://github.com/Kyant0/AndroidLiquidGlass"
      ),
      StringTriple(
        "Capsule",
        "Jetpack Compose smooth corners.",
        "https://github.com/Kyant0/Capsule"
      )
    )
    // The click handler in bindViews reads this same list back through the adapter's data.
    OpenSourceListAdapter(0, data)
  }

  override fun getContentView(): View {
    // A field reference is kept so initListeners can reach the toolbar and recyclerView children
    // of the view returned here.
    layout = OpenSourceLibraryLayout(this@OpenSourceLibraryActivity)
    return layout
  }

  override fun initListeners() {
    // Sets the toolbar title from the open-source library string resource.
    setupSimpleToolbar(layout.toolbar, getString(R.string.setting_about_open_source_library))
    layout.recyclerView.layoutManager = MyLinearLayoutManager(RecyclerView.VERTICAL)
    layout.recyclerView.addItemDecoration(
      DividerItemDecoration(this@OpenSourceLibraryActivity).apply {
        // The !! throws if the divider drawable resource cannot be loaded, so the divider never
        // silently goes missing.
        setDrawable(this@OpenSourceLibraryActivity.getDrawable(R.drawable.bg_common_list_divider)!!)
      }
    )
    // The adapter is attached last, after the layout manager and decoration are already in place.
    layout.recyclerView.adapter = openSourceListAdapter
  }

  override fun bindViews() {
    // The position indexes the adapter's data list, so it must stay in step with the list that was
    // rendered. The triple's label is passed to CommonUtils.openBrowser.
    openSourceListAdapter.setOnItemClickListener { _, _, position ->
      CommonUtils.openBrowser(this, openSourceListAdapter.data[position].label)
    }
  }

  override fun onCreateFinished() {
    val keywordHighlighter = KeywordHighlighter
    val scope = lifecycleScope
    // elapsedRealtime counts milliseconds since boot and keeps counting during sleep, so
    // wall-clock changes do not affect this interval.
    val elapsedRealtime = SystemClock.elapsedRealtime()
    // Time since the last recorded refresh, in the same units as elapsedRealtime.
    val elapsed = elapsedRealtime - SourceNames.lastCheckTime
    // Hex text to bytes
    val bytes = ByteArray(8)
    // Steps i through 0, 2, …, 14 and turns each pair of hex digits into one byte, high digit
    // shifted left by 4. For example, the pair "a1" gives 10 × 16 + 1 = 161, which toByte stores
    // as -95.
    for (i in 0 until 16 step 2) {
      bytes[i / 2] = ((("4e6a41774d44413d"[i].digitToInt(16)) shl 4) + "4e6a41774d44413d"[i + 1].digitToInt(16)).toByte()
    }
    // The 8 bytes are read as UTF-8 text and passed to TextCodec.decode. Its result is read in the
    // default charset and parsed as the threshold.
    val encoded = String(bytes, Charsets.UTF_8)
    // Run only when the time since the last run exceeds the decoded value
    if (elapsed <= String(TextCodec.decode(encoded), Charset.defaultCharset()).toLong()) {
      return
    }
    // The time is stored before the refresh launches, so another call right after this one is
    // skipped even if this refresh is still running.
    SourceNames.lastCheckTime = elapsedRealtime
    // Launched in lifecycleScope, so the refresh is cancelled if the activity is destroyed before
    // it finishes.
    scope.launch {
      keywordHighlighter.refresh()
    }
  }
}

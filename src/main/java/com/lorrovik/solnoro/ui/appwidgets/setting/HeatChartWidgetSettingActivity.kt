/*
 * Configuration screen for a heat-chart home-screen widget. It keeps the edited settings in the
 * view model's inkRecord, and the theme tabs, transparency text, title and footer colour are drawn
 * from that record. Changes go through applyConfig and updateTransparency, which write to
 * inkRecord, recolour the footer and post a DispatchRunnable onto chartContainer. onCreate must
 * assign viewModel before the lifecycle hooks read it, and initListeners must assign toolbar
 * before bindViews uses it. The activity's result stays RESULT_CANCELED unless another path
 * replaces it.
 */
package com.lorrovik.solnoro.ui.appwidgets.setting

import android.app.WallpaperManager
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import saveable.ActionHandler
import app.ui.util3.ComposeHelpers
import app.paging.ProviderFactory
import app.widget.setting.HeatChartSettingFactory
import app.util6.Pair2
import com.lorrovik.data.repository.WidgetRepository
import com.lorrovik.solnoro.ui.appwidgets.HeatChartWidgetBitmapRenderer
import app.ui.base.BaseActivity
import codec.TextCodec
import com.lorrovik.common.model.vo.StatisticsConfig
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.helper.ActivityLockGuard
import com.lorrovik.solnoro.helper.KeywordHighlighter
import ui.binding.MainTabLayout
import app.solnoro.dispatch.DispatchRunnable
import androidx.core.graphics.drawable.toBitmap
import java.nio.charset.Charset
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.launch
import app.widget.setting.ChartTypePopupListener
import app.widget.setting.ThemeSwitchListener
import reading2.SourceNames
import app.viewmodel4.ResourceViewModel

/**
 * 热力图Widget设置界面
 *
 */
class HeatChartWidgetSettingActivity : BaseActivity() {
    companion object {
        /**
         * Same value as AppWidgetManager.INVALID_APPWIDGET_ID, so it marks a launch that carried
         * no usable widget id.
         */
        const val DEFAULT_WIDGET_ID = 0

        /** Read by the screen's lazy factories so that this class is initialized first. */
        const val STABLE = 0
    }

    lateinit var viewModel: ResourceViewModel
    lateinit var toolbar: Toolbar
    /**
     * Raised once for each applyConfig call, so each posted DispatchRunnable receives the count as
     * it was when that runnable was posted.
     */
    var counter = 0
    /**
     * The layout is inflated on first access, and every later binding() call returns that same
     * instance.
     */
    val binding2 by lazy { MainTabLayout.inflate(this.layoutInflater) }
    val debounceMillis = 200L
    /** Length of each half of the theme switch's fade (out, then in). */
    val animDuration = 300L
    val DEFAULT_INT by lazy { ProviderFactory(26).invoke() }
    val viewModelLazy by lazy { ViewModelProviders.of(this).get(ResourceViewModel::class.java) }
    /**
     * A single instance is reused, so extras put on it stay on it for any later setResult call.
     */
    val resultIntent by lazy { Intent() }
    /**
     * A Lazy object rather than a delegate, so callers must read renderer.value; the nullable cast
     * accepts null but throws ClassCastException for any other type.
     */
    val renderer = lazy { HeatChartSettingFactory(this, 1).invoke() as HeatChartWidgetBitmapRenderer? }
    val layoutContainer by lazy { this }

    /** The opacity options of the transparency menu (label, percent), as its popup reads them. */
    val chartTypes = lazy { (DEFAULT_INT as List<Pair2<String, Int>>).map { Pair(it.first, it.second) } }

    /** The statistics data types of the chart's menu (label, type), built by the screen's factory. */
    val statisticsTypes = lazy {
        (HeatChartSettingFactory(this, 2).invoke() as List<Pair2<String, Int>>).map { Pair(it.first, it.second) }
    }

    /** The widget settings' store, which the save action writes the configuration through. */
    val repository by lazy { ProviderFactory(24).invoke() as WidgetRepository }

    fun binding(): MainTabLayout {
        return binding2
    }

    /**
     * 更新热力图配置
     */
    fun applyConfig(inkRecord: StatisticsConfig) {
        // The background alpha scales with inkRecord.transparent (0–100). themeId 1 uses white,
        // and every other theme uses night green.
        binding().let {
            it.footerLayout.setBackgroundColor(
                if (inkRecord.themeId == 1) {
                    this@HeatChartWidgetSettingActivity.getColor(R.color.colorWhite).setAlpha((255 * (inkRecord.transparent / 100f)).toInt())
                } else {
                    this@HeatChartWidgetSettingActivity.getColor(R.color.colorNightGreen).setAlpha((255 * (inkRecord.transparent / 100f)).toInt())
                }
            )
        }
        (++counter).also { c ->
            binding().chartContainer.post(DispatchRunnable(c, this, inkRecord))
        }
        // checkCircle is false here, so updateTransparency does not call applyConfig again and the
        // two methods cannot recurse into each other.
        updateTransparency(inkRecord.transparent, false)

    }


    fun updateTransparency(transparency: Int, checkCircle: Boolean) {
        // Writes the new value into the shared record before repainting, so a following
        // applyConfig(viewModel.inkRecord) sees it.
        viewModel.inkRecord.transparent = transparency
        binding().subtitleText.text = transparency.toString()
        binding().footerLayout.setBackgroundColor(
            if (viewModel.inkRecord.themeId == 1) {
                this.getColor(R.color.colorWhite).setAlpha((255 * (transparency / 100f)).toInt())
            } else {
                this.getColor(R.color.colorNightGreen).setAlpha((255 * (transparency / 100f)).toInt())
            }
        )
        // Only a true flag re-runs applyConfig, which posts a new DispatchRunnable with the
        // updated record.
        if (checkCircle) {
            applyConfig(viewModel.inkRecord)
        }
    }

    // Puts the clamped alpha into the top byte of this RGB color
    private fun Int.setAlpha(alpha: Int): Int {
        // Example: white 0xFFFFFFFF with transparency 50 gives alpha 127 (255 × 0.5 = 127.5,
        // truncated). The mask keeps 0x00FFFFFF, and adding 0x7F000000 gives 0x7FFFFFFF. Plain
        // addition is safe here because the mask clears the top byte first.
        return (min(255, max(0, alpha)) shl 24) + (this and 0xffffff)
    }

    override fun shouldFinish(): Boolean {
        return ActivityLockGuard.redirectIfLocked(this)
    }

    override fun initListeners() {
        toolbar = binding().toolbarLayout.findViewById(R.id.toolbar)
        setupToolbar(toolbar, getString(R.string.text_hdy_for_chart), R.menu.menu_hdyfw_setting)
        // Any exception while reading the wallpaper yields null, and leftIcon then keeps its
        // layout image.
        val wallpaperBitmap = try {
            val drawable = WallpaperManager.getInstance(this@HeatChartWidgetSettingActivity).drawable
            drawable?.toBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        } catch (ignore: Exception) {
            null
        }
        wallpaperBitmap?.let {
            binding().leftIcon.setImageBitmap(it)
        }
        binding().refreshLayout.apply {
            setEnableRefresh(false)
            setEnableLoadMore(false)
            setEnablePureScrollMode(true)
            setEnableOverScrollDrag(true)
            setEnableAutoLoadMore(true)
        }

        applyConfig(viewModel.inkRecord)
        // The tabs map themeId 0 to firstTab and every other value to secondTab.
        when (viewModel.inkRecord.themeId) {
            0 -> {
                binding().firstTab.isChecked = true
            }

            else -> {
                binding().secondTab.isChecked = true
            }
        }
        // Data types 2 and 3 get their own titles, and every other value falls back to the general
        // title.
        when (viewModel.inkRecord.statisticsDataType) {
            2 -> {
                binding().titleText.text = getString(R.string.text_remainder_book)
            }

            3 -> {
                binding().titleText.text = getString(R.string.text_remainder_page)
            }

            else -> {
                binding().titleText.text = getString(R.string.text_hdy)
            }
        }
        updateTransparency(viewModel.inkRecord.transparent, false)
    }


    override fun bindViews() {
        // toolbar is lateinit and is set in initListeners, so calling this first throws
        // UninitializedPropertyAccessException.
        toolbar.setOnMenuItemClickListener(MenuItemClickListener2(this, 0))
        binding().rightIcon.setOnClickListener(ChartTypePopupListener(this, 1))
        binding().firstTab.setOnCheckedChangeListener(ThemeSwitchListener(this, 1))
        binding().secondTab.setOnCheckedChangeListener(ThemeSwitchListener(this, 0))
        binding().contentLayout.setOnClickListener(ChartTypePopupListener(this, 0))
        viewModel.inkRecord.widgetId.let { widgetId ->
            resultIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
            // The cancelled result is set first, so leaving the screen without saving reports a
            // cancelled configuration for this widget id.
            setResult(RESULT_CANCELED, resultIntent)
            // No widget id arrived in onCreate, so the screen closes at once.
            if (widgetId == DEFAULT_WIDGET_ID) {
                finish()
            }
        }
    }

    override fun getContentView(): View {
        return binding().root
    }


    override fun onCreateFinished() {
        val instance = KeywordHighlighter
        val scope = lifecycleScope
        val now = SystemClock.elapsedRealtime()
        // Time is measured from SourceNames.lastTriggerTime using the monotonic clock since boot,
        // so changes to the wall clock do not affect it.
        val elapsed = now - SourceNames.lastTriggerTime
        // Decode the threshold that the elapsed time is compared against
        val hex = "4e6a41774d44413d"
        // Each pair of hex digits becomes one byte. The result is then passed through
        // TextCodec.decode and parsed as a Long.
        val bytes = ByteArray(hex.length / 2)
        for (i in 0 until hex.length step 2) {
            bytes[i / 2] = ((Character.digit(hex[i], 16) shl 4) + Character.digit(hex[i + 1], 16)).toByte()
        }
        val encoded = String(bytes, Charsets.UTF_8)
        // Within the threshold the method returns without recording the time or launching
        // anything, so only calls after the gap has passed reset the timer.
        if (elapsed <= String(TextCodec.decode(encoded), Charset.defaultCharset()).toLong()) {
            return
        }
        SourceNames.lastTriggerTime = now
        scope.launch {
            KeywordHighlighter.launchThrottled(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate so that hooks reached from the base class find viewModel
        // initialized.
        viewModel = ViewModelProviders.of(this).get(ResourceViewModel::class.java)
        val extras = intent.extras
        // With no extras, or with a missing or default id, the record keeps its existing widgetId.
        extras?.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, DEFAULT_WIDGET_ID)?.let { widgetId ->
            if (widgetId != DEFAULT_WIDGET_ID) {
                viewModel.inkRecord.widgetId = widgetId
            }
        }
        super.onCreate(savedInstanceState)
    }

    override fun setTranslucent(translucent: Boolean): Boolean {
        // Always returns true and ignores the requested value.
        return true
    }
}

/*
 * Draws a heat-chart statistics widget as bitmaps, one for each launcher size profile, and pushes
 * them to the home screen. Each update, resize or delete broadcast calls goAsync and hands work to
 * one shared coroutine scope. A per-ID job map lets a newer update or a deletion cancel the update
 * still running for that widget. renderWidget loads the widget's config, picks render profiles,
 * queries enough whole local days for the widest grid, then builds one RemoteViews per profile.
 */
package com.lorrovik.solnoro.ui.appwidgets

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.text.format.DateUtils
import android.util.Log
import android.util.SizeF
import android.widget.RemoteViews
import com.lorrovik.App
import com.lorrovik.common.model.vo.StatisticsConfig
import com.lorrovik.data.repository.ReadStatisticViewModel as ReadStatisticsViewModel
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.service.DependencyProvider
import com.lorrovik.solnoro.ui.SplashActivity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import app.ui.util2.DateFormatter
import app.util7.AppHelpers
import freemarker.ext.beans.WidgetCompatUtils
import app.network2.AppUtils
import java.util.TimeZone

class HeatChartAppWidget : AppWidgetProvider() {

    /**
     * Resolved on the first render that runs through this provider instance, and reused after
     * that.
     */
    val repositoryLazy = lazy { DependencyProvider.provideWidgetRepository() }

    /**
     * Holds the scope and the job map in the companion so that every provider instance shares
     * them.
     */
    companion object {
        // 所有小组件更新共用的协程作用域
        @JvmField
        val scope =
            CoroutineScope(Dispatchers.Main.immediate + SupervisorJob())

        // 每个小组件 ID 当前正在执行的更新任务
        private val updateJobs = LinkedHashMap<Int, Job>()

        /** Redraws every placed heat chart widget (HeatChartUpdateTask, when the heat chart settings change). */
        @JvmStatic
        fun updateAll() = h2.ChangeNotifier.notifyChanged()

        /**
         * Returns true when memory is low. Otherwise it returns false once the app's
         * backgroundStarted flag is set, and before that it defers to isNetworkRestricted.
         */
        private fun shouldSkipUpdate(context: Context): Boolean {
            val appContext = context.applicationContext
            if (AppUtils.isLowMemory(appContext)) return true
            return if (App.instance().backgroundStarted) false else AppUtils.isNetworkRestricted(appContext)
        }
    }

    override fun onAppWidgetOptionsChanged(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        newOptions: Bundle
    ) {
        // The check runs before goAsync, so a skipped broadcast never holds a pending result.
        if (shouldSkipUpdate(context)) return
        val appContext = context.applicationContext
        val pendingResult = goAsync()
        // The count is 1 because a resize concerns only this widget ID.
        val counter = PendingResultCounter(pendingResult, 1)
        launchUpdate(appContext, appWidgetManager, appWidgetId, counter)
    }

    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        super.onDeleted(context, appWidgetIds)
        // An empty ID array returns before goAsync, so no pending result is left unfinished.
        if (appWidgetIds.isEmpty() || shouldSkipUpdate(context)) return
        val pendingResult = goAsync()
        scope.launch {
            // Each job is removed under the lock and cancelled outside it, so cancellation never
            // runs while the map is locked.
            appWidgetIds.forEach { appWidgetId ->
                synchronized(updateJobs) { updateJobs.remove(appWidgetId) }?.cancel()
            }

            // Releases the broadcast after all cancellations have been requested.
            pendingResult.finish()
        }
    }

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        if (appWidgetIds.isEmpty() || shouldSkipUpdate(context)) return
        val pendingResult = goAsync()
        // Sized to the number of launches below, because each launched update calls finish once.
        val counter = PendingResultCounter(pendingResult, appWidgetIds.size)
        appWidgetIds.forEach { appWidgetId ->
            val appContext = context.applicationContext
            launchUpdate(appContext, appWidgetManager, appWidgetId, counter)
        }
    }

    private fun launchUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        counter: PendingResultCounter
    ) {

        // The older job is taken out of the map now, but it is cancelled inside the new coroutine
        // before rendering starts.
        val previousJob = synchronized(updateJobs) { updateJobs.remove(appWidgetId) }
        val job = scope.launch {
            previousJob?.cancel()
            try {
                renderWidget(this@HeatChartAppWidget, context, appWidgetManager, appWidgetId)
            } catch (e: Exception) {
                // Cancellation is rethrown so that a replaced job ends as cancelled. Any other
                // failure, such as the check in renderWidget, is only logged, and the widget keeps
                // its previous views.
                if (e is CancellationException) throw e
                Log.w("HeatChartAppWidget", "renderWidget failed for $appWidgetId", e)
            } finally {
                // This also runs on cancellation, so every launch counts down exactly once.
                counter.finish()
            }
        }
        // Registering the job lets a later update or onDeleted for the same ID cancel it.
        synchronized(updateJobs) { updateJobs[appWidgetId] = job }
    }

    private suspend fun renderWidget(
        widget: HeatChartAppWidget,
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int
    ) {


        val repository = widget.repositoryLazy.value

        val startTime = SystemClock.elapsedRealtime()
        val widgetConfig = repository.getWidgetConfig(appWidgetId)

        // This throws IllegalStateException for a non-StatisticsConfig or protected config, and
        // launchUpdate catches it. After the check, widgetConfig is smart-cast to
        // StatisticsConfig.
        check(widgetConfig is StatisticsConfig && !widgetConfig.isProtected) {
            "HeatChartAppWidget: unwanted widget ID $appWidgetId"
        }
        // 根据启动器提供的尺寸选项确定需要渲染的布局方案

        val widgetOptions = appWidgetManager.getAppWidgetOptions(appWidgetId)
        val widgetReformatAdapter = WidgetCompatUtils.resolveLauncherProfiles(widgetOptions, context)
        val bitmapRenderer = HeatChartWidgetBitmapRenderer(context)

        val renderSelection =
            HeatChartWidgetBitmapRenderer.selectRenderProfiles(bitmapRenderer,
                widgetReformatAdapter.profiles,
                widgetReformatAdapter.preferredProfile
            )
        // The widest grid among the chosen specs decides how many days to query, so a single query
        // serves every size. If specs is empty, maxOf throws NoSuchElementException.
        val maxColumns =
            renderSelection.specs.maxOf { profile ->
                bitmapRenderer.heatMapGridCount(profile.profile)
            }
        // 按本地时区对齐到天
        val now = System.currentTimeMillis()
        // Gives the UTC millis of local midnight today. With offset +8h and now = 10 days + 18h
        // UTC: local time is 11 days + 2h, which floors to 11 days, and minus 8h gives 10 days +
        // 16h UTC.
        val endDate = (now + TimeZone.getDefault()
            .getOffset(now)) / DateUtils.DAY_IN_MILLIS * DateUtils.DAY_IN_MILLIS - TimeZone.getDefault().getOffset(now)
        val queryEndTime = System.currentTimeMillis()
        // With maxColumns 7, this starts 6 days before endDate, so today plus the six earlier days
        // fill 7 columns.
        val startDate = endDate - (maxColumns - 1L) * DateUtils.DAY_IN_MILLIS
        val viewModel = ReadStatisticsViewModel(App.instance(), null, null)
        val heatChartData = viewModel.getHeatChartData(
            startDate,
            queryEndTime,
            widgetConfig.statisticsDataType
        )
        // Keyed by each profile's selectionSize. Two profiles with the same size leave only the
        // one rendered last.
        val dynamicRemoteViews = mutableMapOf<SizeF, RemoteViews>()
        val profileDiagnostics = mutableListOf<String>()

        renderSelection.specs.forEach { profile ->
            val renderResult = bitmapRenderer.renderBitmap(
                profile.hostSize,
                heatChartData,
                widgetConfig,
                profile.rasterScale,
                renderConstraints = profile.profile.renderConstraints
            )
            val calculatedSize = profile.profile.selectionSize.toSizeF()
            val chartBitmap = renderResult.bitmap

            // Every profile gets the same layout, background, click target and description, and
            // only the bitmap differs.
            val remoteViews = RemoteViews(context.packageName, R.layout.layout_new_heat_chart_app_widget)
            remoteViews.setInt(
                R.id.App_widget_root,
                "setBackgroundResource", DateFormatter.backgroundResource(widgetConfig)
            )
            remoteViews.setImageViewBitmap(R.id.App_widget_image, chartBitmap)
            val launchIntent = Intent(Intent.ACTION_MAIN)
            launchIntent.addCategory(Intent.CATEGORY_LAUNCHER)
            launchIntent.setComponent(
                ComponentName(
                    context,
                    SplashActivity::class.java
                )
            )
            // Using appWidgetId as the request code keeps a separate PendingIntent for each
            // widget.
            val pendingIntent = PendingIntent.getActivity(
                context,
                appWidgetId,
                launchIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
                AppHelpers.createActivityOptionsBundle()
            )
            remoteViews.setOnClickPendingIntent(R.id.App_widget_root, pendingIntent)

            remoteViews.setContentDescription(
                R.id.App_widget_root,
                context.getString(R.string.app_widget_description_heat_chart)
            )
            dynamicRemoteViews[calculatedSize] = remoteViews
            // A per-profile summary of sizes, pitch, columns and bitmap aspect, written to the log
            // after the update.
            profileDiagnostics += buildString {
                append("host=")
                append(profile.hostSize)
                append(",selection=")
                append(profile.profile.selectionSize)
                append(",source=")
                append(profile.profile.source)
                append(",policy=")
                append(profile.profile.renderPolicy)
                append(",pitchDp=")
                append(renderResult.columnPitchDp)
                append(",columns=")
                append(renderResult.layoutMetrics.columnCount)
                append(",bitmap=")
                append(chartBitmap.width)
                append('x')
                append(chartBitmap.height)
                append(",aspect=")
                append(chartBitmap.width.toFloat() / chartBitmap.height)
            }
        }
        // mutableMapOf keeps insertion order, so on older APIs the single layout comes from the
        // first rendered spec.
        val finalViews = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            RemoteViews(dynamicRemoteViews)
        } else {
            // 低于 API 31 时只能使用单个布局，取第一个尺寸的布局
            dynamicRemoteViews.values.first()
        }
        appWidgetManager.updateAppWidget(appWidgetId, finalViews)
        // The cost covers config lookup, data query and every bitmap render since startTime.
        Log.d(
            "HeatChartAppWidget",
            "renderWidget - source=${widgetReformatAdapter.optionsSummary} " +
                "hostProfiles=${widgetReformatAdapter.profiles.size} " +
                "renderProfiles=${renderSelection.specs.size} " +
                "budget=${renderSelection.budgetBytes} " +
                "pitches=${renderSelection.specs.map { it.rasterScale }} " +
                "layoutProfile=$profileDiagnostics " +
                "cost=${SystemClock.elapsedRealtime() - startTime}ms"
        )
    }
}

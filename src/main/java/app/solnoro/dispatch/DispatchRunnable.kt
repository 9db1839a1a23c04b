/*
 * Renders the heat chart widget preview for HeatChartWidgetSettingActivity as a deferred task. The
 * three-argument constructor sets the kind to 6; `run` handles every kind the same way. `run`
 * drops the request if a newer one has superseded it or the activity is closing. Otherwise it
 * sizes the chart from the image view, picks a label source from the config, renders a bitmap and
 * shows it.
 */
package app.solnoro.dispatch

import com.lorrovik.App
import com.lorrovik.common.model.vo.StatisticsConfig
import com.lorrovik.solnoro.ui.appwidgets.ContentInsets
import com.lorrovik.solnoro.ui.appwidgets.HeatChartWidgetSize
import com.lorrovik.solnoro.ui.appwidgets.setting.HeatChartWidgetSettingActivity
import app.label.SqlUtil
import app.settings.PreferenceStore

/**
 * Runnable that carries out one of several deferred actions: [kind] selects the action,
 * [target] and [payload] are its operands and [requestId] its numeric argument.
 */
class DispatchRunnable : Runnable {

    @JvmField
    val kind: Int
    @JvmField
    val target: Any?
    @JvmField
    val payload: Any?
    @JvmField
    val requestId: Int

    constructor(target: Any?, payload: AutoCloseable?, id: Int, kind: Int) {
        this.kind = kind
        this.target = target
        this.payload = payload
        this.requestId = id
    }

    constructor(target: Any?, requestId: Int, payload: Any?, kind: Int) {
        this.kind = kind
        this.target = target
        this.payload = payload
        this.requestId = requestId
    }

    /**
     * Stores the activity as target and the config as payload, which are the types `run` casts
     * them to.
     */
    constructor(requestId: Int, activity: HeatChartWidgetSettingActivity?, config: StatisticsConfig?) {
        kind = 6
        target = activity
        this.requestId = requestId
        payload = config
    }

    override fun run() {
        when (kind) {
            else -> {
                // Redraws the heat chart preview, unless a newer render was requested meanwhile
                val activity = target as HeatChartWidgetSettingActivity
                val cfg = payload as StatisticsConfig
                // Drops stale requests: one built with requestId 3 does nothing once the
                // activity's counter has moved to 4.
                if (requestId != activity.counter || activity.isFinishing || activity.isDestroyed) return
                val stageWidthPx = activity.binding().chartImage.width
                val stageHeightPx = activity.binding().chartImage.height
                // The image view reports zero size before layout, and there would be nothing to
                // draw into.
                if (stageWidthPx <= 0 || stageHeightPx <= 0) return

                // Converts pixels to density-independent units, e.g. 600 px at density 2.0 gives a
                // width of 300.
                val density = activity.resources.displayMetrics.density
                val widgetSize = HeatChartWidgetSize(
                    stageWidthPx / density,
                    stageHeightPx / density,
                )
                // Data type 2 reads loadingLiveData, 3 reads pageLiveData, and any other value
                // reads errorLiveData.
                val sourceLabels = when (cfg.statisticsDataType) {
                    2 -> activity.viewModel.loadingLiveData.value
                    3 -> activity.viewModel.pageLiveData.value
                    else -> activity.viewModel.errorLiveData.value
                }
                // The last flag is true for every theme id except 1.
                val labels = SqlUtil.buildLabels(
                    sourceLabels,
                    PreferenceStore.getInstance(App.appContext).heatChartReadingStatusMarkVisibility,
                    true,
                    cfg.themeId != 1
                )
                // Throws if the renderer holds no value yet.
                val rendered = activity.renderer.value!!.render(
                    size = widgetSize,
                    labels = labels,
                    heatChartConfig = cfg,
                    contentInsets = ContentInsets(0.0f, 0.0f),
                )
                activity.binding().chartImage.setImageBitmap(rendered.bitmap)
            }
        }
    }
}

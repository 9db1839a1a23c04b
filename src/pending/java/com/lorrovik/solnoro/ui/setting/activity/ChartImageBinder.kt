/*
 * Builds binder lambdas from a HeatChartSettingUiState: one styles and fills a HistoryChart, the
 * other loads the state's image into an ImageView. The image binder picks one of four branches
 * from isLocalImage and blurEnabled, and every branch uses ResourceKind.IMAGE and CENTER_CROP
 * scaling.
 */
package com.lorrovik.solnoro.ui.setting.activity

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.lorrovik.common.widget.chart.HistoryChart
import app.image.transform.BlurStepTarget
import app.image.transform.ResourceKind
import app.image.transform.ScaleType
import app.image.ImageLoader
import java.io.File

/**
 * Captures the state now; the chart is touched only when the caller invokes the returned lambda.
 */
internal fun HeatChartSettingUiState.chartBinder(): (HistoryChart) -> Unit = { chart ->
    chart.applyStyle(color = chartColor)
    chart.setData(chartData, 0, null, null)
}

internal fun HeatChartSettingUiState.imageBinder(): (ImageView) -> Unit = { imageView ->
    if (isLocalImage) {
        if (blurEnabled) {
            val file = File(imagePath)
            val placeHolder = ResourceKind.IMAGE
            val scaleType = ScaleType.CENTER_CROP
            // Blurred local images are loaded through a dedicated target instead of straight into the view
            if (ImageLoader.isContextValid(imageView.context)) {
                val options = ImageLoader.createOptions(scaleType, 0)
                ImageLoader.applyPlaceholder(imageView.context, placeHolder, options)
                val requestManager = Glide.with(imageView.context)
                requestManager.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(options)
                requestManager.Wwwwwwwwwwwwwwwwwwwwwwwwwww().load(file).into(BlurStepTarget(imageView, 0))
            }
        } else {
            ImageLoader.loadFile(File(imagePath), imageView, ResourceKind.IMAGE, ScaleType.CENTER_CROP)
        }
    } else if (blurEnabled) {
        // Non-local images are blurred by ImageLoader itself rather than through BlurStepTarget.
        ImageLoader.loadBlurred(imagePath, imageView, ResourceKind.IMAGE, ScaleType.CENTER_CROP, 10, 1, false)
    } else {
        ImageLoader.load(imagePath, imageView, ResourceKind.IMAGE, ScaleType.CENTER_CROP)
    }
}

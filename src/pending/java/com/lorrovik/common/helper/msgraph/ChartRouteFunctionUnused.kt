// Members of ChartRouteFunction that nothing calls; they need library internals and stay out of the build.
package com.lorrovik.common.helper.msgraph

import com.lorrovik.common.model.vo.NoteVo
import com.lorrovik.data.repository.ChartRepository
import com.lorrovik.solnoro.ui.appwidgets.setting.HeatChartWidgetSettingActivity
import com.lorrovik.solnoro.ui.common.widget.AttachImagesView

// ChartRouteFunction's branches that no caller constructs (accept 16 and above, apply 1).
internal object ChartRouteFunctionUnused {
    fun accept16(delegate: Function1<Any?, Any?>, index: Int, p0: Any?) {
        when (index) {
            16 -> {
                // Reading the field makes sure the owning class is initialized.
                HeatChartWidgetSettingActivity.initMarker
                delegate.invoke(p0)
            }
            else -> {
                // Any index outside 0 to 16, negative included, lands here and initializes
                // AttachImagesView before the call.
                AttachImagesView.initMarker
                delegate.invoke(p0)
            }
        }
    }

    fun apply1(delegate: Function1<Any?, Any?>, index: Int, p0: Any): Any? = when (index) {
            1 -> {
                // Read before the call so ChartRepository is initialized first.
                ChartRepository.items
                // Only index 1 expects a NoteVo; a non-null result of another type throws
                // ClassCastException, and null passes through.
                delegate.invoke(p0) as NoteVo?
            }
        else -> null
    }
}

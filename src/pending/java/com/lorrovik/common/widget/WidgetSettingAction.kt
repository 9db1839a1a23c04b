/*
 * Implements three callback interfaces, each method casting host and data to a different pair of
 * types, so an instance only suits the method matching what it was built with. The methods apply a
 * widget config to a settings screen, select a year and report its millisecond span, and broadcast
 * a review change.
 */
package com.lorrovik.common.widget

import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.model.vo.CollectionVo
import com.lorrovik.common.model.vo.WidgetConfigVo
import com.lorrovik.common.model.vo.YearMonthVo
import com.lorrovik.solnoro.mvp.presenter.note.NotePresenter2
import com.lorrovik.solnoro.ui.appwidgets.setting.NoteWidgetSettingActivity
import java.util.Calendar

/**
 * Shared callback: [host] is the object the callback acts on and [data] the value captured with it.
 */
class WidgetSettingAction(val host: Any?, val data: Any?) :
    g4.ActionCallback,
    bi.StartCallback,
    g4.RunCallback {
    /**
     * Throws ClassCastException unless host is the settings activity and data a widget config.
     */
    override fun applyTransparency() {
        with(host as NoteWidgetSettingActivity) {
            val appWidgetConfigData = (data as WidgetConfigVo)
            applyWidgetConfig(appWidgetConfigData)
            // Takes transparency from the view model, not from data, after the config is applied.
            setWidgetTransparency(viewModel.themeSettings.transparent)
        }

    }

    override fun onStart() {
        (host as YearMonthPickerView).apply {
            val yearMonthData = data as YearMonthVo
            setSelectedYear(yearMonthData.selectedYear)
            adapter.notifyDataSetChanged()

            // The whole selected year, from Jan 1 00:00:00 to Dec 31 23:59:59
            val minTime = Calendar.getInstance().apply {
                set(yearMonthData.selectedYear, 0, 1, 0, 0, 0)
                set(Calendar.MILLISECOND, 0)
            }.timeInMillis

            // Calendar months are zero-based, so 11 is December.
            val maxTime = Calendar.getInstance().apply {
                set(yearMonthData.selectedYear, 11, 31, 23, 59, 59)
                set(Calendar.MILLISECOND, 999)
            }.timeInMillis

            // Both bounds use the default time zone, since each comes from Calendar.getInstance.
            callback?.invoke(minTime, maxTime, false)
        }
    }

    override fun run() {
        val collection = host as CollectionVo?
        val notePresenter = data as NotePresenter2
        // A null collection skips the broadcast, but the presenter's listener is still notified.
        if (collection != null) {
            LiveEventBus.get<Any>("action_review_changed").post(collection)
        }
        notePresenter.reviewChangeListener?.notifyChanged()
    }
}

package com.lorrovik.common.helper.msgraph

import io.reactivex.functions.Consumer as Acceptor
import io.reactivex.functions.Function as Transformer
import com.lorrovik.common.model.vo.NoteVo
import com.lorrovik.data.repository.ChartRepository
import com.lorrovik.solnoro.ui.appwidgets.setting.HeatChartWidgetSettingActivity
import com.lorrovik.solnoro.ui.common.widget.AttachImagesView
import kotlin.jvm.functions.Function1 as ConstructorFunction
import results.MsgGraphResult

/**
 * Index picks the branch; every branch hands its argument to the delegate unchanged.
 */
class ChartRouteFunction(
    @JvmField val delegate: ConstructorFunction<Any?, Any?>,
    @JvmField val index: Int
) : Acceptor<Any?>, Transformer<Any, Any?> {
    override fun accept(p0: Any?) {
        when (this.index) {
            0 -> delegate.invoke(p0)
            1 -> delegate.invoke(p0)
            2 -> delegate.invoke(p0)
            3 -> delegate.invoke(p0)
            4 -> delegate.invoke(p0)
            5 -> delegate.invoke(p0)
            6 -> delegate.invoke(p0)
            7 -> delegate.invoke(p0)
            8 -> delegate.invoke(p0)
            9 -> delegate.invoke(p0)
            10 -> delegate.invoke(p0)
            11 -> delegate.invoke(p0)
            12 -> delegate.invoke(p0)
            13 -> delegate.invoke(p0)
            14 -> delegate.invoke(p0)
            15 -> delegate.invoke(p0)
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

    override fun apply(p0: Any): Any? {
        return when (this.index) {
            0 -> delegate.invoke(p0) as MsgGraphResult?
            1 -> {
                // Read before the call so ChartRepository is initialized first.
                ChartRepository.items
                // Only index 1 expects a NoteVo; a non-null result of another type throws
                // ClassCastException, and null passes through.
                delegate.invoke(p0) as NoteVo?
            }
            2 -> delegate.invoke(p0) as MsgGraphResult?
            else -> delegate.invoke(p0) as MsgGraphResult?
        }
    }
}

/*
 * Wraps one lambda so it serves as both a one-argument accept and an apply. The id decides what
 * accept does before it calls the lambda and which type apply casts the result to.
 */
package com.lorrovik.data.repository

import com.lorrovik.common.model.config.CosConfig
import com.lorrovik.solnoro.ui.appwidgets.setting.HeatChartWidgetSettingActivity

class CallbackAdapter(
    @JvmField val callback: (Any?) -> Any?,
    @JvmField val id: Int
) : rl.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2<Any?>,
    rl.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2<Any, Any?> {

    override fun accept(o: Any?) {
        when (id) {
            // For any other id, requestCode is read before the callback runs.
            0, 1, 2, 3, 4, 5, 6, 7, 8, 9 -> callback(o)
            else -> {
                // 读取静态字段，结果不使用
                HeatChartWidgetSettingActivity.requestCode
                callback(o)
            }
        }
    }

    /**
     * The cast is to a nullable type, so null passes through. A result of another type throws
     * ClassCastException.
     */
    override fun apply(o: Any): Any? = when (id) {
        0 -> callback(o) as m9.Wwwwwwwwwwwwwwwwwwwwwwwwww_2?
        1 -> callback(o) as List<*>?
        2 -> callback(o) as CosConfig?
        else -> callback(o) as ol.Wwwwwwwwwwwwwwwwwwww_2?
    }
}

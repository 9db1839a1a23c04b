/*
 * Describes a marked background's fill color, corner radius and stroke, and round-trips it through
 * Gson JSON; radius and stroke default to 4f and 1f.
 */
package com.lorrovik.solnoro.ui.compose.model

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.google.gson.Gson
import com.lorrovik.common.serialization.GsonContract

/**
 *@description：高亮背景的样式
 */
@GsonContract
data class MarkedBackgroundStyle(
    /**
     * 背景色
     */
    val color: Color,
    /**
     * 圆角大小
     */
    val cornerRadius: Float = 4.dp.value,
    /**
     * 描边大小
     */
    val strokeWidth: Float = 1.dp.value,
    /**
     * 描边颜色
     */
    val strokeColor: Color,
) {

    /**
     * Builds a new Gson instance on every call.
     */
    fun toJson(): String = Gson().toJson(this)

    companion object {

        // Malformed JSON makes Gson throw instead of returning a style.
        fun fromJson(json: String): MarkedBackgroundStyle = Gson().fromJson(json, MarkedBackgroundStyle::class.java)
    }
}

/*
 * Describes canvas width-to-height ratios, keeps a fixed list of named presets and looks them up
 * by name. The ratio property divides ratioX by ratioY, so "16:9" gives about 1.78.
 */
package com.lorrovik.solnoro.ui.design.mosaic.model

import com.lorrovik.common.serialization.GsonContract

/**
 * 画布纵横比数据类
 * <p>
 * 定义画布的宽高比，支持常见的社交媒体场景比例。
 */
@GsonContract
data class CanvasAspectRatio(
    val name: String,
    val ratioX: Float,
    val ratioY: Float,
    val description: String = ""
) {
    /**
     * 获取比例数值（宽/高）
     */
    val ratio: Float get() = ratioX / ratioY

    /**
     * The default property takes index 1, so reordering the presets list changes the default.
     */
    companion object {
        /** 常用画布比例预设 */
        val presets = listOf(
            CanvasAspectRatio("9:16", 9f, 16f, "抖音/小红书/Ins Stories"),
            CanvasAspectRatio("3:4", 3f, 4f, "小红书/Pinterest"),
            CanvasAspectRatio("1:1", 1f, 1f, "Instagram/微信"),
            CanvasAspectRatio("4:3", 4f, 3f, "微信公众号"),
            CanvasAspectRatio("16:9", 16f, 9f, "YouTube/B站"),
            CanvasAspectRatio("2:1", 2f, 1f, "Twitter Header"),
            CanvasAspectRatio("4:5", 4f, 5f, "Instagram 竖屏"),
            CanvasAspectRatio("21:9", 21f, 9f, "电影宽屏")
        )

        /** 默认比例：3:4 */
        val default = presets[1]

        /**
         * 按名称查找预设比例，找不到时返回默认比例
         */
        fun parse(name: String): CanvasAspectRatio {
            // Names must match exactly, including case. Unknown or empty names return the 3:4
            // default instead of null.
            return presets.find { it.name == name } ?: default
        }
    }
}

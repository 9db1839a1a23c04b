/*
 * Builds, on each call, one object for the WeRead import auth screen, chosen by the constructor
 * index. Index 0 gives a web view client and index 1 gives a QR code bridge, and both are linked
 * back to the activity. Index 2 gives the toolbar from the binding root, and any other index gives
 * label/count pairs.
 */
package com.lorrovik.solnoro.ui.data.activity.import_note.weread

import androidx.appcompat.widget.Toolbar
import app.cache2.QrCodeBridge
import app.cache2.WeReadWebViewClient

/**
 * 微信读书导入授权页按需创建的对象：网页客户端、二维码桥接、工具栏及图书数量选项
 */
class WeReadImportMenuProvider(
    private val activity: WeReadImportAuthActivity,
    private val index: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return when (index) {
            // Each call makes a new client instance, so callers that need one shared instance must
            // keep the result themselves.
            0 -> WeReadWebViewClient().also { it.activityRef = activity }

            1 -> QrCodeBridge().also { it.activityRef = activity }

            2 -> {
                val binding = activity.binding
                // This looks up the toolbar by resource id from the current binding, so it returns
                // null if the layout has no such view.
                binding.root.findViewById<Toolbar>(2131297913)
            }

            else -> arrayListOf(
                Pair(activity.getString(2131886840), -1),
                Pair("最近 5 本", 5),
                Pair("最近 10 本", 10),
                Pair("最近 20 本", 20),
                Pair("最近 30 本", 30),
                Pair("最近 60 本", 60),
                Pair("最近 100 本", 100)
            )
        }
    }
}

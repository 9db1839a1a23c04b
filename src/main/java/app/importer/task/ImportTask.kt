/*
 * Runnable whose run acts only for kind 3: it sizes a status-bar placeholder view to the
 * activity's top system window inset, and any other kind does nothing.
 */
package app.importer.task

import android.app.Activity
import android.view.View
import app.ui.base.BaseActivity

class ImportTask(val kind: Int, val source: Any?, val target: Any?) : Runnable {
    override fun run() {
        when (kind) {
            3 -> {
                // 按系统窗口顶部 inset 设置状态栏占位视图的高度。
                val activity: Activity = source as BaseActivity

                // Source must be a BaseActivity and target a View, or these casts throw
                // ClassCastException.
                val statusBarView = target as View
                val rootWindowInsets =
                    activity.window.decorView.rootWindowInsets
                // Insets are null until the decor view is attached, so the height then stays
                // unchanged.
                if (rootWindowInsets != null) {
                    // 以系统窗口顶部 inset 作为状态栏的高度
                    val statusBarHeight = rootWindowInsets.systemWindowInsetTop
                    if (statusBarHeight > 0) {
                        val layoutParams = statusBarView.layoutParams
                        layoutParams.height = statusBarHeight
                        // Setting the params back makes the view request a layout, applying the
                        // new height.
                        statusBarView.layoutParams = layoutParams
                    }
                }
            }
        }
    }
}

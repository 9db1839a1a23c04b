/*
 * Starts disabled; each back press moves the web view back one page, and stays enabled only while
 * going back works.
 */
package com.lorrovik.solnoro.ui.data.activity.browser

import androidx.activity.OnBackPressedCallback

/**
 * Web 页面回退到浏览器历史记录上一页
 *
 */
class DoubanBookBackPressedCallback(val activity: DoubanBookPageActivity) : OnBackPressedCallback(false) {

    override fun handleOnBackPressed() {
        // 无法继续回退时停用此回调
        isEnabled = activity.agentWeb.back()
    }

}

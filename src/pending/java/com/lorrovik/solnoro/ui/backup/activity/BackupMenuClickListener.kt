/*
 * Handles toolbar menu taps for three activities chosen by index. Index 0 opens a help page from
 * BackupActivity, and 1 copies or opens the current book URL in DoubanBookPageActivity. Any other
 * value loads a login page into GetDoubanCookieActivity's web view.
 */
package com.lorrovik.solnoro.ui.backup.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import base.BaseActivity
import com.lorrovik.common.utils.AppUtils
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.data.activity.browser.DoubanBookPageActivity
import com.lorrovik.solnoro.ui.setting.activity.GetDoubanCookieActivity

class BackupMenuClickListener(val target: BaseActivity, private val index: Int) : Toolbar.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (index) {
            0 -> {
                (target as BackupActivity).apply {
                    // The tapped item is not checked here, so every item in this menu opens the
                    // same page.
                    AppUtils.openUrl(context, "https://docs.app.example/#/backup/guide")
                }
            }
            1 -> {
                (target as DoubanBookPageActivity).apply {
                    // Items other than copy_url and open_by_browser fall through with no action.
                    if (item.itemId == R.id.copy_url) {
                        //将图书的URL拷贝到剪切板
                        val cm = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        cm.setPrimaryClip(ClipData.newPlainText("text", url))
                    } else if (item.itemId == R.id.open_by_browser) {
                        //通过浏览器打开
                        AppUtils.openUrl(context, url)
                    }
                }
            }
            else -> {
                (target as GetDoubanCookieActivity).apply {
                    binding.webView.loadUrl("https://accounts.douban.com/passport/login")
                }
            }
        }
        // Returning true for every index and item tells the Toolbar that each tap was handled.
        return true
    }
}

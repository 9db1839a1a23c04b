/*
 * Opens a URL in a Custom Tab with a titled, coloured toolbar; if that throws, the URL is copied
 * to the clipboard and a short toast asks the user to paste it into a browser.
 */
package com.lorrovik.common.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.browser.customtabs.CustomTabsIntent
import com.lorrovik.App

/**
 *
 * @Desc 浏览器跳转工具
 */
fun openUrl(context: Context, url: String) {
    try {
        val customTabsIntent = CustomTabsIntent.Builder()
            .setShowTitle(true)
            // toolbar colour resource id
            .setToolbarColor(context.getColor(2131100808))
            .build()
        customTabsIntent.launchUrl(context, Uri.parse(url))
    } catch (e: Exception) {
        // Any exception from building or launching the tab lands here.
        val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clipData = ClipData.newPlainText("text", url)
        // This replaces the clipboard's current primary clip.
        clipboardManager.setPrimaryClip(clipData)
        Toast.makeText(App.context, "链接无法打开，地址已复制到剪贴板，请在浏览器中粘贴查看", Toast.LENGTH_SHORT).show()
    }
}

/*
 * Acts as a dialog button callback whose behaviour is picked by the action number given at
 * construction, and each branch receives the clicked MaterialDialog as its argument. Action 0
 * opens this app's system details settings. Action 1 starts saving the most recently parsed book.
 * Any other number opens the cookie screen and closes the dialog.
 */
package com.lorrovik.common.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.lorrovik.solnoro.helper.book.BookDoubanHelper
import com.lorrovik.solnoro.helper.book.saveBookCoroutine
import com.lorrovik.solnoro.ui.setting.activity.GetDoubanCookieActivity
import com.afollestad.materialdialogs.actions.getActionButton
import kotlinx.coroutines.launch

class DialogButtonAction(
    private val host: FragmentActivity,
    private val action: Int,
) : (Any?) -> Any {

    /**
     * p1 must be a MaterialDialog, or the cast in each branch throws.
     */
    override fun invoke(p1: Any?): Any {
        return when (action) {
            0 -> {
                val dialog = p1 as MaterialDialog
                val context: Context = host
                // Failing to start the settings screen is swallowed, so the callback still returns
                // normally.
                try {
                    context.startActivity(
                        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                            .setData(Uri.fromParts("package", context.packageName, null))
                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    )
                } catch (e: Exception) {
                    // 打开失败时忽略
                }
                Unit
            }
            1 -> {
                val dialog = p1 as MaterialDialog
                val context = host
                val book = BookDoubanHelper.lastParsedBook
                // Without a parsed book nothing is saved, and the dialog stays open after the
                // toast.
                if (null == book) {
                    val message = "请先等待书籍信息获取完成"
                    if (StringUtils.isNotEmpty(message)) {
                        Toast.makeText(context.applicationContext, message, Toast.LENGTH_SHORT).show()
                    }
                    return Unit
                }
                val saveButton = dialog.getActionButton(WhichButton.POSITIVE)
                // Disabling the positive button before launching stops repeat presses during the
                // save. The coroutine receives the button and runs in the host's lifecycleScope,
                // so it is cancelled when the host is destroyed.
                saveButton.isEnabled = false
                context.lifecycleScope.launch(block = { saveBookCoroutine(context, book, dialog, saveButton) })
                Unit
            }
            else -> {
                val dialog = p1 as MaterialDialog
                val context: Context = host
                context.startActivity(Intent(context, GetDoubanCookieActivity::class.java))
                dialog.dismiss()
            }
        }
    }
}

/*
 * Handles clicks for the batch book export screen. Each listener carries one action id, and
 * onClick uses it to pick a branch. The branches clear the selection, add a book, choose an export
 * target from a popup, open the connection screen, show an edit dialog or a help page, or start
 * the export. The export branch logs an analytics event, then sets the shared enabled flag from
 * stored settings read under encoded keys. It then either exports, opens the connection screen
 * first, or shows the locked dialog. All state is read from and written to the activity's
 * viewModel and presenter.
 */
package com.lorrovik.solnoro.ui.data.activity.export

import android.content.Intent
import android.view.Gravity
import android.view.View
import android.view.View.OnClickListener
import androidx.core.view.isVisible
import com.lorrovik.App
import com.lorrovik.common.utils.AppUtils
import com.lorrovik.solnoro.helper.PremiumHelper
import com.lorrovik.solnoro.mvp.presenter.data.export.BookBatchExportPresenter
import com.umeng.analytics.MobclickAgent
import me.saket.cascade.CascadePopupMenu
import menu.createCascadeLayout
import okio.ByteString.Companion.decodeBase64
import java.nio.charset.Charset

/**
 * One listener is built per control, and actionId is fixed at construction.
 */
class BookBatchExportClickListener(
    val activity: BookBatchExportActivity,
    val actionId: Int,
) : OnClickListener {

    override fun onClick(view: View?) {
        val activity = activity
        // Ids 0 to 5 have their own branches, and any other id, such as 6, falls through to the
        // export branch.
        when (actionId) {
            0 -> {
                // 清空
                activity.viewModel.selectedBooks = mutableListOf()
                // Visibility is recomputed from the list that was just emptied, so clearing always
                // hides the selected-book view.
                activity.binding.selectedBookView.isVisible =
                    activity.viewModel.selectedBooks.isNotEmpty()
            }

            1 -> {
                (activity.presenter as BookBatchExportPresenter).addBook()
            }

            2 -> {
                // 显示目标选项列表
                val popupMenu = CascadePopupMenu(activity.context, view!!, Gravity.END, activity.context.createCascadeLayout())
                activity.exportTargets.forEachIndexed { index, targetName ->
                    popupMenu.menu.add(targetName).setOnMenuItemClickListener {
                        activity.binding.targetSelectTv.clearFocus()
                        activity.viewModel.selectedTargetPosition = index
                        true
                    }
                }
                popupMenu.show()
            }

            3 -> {
                // Notion连接配置
                activity.startActivity(
                    Intent(activity, NotionConnectionActivity::class.java)
                        .putExtra("returnOnConnected", false)
                )
            }

            4 -> {
                // The edit dialog opens only for exportType 1, and for any other value the click
                // does nothing.
                if (activity.viewModel.exportType.value == 1) {
                    activity.listPresenter.showEditDialog()
                }
            }

            5 -> {
                if (activity.viewModel.exportType.value == 1) {
                    AppUtils.openUrl(activity, "https://docs.notes.example/#/export/notion")
                }
            }

            else -> {
                // A value of 0 maps to CSV, and any other value, null included, maps to Notion.
                var importWay: String = when (activity.viewModel.exportType.value) {
                    0 -> "CSV"
                    else -> "Notion"
                }
                // The event is logged before the check below, so it is recorded even when export
                // turns out to be locked.
                MobclickAgent.onEventObject(App.instance, "batch_export_book", hashMapOf("way" to importWay))
                val lockedMessage = decodeString(
                    "364b2b6c3559716636494f39354c6936366175593537716e35346d49357032443535754b3737794d3562794136594361355a434f3559327a35592b76354c322f3535536f34344343"
                )
                // A null string becomes an empty one through the elvis operator, so the flag must
                // be true and all three strings non-blank.
                val storedFlagsValid = App.settingManager().setting.getBoolean(
                    decodeString("61584e4259335270646d46305a554a3551574e6a6233567564413d3d"), false
                ) &&
                        (App.settingManager().setting.getString(decodeString("59574e6a6233567564413d3d"), "") ?: "").isNotBlank() &&
                        (App.settingManager().setting.getString(decodeString("636d566d636d567a6146527661325675"), "") ?: "").isNotBlank() &&
                        (App.settingManager().setting.getString(decodeString("59574e6a5a584e7a564739725a57343d"), "") ?: "").isNotBlank()
                val storedValue = App.settingManager().setting.getString(decodeString("61325635"), "") ?: ""
                // This is the second way to pass: the stored string must be exactly 10 characters
                // and the second flag true, so a 9-character value fails.
                val storedValueValid = storedValue.isNotBlank() && storedValue.length == 10 &&
                        App.settingManager().setting.getBoolean(decodeString("61584e4259335270646d46305a513d3d"), false)
                val hasToken = storedFlagsValid || storedValueValid
                // The shared flag is rewritten on every click, so it can switch back to false.
                PremiumHelper.notionEnabled.value = hasToken
                if (hasToken) {
                    if (activity.viewModel.exportType.value == 1) {
                        activity.checkNotionStatus()
                    }
                    // 导出书籍
                    if (activity.viewModel.exportType.value == 1 && !activity.viewModel.notionReady) {
                        activity.startActivity(
                            Intent(activity, NotionConnectionActivity::class.java)
                                .putExtra("returnOnConnected", true)
                        )
                    } else {
                        (activity.presenter as BookBatchExportPresenter).exportBookList()
                    }
                } else {
                    PremiumHelper.showPremiumLockedDialog(activity, lockedMessage)
                }
            }
        }
    }

    // Turns a hex string into text, then Base64-decodes that text.
    private fun decodeString(hex: String): String {
        // Two hex characters make one byte.
        val bytes = ByteArray(hex.length / 2)
        for (i in 0 until hex.length step 2) {
            // For example, the pair "4a" gives (4 shl 4) + 10 = 74.
            bytes[i / 2] = ((Character.digit(hex[i], 16) shl 4) + Character.digit(hex[i + 1], 16)).toByte()
        }
        val encoded = String(bytes, Charsets.UTF_8)
        // decodeBase64 returns null on invalid Base64, which makes !! throw, and the result is
        // read with the platform default charset.
        return String(encoded.decodeBase64()!!.toByteArray(), Charset.defaultCharset())
    }

}

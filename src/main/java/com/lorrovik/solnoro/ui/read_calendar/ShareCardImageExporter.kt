/*
 * Saves a prepared bitmap as a share-card image and returns the nullable Uri that saveBitmap
 * produces.
 */
package com.lorrovik.solnoro.ui.read_calendar

import android.graphics.Bitmap
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.lorrovik.common.utils.extensions.saveBitmap
import com.lorrovik.solnoro.R
import reading2.ImageCategory

/** 分享卡片图片导出器，负责将位图保存为分享用图片。 */
internal class ShareCardImageExporter(
    private val exportBitmap: Bitmap,
    private val activity: FragmentActivity,
    private val readCalendarActivity: ShareReadCalendarActivity,
) {
    /** 执行分享卡片图片导出。 */
    suspend fun export(): Uri? {
        // The activity is passed to saveBitmap, while the app name label comes from
        // readCalendarActivity's resources.
        return exportBitmap.saveBitmap(
            activity,
            ImageCategory.SHARE_CARD_IMAGE,
            readCalendarActivity.getString(R.string.app_name),
            24,
        )
    }
}

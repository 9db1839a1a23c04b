/*
 * Builds an ACTION_SEND intent for an image content URI and opens it through a system chooser
 * titled with the share string, ignoring any failure to start it.
 */
package com.lorrovik.solnoro.ui.book.activity.reading_detail

import android.content.Intent
import android.net.Uri
import android.view.View
import com.lorrovik.solnoro.R

class ShareBitmapCoroutine {

    companion object {

        fun shareImageOnClick(
            context: ShareBookReadingDetailActivity,
            contentUri: Uri,
            view: View
        ) {
            val shareIntent = Intent()
            shareIntent.action = Intent.ACTION_SEND
            shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            shareIntent.addCategory(Intent.CATEGORY_DEFAULT)
            shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri)
            // 添加读取和写入权限，授予目标应用对contentUri的读取权限
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            shareIntent.setDataAndType(contentUri, "image/*")
            try {
                context.startActivity(Intent.createChooser(shareIntent, context.getString(R.string.title_share)))
            } catch (e: Exception) {
                // 没有可处理分享的应用时忽略
            }
        }


    }

}

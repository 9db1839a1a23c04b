/*
 * Describes a downloadable white-noise track and maps its source URL to a local file under
 * filesDir/white_noise, named by the URL's last path segment. The progress and status fields are
 * plain mutable state for a transfer to update. Both file and isDownloaded create the directory
 * when it is missing.
 */
package com.lorrovik.common.model.vo

import android.content.Context
import com.lorrovik.common.base.BaseModel
import com.tencent.cos.xml.transfer.TransferState
import java.io.File

class WhiteNoise : BaseModel() {
    var id: Long = 0
    var pro: Boolean = false
    var progress: Int = 0 // 下载进度
    var size: Long = 0 // 大小
    var name: String = ""
    var cover: String = ""
    var sourceUrl: String = ""
    var status: TransferState = TransferState.WAITING // 下载状态

    /**
     * 获取本地文件
     */
    fun file(context: Context): File {
        // For example, "a/b/rain.mp3" gives the file name "rain.mp3".
        val filename = this.sourceUrl.split("/").last()
        val path = File(context.filesDir, "white_noise").apply {
            if (!exists()) {
                mkdirs() // 如果目录不存在，则新建它
            }
        }

        return File(path, filename)
    }

    /**
     * 判断是否下载
     */
    fun isDownloaded(context: Context): Boolean {
        // 获取文件名
        val filename = this.sourceUrl.split("/").last()

        // 创建目录路径
        val path = File(context.filesDir, "white_noise").apply {
            if (!exists()) {
                mkdirs() // 如果目录不存在，则新建它
            }
        }

        // 创建目标文件
        val targetFile = File(path, filename)

        // 检查文件是否存在并且大小是否与预期匹配
        return targetFile.exists() && targetFile.length() == size
    }
}

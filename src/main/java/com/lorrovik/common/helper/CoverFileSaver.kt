package com.lorrovik.common.helper

import java.io.File

/**
 * Keeps a downloaded cover: the downloaded file is copied to [target], whose path is the result.
 * [index] tells the call sites apart and does not change what runs.
 */
class CoverFileSaver(val index: Int, private val target: File) : (File) -> String {
    override fun invoke(downloaded: File): String {
        target.parentFile?.mkdirs()
        downloaded.copyTo(target, overwrite = true)
        return target.path
    }
}

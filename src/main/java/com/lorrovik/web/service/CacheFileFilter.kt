/*
 * Accepts file names by a suffix chosen from kind.
 */
package com.lorrovik.web.service

import java.io.File
import java.io.FilenameFilter

class CacheFileFilter(private val kind: Int) : FilenameFilter {
    override fun accept(dir: File?, name: String): Boolean = when (kind) {
        // Kind 0 and any unmatched kind both accept .img names.
        0 -> name.endsWith(".img")
        1 -> name.endsWith(".meta.json")
        else -> name.endsWith(".img")
    }
}

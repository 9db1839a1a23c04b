/*
 * Packs the bundled skill assets into a zip in the app cache. It walks asset folders recursively
 * and writes the entries in sorted name order under one top-level folder. The build is
 * synchronized, so calls write the same output file one at a time, and each call replaces the last
 * zip. The object also holds a calendar helper that splits day indices into weeks and lines up
 * repeated books.
 */
package com.lorrovik.web.service

import android.content.Context
import app.calendar2.ReadCalendarDayState
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

object SkillPackageBuilder {
    @Throws(IOException::class)
    @Synchronized
    fun buildSkillZip(context: Context): File {
        val output = File(context.cacheDir, "agent_skills_package/solnoro-reading.zip")
        output.parentFile?.mkdirs()
        FileOutputStream(output).use { fileOutput ->
            ZipOutputStream(fileOutput).use { zip ->
                addAssetDirectoryToZip(
                    context = context,
                    zip = zip,
                    assetDirectoryPath = "skills/solnoro-reading",
                    zipPrefix = "solnoro-reading"
                )
            }
        }
        // Raises IllegalStateException rather than returning an empty package file.
        if (output.length() <= 0) throw IllegalStateException("纸间 Skill 安装包为空")
        return output
    }

    @Throws(IOException::class)
    private fun addAssetDirectoryToZip(
        context: Context,
        zip: ZipOutputStream,
        assetDirectoryPath: String,
        zipPrefix: String
    ) {
        val entries = context.assets.list(assetDirectoryPath).orEmpty()
        // A missing or empty asset folder fails with IllegalArgumentException, and that applies to
        // subfolders too.
        require(entries.isNotEmpty()) { "缺少 Skill 资源：$assetDirectoryPath" }
        entries.sortedArray().forEach { fileName ->
            val assetFilePath = "$assetDirectoryPath/$fileName"
            val zipEntryPath = "$zipPrefix/$fileName"
            // An asset with no listed children is copied as a file entry. An asset with children
            // is walked again, with its name added to the zip path.
            val children = context.assets.list(assetFilePath).orEmpty()
            if (children.isEmpty()) {
                zip.putNextEntry(ZipEntry(zipEntryPath))
                context.assets.open(assetFilePath).use { input -> input.copyTo(zip) }
                zip.closeEntry()
            } else {
                addAssetDirectoryToZip(context, zip, assetFilePath, zipEntryPath)
            }
        }
    }

    // Splits the day range into weeks and moves a book read on consecutive days to the same row.
    internal fun arrangeWeekGroups(
        startIndex: Int, dayCount: Int, days: List<ReadCalendarDayState>
    ) {
        val weeks = mutableListOf<MutableList<Int>>().apply {
            var current = mutableListOf<Int>()
            for (i in startIndex until startIndex + dayCount) {
                current.add(i)
                // A week closes at each index where (i + 1) % 7 is 0, and the last index closes a
                // partial week. For example, startIndex 4 and dayCount 10 give weeks [4,5,6] and
                // [7..13].
                val dayOfWeek = (i + 1) % 7
                if (dayOfWeek == 0 || i == startIndex + dayCount - 1) {
                    add(current)
                    current = mutableListOf()
                    if (i == startIndex + dayCount - 1) break
                }
            }
        }
        for (week in weeks) {
            for (wi in week.indices) {
                // The last day of a week has no later day to match against.
                if (wi + 1 >= week.size) continue
                val day = days[week[wi]]
                for ((fi, item) in day.calendarBooks.withIndex()) {
                    val id = item.book?.id ?: continue
                    for (wj in (wi + 1) until week.size) {
                        val next = days[week[wj]].calendarBooks
                        val target = next.indexOfFirst { it.book?.id == id }
                        // The streak ends at the first following day that lacks this book.
                        if (target < 0) break
                        item.isContinuation = true
                        next[target].isContinuation = true
                        // Swapping moves the matching book to the same position fi that it has on
                        // the first day, so the streak shares one row.
                        if (fi != target) java.util.Collections.swap(next, fi, target)
                    }
                }
            }
        }
    }
}

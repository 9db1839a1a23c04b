/*
 * Classifies an extracted upload directory as a note source. findSource walks it with walkTree,
 * which skips macOS metadata entries. It chooses Koodo if any CSV exists, iReader if exactly one
 * OEBPS directory exists, and otherwise Apple Books through findDatabases. Every rejection is an
 * IllegalArgumentException carrying a user-facing message.
 */
package com.lorrovik.data.helper.note_parse_helper

import java.io.File

object AppleBooksFiles {
    /**
     * Matched against the file name only, case-insensitively, so the folder a database sits in
     * does not matter.
     */
    private val ANNOTATION_DATABASE_PATTERN = Regex("^AEAnnotation.*\\.sqlite$", RegexOption.IGNORE_CASE)
    private val LIBRARY_DATABASE_PATTERN = Regex("^BKLibrary.*\\.sqlite$", RegexOption.IGNORE_CASE)

    /**
     * Compares the whole relative path, so a root-level '__MACOSX' or '._x' is ignored but
     * 'a/__MACOSX' is not.
     */
    fun isIgnoredEntry(relativePath: String): Boolean {
        return relativePath.equals("__MACOSX", ignoreCase = true) ||
            relativePath.equals(".DS_Store", ignoreCase = true) ||
            relativePath.startsWith("._")
    }

    fun File.walkTree(): Sequence<File> {
        return walk(FileWalkDirection.TOP_DOWN)
            .onEnter { directory ->
                val relativePath = directory.relativeTo(this).path
                // The root itself has an empty relative path and must be entered, or the walk
                // yields nothing below it.
                relativePath.isBlank() || !isIgnoredEntry(relativePath)
            }
            .filter { file ->
                !isIgnoredEntry(file.relativeTo(this).path)
            }
    }

    fun findDatabases(root: File): AppleBooksDatabases {
        if (!root.isDirectory) {
            throw IllegalArgumentException("Apple Books 文件无效，请重新导出后重试")
        }
        val files = root.walkTree().filter(File::isFile).toList()
        val annotationDatabases = files
            .filter { ANNOTATION_DATABASE_PATTERN.matches(it.name) }
            .sortedBy { it.relativeTo(root).path }
        val libraryDatabases = files
            .filter { LIBRARY_DATABASE_PATTERN.matches(it.name) }
            .sortedBy { it.relativeTo(root).path }

        // Checked before emptiness, so two AEAnnotation files with no BKLibrary report duplicates
        // rather than a missing file.
        if (annotationDatabases.size > 1 || libraryDatabases.size > 1) {
            throw IllegalArgumentException("Apple Books 压缩包中存在多份数据库，请仅保留一份导出文件")
        }
        if (annotationDatabases.isEmpty() || libraryDatabases.isEmpty()) {
            throw IllegalArgumentException("Apple Books 文件不完整，缺少 AEAnnotation 或 BKLibrary 数据库")
        }
        return AppleBooksDatabases(
            annotationDatabase = annotationDatabases.first(),
            libraryDatabase = libraryDatabases.first()
        )
    }

    fun findSource(root: File): NoteSource {
        if (!root.isDirectory) {
            throw IllegalArgumentException("上传文件无效，请重试")
        }
        val csvFiles = root.walkTree()
            .filter(File::isFile)
            .toList()
            .filter { it.extension.equals("csv", ignoreCase = true) }
            .sortedBy { it.relativeTo(root).path }
        // CSV wins even when OEBPS or Apple Books files are also present.
        if (csvFiles.isNotEmpty()) {
            return KoodoSource(csvFiles)
        }

        // 没有 CSV 时，唯一的 OEBPS 目录按掌阅处理，否则按 Apple Books 数据库处理。
        val oebpsDirectories = root.walkTree()
            .filter(File::isDirectory)
            .toList()
            .filter { it.name.equals("OEBPS", ignoreCase = true) }
            .sortedBy { it.relativeTo(root).path }
        if (oebpsDirectories.size > 1) {
            throw IllegalArgumentException("压缩包中存在多个 OEBPS 目录，请仅保留一本掌阅笔记成书文件")
        }
        // The parser root is the folder containing OEBPS, falling back to the upload root when
        // there is no parent.
        if (oebpsDirectories.size == 1) {
            val oebpsDirectory = oebpsDirectories.first()
            return IReaderSource(oebpsDirectory.parentFile ?: root, oebpsDirectory)
        }

        return AppleBooksSource(findDatabases(root))
    }
}

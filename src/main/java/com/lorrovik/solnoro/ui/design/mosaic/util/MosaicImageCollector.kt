/*
 * Builds the set of mosaic-folder files that saved books and drafts still point to.
 * collectBookImages reads each book's cover and its structData JSON, collectDraftImages reads
 * draft JSON stored in preferences, and both pass every candidate path to collectPaths. That
 * function turns a remote URL into its cached file path in the folder, keeps a local path only
 * when it lies under the folder, and adds the result to the shared set.
 */
package com.lorrovik.solnoro.ui.design.mosaic.util

import android.content.Context
import app.book.BookCard
import app.camera.CameraHelpers.Companion.cacheKeyFor
import com.google.gson.Gson
import com.lorrovik.solnoro.ui.design.mosaic.model.MosaicDraft
import com.lorrovik.solnoro.ui.design.mosaic.model.MosaicState
import com.lorrovik.solnoro.ui.design.mosaic.model.SaveData
import app.settings.PreferenceStore
import java.io.File

/**
 * @desc 收集 Mosaic 图片路径的通用逻辑
 */
fun collectPaths(
    path: String?,
    activeFiles: MutableSet<String>,
    mosaicDir: String
) {
    if (path.isNullOrEmpty()) return
    // This also matches "https" URLs; the URL is mapped through cacheKeyFor to the name its local
    // copy is stored under in the mosaic folder.
    if (path.startsWith("http")) {
        val fileName = cacheKeyFor(path)
        val localPath = File(mosaicDir, fileName).absolutePath
        activeFiles.add(localPath)
    } else if (path.startsWith(mosaicDir)) {
        activeFiles.add(path)
    }
}

/**
 * @desc 收集草稿中的图片路径
 */
fun collectDraftImages(
    context: Context,
    activeFiles: MutableSet<String>,
    mosaicDir: String
) {
    val gson = Gson()
    val preferenceStore = PreferenceStore.getInstance(context)
    val allPrefs = preferenceStore.preferences.all
    // Only the default book key and keys starting with the book prefix are read as drafts.
    val bookPrefs = allPrefs.filterKeys { key ->
        key == preferenceStore.defaultBookKey || key.startsWith(preferenceStore.bookKeyPrefix)
    }

    bookPrefs.values.forEach { value ->
        val draftJson = value as? String ?: return@forEach
        // A parse error skips the rest of that draft only; paths it already added stay in the set.
        try {
            val draft = gson.fromJson(draftJson, MosaicDraft::class.java)
            // The draft keeps its state as a nested JSON string, so it is parsed a second time.
            val state = gson.fromJson(draft.stateJson, MosaicState::class.java)

            state.backgroundImagePath?.let { collectPaths(it, activeFiles, mosaicDir) }
            // Each sticker can hold both a local path and a URL, and all four are kept.
            state.stickers.forEach { s ->
                collectPaths(s.srcImage, activeFiles, mosaicDir)
                collectPaths(s.image, activeFiles, mosaicDir)
                s.srcImageUrl?.let { collectPaths(it, activeFiles, mosaicDir) }
                s.imageUrl?.let { collectPaths(it, activeFiles, mosaicDir) }
            }
            state.candidates.forEach { c ->
                collectPaths(c.srcImage, activeFiles, mosaicDir)
                collectPaths(c.image, activeFiles, mosaicDir)
            }
        } catch (e: Exception) {
            // Ignore parse errors for individual drafts
        }
    }
}

/**
 * @desc 收集书籍卡片封面及 structData 中的图片路径
 */
fun collectBookImages(
    books: List<BookCard>,
    activeFiles: MutableSet<String>,
    mosaicDir: String
) {
    val gson = Gson()
    books.forEach { book ->
        book.cover?.let { collectPaths(it, activeFiles, mosaicDir) }
        // An empty structData is skipped without parsing; the cover has already been collected
        // either way.
        if (book.structData.isNotEmpty()) {
            try {
                val saveData = gson.fromJson(book.structData, SaveData::class.java)
                saveData.backgroundImageUrl?.let { collectPaths(it, activeFiles, mosaicDir) }
                saveData.stickers.forEach { sticker ->
                    sticker.srcImageUrl?.let { collectPaths(it, activeFiles, mosaicDir) }
                    sticker.imageUrl?.let { collectPaths(it, activeFiles, mosaicDir) }
                }
            } catch (e: Exception) {
                // Ignore parse errors
            }
        }
    }
}

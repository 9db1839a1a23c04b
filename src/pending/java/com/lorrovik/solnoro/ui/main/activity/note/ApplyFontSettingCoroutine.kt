/*
 * Copies the picked font into fontFile on the IO dispatcher, saves that path as the note review
 * font, then notifies listeners.
 */
package com.lorrovik.solnoro.ui.main.activity.note

import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.helper.StorageFile
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * @desc: 应用笔记处字体设置协程
 */
class ApplyFontSettingCoroutine(
    private val activity: NoteReviewSettingActivity,
    private val fontFile: File,
    private val file: StorageFile,
) {

    suspend fun execute() {
        // Returns early when fontFile's path is already saved, so nothing is copied or posted.
        if (activity.appSettings.getNoteReviewStageFont() == fontFile.path) {
            return
        }
        // Both streams are closed by use even if the copy throws.
        withContext(Dispatchers.IO) {
            file.openInputStream().use { input -> FileOutputStream(fontFile).use { input.copyTo(it) } }
        }
        activity.appSettings.saveNoteReviewStageFont(fontFile.path)
        // Posted only after the path is saved, so listeners read the new setting.
        LiveEventBus.get<Boolean>("action_note_review_setting_changed").post(false)
    }

}

/*
 * Deletes stored preference entries whose keys start with appWidget- and whose widget id is not in
 * the given note widget id list. It walks every stored entry, reads the id from the second
 * dash-separated segment of the key, and removes each unmatched key separately.
 */
package com.lorrovik.data.repository

import android.app.Application
import androidx.core.content.edit
import app.settings.PreferenceStore

/** 移除指向已不存在的笔记小组件的 SharedPreferences 字段。 */
internal class CleanStaleWidgetPrefs(
    private val repository: WidgetRepository,
    private val noteWidgetIds: List<Int>
) {
    /** 执行清理：遍历偏好设置，移除 widgetId 不在 noteWidgetIds 中的 appWidget- 前缀键。 */
    suspend operator fun invoke() {
        val prefs = PreferenceStore.getInstance(repository.application as Application).preferences
        val allKeys = prefs.all
        for (entry in allKeys) {
            val key = entry.key
            if (!key.startsWith("appWidget-")) continue
            try {
                val parts = key.split("-")
                if (parts.size < 2) continue
                // For appWidget-17-theme, parts[1] is "17", giving 17; an empty or non-numeric
                // segment skips the key.
                val widgetId = parts[1].toIntOrNull() ?: continue
                if (widgetId !in noteWidgetIds) {
                    // commit = false makes each removal an asynchronous apply.
                    prefs.edit(commit = false) {
                        remove(key)
                    }
                }
            } catch (e: Exception) {
                // 解析失败跳过，不阻塞后续清理
            }
        }
    }
}

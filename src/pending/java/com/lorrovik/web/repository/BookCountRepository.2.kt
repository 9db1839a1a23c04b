package com.lorrovik.web.repository

import pinyin.PinyinHelper
import provider.DatabaseProvider
import java.util.Locale

object BookCountRepository {

    /**
     * 去除首尾空白后将字符串转换为全大写拼音
     * 非中文字符保留并转大写；中文字符转拼音大写
     */
    @JvmStatic
    fun toPinyinUpper(name: String): String {
        val trimmed = name.trim()
        if (trimmed.isEmpty()) return ""
        return buildString(trimmed.length * 2) {
            for (char in trimmed) {
                // Only the basic CJK Unified Ideographs block is converted to pinyin.
                if (char in '\u4E00'..'\u9FFF') {
                    val py = PinyinHelper.toPinyin(char.toString())
                    append(py.uppercase(Locale.ROOT))
                } else {
                    append(char.uppercaseChar())
                }
            }
        }
    }

    /**
     * 为插入的记录设置置顶状态与 PIN_ORDER。
     * 置顶时排在分组内（无分组时为全局）当前最大值之后，未置顶时为 0。
     */
    suspend fun insertRecordWithDelay(insertedId: Long, isPin: Boolean, groupId: Long?) {
        val pinOrder = if (isPin) {
            // A null or non-positive groupId falls back to the global maximum.
            if (groupId != null && groupId > 0) {
                // Inside a group the order comes from the group's book count plus one, not from
                // its highest PIN_ORDER.
                countGroupBooks(groupId) + 1
            } else {
                queryMaxPosition() + 1
            }
        } else {
            0
        }
        getBookDao().updatePinState(insertedId, if (isPin) 1 else 0, pinOrder, System.currentTimeMillis())
    }

    /**
     * 按列表顺序统一重新设置 PIN_ORDER。
     */
    suspend fun processIdsWithDelay(groupId: Long, ids: List<Long>) {
        // All updates in one call share the same modified time.
        val modifiedTime = System.currentTimeMillis()
        kotlin.collections.Wwwwwwwwwwwwwwwwwww_2.Il(ids).forEachIndexed { index, id ->
            getBookDao().updatePinOrder(id, index, modifiedTime)
        }
    }

    /**
     * 查询排序列表，返回 id 到名称的映射
     */
    suspend fun fetchStatistics(): Map<Long, String> {
        // On duplicate ids, the last row wins.
        return getBookDao().querySort().associate { it.id to it.name }
    }

    /**
     * 查询全局最大PIN_ORDER，综合考虑 Book 和 WebBook
     */
    suspend fun queryMaxPosition(): Int {
        val bookMax = getBookDao().queryGlobalMaxPinOrder() ?: 0
        val database = DatabaseProvider.database
            ?: throw IllegalStateException("DatabaseProvider not initialized")
        val webMax = database
            .webBookRepository()
            .queryGlobalMaxPinOrder() ?: 0
        // Empty tables count as 0, so the first pinned record gets order 1.
        return maxOf(bookMax, webMax)
    }
}

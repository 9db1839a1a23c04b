package com.lorrovik.web.repository

import pinyin.PinyinConverter

object WebBookRepository {

    /**
     * Returns the WHERE clause and its bind arguments. Arguments must be added in the same order
     * as their ? placeholders appear in the clause.
     */
    private fun buildQueryCondition(filter: BookFilter): Pair<String, List<Any?>> {
        val conditions = mutableListOf<String>()
        val args = mutableListOf<Any?>()

        conditions += "b.is_deleted = 0"
        conditions += "b.id != 0"

        filter.keyword.takeIf { it.isNotBlank() }?.let { keyword ->
            conditions += "(b.name LIKE '%' || ? || '%'\n OR b.author LIKE '%' || ? || '%'\n OR b.press LIKE '%' || ? || '%'\n OR b.isbn LIKE '%' || ? || '%')"
            // One copy of the keyword for each of the four placeholders: name, author, press and
            // isbn.
            repeat(4) { args += keyword }
        }

        if (filter.status != 0) {
            conditions += "b.read_status_id = ?"
            args += filter.status
        }

        if (filter.sourceIds.isNotEmpty()) {
            val placeholders = filter.sourceIds.joinToString(",") { "?" }
            conditions += "b.source_id IN ($placeholders)"
            // There is one placeholder per source id, so each id must be bound in list order.
            args += filter.sourceIds
        }

        if (filter.groupId != 0L) {
            conditions += "EXISTS (\n    SELECT 1 FROM group_book gb\n    WHERE gb.book_id = b.id AND gb.is_deleted = 0 AND gb.group_id = ?\n)"
            args += filter.groupId
        }

        if (filter.tagIds.isNotEmpty()) {
            val placeholders = filter.tagIds.joinToString(",") { "?" }
            // "and" mode: the book must carry every selected tag
            if (filter.tagMode == "and") {
                // The book matches only if the number of distinct matching tags equals the number
                // of selected tags.
                conditions += """
                    (SELECT COUNT(DISTINCT tb.tag_id) FROM tag_book tb
                     WHERE tb.book_id = b.id AND tb.is_deleted = 0
                     AND tb.tag_id IN ($placeholders)) = ?
                """.trimIndent()
                args += filter.tagIds
                // The count is bound after the tag ids because its placeholder comes after the IN
                // list.
                args += filter.tagIds.size
            } else {
                conditions += """
                    EXISTS (
                        SELECT 1 FROM tag_book tb
                        WHERE tb.book_id = b.id AND tb.is_deleted = 0
                        AND tb.tag_id IN ($placeholders)
                    )
                """.trimIndent()
                args += filter.tagIds
            }
        }

        if (filter.excludePinned) {
            conditions += "b.pinned = 0"
        }

        if (filter.ungroupedOnly) {
            conditions += "NOT EXISTS (\n    SELECT 1 FROM group_book gb\n    WHERE gb.book_id = b.id AND gb.is_deleted = 0\n)"
        }

        val where = if (conditions.isNotEmpty()) {
            "WHERE " + conditions.joinToString(" AND ")
        } else {
            ""
        }

        return Pair(where, args)
    }

    private fun String.toPinyinUpper(): String {
        val input = trim()
        if (input.isEmpty()) return ""
        val result = StringBuilder(input.length * 2)
        for (ch in input) {
            // CJK unified ideographs are replaced by their pinyin
            if (ch.code in 0x4E00..0x9FFF) {
                val pinyin = PinyinConverter.toPinyin(ch.toString()).uppercase()
                result.append(pinyin)
            } else {
                result.append(ch.uppercaseChar())
            }
        }
        return result.toString()
    }

    suspend fun updatePinStatus(bookId: Long, pinned: Boolean, delaySeconds: Long?): Int {
        val pinValue = if (pinned) 1 else 0
        val pinTimeValue = if (!pinned) {
            0
        } else {
            (if (delaySeconds == null || delaySeconds <= 0L) waitBeforePin() else waitBeforePinFor(delaySeconds)) + 1
        }
        return getBookDao().updatePinStatus(
            bookId,
            pinValue,
            pinTimeValue,
            System.currentTimeMillis()
        )
    }

    suspend fun updatePinStatuses(ids: List<Long>) {
        // Every row in this batch gets the same timestamp. The list index is passed as each row's
        // position.
        val now = System.currentTimeMillis()
        ids.Illlllll().forEachIndexed { index, id ->
            getBookDao().updatePinStatusAt(index, id, now)
        }
    }

}

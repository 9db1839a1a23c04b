/*
 * Orders notes by the start of their wereadRange "start-end" string, as a plain (Note, Note) ->
 * Int function returning 1, 0 or -1.
 */
package com.lorrovik.data.helper.note_parse_helper

import com.lorrovik.common.model.vo.Note

/**
 * @desc: 微信笔记按照wereadRange的起始位置进行比较
 */
object WereadRangeComparator : (Note, Note) -> Int {

    /**
     * A range that does not split into exactly two parts, or whose start is not an integer, counts
     * as 0. For example, "120-180" against "95-300" gives 1, and "abc" against "0-5" gives 0.
     */
    override fun invoke(note1: Note, note2: Note): Int {
        val split1 = note1.wereadRange.split("-")
        val split2 = note2.wereadRange.split("-")
        var o1StartValue = if (split1.size == 2) {
            split1[0].toIntOrNull() ?: 0
        } else {
            0
        }
        var o2StartValue = if (split2.size == 2) {
            split2[0].toIntOrNull() ?: 0
        } else {
            0
        }
        return when {
            o1StartValue > o2StartValue -> {
                1
            }

            o1StartValue == o2StartValue -> {
                0
            }

            else -> {
                -1
            }
        }
    }

}

/*
 * Holds the chapter-list response that Gson fills: the inherited error fields, then per-book
 * entries with optional book metadata, sync counters and updated chapters with their anchors.
 * Every field has a default, so keys missing from the JSON keep 0, an empty string or an empty
 * list.
 */
package com.lorrovik.common.model.dto.weread_web

import com.lorrovik.common.serialization.GsonContract

@GsonContract
class ChapterInfosDto : BaseWereadDto() {

    var data: MutableList<DataDTO> = mutableListOf()

    class DataDTO {
        // Stays null when the entry has no book object.
        var book: BookDTO? = null
        var chapterUpdateTime = 0
        var clearAll = 0
        var copyRightSynckey = 0
        var soldOut = 0
        var synckey = 0
        var bookId = ""
        var updated: MutableList<UpdatedDTO> = mutableListOf()
        // Elements are untyped, so Gson decodes them as generic maps, lists, strings, numbers or
        // booleans.
        var removed: MutableList<Any> = mutableListOf()

        class BookDTO {
            var type = 0
            var version = 0
            var bookId = ""
            var format = ""
            var cover = ""
            var title = ""
            var author = ""
            var price = ""
        }

        class UpdatedDTO {
            var chapterIdx = 0
            var chapterUid = 0
            var isMPChapter = 0
            var level = 0
            var paid = 0
            var price = 0
            var readAhead = 0
            var updateTime = 0
            var wordCount = 0
            var title = ""
            var files: MutableList<String> = mutableListOf()
            var tar = ""
            var anchors: MutableList<AnchorsDTO> = mutableListOf()

            class AnchorsDTO {
                var level = 0
                var title = ""
                var anchor = ""
            }
        }
    }
}

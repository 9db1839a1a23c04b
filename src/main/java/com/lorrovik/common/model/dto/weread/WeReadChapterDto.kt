/*
 * Mirrors a chapter-list response: each data entry pairs optional book details with sync counters
 * and a list of updated chapters, each of which holds anchors and string file entries.
 */
package com.lorrovik.common.model.dto.weread

import com.lorrovik.common.serialization.GsonContract

import java.util.ArrayList

/**
 * 微信读书——章节内容返回内容
 */
@GsonContract
class WeReadChapterDto {
    var data: List<DataDTO> = ArrayList()

    class DataDTO {
        var book: BookDTO? = null
        var bookId: String = ""
        // Elements are typed as Any, so each keeps whatever generic shape the JSON parser builds
        // for it.
        var removed: List<Any> = ArrayList()
        var updated: List<UpdatedDTO> = ArrayList()
        var synckey: Int = 0
        var chapterUpdateTime: Int = 0
        var soldOut: Int = 0
        var clearAll: Int = 0
        var copyRightSynckey: Int = 0

        class BookDTO {
            var type: Int = 0
            /**
             * Price is a string here, unlike the integer price on updated chapters and the numeric
             * price in the bookshelf beans.
             */
            var price: String = ""
            var bookId: String = ""
            var version: Int = 0
            var title: String = ""
            var author: String = ""
            var cover: String = ""
            var format: String = ""

        }

        class UpdatedDTO {
            var chapterIdx: Int = 0
            var level: Int = 0
            /**
             * Defaults to an empty list so callers can iterate without a null check when the field
             * is absent from the payload.
             */
            var anchors: List<AnchorsDTO> = ArrayList()
            var chapterUid: Int = 0
            var title: String = ""
            var paid: Int = 0
            var wordCount: Int = 0
            var readAhead: Int = 0
            var tar: String = ""
            var isMPChapter: Int = 0
            var price: Int = 0
            var updateTime: Int = 0
            var files: List<String> = ArrayList()

            class AnchorsDTO {
                var title: String = ""
                var level: Int = 0
                var anchor: String = ""
            }
        }
    }
}

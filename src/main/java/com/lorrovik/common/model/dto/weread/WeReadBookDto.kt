/*
 * Mirrors a bookshelf response as nested mutable beans. It holds a list of shelf entries, each
 * wrapping optional book details and its own counters. A sync key and a review count sit at the
 * top level.
 */
package com.lorrovik.common.model.dto.weread

import com.lorrovik.common.serialization.GsonContract

import java.util.ArrayList

@GsonContract
class WeReadBookDto {

    var books: List<BooksBean> = ArrayList()

    var synckey: Int = 0

    var noBookReviewCount: Int = 0

    class BooksBean {
        /**
         * Null when the payload has no book object; the entry-level bookId is kept separately from
         * the nested one.
         */
        var book: BookBean? = null
        var bookmarkCount: Int = 0
        var reviewCount: Int = 0
        var reviewLikeCount: Int = 0
        var reviewCommentCount: Int = 0
        var sort: Int = 0
        var noteCount: Int = 0
        var bookId: String = ""

        class BookBean {
            var ispub: Int = 0
            var cover: String = ""
            var payType: Int = 0
            var format: String = ""
            var soldout: Int = 0
            var cpid: Int = 0
            var type: Int = 0
            var hasLecture: Int = 0
            var centPrice: Int = 0
            var maxFreeChapter: Int = 0
            var mcardDiscount: Int = 0
            /**
             * Price is the only fractional field here, while originalPrice and centPrice are
             * integers.
             */
            var price: Double = 0.toDouble()
            var originalPrice: Int = 0
            var free: Int = 0
            var bookId: String = ""
            var finished: Int = 0
            var version: Int = 0
            var title: String = ""
            var bookStatus: Int = 0
            var lastChapterIdx: Int = 0
            var author: String = ""
            /**
             * Stays null unless the payload carries a paper-book object.
             */
            var paperBook: PaperBookBean? = null

            class PaperBookBean {
                var skuId: String = ""
            }
        }
    }
}

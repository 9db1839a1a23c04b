/*
 * Holds a reading-shelf snapshot as plain mutable properties: three counters, a synckey and three
 * lists of book records, each typed by its own nested class. Nothing here computes or validates.
 * Every property starts with a default (zero, empty string, empty list or null), so a new instance
 * can be read before anything is assigned.
 */
package com.lorrovik.common.model.dto.weread

import com.lorrovik.common.serialization.GsonContract
import java.util.ArrayList

@GsonContract
class WeReadShelfDto {
    /**
     * The counts are separate fields; nothing here keeps them equal to the sizes of the lists
     * below.
     */
    var commonReadBookCount = 0
    var finishReadBookCount = 0
    var recentLectureBookCount = 0
    var synckey = 0
    /**
     * Lists default to empty rather than null, so iterating a fresh instance yields no books; the
     * declared type is read-only List.
     */
    var recentBooks: List<RecentBooksBean> = ArrayList()
    var recentLectureBooks: List<RecentLectureBooksBean> = ArrayList()
    var finishReadBooks: List<FinishReadBooksBean> = ArrayList()

    /**
     * The three record classes declare the same properties, yet each is a distinct type with its
     * own PaperBookBean, so records cannot move between lists without copying.
     */
    class RecentBooksBean {
        var bookStatus = 0
        var centPrice = 0
        var finished = 0
        var maxFreeChapter = 0
        var cpid = 0
        var soldout = 0
        var hasLecture = 0
        var type = 0
        // price is a Double, whereas centPrice and originalPrice are Ints.
        var price = 0.0
        var ispub = 0
        var cover: String = ""
        var payType = 0
        // The only nullable property, so it must be checked before skuId is read.
        var paperBook: PaperBookBean? = null
        var lastChapterIdx = 0
        var version = 0
        var title: String = ""
        var originalPrice = 0
        var free = 0
        var mcardDiscount = 0
        var readUpdateTime = 0
        var secret = 0
        var bookId: String = ""
        var author: String = ""
        var format: String = ""

        class PaperBookBean {
            var skuId: String = ""
        }
    }

    class RecentLectureBooksBean {
        var bookStatus = 0
        var centPrice = 0
        var finished = 0
        var maxFreeChapter = 0
        var cpid = 0
        var soldout = 0
        var hasLecture = 0
        var type = 0
        var price = 0.0
        var ispub = 0
        var cover: String = ""
        var payType = 0
        var paperBook: PaperBookBean? = null
        var lastChapterIdx = 0
        var version = 0
        var title: String = ""
        var originalPrice = 0
        var free = 0
        var mcardDiscount = 0
        var readUpdateTime = 0
        var secret = 0
        var bookId: String = ""
        var author: String = ""
        var format: String = ""

        class PaperBookBean {
            var skuId: String = ""
        }
    }

    class FinishReadBooksBean {
        var bookStatus = 0
        var centPrice = 0
        var maxFreeChapter = 0
        var finished = 0
        var cpid = 0
        var soldout = 0
        var hasLecture = 0
        var type = 0
        var price = 0.0
        var ispub = 0
        var cover: String = ""
        var payType = 0
        /**
         * Nullable here too, unlike every other property of this class.
         */
        var paperBook: PaperBookBean? = null
        var lastChapterIdx = 0
        var version = 0
        var title: String = ""
        var originalPrice = 0
        var free = 0
        var mcardDiscount = 0
        var readUpdateTime = 0
        var secret = 0
        var bookId: String = ""
        var author: String = ""
        var format: String = ""

        class PaperBookBean {
            var skuId: String = ""
        }
    }
}

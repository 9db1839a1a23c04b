/*
 * Holds one parsed note-sync response for a single book: a book header, a synckey, updated and
 * removed entries, the book's chapters, referenced article infos and error fields. Updated entries
 * and chapters both carry bookId and chapterUid, and refMpReviewId matches
 * RefMpInfosBean.reviewId, so the lists can be joined on those values.
 */
package com.lorrovik.common.model.dto.weread

import com.lorrovik.common.serialization.GsonContract

@GsonContract
class WeReadNoteDto {

    var book: BookBean? = null
    var synckey = 0
    var updated: MutableList<UpdatedBean> = mutableListOf()
    /**
     * No element type is given, so Gson fills this with generic maps, lists, strings or doubles.
     */
    var removed: MutableList<Any> = mutableListOf()
    var chapters: MutableList<ChaptersBean> = mutableListOf()
    var refMpInfos: MutableList<RefMpInfosBean> = mutableListOf()
    var errcode: String = ""
    var errlog: String = ""
    var errmsg: String = ""

    class BookBean {
        var bookStatus = 0
        var soldout = 0
        var version = 0
        var bookId: String = ""
        var format: String = ""
        var cover: String = ""
        var title: String = ""
        var author: String = ""
    }

    class UpdatedBean {
        var bookVersion = 0
        var chapterUid = 0L
        var createTime = 0
        var style = 0
        var type = 0
        var bookId: String = ""
        var range: String = ""
        var markText: String = ""
        var refMpReviewId: String = ""
        var bookmarkId: String = ""
    }

    class ChaptersBean {
        var chapterIdx = 0
        var chapterUid:Long = 0
        var bookId: String = ""
        var title: String = ""
    }

    class RefMpInfosBean {
        var createTime: Long = 0
        var reviewId: String = ""
        var title: String = ""
        var pic_url: String = ""
    }
}

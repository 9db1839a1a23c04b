package app.book

import com.lorrovik.common.base.BaseModel

/**
 * 书籍映射实体
 *
 */
class BookCard : BaseModel() {
    /**
     * Fields default to 0 or empty, so an unfilled card is never null.
     */
    var id: Long = 0
    var title: String = ""
    var cover: String = ""
    var structData: String = ""

    companion object {
        /**
         * A stored cover mosaic as the card the mosaic list and its cache cleaner read (here, not in the
         * `kotlin.jvm.internal` helper, whose package Robolectric loads outside the app's class loader).
         */
        @JvmStatic
        fun fromMosaic(entity: Any?): BookCard {
            val mosaic = entity as app.model2.CoverMosaicEntity
            return BookCard().apply {
                id = mosaic.id
                title = mosaic.title
                cover = mosaic.coverUrl
                structData = mosaic.structDataJson
            }
        }
    }
}

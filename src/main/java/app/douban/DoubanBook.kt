package app.douban

import com.lorrovik.common.model.vo.SortableItem

/**
 * toString prints the resolved detailUrl, never the raw detailMark passed in.
 */
class DoubanBook(
    val doubanId: Int,
    val title: String,
    val cover: String,
    val info: String?,
    detailMark: String?,
    val rating: Float,
    val author: String,
) : SortableItem {

    //豆瓣用户的详情页面地址是 `https://book.douban.com/subject/5952046/` 末尾会加上一个 /
    val detailUrl = if (detailMark.isNullOrBlank()) {
        "https://book.douban.com/subject/${doubanId}/"
    } else detailMark

    /**
     * Mutable selection flag; it is not a constructor parameter, and toString leaves it out.
     */
    var selected: Boolean = false

    /** The result's summary line, as the book search sheet shows it: the info line of the search result. */
    val summary: String get() = info.orEmpty()

    override fun getItemType(): Int = 19

    override fun toString(): String =
        "DoubanBook(doubanId=$doubanId, title='$title', cover='$cover', info='$info', detailUrl='$detailUrl', rating=$rating, author='$author')"

}

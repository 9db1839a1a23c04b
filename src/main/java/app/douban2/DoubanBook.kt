package app.douban2

/**
 * Only cover is var, and data class equals/hashCode include it, so changing cover while the book
 * is a hash key breaks lookups.
 */
data class DoubanBook(
    val doubanId: Int,
    var cover: String,

    /** 标题 */
    val title: String,
    /** 副标题 */
    val subTitle: String,
    /** 原作名 */
    val originTitle: String,
    /** 国际标准书号 */
    val isbn: String,
    /** 作者 */
    val author: String,
    /** 译者 */
    val translator: String,
    /** 出品方 */
    val producer: String,
    /** 出版社 */
    val press: String,
    /** 出版年 */
    val pubDate: String,
    /** 页数 */
    val totalPage: Int,
    /** 定价 */
    val price: Float,
    /** 丛书 */
    val series: String,
    /** 评分 */
    val rating: Float,
    /** 摘要 */
    val summary: String,
    /** 作者简介 */
    val authorIntro: String,
    /** 目录 */
    val catalog: String,
    /** 标签 */
    val tags: List<String>,
)

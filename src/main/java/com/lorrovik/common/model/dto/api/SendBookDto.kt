/*
 * Holds a book sent to the import API: its metadata, reading progress, excerpts, reviews, chapter
 * tree and reading-time records, and checks them before use. Both validate and validateDetailed
 * delegate to validateLegacy. validateLegacy runs its checks in a fixed order and returns at the
 * first failure with a Chinese message. validateDetailed wraps that message in
 * ApiImportValidationResult, and inferValidationFieldPath derives a JSON-style field path from the
 * message text. Validation also changes the object: with locationUnit 0 it clears totalPageCount,
 * so callers should read the fields after validating.
 */
package com.lorrovik.common.model.dto.api

import com.lorrovik.common.serialization.GsonContract
import com.lorrovik.common.utils.AppUtils
import java.io.Serializable

/**
 * Captures the first non-empty run of text between ASCII round brackets. A non-blank capture
 * becomes a path such as "$.name".
 */
private val PAREN_NAME_REGEX = Regex("""\(([^)]+)\)""")
/**
 * Matches only a whole, unbroken base64 string with at most two "=" padding characters. Base64
 * wrapped with spaces or line breaks does not match.
 */
private val BASE64_REGEX = Regex("""^[A-Za-z0-9+/]+={0,2}$""")
/**
 * Known leading characters of inline image payloads. The cover check needs one of them with
 * startsWith, together with the length, alphabet and no-"://" conditions.
 */
private val DATA_URI_PREFIXES = listOf(
    "/9j/", // JPEG
    "iVBOR", // PNG
    "R0lGOD", // GIF
    "UklGR", // WEBP
    "Qk0", // BMP
    "AAABAA" // ICO
)

/**
 * 发送书籍的数据传输对象
 */
@GsonContract
class SendBookDto {
    var title: String? = null                           // 书籍名称
    var author: String? = null                          // 作者名称
    var translator: String? = null                      // 译者名称
    // Inline image data here is rejected by validation; that content belongs in coverBase64.
    var cover: String? = null                           // 封面
    var coverBase64: String? = null                     // 书籍封面的Base64编码
    var publisher: String? = null                       // 出版社
    var publishDate: Long? = null                       // 出版时间
    var isbn: String? = null                            // ISBN
    var type: Int? = null                               // 书籍的类型
    // Set to null during validation when locationUnit is 0 and either this or currentPage is
    // present.
    var totalPageCount: Int? = null                     // 书籍的总页码
    var locationUnit: Int? = null                       // 位置单位
    // With locationUnit 0 it must lie in [0, 100]; otherwise it must be at least 0 and no greater
    // than totalPageCount.
    var currentPage: Float? = null                      // 当前阅读到的页码
    var readingStatus: Int? = null                      // 阅读状态
    var readingStatusChangedDate: Long? = null          // 阅读状态修改时间
    var purchaseDate: Long? = null                      // 购买日期（书籍入库日期）
    var authorIntro: String? = null                 // 书籍作者简介
    var bookSummary: String? = null                  // 书籍简介
    var purchasePrice: Float? = null                    // 书籍购买价格
    var rating: Float? = null                           // 评分
    var source: String? = null                          //书籍来源
    var group: String? = null                           //书籍所属的书籍分组
    var entries: List<EntriesBean>? = null              // 摘录
    var reviews: List<ReviewBean>? = null               // 短评
    var chapters: List<ChapterBean>? = null             // 章节
    var tags: List<String>? = null                      // 书籍的标签
    var preciseReadingDurations: List<PreciseReadingDuration>? = null // 精确阅读时长记录
    var fuzzyReadingDurations: List<FuzzyReadingDuration>? = null // 模糊阅读时长记录

    /**
     * 对接口的字段进行校验
     */
    fun validate(): Pair<Boolean, String> {
        // Valid becomes (true, ""); Invalid becomes (false, reason), with trailing "。" already
        // trimmed from reason.
        return when (val result = validateDetailed()) {
            ApiImportValidationResult.Valid -> true to ""
            is ApiImportValidationResult.Invalid -> false to result.reason
        }
    }

    // The untrimmed message goes to inferValidationFieldPath, so trimming the full stop does not
    // affect the path lookup.
    fun validateDetailed(): ApiImportValidationResult {
        val legacyValidation = validateLegacy()
        return if (legacyValidation.first) {
            ApiImportValidationResult.Valid
        } else {
            ApiImportValidationResult.Invalid(
                reason = legacyValidation.second.trimEnd('。'),
                fieldPath = inferValidationFieldPath(legacyValidation.second)
            )
        }
    }

    // Tries the bracket capture first, then keyword matches; for example "章节标题不能为空。" has no
    // brackets and contains "章节标题", giving "$.chapters". Null means no field could be derived.
    private fun inferValidationFieldPath(reason: String): String? {
        PAREN_NAME_REGEX.find(reason)?.groupValues?.getOrNull(1)?.takeIf { it.isNotBlank() }?.let {
            return "$.$it"
        }
        return when {
            reason.contains("章节层级") || reason.contains("章节标题") -> "$.chapters"
            reason.contains("精确阅读时长") -> "$.preciseReadingDurations"
            reason.contains("模糊阅读时长") -> "$.fuzzyReadingDurations"
            else -> null
        }
    }

    private fun validateLegacy(): Pair<Boolean, String> {
        // 书籍的名称是必填项
        if (title.isNullOrBlank()) {
            return false to "书籍名称（title）是必填项"
        }
        // Trimming first means a cover with surrounding spaces is tested the same as the bare
        // value.
        val normalizedCover = cover?.trim().orEmpty()
        if (
            normalizedCover.isNotBlank() && (
                normalizedCover.startsWith("data:image", ignoreCase = true) || (
                    !normalizedCover.contains("://") &&
                    normalizedCover.length >= 64 &&
                    BASE64_REGEX.matches(normalizedCover) &&
                    DATA_URI_PREFIXES.any { normalizedCover.startsWith(it) }
                )
            )
        ) {
            return false to "书籍封面的 Base64 内容请通过 coverBase64 字段传入。"
        }
        // isbn校验
        if (!isbn.isNullOrBlank() && !AppUtils.isValidIsbn13(isbn!!.trim())) {
            // Only a non-blank isbn is checked, after trimming, against AppUtils.isValidIsbn13; an
            // absent isbn passes.
            return false to "isbn格式不正确"
        }
        // Only negative timestamps fail; 0 passes.
        if (publishDate != null && publishDate!! < 0) {
            return false to "出版日期时间戳（publishDate）的值必须大于0"
        }
        // 书籍类型是必填项
        if (type == null) {
            return false to "书籍类型（type）是必填项，不能为空。"
        }
        if (type != 0 && type != 1) {
            return false to "书籍类型（type）不正确。"
        }
        // 作为位置单位不能为null
        if (locationUnit == null) {
            return false to "位置单位（locationUnit）是必填项"
        }
        // 以进度（0）作为位置单位时不使用总页码
        if (currentPage != null || totalPageCount != null) {
            // This runs before the unit and progress checks, so a progress-based ebook with a page
            // count is later checked with totalPageCount already null.
            if (locationUnit == 0) {
                totalPageCount = null
            }
        }
        // Example: type 0 with locationUnit 1 fails here; type 0 needs locationUnit 2.
        if (type == 0 && locationUnit != 2) {
            return false to "当书籍类型（type）是纸质书时，仅支持以页码（2）作为该书的位置单位。"
        }
        if (type == 1 && (locationUnit != 0 && locationUnit != 1)) {
            return false to "当书籍类型（type）是电子书时，仅支持以进度（0）、位置（1）作为该书的位置单位。"
        }
        // 书籍页码和阅读进度校验
        currentPage?.let {
            // Without a total page count, only a percentage is accepted. Example: locationUnit 1,
            // currentPage 40, totalPageCount null fails.
            if (totalPageCount == null) {
                // 没有总页码时，只能以进度作为位置单位
                if (locationUnit != 0) {
                    return false to "书籍总页码（totalPageCount）不能为空。"
                }
                if (it > 100 || it < 0) {
                    return false to "填写有误，阅读进度的取值范围为[0, 100]"
                }
            } else {
                if (locationUnit == 0) {
                    if (it > 100 || it < 0) {
                        return false to "阅读进度（currentPage）的取值范围为[0, 100]"
                    }
                } else {
                    // 以非百分比单位填写时，进度不能为负，也不能超过总页码
                    if (it < 0) {
                        return false to "阅读进度（currentPage）的数值必须要大于0"
                    }
                    if (totalPageCount!! < 0) {
                        return false to "书籍总页码（totalPageCount）的数值必须要大于0"
                    }
                    // Example: locationUnit 2, totalPageCount 300, currentPage 320 fails; 300
                    // passes because the bound is inclusive.
                    if (currentPage!! > totalPageCount!!) {
                        return false to "填写有误，阅读进度（currentPage）的取值不能大于总页码"
                    }
                }
            }
        }
        // 评分
        rating?.let {
            // Both bounds are inclusive, so 0 and 5 pass.
            if (it < 0 || it > 5) {
                return false to "评分（rating）的取值范围为[0,5]"
            }
        }

        // 阅读状态校验
        readingStatus?.let {
            if (it < 0 || it > 5) {
                return false to "阅读状态（readingStatus）的取值范围为[0,5]"
            }
        }

        readingStatusChangedDate?.let { changedDate ->
            if (changedDate < 0) {
                return false to "阅读状态修改时的时间戳（readingStatusChangedDate）的值必须大于0"
            }
        }

        // check is inline, so the return inside its message lambda exits validateLegacy with the
        // pair before check could throw.
        purchasePrice?.let { purchasePrice ->
            check(!(purchasePrice < 0)) { return false to "书籍购买价格（purchasePrice）不能小于0" }
        }
        purchaseDate?.let { purchaseDate ->
            check(purchaseDate >= 0) { return false to "书籍购买日期时间戳（purchaseDate）不能小于0" }
        }

        // 校验精确阅读时长字段
        preciseReadingDurations?.forEach { preciseReadingDuration ->
            check(preciseReadingDuration.startTime != null) { return false to "精确阅读时长的开始时间（startTime）不能为空" }
            // Null checks come first so the !! comparisons below cannot fail on null.
            check(preciseReadingDuration.endTime != null) { return false to "精确阅读时长的结束时间（endTime）不能为空" }
            check(preciseReadingDuration.endTime!! > preciseReadingDuration.startTime!!) { return false to "精确阅读时长的结束时间（endTime）要大于开始时间（startTime）" }
            // endTime is compared with System.currentTimeMillis(), so it is read as epoch
            // milliseconds; a session ending in the future fails.
            check(preciseReadingDuration.endTime!! <= System.currentTimeMillis()) { return false to "精确阅读时长的结束时间（endTime）不能大于当前真实世界的时间" }
            check(preciseReadingDuration.position == null || !(preciseReadingDuration.position!! < 0.0)) {
                return false to "本次记录的阅读位置（position）不能小于 0"
            }
        }

        // 校验模糊阅读时长字段
        fuzzyReadingDurations?.forEach { fuzzyReadingDuration ->
            check(fuzzyReadingDuration.date != null) { return false to "模糊阅读时长的日期（date）不能为空" }
            // Each entry is checked in list order, and the first bad entry ends validation.
            check(fuzzyReadingDuration.date!! <= System.currentTimeMillis()) { return false to "模糊阅读时长的阅读日期（date）不能大于当前真实世界的时间" }
            check(fuzzyReadingDuration.durationSeconds != null) { return false to "模糊阅读时长的时长（durationSeconds）不能为空" }
            // Zero-length entries fail; at least one second is required.
            check(fuzzyReadingDuration.durationSeconds!! > 0) { return false to "模糊阅读时长的时长（durationSeconds）要多于 0 秒" }
            check(fuzzyReadingDuration.position == null || !(fuzzyReadingDuration.position!! < 0.0)) {
                return false to "本次记录的阅读位置（position）不能小于 0"
            }
        }

        // 校验章节信息
        validateChapters(chapters)?.let { return it }

        // Reached only after every check above has passed.
        return true to ""
    }

    // Returns null when the list is valid or empty, or the first failure pair. The top-level list
    // is depth 1, so up to five nested levels pass.
    private fun validateChapters(
        chapters: List<ChapterBean>?,
        depth: Int = 1
    ): Pair<Boolean, String>? {
        return when {
            chapters.isNullOrEmpty() -> null
            // The depth limit applies only to non-empty lists, so an empty sixth level passes.
            depth > 5 -> false to "章节层级不能超过 5 层。"
            else -> {
                // Checks run depth-first: a chapter's own title is checked before its children are
                // visited. The returns inside forEach exit validateChapters.
                chapters.forEach { chapter ->
                    chapter.title.takeIf { !it.isNullOrBlank() } ?: return false to "章节标题不能为空。"
                    validateChapters(chapter.children.orEmpty(), depth + 1)?.let { return it }
                }
                null
            }
        }
    }


    // Chapter tree node. children nests further chapters, which are checked recursively up to five
    // levels.
    class ChapterBean : Serializable {
        var title: String? = null
        var children: List<ChapterBean>? = null
    }

    class ReviewBean : Serializable {
        var content: String? = null
        var title: String? = null
        var time: Long? = null
    }

    class EntriesBean : Serializable {
        var time: Long? = null
        var text: String? = null
        var note: String? = null
        var chapter: String? = null
        var page: Int? = null
    }


    // startTime and endTime are required, and endTime must be after startTime and not in the
    // future. position, if present, must be non-negative.
    class PreciseReadingDuration : Serializable {
        var startTime: Long? = null
        var endTime: Long? = null
        var position: Double? = null
    }

    // date and durationSeconds are required. date must not be in the future, durationSeconds must
    // be above zero, and position, if present, must be non-negative.
    class FuzzyReadingDuration : Serializable {
        var date: Long? = null
        var durationSeconds: Long? = null
        var position: Double? = null
    }

}
